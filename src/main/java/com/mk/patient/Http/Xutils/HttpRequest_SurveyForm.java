/*
 * Builds and posts the survey, scale, lab and follow-up form requests for the patient app. Each
 * static method creates an xUtils RequestParams aimed at HttpUrlPath.getBaseUrl(), so every call
 * goes to the same address and only the requestCode body field and the keys that follow it tell
 * the calls apart. Form answers arrive already serialized as strings, or as lists of beans whose
 * names become body keys, and are posted without any parsing or scoring here. The finished params
 * go to MyHttpUtils.getInstance().send with the application context, and the caller's
 * ResultListener receives the outcome; the class holds no fields and every method returns void.
 */
package com.mk.patient.Http.Xutils;

import com.mk.patient.Model.DailyScore_Bean;
import com.mk.patient.Model.NameValue_Bean;
import com.mk.patient.Utils.AppUtils;

import java.util.List;

import org.xutils.http.RequestParams;

/**
 * @Description: 问诊界面请求表单
 */

public class HttpRequest_SurveyForm {


    /**
     * 保存  提交/更新患者综合营养状况评估量表数据
     * @param userId 用户id
     * @param pmId 加密患者id
     * @param abs
     * @param assessAdviceDetailId
     * @param listener
     */

    public static void submitABSFormData(String userId, String pmId, String abs, String assessAdviceDetailId, ResultListener listener) {
        // The base URL is looked up on every call rather than cached, so an address override saved
        // in preferences applies to the very next request. The abs payload is posted exactly as
        // the caller serialized it.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0010");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("abs", abs);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        // The outcome is reported only through listener; this method hands the params off and
        // returns nothing to the caller.
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 保存   提交/更新ARN急重症病患者评估录入数据
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param acute
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveArnFormData(String userId, String pmId, String acute, String assessAdviceDetailId, ResultListener listener) {
        // Unlike most savers here, this one sends the user under the camel-case key userId; body
        // keys go out verbatim, so the spelling used with each request code has to stay as it is.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0041");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("acute", acute);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存  提交/更新基础数据采集(功能锻练)数据
     *
     * @param userId    用户id
     * @param pmId      加密患者id
     * @param functionTest
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveBasicDataCollection(String userId, String pmId, String functionTest, String assessAdviceDetailId, ResultListener listener) {
        // PD0014 carries the functional exercise data in functionTest, alongside the same user,
        // patient and assessAdviceDetailId keys the neighbouring savers attach.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0014");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("functionTest", functionTest);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 保存  多器官衰竭(MSOF)评分
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param dmsm
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveDMSM(String userId, String pmId, String dmsm, String assessAdviceDetailId, ResultListener listener) {
        // assessAdviceDetailId ties this submission to one assessment advice item and is added
        // unconditionally, with the same value the caller passed.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0044");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("dmsm", dmsm);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 保存    抑郁自评量表
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param had
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveHAD(String userId, String pmId, String had, String assessAdviceDetailId, ResultListener listener) {
        // Nothing is validated before sending, so an empty had string is posted in the same way as
        // a filled one.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0046");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("had", had);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 保存    格拉斯哥昏迷评分数据
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param gcs
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveGCSForm(String userId, String pmId, String gcs, String assessAdviceDetailId, ResultListener listener) {
        // gcs holds the already-serialized coma scale answers; this class does no scoring, only
        // transport.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0050");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("gcs", gcs);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 保存  抑郁自评量表数据
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param gloomyScale
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveHamdDepression(String userId, String pmId, String gloomyScale, String assessAdviceDetailId
            , ResultListener listener) {
        // Depression answers travel under gloomyScale with PD0013, while saveHAD posts to PD0046
        // and saveSDS to PD0047, so choosing the method is what chooses the request code and
        // payload key.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0013");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("gloomyScale", gloomyScale);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 保存  焦虑自评量表数据
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param anxietyScale
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveHamdAnxious(String userId, String pmId, String anxietyScale, String assessAdviceDetailId
            , ResultListener listener) {
        // Anxiety scale answers go under the anxietyScale key with PD0012; the user key is the
        // lowercase userid.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0012");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("anxietyScale", anxietyScale);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存  妊娠期糖尿病问卷数据
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param gestationalDiabetes
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void submitGestationalDiabetesSurveyData(String userId, String pmId, String gestationalDiabetes, String assessAdviceDetailId, ResultListener listener) {
        // gestationalDiabetes is the single payload key sent with PD0040.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0040");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("gestationalDiabetes", gestationalDiabetes);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 保存   胃肠功能问卷数据
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param stomach
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveGastrointestinalFunction(String userId, String pmId, String stomach, String assessAdviceDetailId
            , ResultListener listener) {
        // The gastrointestinal answers travel under the stomach key with PD0023.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0023");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("stomach", stomach);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

     /**
     * 保存  日常营养数据 列表
     * W30026查询营养摄入记录通过食物摄入,日期
     * @param userId               用户id
     * @param date
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void getTodayMajorNutrientsWeight(String userId,String patienId,String date, String assessAdviceDetailId, ResultListener listener) {

        // W30026 is sent with a date, and the patient goes under the key patientId, not the pmId
        // key the savers use, taking its value from the patienId argument. The date string is
        // passed through without any formatting here.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30026");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("patientId", patienId);
        params.addBodyParameter("date", date);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 保存  PD0042 提交/更新 ENC 重症损伤营养量表数据
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param nutrient
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveEncFormData(String userId, String pmId, String nutrient, String assessAdviceDetailId, ResultListener listener) {
        // Like saveArnFormData, PD0042 uses the camel-case userId key; the injury nutrition scale
        // answers go under nutrient.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0042");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("nutrient", nutrient);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存  提交食物摄入功能评风险评估（EFSA）数据
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param englobeFunction
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void submitIntakeFunctionQuestionnaireData(String userId, String pmId, String englobeFunction, String assessAdviceDetailId, ResultListener listener) {
        // This request code belongs to the SR series rather than PD but is posted to the same base
        // URL, so only the code and the englobeFunction key distinguish it.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SR0001");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("englobeFunction", englobeFunction);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存 肠道微生态评定表数据(PE)        P0039
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param intestinalEcosystem
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void submitIntestinalMicroecologyAssessmentFormData(String userId, String pmId, String intestinalEcosystem, String assessAdviceDetailId, ResultListener listener) {
        // The intestinal microecology answers go under intestinalEcosystem with request code
        // PD0039.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0039");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("intestinalEcosystem", intestinalEcosystem);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存  提交营养风险筛查（NRS2002）数据
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param screen
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void submitNutritionRiskScreeningFormData(String userId, String pmId, String screen, String assessAdviceDetailId, ResultListener listener) {
        // SC0001 with the screen key carries the nutrition risk screening answers; like SR0001 it
        // uses a prefix other than PD.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SC0001");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("screen", screen);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存 放疗患者态度调查表数据    P0038
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param taskAbility
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveRadiotherapyPatientAttitudeSurvey(String userId, String pmId, String taskAbility, String assessAdviceDetailId, ResultListener listener) {
        // taskAbility holds this survey's answers for PD0038; saveRPI posts a similarly described
        // survey under PD0037 with the intake key instead.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0038");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("taskAbility", taskAbility);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存 模块表单数据  PDYZ07
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param type                 模板id
     * @param content
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveTemplateForm(String userId, String pmId, String type, String content, String assessAdviceDetailId, ResultListener listener) {
        // One request code, PDYZ07, serves every template form: type selects the template and
        // content holds its filled-in data, so a new template is sent through this same method
        // with a different type value.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PDYZ07");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("type", type);
        params.addBodyParameter("content", content);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存 儿童睡眠评估量表  PD0053
     *
     * @param userId 用户id
     * @param sleep  儿童睡眠评估数据
     * @param listener
     */
    public static void saveChildSleep(String userId, String sleep, String assessAdviceDetailId,ResultListener listener) {
        // No patient id parameter exists, so pmId is filled from userId and the record is tied to
        // the same id as the submitting user.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0053");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("pmId", userId);
        params.addBodyParameter("sleep", sleep);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存 儿童生活质量量表  PD0054
     *
     * @param userId 用户id
     * @param life   儿童生活质量数据
     * @param listener
     */
    public static void saveChildLifeQuality(String userId, String life, String assessAdviceDetailId,ResultListener listener) {
        // Same shape as saveChildSleep: PD0054 with the life payload, and userId doubling as pmId.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0054");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("pmId", userId);
        params.addBodyParameter("life", life);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存 抑郁自评量表（SDS）    P0047
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param sds
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveSDS(String userId, String pmId, String sds, String assessAdviceDetailId, ResultListener listener) {
        // The sds payload goes with PD0047, under the lowercase userid key.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0047");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("sds", sds);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存 SLC90（SLC90）    P0045
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param scl
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveSLC90(String userId, String pmId, String scl, String assessAdviceDetailId, ResultListener listener) {
        // The payload key is scl, not the SLC90 in the method name; the posted key is what the
        // request carries.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0045");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("scl", scl);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存 放疗患者态度调查表数据(RPI)    P0037
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param intake
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveRPI(String userId, String pmId, String intake, String assessAdviceDetailId, ResultListener listener) {
        // intake carries the answers for PD0037, with the user under lowercase userid.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0037");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("intake", intake);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存  而慢性病调查问卷(PWE)   P0022
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param chronic
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void savePWE(String userId, String pmId, String chronic, String assessAdviceDetailId, ResultListener listener) {
        // The chronic key carries this questionnaire's answers for PD0022.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0022");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("chronic", chronic);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存   脑少儿适合营养评估(MIS)       P0021
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param malnutrition
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveMIS(String userId, String pmId, String malnutrition, String assessAdviceDetailId, ResultListener listener) {
        // The malnutrition key carries the assessment answers for PD0021.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0021");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("malnutrition", malnutrition);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存  运动评定表       P0016
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param sportSurvey
     * @param sportModeIds
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveSportsAssessmentSurvey(String userId, String pmId, String sportSurvey, String sportModeIds, String assessAdviceDetailId, ResultListener listener) {
        // Two payload fields are sent: sportSurvey with the survey answers and sportModeIds with
        // the chosen mode ids, both as caller-built strings, so any joining of several ids into
        // one string happens before this call.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0016");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("sportSurvey", sportSurvey);
        params.addBodyParameter("sportModeIds", sportModeIds);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存   食物摄入功能与风险评估（IFIA）    P0017
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param intakeFunctionHarm
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveIFIA(String userId, String pmId, String intakeFunctionHarm, String assessAdviceDetailId, ResultListener listener) {
        // intakeFunctionHarm goes with PD0017; submitIntakeFunctionQuestionnaireData posts a
        // related intake assessment through SR0001 instead.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0017");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("intakeFunctionHarm", intakeFunctionHarm);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存  布瑞斯托大便性状排序量表       P0018
     *
     * @param userId               用户id
     * @param pmId                 加密患者id
     * @param shitAssess
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void saveBristolStoolSort(String userId, String pmId, String shitAssess, String assessAdviceDetailId, ResultListener listener) {
        // shitAssess carries the stool-form scale choice for PD0018.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0018");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("shitAssess", shitAssess);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存    住院期间患者日常生活能力评分数据
     *
     * @param userId               用户id
     * @param dailyScores
     * @param totalScore           总分
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void submitHospitalizationDailyLifeAbilityScoreData(String userId, List<DailyScore_Bean> dailyScores
            , String totalScore, String assessAdviceDetailId, ResultListener listener) {
        // pmId is filled from userId, as in the child scale savers, since no separate patient id
        // is taken.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0004");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", userId);
        // totalScore comes from the caller; nothing here sums the item scores or checks them
        // against it.
        params.addBodyParameter("totalScore", totalScore);
        // Each item becomes its own body field, keyed by the bean's name with its current score as
        // value; for example beans named eat and dress scoring 10 and 5 add eat=10 and dress=5. An
        // empty list sends only the fixed fields, and a null list throws NullPointerException at
        // this loop.
        for (DailyScore_Bean dailyScore : dailyScores) {
            params.addBodyParameter(dailyScore.getName(), dailyScore.getCurrentScore());
        }
        // assessAdviceDetailId is added after the item fields here, while
        // submitHealthAnxietyScoreData adds it before them.
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存    健康焦虑数据
     *
     * @param userId               用户id
     * @param nameValues
     * @param totalScore           总分
     * @param assessAdviceDetailId
     * @param listener
     */
    public static void submitHealthAnxietyScoreData(String userId, List<NameValue_Bean> nameValues, String totalScore,
                                                    String assessAdviceDetailId, ResultListener listener) {
        // Health anxiety follows the same pattern with NameValue_Bean items, and userId again
        // fills pmId.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0006");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", userId);
        params.addBodyParameter("totalScore", totalScore);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        // Item names become body keys verbatim, so the beans' names decide which fields PD0006
        // receives; an empty list leaves only the fixed fields.
        for (NameValue_Bean nameValue_bean : nameValues) {
            params.addBodyParameter(nameValue_bean.getName(), nameValue_bean.getValue());
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 生化检验数据选项
     * @param userId 用户id
     * @param type  28-生化检验数据    29-血常规    30-尿常规
     * @param listener
     */
    public static void getBiochemicalTestsFormOption(String userId,String type,ResultListener listener){
        // Only requestCode and type are posted; the type value picks which lab option list is
        // requested, and the same type codes apply when saving through saveBiochemicalTestsForm.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0019");
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     *  保存生化检验表单数据
     * @param userId 用户id
     * @param pmId   加密患者id
     * @param assessAdviceDetailId
     * @param type 28-生化检验数据    29-血常规    30-尿常规
     * @param realValue
     * @param listener
     */
    public static void saveBiochemicalTestsForm(String userId,String pmId,String assessAdviceDetailId,String type,String realValue,ResultListener listener){
        // realValue holds the entered results as one caller-built string. The parameter order
        // differs from the other savers, with assessAdviceDetailId third and type fourth, so
        // callers passing arguments by position must follow it.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0020");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("realValue", realValue);
        params.addBodyParameter("type", type);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 获取随访表单
     * @param dischargeRecordsId  出院记录Id
     * @param listener
     */
    public static void getFollowUpFormInfo(String dischargeRecordsId,ResultListener listener){
        // visitType is fixed at 2 on every call, so this method requests only that one visit type;
        // dischargeRecordsId picks the discharge record whose follow-up form is fetched.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SF0002");
        params.addBodyParameter("dischargeRecordsId", dischargeRecordsId);
        params.addBodyParameter("visitType", "2");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存随访表单
     * @param userId 用户id
     * @param patientId  加密患者id
     * @param follow 规则 [{"torihicTypeId":"torihicTypeId","type":"1","follow":[{"formCatalogId":"formCatalogId","data":[{"Orders":"1","name":"name","formValueId":"formValueId","value":"value","type":"type"}]}]}]
     *
     * @param listener
     */
    public static void saveFollowUpFormInfo(String userId,String patientId,String follow,ResultListener listener){
        // follow is posted as ready-made JSON text that nothing here builds or checks; SF0004
        // carries no assessAdviceDetailId, and the patient goes under patientId.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SF0004");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("follow", follow);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }
    /**
     * 保存ADL评分表单
     * @param userId 用户id
     * @param taskId  目标id
     * @param listener
     */


    public static void saveADLForm(String userId,String content,String taskId,ResultListener listener){
        // The ADL result is linked to a task through taskId instead of an assessment advice item,
        // with no patient key; content is the caller's serialized form.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DR0011");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("content", content);
        params.addBodyParameter("taskId", taskId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);


    }









}
