/*
 * Fills a caller-supplied map that links route strings to target classes, so whoever reads that
 * map can turn a route string into a class. The class has no fields. Its one method, handle, makes
 * the same 334 put calls in the same fixed order on every call, so the resulting contents depend
 * only on what the map already held. Every key is a URI string with one shared scheme and host and
 * a different path. A lookup must use each key exactly as written, because keys are plain strings
 * compared with equals, and the paths follow no single naming style.
 */
package com.chenenyu.router.apt;

import com.mk.patient.ui.Circle.Course_More_Activity;
import com.mk.patient.ui.Circle.Message_Fans_List_Activity;
import com.mk.patient.Activity.MyCircleList_Activity;
import com.mk.patient.ui.Circle.DaRenBang_Activity;
import com.mk.patient.ui.Circle.DaysWeight21_Activity;
import com.mk.patient.ui.Circle.DaysWeight21_Calendar_Activity;
import com.mk.patient.ui.Circle.DaysWeight21_RankList_Activity;
import com.mk.patient.ui.Circle.Circle_Message_Activity;
import com.mk.patient.ui.Circle.CircleSecondLevel_Activity;
import com.mk.patient.ui.Circle.DaRenHomePage_Activity;
import com.mk.patient.ui.Circle.ReturnVisitHistory_Activity;
import com.mk.patient.ui.Circle.JoinCircle_Activity;
import com.mk.patient.ui.Circle.Course_Info_Activity;
import com.chenenyu.router.template.RouteTable;
import com.mk.patient.Activity.About_Activity;
import com.mk.patient.Activity.ActCalendar_Activity;
import com.mk.patient.Activity.ActionStatus_Activity;
import com.mk.patient.Activity.AddDietRecord_Activity;
import com.mk.patient.Activity.AddDiet_Activity;
import com.mk.patient.Activity.AddDiet_Info_Activity;
import com.mk.patient.Activity.AddDrugsInfo_Activity;
import com.mk.patient.Activity.AddExercise_Info_Activity;
import com.mk.patient.Activity.AddressList_Activity;
import com.mk.patient.Activity.Address_Activity;
import com.mk.patient.Activity.AgentWeb_Activity;
import com.mk.patient.Activity.AppointmentActivity;
import com.mk.patient.Activity.AsthmaDetails_Activity;
import com.mk.patient.Activity.AsthmaRecord_Activity;
import com.mk.patient.Activity.AsthmaStatistic_Activity;
import com.mk.patient.Activity.Asthma_Activity;
import com.mk.patient.Activity.BandBusiness_Activity;
import com.mk.patient.Activity.BandGoodsList_Activity;
import com.mk.patient.Activity.BindIng_PhoneNum_Activity;
import com.mk.patient.Activity.BloodGlucoseScale_Activity;
import com.mk.patient.Activity.BloodPressureAdd_Activity;
import com.mk.patient.Activity.BloodPressureDevice_Activity;
import com.mk.patient.Activity.BloodPressureHistory_Activity;
import com.mk.patient.Activity.BloodPressureRecord_Activity;
import com.mk.patient.Activity.BloodPresure_WaySelectActivity;
import com.mk.patient.Activity.BraceletBleBinding_Activity;
import com.mk.patient.Activity.BristolStoolRecord_Activity;
import com.mk.patient.Activity.BristolStoolSortScale_Activity;
import com.mk.patient.Activity.BusinessDescription_Activity;
import com.mk.patient.Activity.BusinessExperience_Activity;
import com.mk.patient.Activity.BusinessWay_Activity;
import com.mk.patient.Activity.CampaignEvaluation_Activity;
import com.mk.patient.Activity.Cart_Activity;
import com.mk.patient.Activity.CheckReportAdd_Activity;
import com.mk.patient.Activity.CheckReportInfo_Activity;
import com.mk.patient.Activity.CheckReportList_Activity;
import com.mk.patient.Activity.CheckReportMain_Activity;
import com.mk.patient.Activity.CircleMessagereMindList_Activity;
import com.mk.patient.Activity.CircleNote_Info_Activity;
import com.mk.patient.Activity.CircleRelease_Activity;
import com.mk.patient.Activity.CloudIntroduce_Activity;
import com.mk.patient.Activity.ConversationList_Activity;
import com.mk.patient.Activity.CookBookEdit_Activity;
import com.mk.patient.Activity.CookBookList_Activity;
import com.mk.patient.Activity.CustomFoodAdd_Activity;
import com.mk.patient.Activity.DefecationAdd_Activity;
import com.mk.patient.Activity.DefecationInfo_Activity;
import com.mk.patient.Activity.DefecationRecord_Activity;
import com.mk.patient.Activity.DietCopy_Activity;
import com.mk.patient.Activity.DietRecord_Activity;
import com.mk.patient.Activity.DietRecords_Statistics_Activity;
import com.mk.patient.Activity.DigestiveTractRecord_Activity;
import com.mk.patient.Activity.DigestivetractreInfo_Activity;
import com.mk.patient.Activity.DishesAdd_Activity;
import com.mk.patient.Activity.EnergyRecord_Activity;
import com.mk.patient.Activity.EquipmentBinding_Activity;
import com.mk.patient.Activity.EventStatus_Activity;
import com.mk.patient.Activity.EventTargetInfo_Activity;
import com.mk.patient.Activity.ExerciseList_Activity;
import com.mk.patient.Activity.ExpressAdd_Activity;
import com.mk.patient.Activity.FindDoctor_Activity;
import com.mk.patient.Activity.FoodBank_Activity;
import com.mk.patient.Activity.FoodScaleForSky_Activity;
import com.mk.patient.Activity.FoodScale_Activity;
import com.mk.patient.Activity.ForgetPwd_Activity;
import com.mk.patient.Activity.GlycemicAddDiet_Activity;
import com.mk.patient.Activity.GlycemicAddDrug_Activity;
import com.mk.patient.Activity.GlycemicAddSport_Activity;
import com.mk.patient.Activity.GlycemicAddWeight_Activity;
import com.mk.patient.Activity.GlycemicAdd_Activity;
import com.mk.patient.Activity.GlycemicDevice_Activity;
import com.mk.patient.Activity.GlycemicInfo_Activity;
import com.mk.patient.Activity.GlycemicRecord_Activity;
import com.mk.patient.Activity.GoodsDetails_Activity;
import com.mk.patient.Activity.GoodsList_Activity;
import com.mk.patient.Activity.GoodsServiceAgreementAdd_Activity;
import com.mk.patient.Activity.GoodsServiceAgreementSign_Activity;
import com.mk.patient.Activity.GoodsServiceAgreementSigner_Activity;
import com.mk.patient.Activity.GroupFile_Activity;
import com.mk.patient.Activity.GroupInfo_Activity;
import com.mk.patient.Activity.GroupNoticeEdit_Activity;
import com.mk.patient.Activity.GroupNotice_Activity;
import com.mk.patient.Activity.GrowingTree_Activity;
import com.mk.patient.Activity.HealthRecordInfo_Activity;
import com.mk.patient.Activity.HealthRecords_Activity;
import com.mk.patient.Activity.HeartRate_Activity;
import com.mk.patient.Activity.HospitalList_Activity;
import com.mk.patient.Activity.IOList_Activity;
import com.mk.patient.Activity.JiFenDetail_Activity;
import com.mk.patient.Activity.JiFenGoodsDetail_Activity;
import com.mk.patient.Activity.JiFenGoodsList_Activity;
import com.mk.patient.Activity.JiFenPaySuccess_Activity;
import com.mk.patient.Activity.JiFenPay_Activity;
import com.mk.patient.Activity.Knowledge_Activity;
import com.mk.patient.Activity.Login_Activity;
import com.mk.patient.Activity.LotteryAddress_Activity;
import com.mk.patient.Activity.LotteryChildHeight_Activity;
import com.mk.patient.Activity.MainActivity;
import com.mk.patient.Activity.MealRecord_History_Activity;
import com.mk.patient.Activity.MedicalPrescription_Activity;
import com.mk.patient.Activity.MedicalReport_Activity;
import com.mk.patient.Activity.MedicalReport_Info_Activity;
import com.mk.patient.Activity.MedicationList_Activity;
import com.mk.patient.Activity.MedicationRecordNew_Activity;
import com.mk.patient.Activity.MedicationRecord_Activity;
import com.mk.patient.Activity.MedicationRoutine_Activity;
import com.mk.patient.Activity.MessageDetail_Activity;
import com.mk.patient.Activity.Message_Activity;
import com.mk.patient.Activity.ModifyPw_Activity;
import com.mk.patient.Activity.MonitoringTask_Activity;
import com.mk.patient.Activity.MyDevices_Activity;
import com.mk.patient.Activity.MyDoctor_Activity;
import com.mk.patient.Activity.MyFile_Activity;
import com.mk.patient.Activity.MyMsgList_Activity;
import com.mk.patient.Activity.NoteDetails_Activity;
import com.mk.patient.Activity.NutritionAdvice_Activity;
import com.mk.patient.Activity.OrderInfo_Activity;
import com.mk.patient.Activity.OrderRefundInfo_Activity;
import com.mk.patient.Activity.OrderReturn_Activity;
import com.mk.patient.Activity.OrderTypeActivity;
import com.mk.patient.Activity.PersonalInfo_Activity;
import com.mk.patient.Activity.PersonalInfo_Sdyy_Activity;
import com.mk.patient.Activity.PharmacyRecord_Activity;
import com.mk.patient.Activity.PrescriptionFunctional_Activity;
import com.mk.patient.Activity.PrescriptionInHospitalInfo_Activity;
import com.mk.patient.Activity.PrescriptionInHospital_PaySucess_Activity;
import com.mk.patient.Activity.PrescriptionNewActivity;
import com.mk.patient.Activity.PrescriptionNutrientActivity;
import com.mk.patient.Activity.ProEducationList_Activity;
import com.mk.patient.Activity.ProteinRecord_Activity;
import com.mk.patient.Activity.ProtocolInfo_Activity;
import com.mk.patient.Activity.Register_FristStep_Activity;
import com.mk.patient.Activity.Register_NextStep_Activity;
import com.mk.patient.Activity.ReturnLogistics_Activity;
import com.mk.patient.Activity.SNCode_Binding_Activity;
import com.mk.patient.Activity.ScanEquipment_Activity;
import com.mk.patient.Activity.ScanZXing_Activity;
import com.mk.patient.Activity.SchemeCurrent_Activity;
import com.mk.patient.Activity.SchemeCurrent_sdyy_Activity;
import com.mk.patient.Activity.Select_FoodScale_Activity;
import com.mk.patient.Activity.ShuiMian_Activity;
import com.mk.patient.Activity.ShuiMian_YunDong_Activity;
import com.mk.patient.Activity.SignaturePad_Activity;
import com.mk.patient.Activity.SleepRecord_Activity;
import com.mk.patient.Activity.Sleep_Activity;
import com.mk.patient.Activity.SportRecordAdd_Activity;
import com.mk.patient.Activity.SportRecord_Activity;
import com.mk.patient.Activity.SportScale_Today_Activity;
import com.mk.patient.Activity.Sport_Scale_Activity;
import com.mk.patient.Activity.StoreIntro_Activity;
import com.mk.patient.Activity.Store_Activity;
import com.mk.patient.Activity.SymptomAdd_Activity;
import com.mk.patient.Activity.SymptomDetails_Activity;
import com.mk.patient.Activity.SymptomInfo_Activity;
import com.mk.patient.Activity.SymptomRecord_Activity;
import com.mk.patient.Activity.SystemMessage_Activity;
import com.mk.patient.Activity.TiZhong_Record_Activity;
import com.mk.patient.Activity.TodayTasks_Activity;
import com.mk.patient.Activity.Today_Life_Activity;
import com.mk.patient.Activity.Vocations_Activity;
import com.mk.patient.Activity.WeighingAdd_Activity;
import com.mk.patient.Activity.WeighingScaleDaBai_Activity;
import com.mk.patient.Activity.WeighingScaleYuYue_Activity;
import com.mk.patient.Activity.WeighingScale_Today_Activity;
import com.mk.patient.Activity.WeightHistory_Activity;
import com.mk.patient.Activity.WeightRecord_Activity;
import com.mk.patient.Activity.WeightingScaleAdd_Activity;
import com.mk.patient.Activity.Whr_Activity;
import com.mk.patient.Activity.XJAndZXPrescriptionList_Activity;
import com.mk.patient.Activity.YaoWei_Record_Activity;
import com.mk.patient.ui.ActionLog.ActionLogList_Activity;
import com.mk.patient.ui.ActionLog.ActionLog_Template_Activity;
import com.mk.patient.ui.ActionLog.ActionLog_Template_Behavior_Activity;
import com.mk.patient.ui.ActionLog.ActionLog_Template_Mission_Activity;
import com.mk.patient.ui.ActionLog.ActionLog_Write_Activity;
import com.mk.patient.ui.CloudClinic.CloudClinicChatListActivity;
import com.mk.patient.ui.CloudClinic.CloudClinic_Activity;
import com.mk.patient.ui.CloudClinic.DiseaseBusinessInfo_Activity;
import com.mk.patient.ui.CloudClinic.HotMdtTeams_Activity;
import com.mk.patient.ui.CloudClinic.MdtTeamInfo_Activity;
import com.mk.patient.ui.CloudClinic.SuccessfulCases_Activity;
import com.mk.patient.ui.Community.ArticleDetails_Activity;
import com.mk.patient.ui.Community.BehaviorArticleDetails_Activity;
import com.mk.patient.ui.Community.BusinessDetails_Activity;
import com.mk.patient.ui.Community.ChannelEdit_Activity;
import com.mk.patient.ui.Community.CircleSortSelect_Activity;
import com.mk.patient.ui.Community.CommunityDynamicRelease_Activity;
import com.mk.patient.ui.Community.CommunitySearchPeople_Activity;
import com.mk.patient.ui.Community.CommunitySearch_Activity;
import com.mk.patient.ui.Community.CommunityTopicArticleRelease_Activity;
import com.mk.patient.ui.Community.CreationTemplate_Activity;
import com.mk.patient.ui.Community.DiaryRelease_Temp_Activity;
import com.mk.patient.ui.Community.DiseaseArticleDetails_Activity;
import com.mk.patient.ui.Community.DynamicArticleDetails_Activity;
import com.mk.patient.ui.Community.Forward_Activity;
import com.mk.patient.ui.Community.LinkPeople_Activity;
import com.mk.patient.ui.Community.LinkTalk_Activity;
import com.mk.patient.ui.Community.SmallVideoDetails_Activity;
import com.mk.patient.ui.Community.SmallVideoRelease_Activity;
import com.mk.patient.ui.Community.SubComment_Activity;
import com.mk.patient.ui.Community.TalkDetails_Activity;
import com.mk.patient.ui.Community.TalkList_Activity;
import com.mk.patient.ui.Community.TopicList_Activity;
import com.mk.patient.ui.Community.UserHomePage_Activity;
import com.mk.patient.ui.Community.UserHomePage_Follow_Activity;
import com.mk.patient.ui.Community.VideoInfo_Activity;
import com.mk.patient.ui.Community.VideoList_Activity;
import com.mk.patient.ui.QA.QAAnswerDetail_Activity;
import com.mk.patient.ui.QA.QAHome_Activity;
import com.mk.patient.ui.QA.QAQuestionDetail_Activity;
import com.mk.patient.ui.QA.QARaiseQuestion_Activity;
import com.mk.patient.ui.QA.QAReleaseAnswer_Activity;
import com.mk.patient.ui.QA.QAReplyDetail_Activity;
import com.mk.patient.ui.QA.QASearchResult_Activity;
import com.mk.patient.ui.QA.QASeekDiagnosis_Activity;
import com.mk.patient.ui.QA.QASubmitReply_Activity;
import com.mk.patient.ui.UserCenter.AccountAuthorization_Activity;
import com.mk.patient.ui.UserCenter.ArticleCollection_Activity;
import com.mk.patient.ui.UserCenter.BaseUrl_Activity;
import com.mk.patient.ui.UserCenter.BlackList_Activity;
import com.mk.patient.ui.UserCenter.Collection_Activity;
import com.mk.patient.ui.UserCenter.DigitalProducts_Activity;
import com.mk.patient.ui.UserCenter.DisCheckProjectEditActivity;
import com.mk.patient.ui.UserCenter.EditUserInfo_Activity;
import com.mk.patient.ui.UserCenter.Edit_Phone_Activity;
import com.mk.patient.ui.UserCenter.Edit_UserBasicInfo_Activity;
import com.mk.patient.ui.UserCenter.FansList_Activity;
import com.mk.patient.ui.UserCenter.FeedBack_Activity;
import com.mk.patient.ui.UserCenter.FollowList_Activity;
import com.mk.patient.ui.UserCenter.IDCardAuth_Activity;
import com.mk.patient.ui.UserCenter.InHosEdit_Activity;
import com.mk.patient.ui.UserCenter.InHosList_Activity;
import com.mk.patient.ui.UserCenter.MedicalHistoryEdit_Activity;
import com.mk.patient.ui.UserCenter.MedicalHistory_Activity;
import com.mk.patient.ui.UserCenter.MedicalRecordList_Activity;
import com.mk.patient.ui.UserCenter.MyPosting_Activity;
import com.mk.patient.ui.UserCenter.MyQRCode_Activity;
import com.mk.patient.ui.UserCenter.MyServiceAgreement_Activity;
import com.mk.patient.ui.UserCenter.NickName_Activity;
import com.mk.patient.ui.UserCenter.PDFSee_Activity;
import com.mk.patient.ui.UserCenter.ProcessInfo_Activity;
import com.mk.patient.ui.UserCenter.ProcessList_Activity;
import com.mk.patient.ui.UserCenter.ProgressNoteDailyActivity;
import com.mk.patient.ui.UserCenter.ProgressNoteDoctorActivity;
import com.mk.patient.ui.UserCenter.ProgressNoteHealthActivity;
import com.mk.patient.ui.UserCenter.ScoreSystem_Activity;
import com.mk.patient.ui.UserCenter.Setting_Activity;
import com.mk.patient.ui.UserCenter.UserInfo_Activity;
import com.mk.patient.ui.UserCenter.VisitList_Activity;
import com.mk.patient.ui.bodyWeight.Select_BodyFat_Activity;
import com.mk.patient.ui.diagnose.DiagnoseHistoryReportList_Activity;
import com.mk.patient.ui.diagnose.DiagnoseReport_Activity;
import com.mk.patient.ui.diagnose.DiagnoseRisk_Activity;
import com.mk.patient.ui.diagnose.IMAForm_Activity;
import com.mk.patient.ui.diagnose.SHDietForm_Activity;
import com.mk.patient.ui.diagnose.SelfHelp_Activity;
import com.mk.patient.ui.finddoctor.DoctorHome_Activity;
import com.mk.patient.ui.finddoctor.DoctorRelease_Activity;
import com.mk.patient.ui.findservice.CharaDiag_Activity;
import com.mk.patient.ui.findservice.ChineseMedicineFeatures_Activity;
import com.mk.patient.ui.findservice.DietNutrition_Activity;
import com.mk.patient.ui.findservice.DoorTesting_Activity;
import com.mk.patient.ui.findservice.FindService_Activity;
import com.mk.patient.ui.findservice.HomeTestingType_Activity;
import com.mk.patient.ui.findservice.HomeTesting_Activity;
import com.mk.patient.ui.findservice.IntservGoodsList_Activity;
import com.mk.patient.ui.findservice.PhyRecure_Activity;
import com.mk.patient.ui.findservice.PhysicaServices_Activity;
import com.mk.patient.ui.findservice.PsyTrain_Activity;
import com.mk.patient.ui.findservice.PublicityEducation_Activity;
import com.mk.patient.ui.login.BindPhone_Activity;
import com.mk.patient.ui.login.LoginNew_Activity;
import com.mk.patient.ui.login.PhoneLogin_Activity;
import com.mk.patient.ui.login.RegisterInfo_Activity;
import com.mk.patient.ui.login.Register_Scan_Activity;
import com.mk.patient.ui.login.SelectDoctor_Activity;
import com.mk.patient.ui.login.SelectHospital_Activity;
import com.mk.patient.ui.surveyform.ABS_Activity;
import com.mk.patient.ui.surveyform.AcuteRadiationInjury_AssessmentFormActivity;
import com.mk.patient.ui.surveyform.BasicDataCollectionActivity;
import com.mk.patient.ui.surveyform.BiochemicalTestsForm_Activity;
import com.mk.patient.ui.surveyform.BiochemicalTestsRecord_Activity;
import com.mk.patient.ui.surveyform.BiochemicalTests_Activity;
import com.mk.patient.ui.surveyform.BristolStoolSortScaleFormActivity;
import com.mk.patient.ui.surveyform.ChildLifeQualityActivity;
import com.mk.patient.ui.surveyform.ChildSleepActivity;
import com.mk.patient.ui.surveyform.DMSMActivity;
import com.mk.patient.ui.surveyform.DietaryIntakeQuestionnaireActivity;
import com.mk.patient.ui.surveyform.EnteralNutritionConsumptionFormActivity;
import com.mk.patient.ui.surveyform.FollowUpFormActivity;
import com.mk.patient.ui.surveyform.GastrointestinalFunctionActivity;
import com.mk.patient.ui.surveyform.GestationalDiabetesSurveyActivity;
import com.mk.patient.ui.surveyform.GlasgowComaScaleActivity;
import com.mk.patient.ui.surveyform.HADActivity;
import com.mk.patient.ui.surveyform.HamdAnxiousActivity;
import com.mk.patient.ui.surveyform.HamdDepressionActivity;
import com.mk.patient.ui.surveyform.HealthAnxietyScore_Activity;
import com.mk.patient.ui.surveyform.HealthIntervention_FormActivity;
import com.mk.patient.ui.surveyform.HospitalizationDailyLifeAbilityScore_Activity;
import com.mk.patient.ui.surveyform.IntakeFunctionQuestionnaireActivity;
import com.mk.patient.ui.surveyform.IntakeFunctionalImpairmentRatingScaleActivity;
import com.mk.patient.ui.surveyform.IntestinalMicroecologyAssessmentFormActivity;
import com.mk.patient.ui.surveyform.KpsInfo_Activity;
import com.mk.patient.ui.surveyform.KpsList_Activity;
import com.mk.patient.ui.surveyform.LifestyleBehaviorSurvey_Activity;
import com.mk.patient.ui.surveyform.MISActivity;
import com.mk.patient.ui.surveyform.NutritionRiskScreeningFormActivity;
import com.mk.patient.ui.surveyform.PWEActivity;
import com.mk.patient.ui.surveyform.PgSgaActivity;
import com.mk.patient.ui.surveyform.PgSgaGuidleActivity;
import com.mk.patient.ui.surveyform.QOL_FromActivity;
import com.mk.patient.ui.surveyform.RadioTherapyAdd_Activity;
import com.mk.patient.ui.surveyform.RadioTherapySurvey_Activity;
import com.mk.patient.ui.surveyform.RadiotherapyPatientAttitudeSurveyActivity;
import com.mk.patient.ui.surveyform.RadiotherapyPatientIntakeSurveyActivity;
import com.mk.patient.ui.surveyform.SCLActivity;
import com.mk.patient.ui.surveyform.SDSActivity;
import com.mk.patient.ui.surveyform.SportTypeListActivity;
import com.mk.patient.ui.surveyform.SportsAssessmentSurveyActivity;
import com.mk.patient.ui.surveyform.SurveyFormWebActivity;
import com.mk.patient.ui.surveyform.SurveyForms_Activity;

