package com.mk.patient.Http.Xutils;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Model.DefecationDict_Bean;
import com.mk.patient.Model.MedicationSave_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Utils.AppUtils;
import java.util.List;
import org.xutils.http.RequestParams;

/**
 * Static helpers, one per server operation. Each one builds a form body on the shared base URL and
 * tags it with a requestCode. It then hands the body to MyHttpUtils with the context from
 * AppUtils, so callers supply no Context and get results only through the ResultListener.
 */
public class HttpRequest {

    /**
     * 获取短视频点赞列表
     *
     * @param videoId
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getSmallVideoLikedList(String videoId, int pageNo, int pageSize, ResultListener listener) {

        // Every request in this class posts to the same base URL. Only the requestCode body field
        // tells the server which operation to run, so the code and the field names below must be
        // changed together.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0014");
        params.addBodyParameter("videoId", videoId);
        // pageNo + "" turns the int into decimal text, e.g. 3 becomes "3". No range check is made,
        // so 0 or negative values go to the server as they are.
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除短视频评论
     *
     * @param userId
     * @param videoId
     * @param replyId
     * @param listener
     */
    public static void delSmallVideoDetailsComment(String userId, String videoId, String replyId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0005");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        params.addBodyParameter("replyId", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 微信分享成功上报
     *
     * @param userId
     * @param listener
     */
    public static void weChatShareSucess(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "JF0006");
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 身份认证
     *
     * @param userId
     * @param name   真实姓名
     * @param idCard 身份证号码
     */
    public static void confirmIdCard(String userId, String name, String idCard, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10068");
        // The user field is spelled "userid" here and in most methods. It is "userId" in SM0005,
        // SM0015 and JF0006, and "patientId" in BS00014, the MR requests, P20079 and P20080. The
        // server reads the exact key for each requestCode, so these spellings are not
        // interchangeable.
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("name", name);
        params.addBodyParameter("cardNumber", idCard);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取MDT团队的融云群组信息
     *
     * @param userId
     * @param teamId
     * @param listener
     */
    public static void getMDTRongGroupInfo(String userId, String teamId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BS0011");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("teamId", teamId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 查询专家共享观点
     *
     * @param userId
     * @param segmentId
     * @param eDate     未上传
     */
    public static void getDocSaidsList(String userId, String segmentId, String eDate, int pageNo, int pageSize, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BS00014");
        // userId is sent here under the key "patientId".
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("segmentId", segmentId);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取绑定的医院列表
     *
     * @param key
     * @param listener
     */
    public static void getHospitalList(String key, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M30007");
        // A null keyword is sent as an empty string so the keyword field is always present. Any
        // non-null value, including an empty one, is sent unchanged.
        params.addBodyParameter("keyword", key == null ? "" : key);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取自诊清单列表
     *
     * @param userId
     * @param directionId
     * @param listener
     */
    public static void getSelfHelpHistory(String userId, String directionId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0001");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("directionId", directionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 提交自诊清单项
     *
     * @param userId
     * @param directionId
     * @param id
     * @param type
     * @param boo
     * @param listener
     */
    public static void saveSelfHelpItem(String userId, String directionId, String id, String type, String boo, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0002");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("directionId", directionId);
        // id, type and boo are sent as diagnosisId, diagnosisType and result. boo is already text
        // and is passed through as is.
        params.addBodyParameter("diagnosisId", id);
        params.addBodyParameter("diagnosisType", type);
        params.addBodyParameter("result", boo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取报告详细信息
     */
    public static void getReportInfo(String userId, String resultId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0003");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("resultId", resultId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取诊断风险信息
     *
     * @param pediaId
     * @param listener
     */
    public static void getDiagnoseRiskInfo(String pediaId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MKP0002");
        params.addBodyParameter("pediaId", pediaId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取自诊异常提醒
     *
     * @param userId
     * @param directionId
     * @param listener
     */
    public static void getSelfHelpAbnormalWarm(String userId, String directionId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0005");
        params.addBodyParameter("userid", userId);
        // This uses the same null-to-empty rule as the keyword in getHospitalList.
        // getDiagnosticReportList sends directionId without this conversion.
        params.addBodyParameter("directionId", directionId == null ? "" : directionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取当前用户的快选项全部异常的项
     *
     * @param userId
     * @param listener
     */
    public static void getSelfDagnosisWarm(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0007");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取用户当前的可用的诊断大方向
     *
     * @param userId
     * @param listener
     */
    public static void getDiagnosticDirection(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0004");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取报告列表温馨提示
     *
     * @param userId
     * @param directionId
     */
    public static void getDiagnosticReportList(String userId, String directionId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0006");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("directionId", directionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取基础信息的三项admin的值
     *
     * @param userId
     * @param listener
     */
    public static void getSelfHelpUserBasicInfo(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0013");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 搜索短视频列表
     *
     * @param patientBean
     * @param key
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getSearchSmallVideoList(UserInfo_Bean patientBean, String key, int pageNo, int pageSize, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0015");
        // ObjectUtils.isEmpty treats a null bean as empty. A search with no user bean therefore
        // still sends the userId field, as an empty string.
        if (ObjectUtils.isEmpty(patientBean)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", patientBean.getUserId());
        }
        params.addBodyParameter("search", key);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 停止自诊清单
     *
     * @param userId
     * @param listener
     */
    public static void stopCurrentDiagnosticTask(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0014");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取出入量记录
     *
     * @param userId
     * @param pageNo
     * @param listener
     */
    public static void getIORecord(String userId, String pageNo, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "IO0001");
        params.addBodyParameter("userid", userId);
        // pageNo is already a String, so appending "" changes nothing except turning a null into
        // the literal text "null".
        params.addBodyParameter("pageNo", pageNo + "");
        // The page size is fixed at 10 here, and callers cannot request any other size.
        params.addBodyParameter("pageSize", 10 + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除出入量的数据
     *
     * @param userId
     * @param id
     * @param listener
     */
    public static void deleteIORecord(String userId, String id, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "IO0002");
        params.addBodyParameter("userid", userId);
        // A single id is sent under the plural key "ids".
        params.addBodyParameter("ids", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 修改出入量数据
     *
     * @param userId
     * @param date
     * @param time
     * @param value
     * @param type
     * @param id
     * @param listener
     */
    public static void modifyIORecord(String userId, String date, String time, String value, String type, String id, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "IO0003");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("date", date);
        params.addBodyParameter("time", time);
        // value is sent under the key "volume".
        params.addBodyParameter("volume", value);
        params.addBodyParameter("type", type);
        params.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 同步已经观看过的视频，此接口是同步新用户的数据
     *
     * @param userId
     * @param watchJsonStr
     * @param listener
     */
    public static void saveSynchSmallVideoSeeCount(String userId, String watchJsonStr, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0016");
        params.addBodyParameter("userid", userId);
        // watchJsonStr is sent as one form field exactly as the caller built it.
        params.addBodyParameter("watchJsonStr", watchJsonStr);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取每日复查提醒
     *
     * @param userId
     * @param date
     * @param listener
     */
    public static void getDisTaskList(String userId, String date, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DR0008");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("date", date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取复查的检查项目情况
     *
     * @param reviewId
     * @param listener
     */
    public static void getTodayTaskDisCheckProjectInfo(String reviewId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DR0010");
        params.addBodyParameter("reviewId", reviewId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取是否需要服务协议
     *
     * @param userId
     * @param productSN
     * @param listener
     */
    public static void getGoodsServiceAgreementSignStatus(String userId, String productSN, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SA0001");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("productSN", productSN);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取服务协议数据（以空的用户信息调用保存接口）
     *
     * @param userId
     * @param productSN
     * @param listener
     */
    public static void getGoodsServiceAgreementData(String userId, String productSN, ResultListener listener) {

        // This reads the agreement by sending the same SA0002 request used for saving, with name,
        // idCard, bankCard and address all set to empty strings. The four blanks must stay in that
        // positional order. Passing real values would make this identical to a save.
        saveGoodsServiceAgreementUserData(userId, productSN, "", "", "", "", listener);
    }


    /**
     * 保存服务协议
     *
     * @param userId
     * @param productSN
     * @param name
     * @param idCard
     * @param bankCard
     * @param address
     * @param listener
     */
    public static void saveGoodsServiceAgreementUserData(String userId, String productSN, String name, String idCard, String bankCard, String address, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SA0002");
        params.addBodyParameter("userid", userId);
        // productSN is sent under the key "agreements", not under "productSN" as in SA0001.
        params.addBodyParameter("agreements", productSN);
        params.addBodyParameter("name", name);
        params.addBodyParameter("idCard", idCard);
        params.addBodyParameter("address", address);
        // bankCard is sent under the key "account".
        params.addBodyParameter("account", bankCard);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 服务协议List
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getGoodsServiceAgreementList(String userId, int pageNo, int pageSize, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SA0004");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 查询标准食谱列表(SRE0003)
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getCookBookList(String userId, int pageNo, int pageSize, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SRE0003");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除标准食谱(SRE0002)
     *
     * @param userId
     * @param standardRecipeId
     * @param listener
     */
    public static void delCookBook(String userId, String standardRecipeId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SRE0002");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("standardRecipeId", standardRecipeId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 食谱详情(SRE0004)
     *
     * @param userId
     * @param standardRecipeId
     * @param listener
     */
    public static void getCookBookInfo(String userId, String standardRecipeId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SRE0004");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("standardRecipeId", standardRecipeId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存食谱(SRE0001)
     *
     * @param userId
     * @param standardRecipeId 为空时上传空字符串
     * @param title
     * @param figure
     * @param mealType
     * @param kacl
     * @param isTop
     * @param json
     * @param listener
     */
    public static void saveCookBookInfo(String userId, String standardRecipeId, String title, String figure, String mealType, String kacl, String isTop, String json, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SRE0001");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("id", standardRecipeId == null ? "" : standardRecipeId);
        params.addBodyParameter("name", title);
        params.addBodyParameter("figure", figure);
        params.addBodyParameter("mealType", mealType);
        // kacl is sent as "energy" and title as "name". Both strings pass through unchanged.
        params.addBodyParameter("energy", kacl);
        params.addBodyParameter("isTop", isTop);
        // The recipe detail JSON is passed as one form field. This method neither builds nor
        // checks it.
        params.addBodyParameter("standardRecipeDetail", json);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 标准食谱 复制到每日食谱
     *
     * @param userId
     * @param standardRecipeId
     * @param date
     * @param listener
     */
    public static void copyCookBookInfoToDay(String userId, String standardRecipeId, String date, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SRE0005");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("standardRecipeId", standardRecipeId);
        params.addBodyParameter("date", date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 查询患者的检查统计信息
     *
     * @param userid
     * @param listener
     */
    public static void getCheckReportNum(String userid, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "ER0004");
        params.addBodyParameter("userid", userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询检查记录清单(ER0003)
     *
     * @param userid
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getCheckReportList(String userid, int pageNo, int pageSize, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "ER0003");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 删除检查记录(ER0002)
     *
     * @param userid
     * @param id
     * @param listener
     */
    public static void delCheckReport(String userid, String id, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "ER0002");
        params.addBodyParameter("userid", userid);
        // id is sent under the key "examineRecordId".
        params.addBodyParameter("examineRecordId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 查询患者用药常用清单列表
     *
     * @param userId
     * @param listener
     */
    public static void getMedicationRoutine(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0005");
        params.addBodyParameter("patientId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存常用清单为用药记录的接口
     *
     * @param userId
     * @param day
     * @param listener
     */
    public static void saveMedicationRecordForRoutine(String userId, String day, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0009");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("dateTime", day);
        // cover is always sent as "1", and callers of this method cannot send any other value.
        params.addBodyParameter("cover", "1");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询用药记录
     *
     * @param userId
     * @param day
     * @param listener
     */
    public static void getMedicationRecordForDay(String userId, String day, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0008");
        params.addBodyParameter("patientId", userId);
        // The day is sent as "time" for this query but as "dateTime" when saving records in MR0003
        // and MR0009.
        params.addBodyParameter("time", day);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 用药删除
     *
     * @param userId
     * @param id
     * @param listener
     */
    public static void deleteMedicationRoutine(String userId, String id, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0007");
        params.addBodyParameter("patientId", userId);
        // id is sent under the key "medicationRoutineId".
        params.addBodyParameter("medicationRoutineId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 保存日常用药
     *
     * @param userId
     * @param save_bean
     * @param listener
     */
    public static void addMedicationRoutine(String userId, MedicationSave_Bean save_bean, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0006");
        params.addBodyParameter("patientId", userId);
        // save_bean must not be null. Its getters are called directly, so a null bean throws
        // NullPointerException to the caller and the listener is never invoked.
        params.addBodyParameter("medicationId", save_bean.getMedicationId());
        params.addBodyParameter("medication", save_bean.getMedication());
        params.addBodyParameter("dosage", save_bean.getDosage());
        params.addBodyParameter("unit", save_bean.getUnit());
        // takeTime is sent only when saving to the routine list. addMedicationRecordForDay sends
        // no takeTime.
        params.addBodyParameter("takeTime", save_bean.getTakeTime());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 保存用药记录
     *
     * @param userId
     * @param day
     * @param medicationId
     * @param listener
     */
    public static void addMedicationRecordForDay(String userId, String day, MedicationSave_Bean medicationId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0003");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("dateTime", day);
        // Despite its name, medicationId is the whole bean, not an id. It must not be null, for
        // the same reason as in addMedicationRoutine.
        params.addBodyParameter("medicationId", medicationId.getMedicationId());
        params.addBodyParameter("medication", medicationId.getMedication());
        params.addBodyParameter("dosage", medicationId.getDosage());
        params.addBodyParameter("unit", medicationId.getUnit());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 保存每日排便记录
     *
     * @param userId
     * @param id
     * @param time
     * @param list
     * @param listener
     */
    public static void editDefecation(String userId, String id, String time, List<DefecationDict_Bean> list, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20080");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("id", id);
        params.addBodyParameter("time", time);
        // The list must not be null, because iterating over null throws NullPointerException
        // before anything is sent. An empty list sends only requestCode, patientId, id and time.
        for (DefecationDict_Bean bean : list) {
            // Items whose selectPosition is empty are left out entirely rather than sent as blank
            // fields, so only answered items reach the server.
            if (ObjectUtils.isNotEmpty(bean.getSelectPosition())) {
                // The form key comes from each item's getEnName(), so the dictionary data defines
                // the field names of this request, not this code. The value is the position as
                // text, e.g. 2 becomes "2".
                params.addBodyParameter(bean.getEnName(), bean.getSelectPosition() + "");
            }
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存每日睡眠记录数据
     *
     * @param userid
     * @param currDate
     * @param stringBuilder
     * @param listener
     */
    public static void saveDaySleep(String userid, String currDate, String stringBuilder, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20076");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("time", currDate);
        // Despite its name, stringBuilder is a plain String and is sent unchanged as the "sleep"
        // field.
        params.addBodyParameter("sleep", stringBuilder);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取每日睡眠记录数据
     *
     * @param userid
     * @param currDate
     * @param listener
     */
    public static void getDaySleep(String userid, String currDate, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20084");
        params.addBodyParameter("userid", userid);
        // Reading a day's sleep uses the key "date", while saving it with P20076 puts the same day
        // under "time".
        params.addBodyParameter("date", currDate);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 睡眠设置
     *
     * @param userid
     * @param result
     * @param listener
     */
    public static void saveSleepCustom(String userid, String result, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20077");
        params.addBodyParameter("userid", userid);
        // result is sent unchanged as the "sleepHabit" field.
        params.addBodyParameter("sleepHabit", result);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 睡眠设置
     *
     * @param userid
     * @param listener
     */
    public static void getSleepCustom(String userid, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20078");
        params.addBodyParameter("userid", userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取当月的排便时间列表
     *
     * @param userid
     * @param currDate
     * @param listener
     */
    public static void getMonthDefecationTimeList(String userid, String currDate, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20079");
        params.addBodyParameter("patientId", userid);
        params.addBodyParameter("time", currDate);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


}
