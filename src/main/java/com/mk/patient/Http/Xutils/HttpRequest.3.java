package com.mk.patient.Http.Xutils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Utils.AppUtils;

import java.io.File;
import java.util.List;
import org.xutils.http.RequestParams;

/**
 * Every method follows one pattern. It builds a fresh RequestParams on HttpUrlPath.getBaseUrl()
 * and picks the operation only by the "requestCode" body parameter. Then it hands off to
 * MyHttpUtils.getInstance().send with AppUtils.getAppContext() and the caller's listener. The URL
 * is the same for every call, so the request code and the exact key spellings are all that tell
 * calls apart.
 */
public class HttpRequest {
    /**
     * 保存睡眠数据
     */
    public static void addSleep(String patientId, String time, String fallsleep, String sleeptime, String sleepcondition,
                                String distance, String calories, String hrNumber, String walkSteps, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Nine measurements are sent as separate text fields, each passed straight through. None
        // is parsed or range-checked before sending.
        params.addBodyParameter("requestCode", "P20002");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        params.addBodyParameter("fallsleep", fallsleep);
        params.addBodyParameter("sleeptime", sleeptime);
        params.addBodyParameter("sleepcondition", sleepcondition);
        params.addBodyParameter("distance", distance);
        params.addBodyParameter("calories", calories);
        params.addBodyParameter("hrNumber", hrNumber);
        params.addBodyParameter("walkSteps", walkSteps);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取我的运动数据
     */
    public static void getMyExercise(String patientId, String time, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // This has the same code and parameters as getSportRecord, so both produce identical
        // requests.
        params.addBodyParameter("requestCode", "P20021");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    public static void getAllExercise(ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only the request code is sent, so the result cannot depend on the user.
        params.addBodyParameter("requestCode", "P20019");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取我的培训资料
     */
    public static void getAllStudyData(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D60004");
        // This request and the circle requests use the lowercase key "userid". The health-data
        // requests use "patientId" instead.
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取咨询信息
     */
    public static void prescriptionInfo(String patientId, String type, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10002");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取营养指导和宣教指导列表
     */
    public static void getConsultationAndEducationPrescriptionList(String patientId, String type, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10030");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }


    /**
     * 获取当前活动信息
     */
    public static void currentActivity(String patientId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PH0020");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }
    /**
     * 获取当前活动三大营养素数据
     */
    public static void currentActivitySDYY(String patientId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10030");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取sn码绑定的产品信息
     */
    public static void getSNCodeInfo(String sn, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "E10001");
        // The serial is sent as given under lowercase "sn". Empty or null values are not filtered
        // here.
        params.addBodyParameter("sn", sn);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }


    /**
     * 获取二维码码绑定的产品信息
     */
    public static void getQRCodeInfo(String QRCode, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "E10003");
        // The parameter name is QRCode, but the key sent is lowercase "qrcode".
        params.addBodyParameter("qrcode", QRCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取首页消息列表
     */
    public static void getMsg(String patientId,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M10002");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 上报症状
     */
    public static void setSymptom(String patientId,String time,boolean isSymptom,
                                  String diarrhea,String nausea,String emesis,String ventosity,String pain,
                                  String diarrheaNumber,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20023");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        // The boolean becomes "1" for true and "0" for false, since every body value here is text.
        params.addBodyParameter("isSymptom", isSymptom?"1":"0");
        params.addBodyParameter("diarrhea", diarrhea);
        params.addBodyParameter("nausea", nausea);
        params.addBodyParameter("emesis", emesis);
        params.addBodyParameter("ventosity", ventosity);
        params.addBodyParameter("pain", pain);
        params.addBodyParameter("diarrheaNumber", diarrheaNumber);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取所有药品名称
     */
    public static void getAllDrugName(ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20024");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取服药日历
     */
    public static void getMedicationRecord(String patientId,String time,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20026");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取运动记录
     */
    public static void getSportRecord(String patientId,String time,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // This sends the same request code and the same two keys as getMyExercise. Changing one
        // method does not change the other.
        params.addBodyParameter("requestCode", "P20021");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取运动列表
     */
    public static void getSportList(ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // This sends the same request code as getAllExercise with no further parameters. The two
        // methods are independent copies.
        params.addBodyParameter("requestCode", "P20019");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    public static void getwhrInfo(String patientId,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only the patient id is sent, with no time range.
        params.addBodyParameter("requestCode", "P20017");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 保存服药日历
     */
    public static void savaMedicationRecord(String patientId,String time,String recordList,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20025");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        // recordList is sent as one prebuilt string. This method does no formatting or encoding of
        // the individual records.
        params.addBodyParameter("recordList", recordList);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 归还设备
     */
    public static void returnsDev(String patientId,String sn,String trackId,String phone,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "E10005");
        params.addBodyParameter("patientId", patientId);
        // The body parameters are added in the order phone, trackId, sn. That differs from the
        // argument order, so callers must match arguments by name, not by position.
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("trackId", trackId);
        params.addBodyParameter("sn", sn);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }




    /**
     * 获取血压历史数据
     */
    public static void getBloodPressure(String patientId, String beginTime, String endTime
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20005");
        params.addBodyParameter("patientId", patientId);
        // beginTime and endTime go through as given. Their format and whether begin precedes end
        // are not checked. The weight, energy and glucose history methods below follow the same
        // rule.
        params.addBodyParameter("beginTime", beginTime);
        params.addBodyParameter("endTime", endTime);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取血压某日数据列表
     */
    public static void getDayBloodPressure(String patientId, String time
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20048");
        params.addBodyParameter("patientId", patientId);
        // A single day is selected by "time" alone, unlike the history calls, which take a begin
        // and end pair.
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }


    /**
     * 新增血压数据
     */
    public static void addBloodPressure(String patientId, String time, String shuPreasure, String shouPreasure, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20006");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        // Both pressure values are passed as given strings. Neither their numeric form nor which
        // one is larger is checked here.
        params.addBodyParameter("shuPreasure", shuPreasure);
        params.addBodyParameter("shouPreasure", shouPreasure);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 删除血压数据
     */
    public static void delBloodPressure(String patientId, String preasureId,String time, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20007");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("preasureId", preasureId);
        // A delete sends the record's time together with its id. Both must be supplied.
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }



    /**
     * 获取某日体重数据列表
     */
    public static void getDayWeightingDate(String patientId, String time
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20033");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取历史体重数据
     */
    public static void getHistoryWeightingDate(String patientId, String beginTime, String endTime
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20003");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("beginTime", beginTime);
        params.addBodyParameter("endTime", endTime);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }
    /**
     * 获取能量代谢历史数据
     */
    public static void getEngryRecordDate(String patientId, String beginTime, String endTime
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D30018");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("beginTime", beginTime);
        params.addBodyParameter("endTime", endTime);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }



    /**
     * 获取血糖历史数据
     */
    public static void getDayBloodGlucoseDate(String patientId, String beginTime, String endTime
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20012");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("beginTime", beginTime);
        params.addBodyParameter("endTime", endTime);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取某天血糖历史数据
     */
    public static void getHistoryDayBloodGlucoseDate(String patientId, String time
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20065");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 删除血糖数据
     */
    public static void delBloodGlucoseData(String patientId,String glucoseId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20064");
        params.addBodyParameter("patientId", patientId);
        // The glucose record is removed by id only, like the weight delete.
        params.addBodyParameter("glucoseId", glucoseId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 删除体重数据
     */
    public static void delDayWeightingDate(String patientId,String weightId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20034");
        params.addBodyParameter("patientId", patientId);
        // The weight record is removed by id only. The day it belongs to is not sent.
        params.addBodyParameter("weightId", weightId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取某一日的 运动 和  步数数据
     */
    public static void getDaySportData(String patientId, String time
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20035");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }



    /**
     * 获取运动环形分数数据
     */
    public static void getSportScaleData(String patientId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20050");
        // No date is sent, so the result depends only on the patient id and the request code.
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 删除运动数据
     */
    public static void delDaySport(String patientId,String sportId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20022");
        params.addBodyParameter("patientId", patientId);
        // A sport record is deleted by its id alone, without the time that delBloodPressure also
        // sends.
        params.addBodyParameter("sportId", sportId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /********************************   圈子的接口    ****************************************/

    /**
     * 首页分类获取
     *
     * @param userId
     * @param resultListener
     */
    public static void getCircleClassify(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50002");
        // Only the user id is sent. The classification list is chosen by the request code.
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 分类文章获取
     *
     * @param userId
     * @param cateId
     * @param resultListener
     */
    public static void getCircleInfo(String userId, String cateId, int page, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50001");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("cateid", cateId);
        // "paging" is fixed at "1" here and in getFeaturedNews, but at "10" in getUserCircleList
        // and getUserCircleCollectionList. Copying a method as a template carries its value over
        // unchanged.
        params.addBodyParameter("paging", "1");
        // The int page is turned into its decimal text, e.g. page 3 becomes "3". Zero or negative
        // pages are passed through unchecked.
        params.addBodyParameter("pageNo", page + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取精选动态
     */
    public static void getFeaturedNews(String userId, int page, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50010");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("paging", "1");
        params.addBodyParameter("pageNo", page + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取圈子和粉丝消息数量
     */
    public static void getCircleAndFansMessageCount(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50014");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取用户圈子列表
     *
     * @param userId         用户id
     * @param page           页数
     * @param resultListener
     */
    public static void getUserCircleList(String userId, int page, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50006");
        params.addBodyParameter("userid", userId);
        // Only the page number varies between calls. The "paging" value is always "10" for this
        // list.
        params.addBodyParameter("paging", "10");
        params.addBodyParameter("pageNo", page + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取用户圈子收藏列表
     *
     * @param userId         用户id
     * @param page           页数
     * @param resultListener
     */
    public static void getUserCircleCollectionList(String userId, int page, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50019");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("paging", "10");
        params.addBodyParameter("pageNo", page + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }
    /**
     * 获取用户粉丝数关注数
     *
     * @param userId         当前用户
     * @param fansId         粉丝用户id
     * @param resultListener
     */
    public static void getUserCount(String userId, String fansId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50012");
        params.addBodyParameter("userid", userId);
        // Both ids are sent as given. The method does not check that they differ.
        params.addBodyParameter("fansid", fansId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 关注
     *
     * @param userId         当前用户
     * @param fansId         被关注的用户id
     * @param resultListener
     */
    public static void changeFollowState(String userId, String fansId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The same two keys as getUserCount are sent under a different request code. Only the code
        // decides which operation runs.
        params.addBodyParameter("requestCode", "F50011");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("fansid", fansId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 发布
     *
     * @param location       未使用
     * @param userId         用户id
     * @param cateid
     * @param title
     * @param content
     * @param classify
     * @param images
     * @param resultListener
     */
    public static void circleRelease(String location, String userId, String cateid, String title
            , String content, String classify, List<LocalMedia> images, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50003");
        params.addBodyParameter("userid", userId);
        // This key is "cateId" with a capital I, while getCircleInfo sends "cateid". Keys are
        // matched as exact strings, so the two spellings must not be unified without checking what
        // each request code expects.
        params.addBodyParameter("cateId", cateid);
        params.addBodyParameter("title", title);
        params.addBodyParameter("content", content);
        params.addBodyParameter("classify", classify);
        // A null or empty list skips the loop entirely, so a text-only post carries just the six
        // text fields and no "file" parameter.
        if (images != null && images.size() != 0) {
            for (int i = 0; i < images.size(); i++) {
                // All images go under the same key "file", one part per list entry, in list order.
                // The compressed path is used, not the original. If an entry's getCompressPath()
                // returns null, the File constructor throws a NullPointerException before anything
                // is sent.
                params.addBodyParameter("file", new File(images.get(i).getCompressPath()));
            }
        }

        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取朋友圈详细内容
     *
     * @param userID         用户id
     * @param docID          单子圆id
     * @param resultListener
     */
    public static void getCircleNoteInfo(String userID, String docID, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50028");
        params.addBodyParameter("userid", userID);
        // The thread id goes under the lowercase key "docid". delNote uses "circleDocId" for the
        // id it sends.
        params.addBodyParameter("docid", docID);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }
    /**
     * 获取朋友圈详细内容(新)
     *
     * @param info_bean      用户信息，为空时传空的用户id
     * @param docID          单子圆id
     * @param resultListener
     */
    public static void getCircleNoteInfoNew(UserInfo_Bean info_bean, String docID, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // This is a different request code from getCircleNoteInfo. That method always needs a user
        // id string, while this one accepts a possibly empty bean.
        params.addBodyParameter("requestCode", "F50033");
        // ObjectUtils.isEmpty covers a null bean. In that case "userid" is still sent, as an empty
        // string rather than omitted, so the request always carries the key.
        if(ObjectUtils.isEmpty(info_bean)){
            params.addBodyParameter("userid","");
        }else {
            // The user id is read from the bean only when the bean is present, so a missing bean
            // never reaches getUserId().
            params.addBodyParameter("userid", info_bean.getUserId());
        }

        params.addBodyParameter("docid", docID);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }


    /**
     * 回复帖子
     *
     * @param content
     * @param fromUserId
     * @param toUserId
     * @param circleId
     * @param resultListener
     */
    public static void replyNote(String fromUserId, String toUserId, String circleId, String content, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50005");
        // A post reply uses "fromUserid" and "toUserid". replyToComment keeps "toUserid" but sends
        // the sender as "userid".
        params.addBodyParameter("fromUserid", fromUserId);
        params.addBodyParameter("toUserid", toUserId);
        params.addBodyParameter("circleid", circleId);
        params.addBodyParameter("content", content);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 回复评论
     * @param mode
     * @param fromUserId
     * @param toUserId
     * @param circleId
     * @param content
     * @param replyId
     * @param resultListener
     */
    public static void replyToComment(String mode, String fromUserId, String toUserId, String circleId,
                                      String content, String replyId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50027");
        // The sender goes under "userid" here, while replyNote sends it as "fromUserid". Each
        // request code keeps its own key names.
        params.addBodyParameter("userid", fromUserId);
        params.addBodyParameter("toUserid", toUserId);
        params.addBodyParameter("circleid", circleId);
        params.addBodyParameter("content", content);
        params.addBodyParameter("replyId", replyId);
        params.addBodyParameter("replyid", replyId);//两种写法都传
        // The caller's mode value travels under the key "type", not "mode".
        params.addBodyParameter("type", mode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 回复课程的评论
     * @param type 回复类型
     * @param userid 当前用户
     * @param toUserid 评论人
     * @param courseid 课程id
     * @param content 回复内容
     * @param replyid 评论id
     */
    public static void replyToCommentCourse(String type, String userid, String toUserid, String courseid,
                                      String content, String replyid, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Unlike replyToComment, the reply id is sent once, under lowercase "replyid", and the
        // target goes under "courseid" instead of "circleid".
        params.addBodyParameter("requestCode", "FB0004");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("toUserid", toUserid);
        params.addBodyParameter("courseid", courseid);
        params.addBodyParameter("content", content);
        params.addBodyParameter("replyid", replyid);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 删除朋友圈
     *
     * @param userid
     * @param circleDocId
     * @param resultListener
     */
    public static void delNote(String userid, String circleDocId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50007");
        params.addBodyParameter("userid", userid);
        // The key here is "circleDocId", not the "docid" used when reading a post.
        params.addBodyParameter("circleDocId", circleDocId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }


    /**
     * 更新接口
     */
    public static void checkNewVersion(String versionCode,String versionName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // versionName is added before versionCode. Both are strings, so numeric comparison of the
        // code is left to whatever receives them.
        params.addBodyParameter("requestCode", "V20001");
        params.addBodyParameter("versionName", versionName);
        params.addBodyParameter("versionCode", versionCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }
    /**
     * 获取当前消息数量
     */
    public static void getNewMessageNumber(String patientId,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M10005");
        // Only the patient id is sent, the same single key as getMsg but under another request
        // code.
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }



}