import java.util.Map;

/**
 * Implements the router template's RouteTable contract with one method and no state. Any number of
 * instances can exist, and each fills a map identically, so nothing depends on which instance is
 * used or how many times one is created.
 */
public class AppRouteTable implements RouteTable {
    /**
     * handle only adds entries and never clears or removes any, so keys already in collector that
     * this table does not list survive the call. A listed key that is already present is
     * overwritten, because Map.put keeps only the latest value. A null collector throws
     * NullPointerException at the first put. Any exception thrown by put ends the method at that
     * entry and keeps the earlier entries, so a map that rejects writes may be left partly filled.
     */
    @Override
    public void handle(Map<String, Class<?>> collector) {
        // Only the path after the shared scheme and host tells routes apart. Looking up the path
        // ACT_LOTTERY_ADDRESS finds LotteryAddress_Activity, while ACT_LOTTERY_CHILD_HEIGHT,
        // registered further down, is an unrelated key with its own class. Keys are whole strings,
        // so a shared prefix creates no link between entries.
        collector.put("native://patient.MK.com/ACT_LOTTERY_ADDRESS", LotteryAddress_Activity.class);
        // Five glycemic add routes are spread through the table. GLYCEMICADDWEIGHT,
        // GLYCEMICADDSPORT, GLYCEMICADDDIET and GLYCEMICADDDRUG are in upper case, while
        // actAddGlycemic, for GlycemicAdd_Activity, is in camel case. These keys differ from one
        // another, so the order of their puts has no effect on lookups, and a new route can be
        // inserted at any point.
        collector.put("native://patient.MK.com/GLYCEMICADDWEIGHT", GlycemicAddWeight_Activity.class);
        collector.put("native://patient.MK.com/ACT_LINKPEOPLE", LinkPeople_Activity.class);
        collector.put("native://patient.MK.com/ACT_COOKBOOK_EDIT", CookBookEdit_Activity.class);
        collector.put("native://patient.MK.com/ACT_TODAY_LIFE", Today_Life_Activity.class);
        // Paths mix three styles: upper case with an ACT_ prefix, camel case starting with act,
        // and bare words such as WHR or DMSM. String keys match case-sensitively, so actDietCopy
        // would not be found under ACTDIETCOPY or actdietcopy.
        collector.put("native://patient.MK.com/actDietCopy", DietCopy_Activity.class);
        // The path need not echo the class name. HEARRATE_SCALE_TODAY is the only key in this
        // table that leads to HeartRate_Activity, so callers must use this exact spelling to reach
        // that class.
        collector.put("native://patient.MK.com/HEARRATE_SCALE_TODAY", HeartRate_Activity.class);
        // actPersonalInfo_sdyy and the later actPersonalInfo are different strings that lead to
        // different classes: PersonalInfo_Sdyy_Activity here and PersonalInfo_Activity there. A
        // lookup never falls back from one key to the other. SchemeCurrent and SchemeCurrentsDYY
        // behave the same way.
        collector.put("native://patient.MK.com/actPersonalInfo_sdyy", PersonalInfo_Sdyy_Activity.class);
        collector.put("native://patient.MK.com/MESSAGE_DETAIL", MessageDetail_Activity.class);
        collector.put("native://patient.MK.com/ACT_MIS", MISActivity.class);
        // ACT_COMMUNITY_SEARCH_PEOPLE and the later ACT_COMMUNITY_SEARCH are separate keys for two
        // different search classes. Exact matching means the longer key can never be reached by
        // trimming it to the shorter one.
        collector.put("native://patient.MK.com/ACT_COMMUNITY_SEARCH_PEOPLE", CommunitySearchPeople_Activity.class);
        collector.put("native://patient.MK.com/RadioTherapyAdd", RadioTherapyAdd_Activity.class);
        collector.put("native://patient.MK.com/ACT_EVENT_STATUS", EventStatus_Activity.class);
        collector.put("native://patient.MK.com/actGoodsDetails", GoodsDetails_Activity.class);
        collector.put("native://patient.MK.com/ACT_COMMUNITY_VIDEOINFO", VideoInfo_Activity.class);
        // Three login routes resolve to three different classes: actLogin_New to
        // LoginNew_Activity, actLogin to Login_Activity and actLoginPHONE to PhoneLogin_Activity.
        // Login_Activity and the other two come from different packages, which the imports decide.
        collector.put("native://patient.MK.com/actLogin_New", LoginNew_Activity.class);
        collector.put("native://patient.MK.com/QR_RELEASE_ANSWER", QAReleaseAnswer_Activity.class);
        collector.put("native://patient.MK.com/actAddExerciseInfo", AddExercise_Info_Activity.class);
        // HAMDDEPRESSION here and HAMDANXIOUS further down are paired survey routes with separate
        // classes. Both use a bare upper-case path with no ACT_ prefix.
        collector.put("native://patient.MK.com/HAMDDEPRESSION", HamdDepressionActivity.class);
        collector.put("native://patient.MK.com/CircleNote_Info", CircleNote_Info_Activity.class);
        // GROUP_INFO, GROUP_NOTICE, GROUP_NOTICE_EDIT and GROUP_FILE share the GROUP_ prefix
        // without an ACT_ in front. The notice and notice-edit keys overlap in text but map to
        // GroupNotice_Activity and GroupNoticeEdit_Activity respectively.
        collector.put("native://patient.MK.com/GROUP_INFO", GroupInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_NUTRITION_ADVICE", NutritionAdvice_Activity.class);
        // Device routes use different styles: equipmentBinding and ScanEquipment here, and
        // SNCode_Binding, BraceletBleBinding and MyDevices later on. Each must be requested with
        // its own capitalisation, because the map does no case folding.
        collector.put("native://patient.MK.com/equipmentBinding", EquipmentBinding_Activity.class);
        collector.put("native://patient.MK.com/ACT_CHANNELEDIT", ChannelEdit_Activity.class);
        collector.put("native://patient.MK.com/ACT_FIND_SERVICE", FindService_Activity.class);
        collector.put("native://patient.MK.com/JI_FEN_PAY_SUCCESS", JiFenPaySuccess_Activity.class);
        collector.put("native://patient.MK.com/GLASGOW_COMA_SCALE", GlasgowComaScaleActivity.class);
        collector.put("native://patient.MK.com/ACT_DISCHECK_PROJECT_EDIT", DisCheckProjectEditActivity.class);
        collector.put("native://patient.MK.com/ACT_DISEASEARTICLEDETAILS", DiseaseArticleDetails_Activity.class);
        // actGlycemic opens GlycemicRecord_Activity, not a class named after the key. The related
        // detail and device screens sit under GlycemicInfo and actAddGlycemicdEVICE, with the
        // mixed case kept exactly as written.
        collector.put("native://patient.MK.com/actGlycemic", GlycemicRecord_Activity.class);
        collector.put("native://patient.MK.com/ACT_DOCTOR_HOME", DoctorHome_Activity.class);
        collector.put("native://patient.MK.com/actMyDoctor", MyDoctor_Activity.class);
        collector.put("native://patient.MK.com/weighingScaleToday", WeighingScale_Today_Activity.class);
        collector.put("native://patient.MK.com/ACT_PROTERN_RECORD", ProteinRecord_Activity.class);
        collector.put("native://patient.MK.com/QR_QUESTION_DETAIL", QAQuestionDetail_Activity.class);
        collector.put("native://patient.MK.com/actMedicalReportInfo", MedicalReport_Info_Activity.class);
        collector.put("native://patient.MK.com/CONVERSATION_LIST", ConversationList_Activity.class);
        // Five action-log routes lead to ui.ActionLog classes: ACT_ACTIONLOGLIST, the three
        // ACT_ACTIONLOG_TEMPLATE variants and ACT_ACTIONLOG_WRITE. The key
        // ACT_ACTIONLOG_TEMPLATE_ACTION resolves to ActionLog_Template_Mission_Activity, so the
        // class name cannot be inferred from the path.
        collector.put("native://patient.MK.com/ACT_ACTIONLOGLIST", ActionLogList_Activity.class);
        // ACT_COMMIUNITYRELEASE and ACT_COMMIUNITYRELEASE_TOPICARTICLE use the COMMIUNITY
        // spelling, while the search routes above use COMMUNITY. A caller has to copy each key
        // literally rather than build it from a common stem.
        collector.put("native://patient.MK.com/ACT_COMMIUNITYRELEASE", CommunityDynamicRelease_Activity.class);
        // IMA here and ACT_IMA_FORM further down are different keys for different classes. This
        // one is in the surveyform package, and the other is IMAForm_Activity in the diagnose
        // package.
        collector.put("native://patient.MK.com/IMA", IntestinalMicroecologyAssessmentFormActivity.class);
        collector.put("native://patient.MK.com/ACT_PDF_SEE", PDFSee_Activity.class);
        collector.put("native://patient.MK.com/ACT_INTSERV_GOODS_LIST", IntservGoodsList_Activity.class);
        collector.put("native://patient.MK.com/ProcessInfo", ProcessInfo_Activity.class);
        collector.put("native://patient.MK.com/WHR", Whr_Activity.class);
        collector.put("native://patient.MK.com/ScanEquipment", ScanEquipment_Activity.class);
        collector.put("native://patient.MK.com/ACT_DIAGNOSE_REPORT", DiagnoseReport_Activity.class);
        collector.put("native://patient.MK.com/ACT_HOME_TESTING", HomeTesting_Activity.class);
        collector.put("native://patient.MK.com/ACT_BALCKLIST", BlackList_Activity.class);
        // The bare key Prescription leads to PrescriptionNewActivity. PrescriptionFunctional and
        // NutritionalprescriptionInfo are separate routes, the latter resolving to
        // PrescriptionNutrientActivity.
        collector.put("native://patient.MK.com/Prescription", PrescriptionNewActivity.class);
        // The three ACT_BIOCHEMICALTESTS_ keys end in SELECT, RECORD and FORM. They map to
        // BiochemicalTests_Activity, BiochemicalTestsRecord_Activity and
        // BiochemicalTestsForm_Activity, so the SELECT suffix is the one that points at the class
        // without a suffix.
        collector.put("native://patient.MK.com/ACT_BIOCHEMICALTESTS_SELECT", BiochemicalTests_Activity.class);
        collector.put("native://patient.MK.com/ACT_INHOS_EDIT", InHosEdit_Activity.class);
        collector.put("native://patient.MK.com/actRecordYW", YaoWei_Record_Activity.class);
        collector.put("native://patient.MK.com/ACT_CHARA_DIAG", CharaDiag_Activity.class);
        collector.put("native://patient.MK.com/actLogin", Login_Activity.class);
        collector.put("native://patient.MK.com/ACT_DOCTOR_BUSINESSDETAILS", BusinessDetails_Activity.class);
        collector.put("native://patient.MK.com/GoodsLit", GoodsList_Activity.class);
        collector.put("native://patient.MK.com/GROUP_NOTICE", GroupNotice_Activity.class);
        collector.put("native://patient.MK.com/ACT_BIOCHEMICALTESTS_RECORD", BiochemicalTestsRecord_Activity.class);
        // DEFECATIONRECORD and DEFECATIONINFO have no ACT_ prefix or underscore, while the add
        // screen later sits under ACT_DEFECATIONADD. All three keys must be matched in their own
        // form.
        collector.put("native://patient.MK.com/DEFECATIONRECORD", DefecationRecord_Activity.class);
        // ACT_CIRCLE_COLLECTION resolves to Collection_Activity from the UserCenter package.
        // ACT_ARTICLECOLLECTION, a few lines later, resolves to ArticleCollection_Activity in the
        // same package.
        collector.put("native://patient.MK.com/ACT_CIRCLE_COLLECTION", Collection_Activity.class);
        collector.put("native://patient.MK.com/ACT_SELECT_BODYFAT", Select_BodyFat_Activity.class);
        collector.put("native://patient.MK.com/ACT_USERHOMEPAGE", UserHomePage_Activity.class);
        // Four diet keys lead to four different classes: actRecordDiet to DietRecord_Activity,
        // actAddDiet to AddDiet_Activity, actAddDietInfo to AddDiet_Info_Activity and
        // actAddRecordDiet to AddDietRecord_Activity. The order of words in the key decides which
        // class is found.
        collector.put("native://patient.MK.com/actRecordDiet", DietRecord_Activity.class);
        collector.put("native://patient.MK.com/ACT_PGSGA", PgSgaActivity.class);
        // ACT_CLOUDCLINIC and ACT_CLOUDCLINICCHATLIST lead to classes in the CloudClinic package.
        // ACT_CLOUD_INTRODUCE, with its underscore, leads to CloudIntroduce_Activity in the
        // Activity package.
        collector.put("native://patient.MK.com/ACT_CLOUDCLINIC", CloudClinic_Activity.class);
        collector.put("native://patient.MK.com/DMSM", DMSMActivity.class);
        collector.put("native://patient.MK.com/GESTATIONALDIABETES", GestationalDiabetesSurveyActivity.class);
        collector.put("native://patient.MK.com/ProcessList", ProcessList_Activity.class);
        collector.put("native://patient.MK.com/ACT_CART", Cart_Activity.class);
        collector.put("native://patient.MK.com/XJANDZXPRESCRIPTIONLIST", XJAndZXPrescriptionList_Activity.class);
        collector.put("native://patient.MK.com/actAddress", Address_Activity.class);
        // Medication routes mix prefixes. MEDICATION_RECORD, MEDICATION_LIST and
        // ACT_MEDICATION_ROUTINE each have one class, and ACT_MEDICATION_RECORD_NEW is a separate
        // key for MedicationRecordNew_Activity rather than a variant of MEDICATION_RECORD.
        collector.put("native://patient.MK.com/MEDICATION_RECORD", MedicationRecord_Activity.class);
        // The main check-report route spells REPORT in full. The add, list and info routes use the
        // CHECKREPOR form (ACT_CHECKREPORADD, ACT_CHECKREPORLIST, ACT_CHECKREPORINFO), so neither
        // spelling can be derived from the other.
        collector.put("native://patient.MK.com/ACT_CHECKREPORTMAIN", CheckReportMain_Activity.class);
        collector.put("native://patient.MK.com/JI_FEN_GOODS_LIST", JiFenGoodsList_Activity.class);
        collector.put("native://patient.MK.com/HealthRecordInfo", HealthRecordInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_SUBCOMMENT", SubComment_Activity.class);
        collector.put("native://patient.MK.com/actAddGlycemicdEVICE", GlycemicDevice_Activity.class);
        collector.put("native://patient.MK.com/ACT_TOPIC_LIST", TopicList_Activity.class);
        collector.put("native://patient.MK.com/ACT_VISIT_LIST", VisitList_Activity.class);
        // The asthma screens use four key styles: ASTHMADETAILS in upper case, AsthmaRecord and
        // AsthmaStatistic in camel case, and the bare Asthma for Asthma_Activity.
        collector.put("native://patient.MK.com/ASTHMADETAILS", AsthmaDetails_Activity.class);
        collector.put("native://patient.MK.com/ACT_CIRCLE_MSG_MINDS", CircleMessagereMindList_Activity.class);
        collector.put("native://patient.MK.com/ACT_SMALLVIDEODETAILS", SmallVideoDetails_Activity.class);
        collector.put("native://patient.MK.com/actMyFile", MyFile_Activity.class);
        collector.put("native://patient.MK.com/foodScalesky", FoodScaleForSky_Activity.class);
        collector.put("native://patient.MK.com/ACT_EVENT_TARGET_INFO", EventTargetInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_SELFHELP", SelfHelp_Activity.class);
        collector.put("native://patient.MK.com/ACT_COOKBOOK_LIST", CookBookList_Activity.class);
        // Each class literal, MainActivity.class included, yields the Class object without running
        // that class's static initialisers. Filling the table therefore starts no screen code,
        // although every listed class must be loadable when handle runs.
        collector.put("native://patient.MK.com/actMain", MainActivity.class);
        collector.put("native://patient.MK.com/ACT_PHY_RECURE", PhyRecure_Activity.class);
        collector.put("native://patient.MK.com/ACT_ACTIONLOG_TEMPLATE_BEHAVIOR", ActionLog_Template_Behavior_Activity.class);
        collector.put("native://patient.MK.com/ACT_BUSINESSWAY", BusinessWay_Activity.class);
        collector.put("native://patient.MK.com/ACT_STORE_INTRO", StoreIntro_Activity.class);
        collector.put("native://patient.MK.com/HealthRecords", HealthRecords_Activity.class);
        collector.put("native://patient.MK.com/ACT_SYMPTOM_ADD", SymptomAdd_Activity.class);
        collector.put("native://patient.MK.com/ACT_USERHOMEPAGE_FOLLOW", UserHomePage_Follow_Activity.class);
        collector.put("native://patient.MK.com/actTodayTasks", TodayTasks_Activity.class);
        collector.put("native://patient.MK.com/QR_ANSWER_DETAIL", QAAnswerDetail_Activity.class);
        collector.put("native://patient.MK.com/ACT_HEALTHANXIETYACORE", HealthAnxietyScore_Activity.class);
        collector.put("native://patient.MK.com/SYMPTOM_DETAILS", SymptomDetails_Activity.class);
        collector.put("native://patient.MK.com/ACT_PWE", PWEActivity.class);
        collector.put("native://patient.MK.com/ACT_COMMUNITY_SEARCH", CommunitySearch_Activity.class);
        collector.put("native://patient.MK.com/VOCATION_LIST", Vocations_Activity.class);
        collector.put("native://patient.MK.com/actAddDiet", AddDiet_Activity.class);
        collector.put("native://patient.MK.com/SPORTRECORD", SportRecord_Activity.class);
        collector.put("native://patient.MK.com/weightRecord", WeightRecord_Activity.class);
        collector.put("native://patient.MK.com/foodScale", FoodScale_Activity.class);
        collector.put("native://patient.MK.com/HAMDANXIOUS", HamdAnxiousActivity.class);
        collector.put("native://patient.MK.com/ACT_BASEURL", BaseUrl_Activity.class);
        collector.put("native://patient.MK.com/ACT_BAND_GOODSLIST", BandGoodsList_Activity.class);
        collector.put("native://patient.MK.com/ACT_ARTICLECOLLECTION", ArticleCollection_Activity.class);
        collector.put("native://patient.MK.com/ACT_ARTICLEDETAILS", ArticleDetails_Activity.class);
        collector.put("native://patient.MK.com/actAddGlycemic", GlycemicAdd_Activity.class);
        collector.put("native://patient.MK.com/SEEK_DIAGNOSIS", QASeekDiagnosis_Activity.class);
        collector.put("native://patient.MK.com/ACT_REGISTER_SELECTHOSTIPAL", SelectHospital_Activity.class);
        collector.put("native://patient.MK.com/ACT_FOLLOWLIST", FollowList_Activity.class);
        collector.put("native://patient.MK.com/QR_RAISE_QUESTION", QARaiseQuestion_Activity.class);
        collector.put("native://patient.MK.com/ACT_BSSS", BristolStoolSortScaleFormActivity.class);
        collector.put("native://patient.MK.com/SignaturePad", SignaturePad_Activity.class);
        collector.put("native://patient.MK.com/ACT_DIERECORDS_STATISTICS", DietRecords_Statistics_Activity.class);
        // actOrderReturnInfo resolves to OrderRefundInfo_Activity and actOrderReturn to
        // OrderReturn_Activity. actOrderInfo and actOrderList point to OrderInfo_Activity and
        // OrderTypeActivity. The four keys overlap in text but remain unrelated entries.
        collector.put("native://patient.MK.com/actOrderReturnInfo", OrderRefundInfo_Activity.class);
        collector.put("native://patient.MK.com/AsthmaRecord", AsthmaRecord_Activity.class);
        collector.put("native://patient.MK.com/SPORTRECORDADD", SportRecordAdd_Activity.class);
        collector.put("native://patient.MK.com/ACT_ACTIONLOG_TEMPLATE", ActionLog_Template_Activity.class);
        collector.put("native://patient.MK.com/ACT_HOME_TESTINGTYPE", HomeTestingType_Activity.class);
        // weighingScaleAdd resolves to WeightingScaleAdd_Activity, and weighingAdd, further down,
        // resolves to WeighingAdd_Activity. The other scale routes use weighingScaleToday,
        // weighingScaleYuYue, weighingScaleDaBai, weightScaleHistory and weightRecord, so the
        // weighing and weight stems are not interchangeable.
        collector.put("native://patient.MK.com/weighingScaleAdd", WeightingScaleAdd_Activity.class);
        collector.put("native://patient.MK.com/PrescriptionFunctional", PrescriptionFunctional_Activity.class);
        collector.put("native://patient.MK.com/ACT_CHILD_SLEEP", ChildSleepActivity.class);
        collector.put("native://patient.MK.com/ACT_MEALRECORD_HISTORY", MealRecord_History_Activity.class);
        collector.put("native://patient.MK.com/ACT_DIGITAL_PRODUCTS", DigitalProducts_Activity.class);
        collector.put("native://patient.MK.com/SchemeCurrent", SchemeCurrent_Activity.class);
        // ACT_TOPICARTICLE opens TalkDetails_Activity. Talk-related routes elsewhere use
        // ACT_TALKLIST, ACT_TALKFORWARD (for Forward_Activity) and ACT_LINKTALK, so the word in
        // the key does not always match the word in the class.
        collector.put("native://patient.MK.com/ACT_TOPICARTICLE", TalkDetails_Activity.class);
        // The goods service-agreement routes share the ACT_GOODS_SERVICEAGREEMENT_ prefix and end
        // in ADD, SIGNER and SIGN. Each suffix maps to its own class, and ACT_MY_SERVICEAGREEMENT
        // is a fourth, separate route.
        collector.put("native://patient.MK.com/ACT_GOODS_SERVICEAGREEMENT_ADD", GoodsServiceAgreementAdd_Activity.class);
        collector.put("native://patient.MK.com/SNCode_Binding", SNCode_Binding_Activity.class);
        collector.put("native://patient.MK.com/ACT_BIOCHEMICALTESTS_FORM", BiochemicalTestsForm_Activity.class);
        // Blood-pressure keys are spelled as shown: BloodPressureRecord, BloodPressureAdd and
        // BloodPressurerHistory in camel case, and BLOODPRESURE_DEVICE and BLOODPRESURE_WAYSELECT
        // in upper case. A lookup built from one pattern will miss the others.
        collector.put("native://patient.MK.com/BloodPressureRecord", BloodPressureRecord_Activity.class);
        collector.put("native://patient.MK.com/CircleRelease", CircleRelease_Activity.class);
        collector.put("native://patient.MK.com/ACT_DOCTOR_RELEASE", DoctorRelease_Activity.class);
        collector.put("native://patient.MK.com/ACT_PRESCRIPTIONINHOSPITAL_INFO", PrescriptionInHospitalInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_TALKLIST", TalkList_Activity.class);
        collector.put("native://patient.MK.com/GLYCEMICADDSPORT", GlycemicAddSport_Activity.class);
        collector.put("native://patient.MK.com/DiaryRelease_Temp", DiaryRelease_Temp_Activity.class);
        collector.put("native://patient.MK.com/ACT_USER_MEDICAHISTORYRDIT", MedicalHistoryEdit_Activity.class);
        collector.put("native://patient.MK.com/actLoginPHONE", PhoneLogin_Activity.class);
        collector.put("native://patient.MK.com/actOrderReturn", OrderReturn_Activity.class);
        collector.put("native://patient.MK.com/ABS", ABS_Activity.class);
        collector.put("native://patient.MK.com/ACT_REGISTER_SCAN", Register_Scan_Activity.class);
        collector.put("native://patient.MK.com/actCustomFoodAdd", CustomFoodAdd_Activity.class);
        collector.put("native://patient.MK.com/ACT_QOL", QOL_FromActivity.class);
        // ACT_KPS_SELECT resolves to KpsList_Activity. ACT_KPS_INFO, registered later, resolves to
        // KpsInfo_Activity.
        collector.put("native://patient.MK.com/ACT_KPS_SELECT", KpsList_Activity.class);
        collector.put("native://patient.MK.com/actProtocol", ProtocolInfo_Activity.class);
        collector.put("native://patient.MK.com/QR_REPLY_DETAIL", QAReplyDetail_Activity.class);
        collector.put("native://patient.MK.com/ACT_ACTIONLOG_TEMPLATE_ACTION", ActionLog_Template_Mission_Activity.class);
        collector.put("native://patient.MK.com/addDrugsInfo", AddDrugsInfo_Activity.class);
        collector.put("native://patient.MK.com/SPORT_SCALE_TODAY", SportScale_Today_Activity.class);
        collector.put("native://patient.MK.com/NutritionalprescriptionInfo", PrescriptionNutrientActivity.class);
        collector.put("native://patient.MK.com/ACT_EDITUSERBASICINFO", Edit_UserBasicInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_HEALTH_INTERVENTION", HealthIntervention_FormActivity.class);
        collector.put("native://patient.MK.com/ACT_MY_SERVICEAGREEMENT", MyServiceAgreement_Activity.class);
        collector.put("native://patient.MK.com/ACT_FIND_DOCTOR", FindDoctor_Activity.class);
        collector.put("native://patient.MK.com/ACT_GOODS_SERVICEAGREEMENT_SIGNER", GoodsServiceAgreementSigner_Activity.class);
        collector.put("native://patient.MK.com/ACT_BUSINESSEXPERIENCE", BusinessExperience_Activity.class);
        collector.put("native://patient.MK.com/actAlterPw", ModifyPw_Activity.class);
        collector.put("native://patient.MK.com/ACT_PUBLICITY_EDUCATION", PublicityEducation_Activity.class);
        collector.put("native://patient.MK.com/ACT_PRESCRIPTIONINHOSPITAL_PAYSUCESS", PrescriptionInHospital_PaySucess_Activity.class);
        collector.put("native://patient.MK.com/RadioTherapySurvey", RadioTherapySurvey_Activity.class);
        collector.put("native://patient.MK.com/ACT_LINKTALK", LinkTalk_Activity.class);
        collector.put("native://patient.MK.com/ACT_IFIRC", IntakeFunctionalImpairmentRatingScaleActivity.class);
        collector.put("native://patient.MK.com/QA_SEARCH_RESULT", QASearchResult_Activity.class);
        collector.put("native://patient.MK.com/GlycemicInfo", GlycemicInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_SLEEPRECOED", SleepRecord_Activity.class);
        collector.put("native://patient.MK.com/weighingAdd", WeighingAdd_Activity.class);
        collector.put("native://patient.MK.com/DIGESTIVETRACT_RECORD", DigestiveTractRecord_Activity.class);
        collector.put("native://patient.MK.com/IDCARDAUTH", IDCardAuth_Activity.class);
        // SmalltVideoRelease is the key for SmallVideoRelease_Activity. The details screen uses
        // ACT_SMALLVIDEODETAILS, so the two small-video routes share neither prefix nor case.
        collector.put("native://patient.MK.com/SmalltVideoRelease", SmallVideoRelease_Activity.class);
        collector.put("native://patient.MK.com/ACT_HOTMDTTEAMS", HotMdtTeams_Activity.class);
        // ACT_GOODS_SERVICEAGREEMENT_SIGN is a prefix of the SIGNER key registered earlier.
        // Because keys are compared whole, each string still reaches only its own class.
        collector.put("native://patient.MK.com/ACT_GOODS_SERVICEAGREEMENT_SIGN", GoodsServiceAgreementSign_Activity.class);
        collector.put("native://patient.MK.com/ACT_MONITORING_TASK", MonitoringTask_Activity.class);
        // Four points routes have no prefix: JI_FEN_PAY, JI_FEN_PAY_SUCCESS, JI_FEN_GOODS_LIST and
        // JI_FEN_GOODS_DETAIL. The detail route is ACT_JI_FEN_DETAIL, so a caller cannot add or
        // drop ACT_ for this group.
        collector.put("native://patient.MK.com/JI_FEN_PAY", JiFenPay_Activity.class);
        collector.put("native://patient.MK.com/ACT_SYSTEM_MSG", SystemMessage_Activity.class);
        collector.put("native://patient.MK.com/ACT_LOTTERY_CHILD_HEIGHT", LotteryChildHeight_Activity.class);
        collector.put("native://patient.MK.com/actOrderInfo", OrderInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_PROEDUCATION_LIST", ProEducationList_Activity.class);
        collector.put("native://patient.MK.com/BLOODPRESURE_DEVICE", BloodPressureDevice_Activity.class);
        collector.put("native://patient.MK.com/ACT_JI_FEN_DETAIL", JiFenDetail_Activity.class);
        collector.put("native://patient.MK.com/weightScaleHistory", WeightHistory_Activity.class);
        collector.put("native://patient.MK.com/ACT_DIET_NUTRITION", DietNutrition_Activity.class);
        collector.put("native://patient.MK.com/HAD", HADActivity.class);
        collector.put("native://patient.MK.com/ACT_PROGRESSNOTE_DAILY", ProgressNoteDailyActivity.class);
        collector.put("native://patient.MK.com/ACT_SYMPTOM_RECORD", SymptomRecord_Activity.class);
        // The repeated ACT_USER_ segment is part of this key, and the key for
        // MedicalHistory_Activity only matches with both copies present. The edit screen uses the
        // separate key ACT_USER_MEDICAHISTORYRDIT.
        collector.put("native://patient.MK.com/ACT_USER_ACT_USER_MEDICAHISTORY", MedicalHistory_Activity.class);
        collector.put("native://patient.MK.com/actAbout", About_Activity.class);
        collector.put("native://patient.MK.com/APPOINTMENT", AppointmentActivity.class);
        collector.put("native://patient.MK.com/ACT_BRISTOL_STOOL_RECORD", BristolStoolRecord_Activity.class);
        collector.put("native://patient.MK.com/ACT_REGISTER_INFO", RegisterInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_PSYTRAIN", PsyTrain_Activity.class);
        collector.put("native://patient.MK.com/ACT_DOOR_TESTING", DoorTesting_Activity.class);
        collector.put("native://patient.MK.com/ACT_USER_EDITUSERINFO", EditUserInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_CHECKREPORADD", CheckReportAdd_Activity.class);
        collector.put("native://patient.MK.com/ACT_STORE", Store_Activity.class);
        collector.put("native://patient.MK.com/ACT_IMA_FORM", IMAForm_Activity.class);
        collector.put("native://patient.MK.com/actKnowledge", Knowledge_Activity.class);
        collector.put("native://patient.MK.com/ACT_MDTTEAMINFO", MdtTeamInfo_Activity.class);
        collector.put("native://patient.MK.com/AsthmaStatistic", AsthmaStatistic_Activity.class);
        collector.put("native://patient.MK.com/ScanZXing", ScanZXing_Activity.class);
        collector.put("native://patient.MK.com/ACT_TALKFORWARD", Forward_Activity.class);
        collector.put("native://patient.MK.com/agentweb", AgentWeb_Activity.class);
        collector.put("native://patient.MK.com/JI_FEN_GOODS_DETAIL", JiFenGoodsDetail_Activity.class);
        collector.put("native://patient.MK.com/ACT_COMMIUNITYRELEASE_TOPICARTICLE", CommunityTopicArticleRelease_Activity.class);
        collector.put("native://patient.MK.com/GROUP_NOTICE_EDIT", GroupNoticeEdit_Activity.class);
        collector.put("native://patient.MK.com/PharmacyRecord", PharmacyRecord_Activity.class);
        collector.put("native://patient.MK.com/ACT_SPORT_TYPE_LIST", SportTypeListActivity.class);
        collector.put("native://patient.MK.com/ACT_SUCCESSFUL_CASES", SuccessfulCases_Activity.class);
        collector.put("native://patient.MK.com/weighingScaleYuYue", WeighingScaleYuYue_Activity.class);
        collector.put("native://patient.MK.com/ACT_PHYSICA_SERVICES", PhysicaServices_Activity.class);
        // actYunDong opens ExerciseList_Activity. actShuiMianYunDong and actShuiMian are distinct
        // keys for ShuiMian_YunDong_Activity and ShuiMian_Activity, so none of the three matches
        // the others by substring.
        collector.put("native://patient.MK.com/actYunDong", ExerciseList_Activity.class);
        collector.put("native://patient.MK.com/NOTE_DETAILS", NoteDetails_Activity.class);
        collector.put("native://patient.MK.com/BASIC_DATA_COLLECTION", BasicDataCollectionActivity.class);
        collector.put("native://patient.MK.com/ACT_DIAGNOSE_HISTORYREPORT_LIST", DiagnoseHistoryReportList_Activity.class);
        collector.put("native://patient.MK.com/BloodPressureAdd", BloodPressureAdd_Activity.class);
        collector.put("native://patient.MK.com/actPersonalInfo", PersonalInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_FOLLOWUP_FORM", FollowUpFormActivity.class);
        // myMsg leads to MyMsgList_Activity. MESSAGE, MESSAGE_DETAIL and ACT_SYSTEM_MSG are three
        // more message routes with their own classes and no shared style.
        collector.put("native://patient.MK.com/myMsg", MyMsgList_Activity.class);
        collector.put("native://patient.MK.com/ACT_SLEEP", Sleep_Activity.class);
        collector.put("native://patient.MK.com/ACT_BINDPHONE", BindPhone_Activity.class);
        collector.put("native://patient.MK.com/ACT_SELECT_FOODSCALE", Select_FoodScale_Activity.class);
        collector.put("native://patient.MK.com/ACT_BRISTOL_STOOL_SORT", BristolStoolSortScale_Activity.class);
        collector.put("native://patient.MK.com/ACT_RPI", RadiotherapyPatientIntakeSurveyActivity.class);
        collector.put("native://patient.MK.com/ACT_CHILD_LIFEQUALITY", ChildLifeQualityActivity.class);
        collector.put("native://patient.MK.com/INTAKEFUNCTION", IntakeFunctionQuestionnaireActivity.class);
        // Registration spans ACT_FRISTSTEP for Register_FristStep_Activity and NEXTSTEP for
        // Register_NextStep_Activity. ACT_REGISTER_INFO, ACT_REGISTER_SCAN,
        // ACT_REGISTER_SELECTDOCTOR and ACT_REGISTER_SELECTHOSTIPAL lead to the ui.login classes.
        collector.put("native://patient.MK.com/ACT_FRISTSTEP", Register_FristStep_Activity.class);
        collector.put("native://patient.MK.com/ENTERALNUTRITIONCONSUMPTION", EnteralNutritionConsumptionFormActivity.class);
        collector.put("native://patient.MK.com/ACT_SPORT_AS", SportsAssessmentSurveyActivity.class);
        collector.put("native://patient.MK.com/symptomInfo", SymptomInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_ACTION_STATUS", ActionStatus_Activity.class);
        collector.put("native://patient.MK.com/weighingScaleDaBai", WeighingScaleDaBai_Activity.class);
        collector.put("native://patient.MK.com/ACT_CHECKREPORLIST", CheckReportList_Activity.class);
        collector.put("native://patient.MK.com/actAddressList", AddressList_Activity.class);
        collector.put("native://patient.MK.com/ACT_HOSPITAL_LIST", HospitalList_Activity.class);
        collector.put("native://patient.MK.com/QR_SUBMIT_REPLY", QASubmitReply_Activity.class);
        collector.put("native://patient.MK.com/ACT_SURVEYFORMS", SurveyForms_Activity.class);
        collector.put("native://patient.MK.com/ACT_MEDICATION_ROUTINE", MedicationRoutine_Activity.class);
        collector.put("native://patient.MK.com/NUTRITIONRISKSCREENING", NutritionRiskScreeningFormActivity.class);
        collector.put("native://patient.MK.com/SPORTSCALE", Sport_Scale_Activity.class);
        collector.put("native://patient.MK.com/ACT_CLOUD_INTRODUCE", CloudIntroduce_Activity.class);
        collector.put("native://patient.MK.com/ACT_SCORE_SYSTEM", ScoreSystem_Activity.class);
        collector.put("native://patient.MK.com/DEFECATIONINFO", DefecationInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_PGSGA_GUIDLE", PgSgaGuidleActivity.class);
        collector.put("native://patient.MK.com/BraceletBleBinding", BraceletBleBinding_Activity.class);
        collector.put("native://patient.MK.com/MyDevices", MyDevices_Activity.class);
        collector.put("native://patient.MK.com/ACT_MEDICALPRESCRIPTION", MedicalPrescription_Activity.class);
        collector.put("native://patient.MK.com/ACT_RETURN_LOGISTICS", ReturnLogistics_Activity.class);
        collector.put("native://patient.MK.com/ACT_ACTIONLOG_WRITE", ActionLog_Write_Activity.class);
        collector.put("native://patient.MK.com/ACT_BEHAVIORARTICLEDETAILS", BehaviorArticleDetails_Activity.class);
        // Every class here is named by its simple name through a single-type import. Java rejects
        // two such imports with the same simple name, so a new class that shares a name with one
        // already imported must be written with its full package name in the put.
        collector.put("native://patient.MK.com/ACT_USER_USERINFO", UserInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_KPS_INFO", KpsInfo_Activity.class);
        collector.put("native://patient.MK.com/actShuiMianYunDong", ShuiMian_YunDong_Activity.class);
        collector.put("native://patient.MK.com/ACT_HOME_GROWING_TREE", GrowingTree_Activity.class);
        collector.put("native://patient.MK.com/ACT_CHECKREPORINFO", CheckReportInfo_Activity.class);
        collector.put("native://patient.MK.com/ACT_BUSINESSDESCRIPTION", BusinessDescription_Activity.class);
        collector.put("native://patient.MK.com/ACT_DISEASEBUSINESSINFO", DiseaseBusinessInfo_Activity.class);
        collector.put("native://patient.MK.com/BLOODGLUCOSESCALE", BloodGlucoseScale_Activity.class);
        collector.put("native://patient.MK.com/ACT_ENERGY_RECORD", EnergyRecord_Activity.class);
        collector.put("native://patient.MK.com/ACT_BAND_BUSINESS", BandBusiness_Activity.class);
        collector.put("native://patient.MK.com/actFoodBank", FoodBank_Activity.class);
        collector.put("native://patient.MK.com/BLOODPRESURE_WAYSELECT", BloodPresure_WaySelectActivity.class);
        collector.put("native://patient.MK.com/GROUP_FILE", GroupFile_Activity.class);
        collector.put("native://patient.MK.com/actAddDietInfo", AddDiet_Info_Activity.class);
        collector.put("native://patient.MK.com/ACT_DIAGNOSE_RISK", DiagnoseRisk_Activity.class);
        // Seven of the nine QA package classes are reached under QR_ paths such as QR_HOME here.
        // QA_SEARCH_RESULT and SEEK_DIAGNOSIS are the exceptions, so selecting QR_ keys alone
        // would leave out two QA routes.
        collector.put("native://patient.MK.com/QR_HOME", QAHome_Activity.class);
        collector.put("native://patient.MK.com/ACT_PROGRESSNOTE_DOCTOR", ProgressNoteDoctorActivity.class);
        collector.put("native://patient.MK.com/ACT_SDS", SDSActivity.class);
        collector.put("native://patient.MK.com/ACT_INHOS_LIST", InHosList_Activity.class);
        collector.put("native://patient.MK.com/ACT_FEEDBACK", FeedBack_Activity.class);
        collector.put("native://patient.MK.com/MedicalRecord", MedicalRecordList_Activity.class);
        collector.put("native://patient.MK.com/NEXTSTEP", Register_NextStep_Activity.class);
        // This long upper-case key maps to HospitalizationDailyLifeAbilityScore_Activity. As with
        // every entry, any difference in spelling or case finds nothing.
        collector.put("native://patient.MK.com/ACT_HOSPITALIZATIONDAILYLIFEABILITYSCORE", HospitalizationDailyLifeAbilityScore_Activity.class);
        collector.put("native://patient.MK.com/ACT_USERCENTER_POSTING", MyPosting_Activity.class);
        collector.put("native://patient.MK.com/actMedicalReport", MedicalReport_Activity.class);
        collector.put("native://patient.MK.com/ACT_REGISTER_SELECTDOCTOR", SelectDoctor_Activity.class);
        collector.put("native://patient.MK.com/ACT_NICKNAME", NickName_Activity.class);
        collector.put("native://patient.MK.com/ACT_CLOUDCLINICCHATLIST", CloudClinicChatListActivity.class);
        collector.put("native://patient.MK.com/ACT_SCL", SCLActivity.class);
        // actOrderList resolves to OrderTypeActivity, one of the few targets whose class name ends
        // in Activity without an underscore.
        collector.put("native://patient.MK.com/actOrderList", OrderTypeActivity.class);
        collector.put("native://patient.MK.com/actRecordTZ", TiZhong_Record_Activity.class);
        collector.put("native://patient.MK.com/DIGESTIVETRACTINFO", DigestivetractreInfo_Activity.class);
        collector.put("native://patient.MK.com/GASTROINTESTINALFUNCTION", GastrointestinalFunctionActivity.class);
        collector.put("native://patient.MK.com/actShuiMian", ShuiMian_Activity.class);
        collector.put("native://patient.MK.com/MESSAGE", Message_Activity.class);
        collector.put("native://patient.MK.com/BloodPressurerHistory", BloodPressureHistory_Activity.class);
        collector.put("native://patient.MK.com/MEDICATION_LIST", MedicationList_Activity.class);
        collector.put("native://patient.MK.com/MY_QRCODE", MyQRCode_Activity.class);
        collector.put("native://patient.MK.com/GLYCEMICADDDIET", GlycemicAddDiet_Activity.class);
        collector.put("native://patient.MK.com/FORGETPWD", ForgetPwd_Activity.class);
        collector.put("native://patient.MK.com/ACT_IO_LIST", IOList_Activity.class);
        collector.put("native://patient.MK.com/ACT_MEDICATION_RECORD_NEW", MedicationRecordNew_Activity.class);
        collector.put("native://patient.MK.com/ACT_SHDIET_FORM", SHDietForm_Activity.class);
        collector.put("native://patient.MK.com/ACT_ACTCALENDER", ActCalendar_Activity.class);
        collector.put("native://patient.MK.com/BINDINGPHONENUM", BindIng_PhoneNum_Activity.class);
        collector.put("native://patient.MK.com/ACT_USER_EDITPHONE", Edit_Phone_Activity.class);
        // ACT_DiaryTemp_LIST mixes upper and camel case in one key and opens
        // CreationTemplate_Activity. The earlier DiaryRelease_Temp key leads to
        // DiaryRelease_Temp_Activity.
        collector.put("native://patient.MK.com/ACT_DiaryTemp_LIST", CreationTemplate_Activity.class);
        collector.put("native://patient.MK.com/AccountAuthorization", AccountAuthorization_Activity.class);
        collector.put("native://patient.MK.com/ACT_DIETART_INTAKE_QUE", DietaryIntakeQuestionnaireActivity.class);
        collector.put("native://patient.MK.com/GLYCEMICADDDRUG", GlycemicAddDrug_Activity.class);
        collector.put("native://patient.MK.com/actAddRecordDiet", AddDietRecord_Activity.class);
        // SURVEYFORMWEB opens SurveyFormWebActivity, and the survey list is registered separately
        // as ACT_SURVEYFORMS. Both classes come from the surveyform package, like most of the form
        // and questionnaire routes.
        collector.put("native://patient.MK.com/SURVEYFORMWEB", SurveyFormWebActivity.class);
        collector.put("native://patient.MK.com/ACT_PROGRESSNOTE_HEALTH", ProgressNoteHealthActivity.class);
        collector.put("native://patient.MK.com/ACT_DYNAMICARTICLEDETAILS", DynamicArticleDetails_Activity.class);
        collector.put("native://patient.MK.com/ACT_EXPRESS_ADD", ExpressAdd_Activity.class);
        collector.put("native://patient.MK.com/ACT_CAMPAIGN_EVALUATION", CampaignEvaluation_Activity.class);
        collector.put("native://patient.MK.com/actDishesAdd", DishesAdd_Activity.class);
        collector.put("native://patient.MK.com/ACUTE_RADIATION_INJURY", AcuteRadiationInjury_AssessmentFormActivity.class);
        collector.put("native://patient.MK.com/ACT_FANSLIST", FansList_Activity.class);
        collector.put("native://patient.MK.com/RADIOTHERAPYPATIENTATTITUDE", RadiotherapyPatientAttitudeSurveyActivity.class);
        collector.put("native://patient.MK.com/Asthma", Asthma_Activity.class);
        collector.put("native://patient.MK.com/SchemeCurrentsDYY", SchemeCurrent_sdyy_Activity.class);
        collector.put("native://patient.MK.com/ACT_CHINESEMEDICINE_FEATURES", ChineseMedicineFeatures_Activity.class);
        collector.put("native://patient.MK.com/ACT_LIFESTYLEBEHAVIORSURVEY", LifestyleBehaviorSurvey_Activity.class);
        collector.put("native://patient.MK.com/ACT_CIRCLESORT_SELECT", CircleSortSelect_Activity.class);
        collector.put("native://patient.MK.com/ACT_DEFECATIONADD", DefecationAdd_Activity.class);
        collector.put("native://patient.MK.com/ACT_VIDEO_LIST", VideoList_Activity.class);
        collector.put("native://patient.MK.com/actSetting", Setting_Activity.class);
        // The last thirteen puts register classes from the ui.Circle package, plus
        // MyCircleList_Activity from the Activity package. Their imports sit at the top of the
        // import list rather than in package order, which has no effect on what is registered.
        collector.put("native://patient.MK.com/ACT_CIRCLE_COURSE_MORE", Course_More_Activity.class);
        collector.put("native://patient.MK.com/ACT_MESSAGE_FANS", Message_Fans_List_Activity.class);
        collector.put("native://patient.MK.com/ACT_MYCIRCLE_LIST", MyCircleList_Activity.class);
        collector.put("native://patient.MK.com/CIRCLE_DARENBANG", DaRenBang_Activity.class);
        // CIRCLE_DAYSWEIGHT21, CIRCLE_DAYSWEIGHT21CALENDAR and CIRCLE_DAYSWEIGHT21RANKLIST share a
        // prefix but lead to three separate classes. A lookup of the shortest key never returns
        // the calendar or rank-list screen.
        collector.put("native://patient.MK.com/CIRCLE_DAYSWEIGHT21", DaysWeight21_Activity.class);
        collector.put("native://patient.MK.com/CIRCLE_DAYSWEIGHT21CALENDAR", DaysWeight21_Calendar_Activity.class);
        collector.put("native://patient.MK.com/CIRCLE_DAYSWEIGHT21RANKLIST", DaysWeight21_RankList_Activity.class);
        // CIRCLE_MESSAGE leads to Circle_Message_Activity. The earlier ACT_CIRCLE_MSG_MINDS
        // resolves to CircleMessagereMindList_Activity in the Activity package, and
        // ACT_MESSAGE_FANS resolves to Message_Fans_List_Activity.
        collector.put("native://patient.MK.com/CIRCLE_MESSAGE", Circle_Message_Activity.class);
        collector.put("native://patient.MK.com/CircleSecondLevel", CircleSecondLevel_Activity.class);
        collector.put("native://patient.MK.com/DARENHOMEPAGE", DaRenHomePage_Activity.class);
        collector.put("native://patient.MK.com/ReturnVisitHistory", ReturnVisitHistory_Activity.class);
        // circleJoin is camel case, unlike the CIRCLE_ keys around it, and must be looked up in
        // exactly this form to reach JoinCircle_Activity.
        collector.put("native://patient.MK.com/circleJoin", JoinCircle_Activity.class);
        // ACT_CIRCLE_COURSE_INFO pairs with ACT_CIRCLE_COURSE_MORE at the start of this block.
        // After this put, handle returns with nothing left to clean up, and the caller's map holds
        // every entry written above.
        collector.put("native://patient.MK.com/ACT_CIRCLE_COURSE_INFO", Course_Info_Activity.class);
    }
}
