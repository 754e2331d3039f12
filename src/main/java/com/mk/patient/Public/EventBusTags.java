package com.mk.patient.Public;

/**
 * @class describe EventBus 消息通知码
 */

public interface EventBusTags {

    // 频道编辑成功
    int CHANNEL_EDIT_SUCCESS = 400009;
    // 微聊关注状态改变
    int TALK_CHANGE_FOLLOW_STATE = 400006;
    // 群聊加入状态改变
    int TALK_CHANGE_GROUPCHAT_JOIN_STATE = 400007;
    // 获取到选择的相关人
    int TALK_SELECT_LINKPEOPLE = 400003;
    // 获取到选择的话题
    int TALK_SELECT_LINKTOPIC = 400004;
    // 动态编辑成功
    int DYNAMIC_EDIT_SUCCESS = 400008;
    // 文章编辑成功
    int ARTICLE_EDIT_SUCCESS = 400010;

    // 微聊发布成功
    int TALK_RELEASE_SUCCESS = 400011;
    // 微聊编辑成功
    int TALK_EDIT_SUCCESS = 400012;
    // 圈子排序选择
    int CIRCLE_SORT_SELECT = 400013;
    // 圈子分类改变
    int CIRCLE_CLASSIFY_CHANGE = 10020;

    // 小视频删除
    int SMALL_VIDEO_DEL = 10000019;
    // 小视频编辑成功
    int SMALLVIDEO_EDIT_SUCCESS = 10000020;
    // 保存体重秤数据
    int SAVE_WEIGHTSCALE_DATA = 10000021;
    // 体重秤表单完成
    int SAVE_WEIGHTSCALE_FORM_COMPLETE = 10000022;
    // 选择医院
    int SELECTED_HOSPITAL = 10000023;
    // 打开回访
    int RETURN_VISIT_OPEN = 10021;
    // 表单完成
    int IMAFORM_COMPLETE = 10000024;
    // 关闭自助填表页面
    int CLOSE_SELFHELP = 10000025;
    // 关注状态改变
    int FOLLOW_STATUS_CHANGE = 700000;
    // 点赞状态改变
    int LIKED_STATUS_CHANGE = 700020;
    // 收藏状态改变
    int COLLECT_STATUS_CHANGE = 700010;
    // 评论状态改变
    int COMMENT_STATUS_CHANGE = 700030;
    // 转发状态改变
    int FORWARD_STATUS_CHANGE = 700040;
    //刷新收货地址列表
    int REFRESH_ADDRESSLIST = 10023;
    //商城订单创建
    int MALL_ORDEA_CREATE = 10000030;
    //刷新住院列表
    int REFRESH_INHOSLIST = 10000016;
    //关闭登录
    int LOGIN_CLOSE = 10026;
    //选择地址
    int SELECT_ADDRESS = 10022;
    //血糖设备收到数据
    int GLYCEMICDEVICE_RECEIVE_DATA = 10025;
    // 血糖设备数据更新
    int GLYCEMICDEVICE_RECEIVE_DATA_UPDATA = 700060;
    // 血糖列表数据更新
    int GLYCEMIC_LISTDATA_UPDATA = 700061;
    //知识详情观看时长
    int KNOWLEDGEINFO_SEE_TIME = 700064;
    //知识详情观看完成
    int KNOWLEDGEINFO_SEE_COM = 700065;
    //刷新抽奖数据
    int REFRESH_LOTTERYCH_DATA = 700063;
    //添加用药成功
    int MEDICATION_ADD = 700066;
    //编辑用药
    int MEDICATION_EDIT = 700066;
    //添加用药规律成功
    int MEDICATIONROUTINE_ADD = 700067;
    /**
     * Interface fields are implicitly public static final compile-time constants, copied into each
     * class that uses them, so a changed value only takes effect where callers are recompiled.
     * Several values in this interface occur twice (700066, 10002, 10029, 10010). A receiver
     * matching on the number alone cannot tell those events apart, and a single switch cannot list
     * both as separate cases. The four deletion codes run from 600000 to 600030 in steps of 10,
     * with 600020 listed last.
     */
    int ARTICLE_CIRCLE_DEL = 600000;//圈子资料 删除成功
    int ARTICLE_TOPIC_DEL = 600010;//话题资料 删除成功
    int ARTICLE_QA_DEL = 600030;//问答资料 删除成功
    int ARTICLE_DYNAMIC_DEL = 600020;//动态资料 删除成功
    /**
     * These three codes sit just above the order-operation codes 300001 to 300007, so a new code
     * here must stay clear of that range.
     */
    int CIRCLERELEASE_INFO_CLOSE = 300008;//圈子发布成功后关闭
    int BIOCHEMICALTESTS_REFRESH = 300011;//生化检查刷新
    int CONSENT_FORM_CLOSE = 300010;//关闭知情同意书

