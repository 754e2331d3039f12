package com.mk.patient.Http.Xutils;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Model.DailyScore_Bean;
import com.mk.patient.Model.NameValue_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Utils.AppUtils;
import java.util.List;
import java.util.Map;
import org.xutils.http.RequestParams;

/*********************************************************
** 功能 : 封装请求数据(xutil)
**********************************************************/
public class HttpRequest {


    /**
     * 获取21天减重打卡信息
     */
    public static void get21DaysWeightPunchInfo(String userid, String activityid, ResultListener listener) {
        // Every request goes to the same base URL, and the server picks the operation from
        // "requestCode". Key names are case-sensitive and differ between endpoints ("userid",
        // "userId", "patientId", "pmId"), so copy them exactly when adding a call.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FA0005");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("activityid", activityid);
        // The result comes back only through the listener. This method returns nothing and throws
        // nothing for a server-side failure.
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取21天减重打卡动态
     */
    public static void get21DaysWeightPunchDynamic(String userid, String activityid, ResultListener listener) {
        // Same parameter shape as get21DaysWeightPunchInfo; only the request code differs.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FA0003");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("activityid", activityid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取21天减重排行榜
     */
    public static void get21DaysWeightInfo(String userid, String activityid, ResultListener listener) {
        // Same parameter shape as the other 21-day calls; only the request code differs.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FA0001");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("activityid", activityid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 社群删除评论
     *
     * @param userId
     * @param circleId
     * @param replyId
     */
    public static void delCircleReply(String userId, String circleId, String replyId, ResultListener httpListener) {
        // Deleting a community reply uses "circleid". The course variant below uses a different
        // code and sends "courseid" instead.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50026");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("circleid", circleId);
        params.addBodyParameter("replyid", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, httpListener);
    }

    /**
     * 社群课程删除评论
     *
     * @param userId
     * @param courseId
     * @param replyId
     */
    public static void delCircleReplyCourse(String userId, String courseId, String replyId, ResultListener httpListener) {
        // Same shape as delCircleReply, but keyed by "courseid" under FB0005.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FB0005");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("courseid", courseId);
        params.addBodyParameter("replyid", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, httpListener);
    }

    /**
     * 获取课程列表 最新发表
     */

    public static void getCircleCourse(String userId, int pageNo, ResultListener httpListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FB0001");
        params.addBodyParameter("userid", userId);
        // "paging" is fixed at "1" here; only "pageNo" changes between calls.
        params.addBodyParameter("paging", "1");
        // Converts the int page to decimal text, e.g. pageNo 3 is sent as "3".
        params.addBodyParameter("pageNo", "" + pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, httpListener);
    }


    /**
     * 获取社群 - 我的发表 我的点赞  接口
     *
     * @param userId
     * @param pageNo 页码
     * @param listener
     */
    public static void getActionLog(String userId, int pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50029");
        params.addBodyParameter("userid", userId);
        // Fixed "paging" value as in getCircleCourse; only "pageNo" varies.
        params.addBodyParameter("paging", "1");
        params.addBodyParameter("pageNo", "" + pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 发表动态
     *
     * @param userId
     * @param title
     * @param content
     * @param limitStatus
     * @param listener
     */
    public static void sendBehaviorActionLog(String userId, String title, String content, String limitStatus, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50003");
        params.addBodyParameter("userid", userId);
        // cateId, classify and type are fixed for every post from this method. Only title, content
        // and limitStatus come from the caller.
        params.addBodyParameter("cateId", "8");
        params.addBodyParameter("classify", "circle");
        params.addBodyParameter("content", content);
        params.addBodyParameter("limitStatus", limitStatus);
        params.addBodyParameter("title", title);
        params.addBodyParameter("type", "2");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取问卷评价列表
     *
     * @param id
     * @param pageNo   分页数
     * @param listener
     */
    public static void getCampaignEvaluations(String id, int pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10027");
        params.addBodyParameter("pmId", id);
        // Fixed "paging" value; the page number comes from the caller.
        params.addBodyParameter("paging", "1");
        params.addBodyParameter("pageNo", "" + pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取量表信息
     */
    public static void getSurveyFormsList(String id, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0007");
        // The single id argument is sent under both "userid" and "pmId".
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取量表 详情
     */
    public static void getSurveyFormInfo(String id, String assessId, String type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0008");
        // As in getSurveyFormsList, one id fills both "userid" and "pmId".
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("assessId", assessId);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * ‘住院期间日常生活能力评分量表
     */
    public static void submitHospitalizationDailyLifeAbilityScoreData(String id, List<DailyScore_Bean> data, String totalScore, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0004");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("totalScore", totalScore);
        // Each bean adds one field named by bean.getName(), appended after the fixed fields. The
        // names must be the ones PD0004 expects. An empty list sends only userid, pmId and
        // totalScore. A null list throws NullPointerException before anything is sent.
        for (DailyScore_Bean bean : data) {
            params.addBodyParameter(bean.getName(), bean.getCurrentScore());
        }

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 生活方式行为调查
     */
    public static void submitLifestyleBehaviorSurveyData(String id, List<NameValue_Bean> data, String assessAdviceDetailId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0005");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        // Field names come from the beans, as in the daily-score submit. An empty list sends only
        // the fixed fields, and a null list throws NullPointerException.
        for (NameValue_Bean bean : data) {
            params.addBodyParameter(bean.getName(), bean.getValue());
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * KPS评分
     */
    public static void submitKpsData(String id, String kpsScore, String assessAdviceDetailId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0001");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("score", kpsScore);
        // "kpsId" is always "0" from this method.
        params.addBodyParameter("kpsId", "0");
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * ECOG评分
     */
    public static void submitEcogData(String id, String score, String assessAdviceDetailId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0002");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("score", score);
        // ECOG also sends its score under "score" with "kpsId" fixed at "0", the same keys as
        // submitKpsData. Only the request code tells the two apart.
        params.addBodyParameter("kpsId", "0");
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * PG-SGA评分
     */
    public static void submitPgSgaScoreData(String id, Map<String, String> value, String assessAdviceDetailId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0003");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        // Entries are added in the map's iteration order, so a HashMap gives no fixed field order.
        // An empty map sends only the fixed fields.
        for (Map.Entry<String, String> entry : value.entrySet()) {
            params.addBodyParameter(entry.getKey(), entry.getValue());
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 历史记录
     */
    public static void getHistoryMealRecord(String id, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // This endpoint takes "patientId" rather than "userid".
        params.addBodyParameter("requestCode", "P20043");
        params.addBodyParameter("patientId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 调理方案详情
     */
    public static void medicalPrescriptionInfo(String mpId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30001");
        // The mpId argument is sent under the key "patientId".
        params.addBodyParameter("patientId", mpId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 几天复查
     */
    public static void getReturnVisitList(String patientId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "RT0003");
        // RT0003 takes "userid", while the related RT0002 and RT0001 calls take "patientId".
        params.addBodyParameter("userid", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 几天复查 复查的历史记录
     */
    public static void getReturnVisitHistoryList(String patientId, ResultListener listener) {
        // Keyed by "patientId", unlike getReturnVisitList, which uses "userid".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "RT0002");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取课程列表 精选
     */
    public static void getMoreCourse(String patientId, String type, String paging, String page, ResultListener listener) {

        // paging and page are passed through as the caller's strings, with no conversion or
        // defaults.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FB0002");
        params.addBodyParameter("userid", patientId);
        params.addBodyParameter("paging", paging);
        params.addBodyParameter("pageNo", page);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 复查的日常检测
     */
    public static void getTestData(String patientId, ResultListener listener) {

        // Keyed by "patientId", as in getReturnVisitHistoryList.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "RT0001");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 检测版本更新
     */
    public static void checkVersion(ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // appCode is a fixed identifier. The version name and code are read from the installed
        // package at call time.
        params.addBodyParameter("appCode", "MAI002");
        params.addBodyParameter("requestCode", "V20002");
        params.addBodyParameter("versionName", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        // The int version code is turned into text, e.g. 12 becomes "12".
        params.addBodyParameter("versionCode", com.blankj.utilcode.util.AppUtils.getAppVersionCode() + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取流程消息列表
     *
     * @param id
     */
    public static void getProcessList(String id, String page, ResultListener listener) {
        // The one id is sent as both "userId" and "patientId". "type" is always "PROCESS".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "NT0001");
        params.addBodyParameter("userId", id);
        params.addBodyParameter("patientId", id);
        params.addBodyParameter("type", "PROCESS");
        params.addBodyParameter("page", page);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * Sends the same id as both "userId" and "patientId" under W30011.
     */
    public static void getMedicalRecordList(String patienId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30011");
        params.addBodyParameter("userId", patienId);
        params.addBodyParameter("patientId", patienId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取放疗记录
     *
     * @param id
     * @param listener
     */
    public static void getRadiationTherapyList(String id, String assessAdviceDetailId, String taskId, ResultListener listener) {
        // Filters by pmId together with the assessment-advice detail and task ids.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FS0006");
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        params.addBodyParameter("taskId", taskId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 删除放疗记录
     *
     * @param pmId
     * @param listener
     */
    public static void delRadiationTherapy(String pmId, String numberId, String id, String assessAdviceDetailId, String taskId, ResultListener listener) {
        // All five ids are sent as given; none is checked here.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FS0007");
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("numberId", numberId);
        params.addBodyParameter("id", id);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        params.addBodyParameter("taskId", taskId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 保存放疗记录
     *
     * @param pmId
     * @param result
     * @param listener
     */
    public static void saveRadiationTherapy(String pmId, String result, String assessAdviceDetailId, ResultListener listener) {
        // The record string is sent unchanged under "radiotherapyRecordPatient". Any formatting is
        // up to the caller.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FS0003");
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("radiotherapyRecordPatient", result);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 预约详情
     */
    public static void requestAppointmentContent(String patientId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "NT0006");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 确认复查信息
     */
    public static void patientAgree(String patientId, String noteId, ResultListener listener) {
        // Sends the patient and note ids under NT0009.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "NT0009");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("noteId", noteId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 营养处方详情
     */
    public static void getNutrientPrescription(String patientId, String nurId, ResultListener listener) {
        // Both ids are required by name: "patientId" and "nurId".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30018");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("nurId", nurId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 营养被方案列表
     *
     * @param id
     * @param page
     */
    public static void getNutrientPrescriptionList(String id, String page, ResultListener listener) {
        // This endpoint takes the id under "patId" and the page under "page", not "pageNo".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30012");
        params.addBodyParameter("patId", id);
        params.addBodyParameter("page", page);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 根据userid获取融云的用户信息
     *
     * @param id
     */
    public static void getRongImUserInfo(String id, ResultListener listener) {
        // Looks up by "userId" under P10040.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10040");
        params.addBodyParameter("userId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 根据groupid获取团队成员
     *
     * @param id
     * @param listener
     */
    public static void getRongImGroupInfo(String id, ResultListener listener) {
        // Looks up by "groupId" under P10039.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10039");
        params.addBodyParameter("groupId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取生物化学检验列表
     *
     * @param patientId
     * @param task
     */
    public static void getBiochemicalTestsList(String patientId, String task, ResultListener listener) {
        // The task argument is sent as "taskType".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10045");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("taskType", task);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 编辑生物化学检验
     * @param patientId
     * @param id
     * @param date
     * @param task
     * @param monitoring
     * @param listener
     */
    public static void editBiochemicalTestsList(String patientId, String id, String date, String task, String monitoring, ResultListener listener) {
        // All fields are passed through as strings; "task" becomes "taskType".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10046");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("id", id);
        params.addBodyParameter("date", date);
        params.addBodyParameter("taskType", task);
        params.addBodyParameter("monitoring", monitoring);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 删除生物化学检验
     */
    public static void delBiochemicalTests(String patientId,String bioTaskId, ResultListener listener) {
        // Deletes by "bioTaskId" together with "patientId".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10048");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("bioTaskId", bioTaskId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取生物化学检验记录
     *
     * @param patientId
     * @param taskType
     * @param date
     */
    public static void getBiochemicalTestsRecord(String patientId, String taskType, String date, ResultListener listener) {
        // Filters by patient, task type and date strings as given.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10047");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("taskType", taskType);
        params.addBodyParameter("date", date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 保存   布里斯托尔大便分类量表上传数据
     * @param id
     * @param data
     * @param listener
     */
    public static void saveBristolStoolSort(String id, String data, ResultListener listener) {
        // The data string is sent unchanged under "shitAssess".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0025");
        params.addBodyParameter("patientId", id);
        params.addBodyParameter("shitAssess", data);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除   布里斯托尔大便分类量表上传数据
     * @param id
     * @param data
     * @param listener
     */
    public static void deleteBristolStoolSort(String id, String data, ResultListener listener) {
        // Here the data argument is the assessment id and is sent as "assessId".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0026");
        params.addBodyParameter("patientId", id);
        params.addBodyParameter("assessId", data);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取   布里斯托尔大便分类量表上传数据
     * @param id
     * @param data
     * @param listener
     */
    public static void getBristolStoolSort(String id, int data, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0027");
        params.addBodyParameter("patientId", id);
        // The int page becomes text, e.g. 2 is sent as "2".
        params.addBodyParameter("pageNo", String.valueOf(data));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取 推荐话题
     */
    public static void getCommunitRecommendedWordList(String id,ResultListener listener){
        // Uses F50034 with only "userid".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50034");
        params.addBodyParameter("userid", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 修改 话题
     */
    public static void saveCommunitChannelList(String id, String circle,ResultListener listener){
        // Same request code as getCommunitRecommendedWordList. The extra "circle" field is the
        // only difference between the two requests.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50034");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("circle", circle);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 话题列表
     * @param userInfo_bean
     * @param listener
     */
    public static void getTalkList(UserInfo_Bean userInfo_bean, ResultListener listener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0001");
        // ObjectUtils.isEmpty is true for a null bean, so a missing user sends an empty "userId"
        // instead of throwing.
        if(ObjectUtils.isEmpty(userInfo_bean)){
            params.addBodyParameter("userId","");
        }else {
            params.addBodyParameter("userId",userInfo_bean.getUserId());
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 修改话题文章详情中的收藏状态
     * @param id
     * @param comId
     * @param listener
     */
    public static void changeTopicArticleDetailsCollectStatus(String id,String comId, ResultListener listener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0014");
        params.addBodyParameter("userId", id);
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 我关注的话题信息
     */
    public static void getMyFollowTalkList(String patientId,int page,ResultListener listener){
        // Unlike the community lists above, "paging" is fixed at "10" here.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50006");
        params.addBodyParameter("userid", patientId);
        params.addBodyParameter("paging", "10");
        // The int page is sent as text, e.g. 4 becomes "4".
        params.addBodyParameter("pageNo", ""+page);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 我的话题里的文章
     */
    public static void getTalkforUserList(UserInfo_Bean userInfo_bean, String topicId, String type, int page, int paging, ResultListener listener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0003");
        // A null user bean sends an empty "userId", as in getTalkList.
        if(ObjectUtils.isEmpty(userInfo_bean)){
            params.addBodyParameter("userId","");
        }else {
            params.addBodyParameter("userId",userInfo_bean.getUserId());
        }
        params.addBodyParameter("topicId",topicId);
        params.addBodyParameter("type",type);
        // This endpoint names its paging fields "page" and "pageSize", not "pageNo" and "paging".
        // Both ints are sent as decimal text.
        params.addBodyParameter("page",""+page);
        params.addBodyParameter("pageSize",""+paging);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }



}
