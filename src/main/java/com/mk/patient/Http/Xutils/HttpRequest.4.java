package com.mk.patient.Http.Xutils;

import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Utils.AppUtils;
import org.xutils.http.RequestParams;

/**
 * Thin wrappers that each build one request and hand it to MyHttpUtils. Most calls post to the
 * single base URL and choose the server operation with the "requestCode" body field, so the code
 * string, not the URL, decides what runs. The mall calls instead use their own fixed URLs, carry
 * no requestCode and go through request() rather than send(). Every call builds a fresh
 * RequestParams, so nothing is shared between calls, and results arrive only through the listener.
 */
public class HttpRequest {

    public static void getMessageInfo(String userid, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M10008");
        // Body keys are set per request code, and their spelling differs between operations:
        // "userId" here but "userid" in most other calls. Copy the exact key when adding a similar
        // request.
        params.addBodyParameter("userId", userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    public static void getCircleMessagereMindList(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Same request code and keys as getMyMessageList, with the type fixed to "circle". A
        // change to the keys of either call should be mirrored in the other.
        params.addBodyParameter("requestCode", "M10004");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("type", "circle");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    public static void getCircleMessagereFansList(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50013");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 按类型获取消息列表
     *
     * @param baseInfo
     * @param type
     * @param listener
     */
    public static void getMyMessageList(String baseInfo, String type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M10004");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 设置消息已读状态
     *
     * @param baseInfo
     * @param msgid
     * @param listener
     */
    public static void setReadMessageStatus(String baseInfo, String msgid, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M10006");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("msgId", msgid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询指定时间段的数据
     *
     * @param baseInfo
     * @param startTime
     * @param entTime
     * @param pageNo
     * @param listener
     */
    public static void getDigestivetractreRecord(String baseInfo, String startTime, String entTime, String pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20068");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("beginTime", startTime);
        params.addBodyParameter("endTime", entTime);
        params.addBodyParameter("pageNo", pageNo);
        // Page size is fixed at 10 while pageNo comes from the caller as a string, so callers step
        // through results in pages of 10 rows. The beginTime and endTime values are passed in
        // whatever format the caller supplies; nothing here checks or converts them.
        params.addBodyParameter("pageSize", "10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取消化道症列表
     *
     * @param baseInfo
     * @param time
     * @param listener
     */
    public static void getDigestivetractreRecordList(String baseInfo, String time, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20054");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存消化道症状记录
     *
     * @param baseInfo
     * @param mDefecationId
     * @param attackDate
     * @param symptoms
     * @param supplement
     * @param listener
     */
    public static void saveDigestivetractreRecord(String baseInfo, String mDefecationId, String attackDate, String symptoms, String supplement, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20055");
        params.addBodyParameter("patientId", baseInfo);
        // The record id goes out under "digestiveId" whatever the argument is called, and the
        // attack date under "time".
        params.addBodyParameter("digestiveId", mDefecationId);
        params.addBodyParameter("time", attackDate);
        params.addBodyParameter("symptom", symptoms);
        params.addBodyParameter("supplement", supplement);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 编辑消化道症状记录
     *
     * @param baseInfo
     * @param mDefecationId
     * @param symptoms
     * @param supplement
     * @param listener
     */
    @Deprecated
    public static void editDigestivetractreRecord(String baseInfo, String mDefecationId, String symptoms, String supplement, ResultListener listener) {
        // Unlike the save call, this request carries no time field, only the id, symptoms and
        // supplement.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20060");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("digestiveId", mDefecationId);
        params.addBodyParameter("symptom", symptoms);
        params.addBodyParameter("supplement", supplement);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除消化道症状记录
     *
     * @param baseInfo
     * @param mDefecationId
     * @param listener
     */
    public static void delSymptomRecord(String baseInfo, String mDefecationId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20056");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("diabetesId", mDefecationId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取排便记录依据时间
     *
     * @param baseInfo
     * @param time
     * @param listener
     */
    public static void getDefecationRecord(String baseInfo, String time, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20042");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 编辑哮喘--峰流速列表
     *
     * @param baseInfo
     * @param pEFRId
     * @param strCurrentDate
     * @param loc
     * @param value
     * @param listener
     */
    public static void editAsthmaPEFRecord(String baseInfo, String pEFRId, String strCurrentDate, String loc, String value, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D80001");
        params.addBodyParameter("patientId", baseInfo);
        // Overloaded with a three-argument version that deletes instead. Java picks the overload
        // by argument count, so dropping the last three data arguments here quietly switches to
        // the delete request.
        params.addBodyParameter("Id", pEFRId);
        params.addBodyParameter("date", strCurrentDate);
        // loc is sent as "drugUse" and value as "used", so the Java names do not match the keys.
        params.addBodyParameter("drugUse", loc);
        params.addBodyParameter("used", value);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除编辑峰流速某一天的
     *
     * @param baseInfo
     * @param pEFRId
     * @param listener
     */
    public static void editAsthmaPEFRecord(String baseInfo, String pEFRId, ResultListener listener) {
        // Despite the name this sends the delete code D80003. The id key is "PEFId" rather than
        // the "Id" used by the edit overload.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D80003");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("PEFId", pEFRId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取峰流速单天
     *
     * @param baseInfo
     * @param strCurrentDate
     * @param listener
     */
    public static void getAsthmaPEFRecord(String baseInfo, String strCurrentDate, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D80002");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("date", strCurrentDate);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 编辑哮喘--症状控制日记录
     *
     * @param baseInfo
     * @param mID
     * @param strCurrentDate
     * @param number
     * @param string         控制评级
     * @param listener
     */
    public static void editAsthmaSymptomRecord(String baseInfo, String mID, String strCurrentDate, String number, String string, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D80004");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("Id", mID);
        params.addBodyParameter("date", strCurrentDate);
        // number carries the symptom field and string the memo, which the doc above calls the
        // control rating.
        params.addBodyParameter("symptom", number);
        params.addBodyParameter("memo", string);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取哮喘--症状控制日记录
     *
     * @param baseInfo
     * @param strCurrentDate
     * @param number
     * @param string
     * @param requestCallBack
     */
    public static void getAsthmaSymptomRecord(String baseInfo, String strCurrentDate, String number, String string, ResultListener requestCallBack) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Shares code D80004 with editAsthmaSymptomRecord but takes no record id and sends no "Id"
        // field.
        params.addBodyParameter("requestCode", "D80004");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("date", strCurrentDate);
        params.addBodyParameter("symptom", number);
        params.addBodyParameter("memo", string);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, requestCallBack);
    }

    /**
     * 获取峰流速和症状控制list
     *
     * @param baseInfo
     * @param strCurrentDate
     * @param requestCallBack
     */
    public static void getAsthmaRecord(String baseInfo, String strCurrentDate, ResultListener requestCallBack) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The one-date overload asks for D80005, and the overload below with year and month asks
        // for D80006. The two are told apart only by argument count.
        params.addBodyParameter("requestCode", "D80005");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("date", strCurrentDate);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, requestCallBack);
    }

    public static void getAsthmaRecord(String baseInfo, String number, String string, ResultListener requestCallBack) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D80006");
        params.addBodyParameter("patientId", baseInfo);
        // number is the year and string the month, both passed through unformatted, so "2" stays
        // "2" rather than "02".
        params.addBodyParameter("year", number);
        params.addBodyParameter("month", string);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, requestCallBack);
    }

    /**
     * 获取指定时间内的排便记录列表
     *
     * @param baseInfo
     * @param startTime
     * @param entTime
     * @param pageNo
     * @param listener
     */
    public static void getDefecationRecordList(String baseInfo, String startTime, String entTime, String pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20074");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("beginTime", startTime);
        params.addBodyParameter("endTime", entTime);
        params.addBodyParameter("pageNo", pageNo);
        // Same fixed page size of 10 as the digestive-record range query.
        params.addBodyParameter("pageSize", "10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存排便记录
     *
     * @param baseInfo
     * @param attackDate
     * @param number
     * @param string1
     * @param listener
     */
    public static void saveDefecationRecord(String baseInfo, String attackDate, String number, String string1, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20052");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("time", attackDate);
        // number goes to "intestinal" and string1 to "intestinalStr". The edit call below uses the
        // same pair of keys, so keep them in step.
        params.addBodyParameter("intestinal", number);
        params.addBodyParameter("intestinalStr", string1);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 编辑排便记录
     *
     * @param baseInfo
     * @param mDefecationId
     * @param number
     * @param string1
     * @param listener
     */
    public static void editDefecationRecord(String baseInfo, String mDefecationId, String number, String string1, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20061");
        params.addBodyParameter("patientId", baseInfo);
        // Edit names the record by "defecationId", while the delete call uses "intestinalId" and
        // also sends the time.
        params.addBodyParameter("defecationId", mDefecationId);
        params.addBodyParameter("intestinal", number);
        params.addBodyParameter("intestinalStr", string1);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除排便记录
     *
     * @param baseInfo
     * @param intestinalId
     * @param time
     * @param listener
     */
    public static void delDefecationRecord(String baseInfo, String intestinalId, String time, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20053");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("intestinalId", intestinalId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取我得健康档案
     *
     * @param baseInfo
     * @param userId
     * @param listener
     */
    public static void getHealthyRecords(String baseInfo, String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10023");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 征求数据
     *
     * @param baseInfo
     * @param listener
     */
    public static void getAgreementAgreement(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20047");
        params.addBodyParameter("patientId", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 征求同意书
     *
     * @param baseInfo
     * @param userName
     * @param listener
     */
    public static void agreementAgreement(String baseInfo, String userName, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20067");
        params.addBodyParameter("patientId", baseInfo);
        // The user name is sent as the signature for the consent form.
        params.addBodyParameter("signature", userName);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * token 授权书
     *
     * @param baseInfo
     * @param token
     * @param loginToken
     * @param listener
     */
    public static void isShowConsentForm(String baseInfo, String token, String loginToken, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20046");
        params.addBodyParameter("patientId", baseInfo);
        // Both tokens go up as separate fields. Swapping the two arguments would raise no error
        // here.
        params.addBodyParameter("token", token);
        params.addBodyParameter("loginToken", loginToken);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取活动页面图片接口
     *
     * @param listener
     */
    public static void getHuoDongImages(ResultListener listener) {
        // No body fields at all; the whole request is the fixed URL, sent with request() like the
        // other mall calls.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_MALL_HUODONGIMAGES);
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取首页推荐商品(九宫格商品)
     *
     * @param bean
     * @param listener
     */
    public static void getMallHomeRecommendGoods(UserInfo_Bean bean, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_MALL_HOME_RECOMMEND_GOODS);
        //商城id
        params.addBodyParameter("markethid", ObjectUtils.isEmpty(bean) ? "0" : bean.getHospitalId());
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 首页二级分类商品  百天最热  今日新品
     *
     * @param bean
     * @param listener
     */
    public static void getMallClassify(UserInfo_Bean bean, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_MALL_HOME_RECOMMEND_CLASS_GOODS);
        //商城id
        params.addBodyParameter("markethid", ObjectUtils.isEmpty(bean) ? "0" : bean.getHospitalId());
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 拼团接口   扫码后判定此人是否已经参团
     *
     * @param uname
     * @param zuUid     code码，取 "su/" 之后的部分拼接到地址后
     * @param listener
     */
    public static void getMallScaning(String uname, String zuUid, ResultListener listener) {
        // Keeps everything after the first "su/", so "x/su/123" gives "123". If "su/" is missing,
        // indexOf returns -1 and the +3 makes it 2, so the first two characters are dropped
        // instead: "abcd" becomes "cd". A string shorter than two characters then throws
        // StringIndexOutOfBoundsException, and a null zuUid throws NullPointerException.
        String substring = zuUid.substring(zuUid.indexOf("su/") + 3);
        // The extracted code is appended to the URL as it is, with no separator or encoding added
        // here.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_MALL_SCANING + substring);
        //uname  用户id
        params.addBodyParameter("uname", uname);
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取圈子社区分类列表
     *
     * @param baseInfo
     * @param listener
     */
    public static void getCircleClassifyList(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50031");
        params.addBodyParameter("patientId", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取话题分类
     *
     * @param listener
     */
    public static void getTopicClassify(ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0015");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取话题列表数据
     */
    public static void getTopicList(String id, String pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0016");
        params.addBodyParameter("sortId", id);
        params.addBodyParameter("pageNo", pageNo);
        // Topic list pages are also fixed at 10 rows, with the page number supplied by the caller.
        params.addBodyParameter("pageSize", "10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 话题搜索
     *
     * @param search
     * @param listener
     */
    public static void topicSearch(String search, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0017");
        params.addBodyParameter("search", search);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变关注状态
     *
     * @param userid
     * @param circleId
     * @param state
     * @param listener
     */
    public static void changeTheStateOfConcern(String userid, int circleId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50008");
        params.addBodyParameter("userid", userid);
        // The ints become strings by concatenation, so circleId 5 is sent as "5". The key here is
        // "circleId", while the report, like and collect calls use lowercase "circleid".
        params.addBodyParameter("circleId", circleId + "");
        params.addBodyParameter("status", state + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 修改用户昵称和签名
     *
     * @param baseInfo
     * @param nickname
     * @param motto
     * @param listener
     */
    public static void editUserNickNameAndSignaTure(String baseInfo, String nickname, String motto, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10021");
        params.addBodyParameter("userid", baseInfo);
        params.addBodyParameter("nickName", nickname);
        params.addBodyParameter("motto", motto);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 修改头像
     *
     * @param baseInfo
     * @param mHeadUrl
     * @param listener
     */
    public static void editUserHeadImg(String baseInfo, String mHeadUrl, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10020");
        params.addBodyParameter("userid", baseInfo);
        params.addBodyParameter("headUrl", mHeadUrl);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询病历状态
     *
     * @param baseInfo
     * @param listener
     */
    public static void getMedicalHistoryState(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10022");
        params.addBodyParameter("patientId", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 提交病历信息
     *
     * @param patientId
     * @param messageKey
     * @param type
     * @param listener
     */
    public static void submitMedicalHistoryInfo(String patientId, String messageKey, String type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10023");
        params.addBodyParameter("patientId", patientId);
        // messageKey is sent as the disease field.
        params.addBodyParameter("disease", messageKey);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 加入黑名单
     *
     * @param baseInfo
     * @param authorid
     * @param listener
     */
    public static void addBlackList(String baseInfo, String authorid, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50023");
        params.addBodyParameter("userid", baseInfo);
        // The blocked user goes up as "authorid" here but as "shieldUserid" in removeBlackList, so
        // the two keys are not interchangeable.
        params.addBodyParameter("authorid", authorid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 举报
     *
     * @param userid
     * @param circleId
     * @param checkedItem
     * @param listener
     */
    public static void addReport(String userid, String circleId, String checkedItem, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50021");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("circleid", circleId);
        params.addBodyParameter("content", checkedItem);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取评论数据
     *
     * @param userid
     * @param circleId
     * @param listener
     */
    public static void getCommentData(String userid, String circleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50015");
        params.addBodyParameter("userid", userid);
        // The circle id is sent under "docid", not "circleid".
        params.addBodyParameter("docid", circleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    public static void getCourseCommentData(String userid, String courseId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Course comments use their own request code and the key "courseid", separate from the
        // circle comment call.
        params.addBodyParameter("requestCode", "FB0003");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("courseid", courseId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变点赞状态
     *
     * @param userid
     * @param circleId
     * @param listener
     */
    public static void changeCommendState(String userid, String circleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50022");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("circleid", circleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变收藏状态
     *
     * @param userid
     * @param circleId
     * @param listener
     */
    public static void changeCollectState(String userid, String circleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50020");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("circleid", circleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 获取个人中心数据
     *
     * @param userid
     * @param listener
     */
    public static void getPersonalCenterData(String userid, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50018");
        params.addBodyParameter("userid", userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 发送我的反馈
     *
     * @param baseInfo
     * @param messageKey
     * @param listener
     */
    public static void sendFeedback(String baseInfo, String messageKey, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F90001");
        params.addBodyParameter("userid", baseInfo);
        params.addBodyParameter("content", messageKey);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询黑名单列表
     *
     * @param baseInfo
     * @param listener
     */
    public static void getBlackList(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50024");
        params.addBodyParameter("userid", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 移除黑名单
     *
     * @param baseInfo
     * @param authorid
     * @param listener
     */
    public static void removeBlackList(String baseInfo, String authorid, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50025");
        params.addBodyParameter("userid", baseInfo);
        params.addBodyParameter("shieldUserid", authorid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询关注人列表
     *
     * @param baseInfo
     * @param listener
     */
    public static void getFollowList(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50017");
        params.addBodyParameter("userid", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询粉丝列表
     *
     * @param baseInfo
     * @param listener
     */
    public static void getFansList(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50016");
        params.addBodyParameter("userid", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 21天体重排行榜
     *
     * @param baseInfo
     * @param actCode
     * @param listener
     */
    public static void get21DaysWeightRankList(String baseInfo, String actCode, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FA0004");
        params.addBodyParameter("userid", baseInfo);
        // actCode is sent as the activity id.
        params.addBodyParameter("activityid", actCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


}