    // 未读消息总数
    int UNREADMESSAGETOTALNUM_RONG = 700051;
    /**
     * Sits next to UNREADMESSAGETOTALNUM_RONG (700051), so the two unread counts are posted under
     * different codes.
     */
    int UNREADMESSAGETOTALNUM_ORDER = 700050;

    // 关闭主界面
    int MAINFINISH = 9999;

    /* ****************************支付结果*************************/
    // 支付成功
    int PAY_SUCESS = 100;
    // 计算总价
    int CALCULATED_TOTAL_PRICE = 101;
    /**
     * Follows the sport codes 10086 to 10089.
     */
    int ENGRY = 10090;

    //保存 GSA 用户数据成功
    int SAVE_GSA_USERDATA_SUCCESS = 10000031;
    //保存签名成功
    int SAVE_GSA_USERSIGN_SUCCESS = 10000032;

    // PG-SGA 各步骤
    int PGSGA1 = 20001;
    /**
     * Step n of PG-SGA posts 20000 + n. For example, step 5 posts 20005, and a ninth step would
     * take 20009.
     */
    int PGSGA2 = 20002;
    int PGSGA3 = 20003;
    int PGSGA4 = 20004;
    int PGSGA5 = 20005;
    int PGSGA6 = 20006;
    int PGSGA7 = 20007;
    int PGSGA8 = 20008;

/////////////////////完成任务的回调///////////////////////////////
    //食物选择
    int FOOD_SELECT = 10000009;
    //关闭食物添加界面
    int CLOSE_FOODADDACTIVITY = 10000013;
    //运动记录删除
    int SPORT_RECOED_DEL = 10086;

    //关闭个人信息界面
    int CLOSE_USERINFO = 10000014;
/////////////////////完成任务的回调///////////////////////////////


    //跳转社区
    int GO_COMMUNITY = 10000017;
    //跳转商城页面
    int GO_MALL = 1000001711;

    //添加运动类型
    int SPORT_TYPE_ADD = 10000018;
    //日记发布成功
    int DIARY_TEMP_Release_SUCCESS = 700062;
    //治疗计划切换
    int EVENT_PLAN_CHANGE = 520002;
    //食物库选择食物
    int FOODBANK_SELECT = 10004;
    //关闭食物库
    int FOODBANK_CLOSE = 10003;
    //刷新我的食物
    int FOODBANK_MINE_REFRESH = 10005;
    //刷新自定义食物
    int FOODBANK_CUSTOM_REFRESH = 10006;
    //关闭常用食物
    int FOODBANK_COMMON_CLOSE = 10007;
    //搜索常用食物
    int FOODBANK_SEARCH_COMMON = 10012;
    //搜索自定义食物
    int FOODBANK_SEARCH_CUSTOM = 10013;
    //搜索我的食物
    int FOODBANK_SEARCH_MINE = 10014;
    // 屏蔽后通知收藏页
    int EVENTMESSAGE_SHELD_FOR_Collection_Activity = 10029;
    // 屏蔽后通知达人主页
    int EVENTMESSAGE_SHELD_FOR_DaRenHomePage_Activity = 10002;
    // 屏蔽后通知圈子二级页
    int EVENTMESSAGE_SHELD_FOR_CircleSecondLevel_Activity = 10002;

    // 屏蔽后通知精选列表
    int EVENTMESSAGE_SHELD_FOR_JingXuan_Fragment = 10001;
    //删除笔记
    int EVENTMESSAGE_DELNOTE = 10000;
    // 今日运动刷新
    int SPORT_TODAY_REFRESH = 10087;
    // 今日运动添加
    int SPORT_TODAY_ADD = 10088;
    // 今日运动编辑
    int SPORT_TODAY_EDIT = 10089;
    /**
     * 症状类型选择
     */
    int SYMPTOM_TYPE_SELECT = 10000036;
    // 消息数量改变
    int MESSAGE_TOTAL_CHANGE = 10000028;
    // 购物车数量改变
    int SHOPPINGCART_TOTAL_CHANGE = 10000029;
    //  食物秤数值发生变化
    int FOODSCALE_VALUECHANGE = 10008;
    //  食物秤状态发生变化
    int FOODSCALE_STATUSCHANGE = 10009;
    //  食物秤连接设备(大白)
    int FOODSCALE_DEVICECHANGE_DABAI = 10010;
    //  食物秤连接设备(小黑)
    int FOODSCALE_DEVICECHANGE_XIAOHEI = 10011;

