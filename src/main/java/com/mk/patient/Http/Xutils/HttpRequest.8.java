package com.mk.patient.Http.Xutils;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Model.WechatUserInfo_Bean;
import com.mk.patient.Utils.AppUtils;
import org.xutils.http.RequestParams;

/**
 * Each method builds one request against the single base URL from HttpUrlPath and hands it to
 * MyHttpUtils. The requestCode picks the server operation. Nothing is returned, so the outcome
 * reaches the caller only through the ResultListener. Body keys are matched by exact spelling, so
 * keep their case as written, such as userId against userid, and BMI and PAL.
 */
public class HttpRequest {

    //修改会话 增加聊天群组
    public static void addGroupChat(String type, String doctorId, String groupId,
                                                              ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10047");
        params.addBodyParameter("type", type);
        // doctorId is sent under the key userId.
        params.addBodyParameter("userId", doctorId);
        params.addBodyParameter("groupId", groupId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params,resultListener);
    }

    //搜索站内所有文章接口
    public static void getSearchArticleList(UserInfo_Bean userInfo, String keyWord, int pageNo, int size,
                                            ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SY0004");
        // ObjectUtils.isEmpty treats null as empty, so a caller without a logged-in user may pass
        // null. The userId key is still sent in that case, carrying an empty string instead of
        // being left out. getSearchCommunityPeopleList and getSortVideoList follow the same rule.
        if (ObjectUtils.isEmpty(userInfo)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", userInfo.getUserId());
        }
        params.addBodyParameter("keyWord", keyWord);
        // The integers become text by concatenation with no range check. A pageNo of 2 is sent as
        // "2", and a zero or negative value is sent unchanged.
        params.addBodyParameter("pageNo", "" + pageNo);
        // This request pages with the key size, while most others here use pageSize.
        params.addBodyParameter("size", "" + size);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //社区模块查询患者的条件带入接口
    public static void getSearchCommunityPeopleList(UserInfo_Bean userInfo, String keyWord, int pageNo, int size,
                                                    ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SY0006");
        if (ObjectUtils.isEmpty(userInfo)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", userInfo.getUserId());
        }
        params.addBodyParameter("keyWord", keyWord);
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("size", "" + size);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //获取各个收藏类型的总数接口
    public static void getCollectChannels(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50046");
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }


    //根据用户查询出用的收藏总数目列表
    public static void getMyCollectList(String userId, String type, int pageNo, int pageSize,
                                        ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50047");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("type", type);
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //院内处方信息
    public static void getPrescriptionInHospitalList(String userId, int pageNo, int pageSize,
                                                     ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W40001");
        params.addBodyParameter("userId", userId);
        // Page numbers and page sizes are not adjusted here, so whatever base the server counts
        // pages from must match what the caller passes.
        params.addBodyParameter("pageNo", "" + pageNo); //传入为请求第几页
        params.addBodyParameter("pageSize", "" + pageSize); //传入为每页多少条数据
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //院内处方详情
    public static void getPrescriptionInHospitalInfo(String userId, String prescriptionId,
                                                     ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W40002");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("prescriptionId", prescriptionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //根据处方单号查询出处方详情
    public static void getPrescriptionInHospitalInfoByCode(String userId, String prescriptionCode,
                                                           ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W40003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("prescriptionCode", prescriptionCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //获取处方单支付结果
    public static void getPrescriptionInHospitalPayResult(String userId, String prescriptionCode,
                                                          ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W40005");
        params.addBodyParameter("userId", userId);
        // The value passed in as prescriptionCode is sent under the key prescriptionId here. The
        // W40003 and W40004 requests send the same argument under prescriptionCode, so renaming a
        // key on either side changes what the server receives.
        params.addBodyParameter("prescriptionId", prescriptionCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }




    //我所拥有权限的圈子
    public static void getUserPermissionCircleArticleSort(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50048");
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //院内处方缴费
    public static void paymentPrescriptionInHospital(String userId, String prescriptionCode, String payType,
                                                     ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W40004");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("prescriptionCode", prescriptionCode);
        params.addBodyParameter("payType", payType);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询回复评论列表
    public static void getCommentForReplyId(String userId, String replyId, String type,
                                            ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50049");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("replyId", replyId);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询视频列表
    public static void getSortVideoList(UserInfo_Bean userInfo, String sortId, int page, int pageSize,
                                        ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0011");
        if (ObjectUtils.isEmpty(userInfo)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", userInfo.getUserId());
        }
        // sortId is sent as type, and paging uses the key page rather than pageNo.
        params.addBodyParameter("type", sortId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //修改血糖时间
    public static void modifyGlycemicTime(String patientId, String glucoseId, String time,
                                          ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20075");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("glucoseId", glucoseId);
        // The time argument is sent under the key type.
        params.addBodyParameter("type", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //根据patientId获取图文日记（草稿箱）
    public static void getDiaryTempList(String patientId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50051");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }


    //获取创作圈子类型分类
    public static void getCreationType(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50052");
        // The lowercase key userid is used here and in the F50053, PD0049, PD0051 and D30001
        // requests. Most other requests use userId.
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //获取创作权限、模板标题、模板内容，以及模板列表
    public static void getCreationContent(String userId, String creationType,
                                          ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50053");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("templateType", creationType);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //闯关游戏首页数据接口
    public static void getLotteryChildHeightData(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "GM0002");
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存游戏接口
    public static void saveLotteryChildHeightData(String gameUserId, String gamePrizeId, String gameLevel,
                                                  ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "GM0003");
        params.addBodyParameter("gameUserId", gameUserId);
        params.addBodyParameter("gamePrizeId", gamePrizeId);
        params.addBodyParameter("sort", gameLevel);//关卡等级，即是已闯过第几关
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存游戏收货信息
    public static void saveLotteryChildHeightAddress(String gameUserId, String gamePrizeId, String prizeId,
                                                     String receiveUser,
                                                     String receiveAddress, String receivePhone,
                                                     ResultListener resultListener) {
        // The receiver fields are sent as passed. Nothing here checks the name, address or phone
        // format, and empty values are sent unchanged.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "GM0004");
        params.addBodyParameter("gameUserId", gameUserId);
        params.addBodyParameter("gamePrizeId", gamePrizeId);
        params.addBodyParameter("prizeId", prizeId);
        params.addBodyParameter("receiveUser", receiveUser);
        params.addBodyParameter("receiveAddress", receiveAddress);
        params.addBodyParameter("receivePhone", receivePhone);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    /**
     * The page size is fixed at 10 rows. curPage is sent exactly as given, so the caller decides
     * its format and when to stop asking for more pages.
     */
    public static void getEventPlanList(String patientId, String curPage,
                                        ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PH0021");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("pageNo", curPage);
        params.addBodyParameter("pageSize", "10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    /**
     * The body matches getEventPlanList except for requestCode PH0023. The page size is again
     * fixed at 10.
     */
    public static void getEventPlanListWithType(String patientId, String curPage,
                                                ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PH0023");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("pageNo", curPage);
        params.addBodyParameter("pageSize", "10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    public static void getEventManagementData(String patientId, String pathwayId,
                                              ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PH0022");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("pathwayId", pathwayId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    public static void getEventTargetInfoListData(String patientId, String infoDate,
                                                  String id,
                                                  ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PH0004");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("pathwayId", id);
        // infoDate is sent under the key stage, and id under pathwayId.
        params.addBodyParameter("stage", infoDate);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }


    //记录首页宣教信息
    public static void saveKnowledgeInfoSeeTime(String patientId, String recordId,
                                                ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D60006");
        params.addBodyParameter("patientId", patientId);
        // recordId is sent under the key prescriptionId, the same key getMDTaskHealthyInfo uses
        // for prescriptionRecordId.
        params.addBodyParameter("prescriptionId", recordId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询检查项目
    public static void getCheckItems(String checkItemName, String typeCode,
                                     ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "AS0001");
        // The item name is sent under the key pathwayId. getDynamicDiagnose and getIPAdvice send
        // their name the same way and differ from this request only in requestCode.
        params.addBodyParameter("pathwayId", checkItemName);
        params.addBodyParameter("type", typeCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询辩证诊断
    public static void getDynamicDiagnose(String diseaseName, String typeCode,
                                          ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "AS0002");
        params.addBodyParameter("pathwayId", diseaseName);
        params.addBodyParameter("type", typeCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询住院医嘱
    public static void getIPAdvice(String adviceName, String typeCode,
                                   ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "AS0003");
        params.addBodyParameter("pathwayId", adviceName);
        params.addBodyParameter("type", typeCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    public static void getMDTaskHealthyInfo(String patientId, String prescriptionRecordId,
                                            ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D60005");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("prescriptionId", prescriptionRecordId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存生活质量的
    public static void saveQOL(String userId, String curOperate, String assessAdviceDetailId,
                               ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0049");
        params.addBodyParameter("userid", userId);
        // The same userId fills both userid and pmId. saveAmbient sends it the same way.
        params.addBodyParameter("pmId", userId);
        params.addBodyParameter("qol", curOperate);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }


    //保存环境接口
    public static void saveAmbient(String userId, String curContent, String assessAdviceDetailId,
                                   ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0051");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", userId);
        params.addBodyParameter("ambient", curContent);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询膳食接口
    public static void getYinShiJiLuInfo(String userId, String curTime, String assessAdviceDetailId,
                                         ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // P20058 is also the requestCode of getDayMealInfo. This variant sends the id only as
        // patientId, while that one also sends it as doctorId.
        params.addBodyParameter("requestCode", "P20058");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("time", curTime);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //删除膳食接口
    public static void delMealRecord(String userId, String dietId,
                                     ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20059");
        params.addBodyParameter("userId", userId);
        // The one userId fills both userId and patientId.
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("dietId", dietId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //近期膳食日期查询接口
    public static void getRecentMealDateList(String userId,
                                             ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20072");
        // The one userId fills both doctorId and patientId. getDayMealInfo, saveCopySameDayMeal,
        // addMeal and executeDietaryIntake send it the same way.
        params.addBodyParameter("doctorId", userId);
        params.addBodyParameter("patientId",userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //按日查询膳食接口
    public static void getDayMealInfo(String userId, String curTime, String assessAdviceDetailId,
                                      ResultListener resultListener) {
        // This shares requestCode P20058 with getYinShiJiLuInfo and adds doctorId. The one userId
        // fills both doctorId and patientId.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20058");
        params.addBodyParameter("doctorId", userId);
        params.addBodyParameter("patientId",userId);
        params.addBodyParameter("time", curTime);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //拷贝同天膳食接口
    public static void saveCopySameDayMeal(String userId, String curTime, String dietList,
                                           String assessAdviceDetailId,
                                           ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20073");
        params.addBodyParameter("doctorId", userId);
        params.addBodyParameter("patientId",userId);
        params.addBodyParameter("time", curTime);
        params.addBodyParameter("dietList", dietList);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存膳食接口
    public static void addMeal(String userId, String curTime, String TypeId, String curMealList,
                               String assessAdviceDetailId,
                               ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20057");
        params.addBodyParameter("doctorId", userId);
        params.addBodyParameter("patientId",userId);
        params.addBodyParameter("time", curTime);
        // TypeId is sent under the lowercase key diettype. curMealList goes out as a single string
        // exactly as received, so any structure inside it is built by the caller. The same applies
        // to dietList in saveCopySameDayMeal.
        params.addBodyParameter("diettype", TypeId);
        params.addBodyParameter("dietList", curMealList);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存食谱食谱接口
    public static void addShanShi(String userId, String curContent, String curLogo, String curName,
                                  String id, String foodJson,
                                  ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D30001");
        params.addBodyParameter("userid", userId);
        // The argument names differ from the keys. curContent goes out as foodName, curName as
        // fileName, id as nutriType and foodJson as str.
        params.addBodyParameter("foodName", curContent);
        params.addBodyParameter("logo", curLogo);
        params.addBodyParameter("fileName", curName);
        params.addBodyParameter("nutriType", id);
        params.addBodyParameter("str", foodJson);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //执行饮食摄入量接口
    public static void executeDietaryIntake(String userId, String curTime, String assessAdviceDetailId,
                                            ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0052");
        params.addBodyParameter("doctorId", userId);
        params.addBodyParameter("patientId",userId);
        params.addBodyParameter("time", curTime);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }


    //查询NA方案列表
    public static void getNAList(String userId, String flag,
                                 ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30030");
        params.addBodyParameter("patientId", userId);
        // flag is sent as prescriptionId. saveNAList sends curFlag under the same key, alongside
        // the records themselves.
        params.addBodyParameter("prescriptionId", flag);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询NA方案分类
    public static void getNAReason(String userId,
                                   ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30032");
        params.addBodyParameter("patientId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存NA方案接口
    public static void saveNAList(String userId, String curFlag, String postData,
                                  ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30031");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("prescriptionId", curFlag);
        params.addBodyParameter("prescriptionRecords", postData);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    public static void reqeustVerCodeLogin(String nameStr, String idStr, String token,
                                           ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10056");
        // The key is spelled moble in this request and mobile in the P10057 request below. Each
        // request sends its own spelling, so they cannot be made the same from this side alone.
        params.addBodyParameter("moble", nameStr);
        params.addBodyParameter("validateCode", idStr); //验证码
        // The token goes along with the phone number and the verification code in the same body.
        // The P10057 login below sends its token the same way.
        params.addBodyParameter("token", token);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    public static void saveUserBasicInfo(String userId, String sex, String birthday,
                                          String height, String weight, String bmi, String pal,
                                          ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10066");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("gender", sex);
        params.addBodyParameter("birthday", birthday);
        params.addBodyParameter("height", height);
        params.addBodyParameter("weight", weight);
        // Every measurement arrives as a string and is sent as-is, with no numeric check or unit
        // conversion here. bmi is not derived from height and weight in this method; the caller's
        // value is sent.
        params.addBodyParameter("BMI", bmi);
        params.addBodyParameter("PAL", pal);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    /**
     * wechatUserInfo is dereferenced without a check, so a null argument throws
     * NullPointerException before any request is built. The device value is always the fixed text
     * android.
     */
    public static void loginForWeCharLogin(String nameStr, String idStr, WechatUserInfo_Bean wechatUserInfo, String token,
                                           ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10057");
        params.addBodyParameter("mobile", nameStr);
        params.addBodyParameter("validateCode", idStr);
        params.addBodyParameter("unionId", wechatUserInfo.getId());
        params.addBodyParameter("name", wechatUserInfo.getNickName());
        params.addBodyParameter("imgurl", wechatUserInfo.getAvatar());
        params.addBodyParameter("token", token);
        params.addBodyParameter("device", "android");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    /**
     * 查询云诊所信息
     */
    public static void getCloudClinicInfo(String doctorId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BS0001");
        // The doctorId argument is sent under the key patientId.
        params.addBodyParameter("patientId", doctorId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

}
