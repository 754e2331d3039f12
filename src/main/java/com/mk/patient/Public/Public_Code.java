/*
 * Groups app-wide constants: a page size of 10, order status labels, string keys for stored
 * channel data and home-page jump modes, and application identifiers for third-party SDKs. Every
 * member is a static final field set from a literal, so it is a compile-time constant that Java
 * copies into each class that reads it. Changing a value therefore means recompiling those classes
 * too, not just this one.
 */
package com.mk.patient.Public;

/**
 * The class holds no instance state. Every member is static and is read through the class name, as
 * in Public_Code.pageSize.
 */
public class Public_Code {
    /**
     * 分页大小
     */
    public static final int pageSize = 10;

    /**
     * 未付款
     */
    public static final String NOTPAID = "等待买家付款";

    /**
     * 取消交易
     */
    public static final String CANCEL = "交易关闭";

    /**
     * 买家已付款
     */
    public static final String PAID = "买家已付款";
    /**
     * 申请退款
     */
    public static final String REFUND_MONEY = "退款申请中";
    /**
     * 售后申请
     */
    public static final String REFUND = "售后申请中";
    /**
     * 交易成功
     */
    public static final String COMPLETE = "交易成功";


    /**
     * 卖家已发货
     */
    public static final String SEND = "卖家已发货";

    /**
     * 已收货
     */
    public static final String RECEIVE = "已收货";


    /**
     * 频道 --- 用户相关sp存储信息
     */
    public static final String CHANNEL_USERID = "CHANNEL_USERID";
    /**
     * 频道 --- 已选数据
     */
    public static final String CHANNEL_DATA_SELECTED = "CHANNEL_DATA_SELECTED";
    /**
     * 频道 --- 未选数据
     */
    public static final String CHANNEL_DATA_UNSELECTED = "CHANNEL_DATA_UNSELECTED";

    /**
     * 频道 --- 二级界面全部数据
     */
    public static final String CHANNEL_DATA_ALL = "CHANNEL_DATA_ALL";

    /**
     * 跳转服务首页界面 --- 只读模式
     */
    public static final String HOME_JUMP_TYPE_READ_ONLY = "HOME_JUMP_TYPE_READ_ONLY";

    /**
     * 跳转服务首页界面 --- 治疗计划
     */
    public static final String HOME_JUMP_TYPE_SCHEME = "HOME_JUMP_TYPE_SCHEME";

    /**
     * 跳转服务首页界面 --- 处方
     */
    public static final String HOME_JUMP_TYPE_PRESCRIPTION = "HOME_JUMP_TYPE_PRESCRIPTION";


    /**
     * 跳转服务首页界面 --- 任务
     */
    public static final String HOME_JUMP_TYPE_TASK = "HOME_JUMP_TYPE_TASK";


    /**
     * 小米推送参数
     */
    public static final String MI_PUSH_APPID = "";
    public static final String MI_PUSH_APPKEY = "";

    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static final String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    public static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";

    /**
     * 融云IM -- AppKey
     */
    public static final String RONGIM_APP_KEY = "YOUR_RONGIM_APP_KEY";
    public static final String RONGIM_TEST_APP_KEY = "YOUR_RONGIM_TEST_APP_KEY";

    /**
     * bugly
     */
    public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";

    /**
     * 友盟
     */
    public static final String UM_APP_KEY = "YOUR_UM_APP_KEY";


}