    //菜谱选择食物
    int COOKBOOK_FOOD_SELECT = 10000033;
    //菜谱编辑成功
    int COOKBOOK_EDIT_SUCCESS = 10000034;

    // 关闭订单详情
    int CLOSE_ORDERINFO = 10000037;
    //首页数据加载完成
    int HOMEDATA_LOADCOMPLETED = 10000038;
    // 查看视频详情
    int VIDEO_SEEINFO = 10000039;
    // 推荐状态改变
    int RECOMMEND_STATE_CHANGE = 10000040;

    // 百科
    int BAIKE = 800000;
    // 百科点击
    int BAIKE_CLICK = 800001;


    /**
     * These are consecutive, 700071 to 700074. The glycemic codes 700060 and 700061 sit just below
     * them.
     */
    int GLYCEMIC_ADD_WEIGHT = 700071;//加体重
    int GLYCEMIC_ADD_DRUG = 700072;//加药
    int GLYCEMIC_ADD_DIET = 700073;//加饮食
    int GLYCEMIC_ADD_SPORT = 700074;//加运动

    /**
     * 10027 and 10028 are taken here and 10029 is already used twice, so a new code in this run
     * must avoid 10027 to 10029.
     */
    int FASTING_DIETRECORD = 10028;//饮食记录
    int FASTING_ADDDIETRECORD = 10027;//添加饮食记录


    ///////////////////////////////////////////////////////////////////////////
    //版本更新相关
    ///////////////////////////////////////////////////////////////////////////
    //没有新版本
    int NO_NEW_VERSION = 97;
    //添加饮食记录
    int ACT_ADDDIET = 98;
    //第一步完成
    int ACT_FRISTSTEP_FINISH = 99;

    //布里斯托大便分类选择
    int BRISTOLSTOOLSORT_ITEM = 400001;

    //QA 答案详情滚动
    int QA_ANSWER_DETAIL_SCROLL = 500002;
    //QA 回答问题成功
    int QA_ANSWER_SUCCESS = 500001;

    // 退出群
    int QUIT_GROUP = 500000;
    //QA 评论成功
    int QA_COMMENT_SUCCESS = 500004;
    //QA 点赞成功
    int QA_LIKE_SUCCESS = 500005;
    //连接蓝牙的设备成功
    int BLUETOOTH_DEVICE_CONNECT_SUCCESS = 500003;
    //蓝牙设备断开连接
    int BLUETOOTH_DEVICE_DISCONNECTED_SUCCESS = 500006;

    //处方列表筛选
    int PRESCRIPTION_NEW_ACTIVITY_FILTER = 50007;
    //关闭住院处方详情
    int PRESCRIPTIONINHOSPITALINFO_CLOSE = 700041;
    //刷新住院处方详情
    int PRESCRIPTIONINHOSPITALINFO_REFRESH = 700042;
    //刷新住院处方列表
    int PRESCRIPTIONINHOSPITALLIST_REFRESH = 700043;

    //哮喘症状选择
    int ASTHMA_SYMPTOM_SELECT = 10010;

    /**
     * 订单操作
     */
    //支付订单
    int ORDER_OPER_PAYMENT = 300007;
    //取消订单
    int ORDER_OPER_CANCEL = 300001;
    //删除订单
    int ORDER_OPER_DELETE = 300002;
    //再次购买
    int ORDER_OPER_BUYAGAIN = 300003;
    //订单退款
    int ORDER_OPER_REFUND = 300004;
    //退货
    int ORDER_OPER_RETURN = 300006;
    //确认收货
    int ORDER_OPER_CONFIRMRECEIPT = 300005;
    //申请售后
    int ORDER_OPER_AFTERSALES = 3000071;

    //发送疾病诊断的答案消息
    int QA_DIAGNOSIS_ANSWER_SUCCESS = 510001;

    //发送医嘱答疑的答案消息
    int QA_COUNSEL_REPLY_SUCCESS = 520001;
    //关闭报告列表
    int CLOSE_DIA_REPORTlIST = 10000026;
    //饮食分析
    int DIETARY_ANALYSIS = 10000010;
    //社区页面滑动
    int COMMUNITY_VIEWPAGE_SLIDE = 10000027;
    //收到新的聊天消息
    int RECEIVE_NEW_MESSAGE = 10029;

    //排便记录编辑成功
    int DEFECATION_EDIT_SUCCESS = 10000035;
}
