package com.mk.patient.Http.Xutils;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Model.VideoSee_Bean;
import com.mk.patient.Utils.AppUtils;
import org.xutils.http.RequestParams;

/**
 * Static request builders, one method per server operation. Each call fills an xUtils
 * RequestParams and hands it to MyHttpUtils. Nothing is returned, so the result reaches the caller
 * only through the ResultListener. The context always comes from AppUtils.getAppContext(), so
 * callers never pass one.
 */
public class HttpRequest {




    public static void getDayDefecationRecord(String patientId,String time, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Each request built on the base URL names its operation in requestCode, and the remaining
        // fields are read under that code's own key names.
        params.addBodyParameter("requestCode","P20081");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );

    }
    public static void getWeightHistory(String patientId,int pageNo,int pageSize, ResultListener resultListener){
       // This short form passes empty beginTime and endTime, so both keys are sent blank, not left
       // out.
       getWeightHistory(patientId,"","", pageNo,pageSize,resultListener);
    }
    public static void getWeightHistory(String patientId,String beginTime,String endTime,int pageNo,int pageSize, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20089");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("beginTime",beginTime);
        params.addBodyParameter("endTime",endTime);
        // Page values are sent as decimal text. For example, pageNo 2 and pageSize 20 become "2"
        // and "20".
        params.addBodyParameter("pageNo",""+pageNo);
        params.addBodyParameter("pageSize",""+pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );



    }
    public static void delWeight(String patientId,String weightIds, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20085");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("weightIds",weightIds);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getBloodPressureHistory(String patientId,int pageNo,int pageSize, ResultListener resultListener){
        // As with weight, the short form sends beginTime and endTime as empty strings.
        getBloodPressureHistory(patientId,"","",pageNo,pageSize,resultListener);
    }
    public static void getBloodPressureHistory(String patientId,String beginTime,String endTime,int pageNo,int pageSize, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20086");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("beginTime",beginTime);
        params.addBodyParameter("endTime",endTime);
        params.addBodyParameter("pageNo",""+pageNo);
        params.addBodyParameter("pageSize",""+pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );



    }
    public static void delBloodPressure(String patientId,String preasureIds, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20088");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("preasureIds",preasureIds);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void addBloodPressure(String patientId,String id,int recordType,String time,String shuPreasure,String shouPreasure, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20087");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("id",id);
        // recordType is sent as decimal text. The two pressure readings are sent exactly as the
        // caller gives them, with no parsing or range check in this method.
        params.addBodyParameter("recordType",""+recordType);
        params.addBodyParameter("time",time);
        params.addBodyParameter("shuPreasure",shuPreasure);
        params.addBodyParameter("shouPreasure",shouPreasure);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getDefecationScoreList(String patientId,String date,Integer pageNo,int pageSize, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20082");
        params.addBodyParameter("patientId",patientId);
        // The date argument is sent under the key "time", as in the P20081 and D30020 requests.
        params.addBodyParameter("time",date);
        // pageNo is an Integer here so it can be null, and null is sent as an empty string. Any
        // other value goes as decimal text, so 3 becomes "3". pageSize is a plain int and always
        // has a value.
        params.addBodyParameter("pageNo",pageNo==null?"":pageNo+"");
        params.addBodyParameter("pageSize",pageSize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getSleepMonthData(String patientId,String month, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20083");
        // This request carries the patient id under the key "userid", not "patientId" as the other
        // P2008x requests do.
        params.addBodyParameter("userid",patientId);
        params.addBodyParameter("month",month);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDayDietInfo(String patientId,String date, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","D30020");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("time",date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getSymptomMarkDayList(String userid,String month, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","RS0003");
        // The month value is passed through unchanged, as in P20083, so its format is set by the
        // caller.
        params.addBodyParameter("userid",userid);
        params.addBodyParameter("month",month);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getSymptomDayInfo(String userid,String date, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","RS0004");
        params.addBodyParameter("userid",userid);
        // RS0004 takes the day under the key "date", while the P2008x day requests use "time".
        params.addBodyParameter("date",date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getSymptomDict(String userid, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","RS0001");
        // The symptom dictionary needs nothing but the user id.
        params.addBodyParameter("userid",userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void saveSymptom(String userid,String date,String time,String symptom, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","RS0002");
        params.addBodyParameter("userid",userid);
        // RS0002 takes date and time as separate fields, while RS0004 reads by date alone.
        params.addBodyParameter("date",date);
        params.addBodyParameter("time",time);
        params.addBodyParameter("symptom",symptom);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getRefundOrderInfo(String tenantno,String orderid,String itemId, ResultListener resultListener){
        // Refund and logistics calls post to their own fixed URLs through request() instead of
        // send(), and they carry no requestCode. Every other call here shares the base URL, and
        // only its requestCode tells the requests apart.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_REFUND_ORDER_INFO);
        params.addBodyParameter("orderid",orderid+"");
        // Concatenating with "" turns a null tenantno into the text "null", not an empty value.
        // The same holds for every orderid+"" and ""+tenantno in these refund and logistics calls.
        params.addBodyParameter("uname",""+tenantno);
        params.addBodyParameter("itemId",(itemId));
        // The refund detail identifies the item by itemId together with the order, and itemId is
        // sent without the "" concatenation used for orderid.
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getReturnLogistics(String tenantno, String orderid, String refundid, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_RETURN_LOGICSTICS);
        params.addBodyParameter("uname",""+tenantno);
        params.addBodyParameter("orderid",orderid+"");
        // refundid is sent as given, so a null here is not turned into "null" the way orderid and
        // tenantno are.
        params.addBodyParameter("refundid",(refundid));
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(),params,resultListener );
    }

    public static void submitRefundExpress(String tenantno, String orderid, String refundid,String shipno,String shiplogi, ResultListener resultListener){
        // The return express submission adds shipno and shiplogi to the refund identifiers, and
        // both are sent unchanged.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_RETURN_EXPRESS);
        params.addBodyParameter("uname",""+tenantno);
        params.addBodyParameter("orderid",(orderid));
        params.addBodyParameter("refundid",(refundid));
        params.addBodyParameter("shipno",(shipno));
        params.addBodyParameter("shiplogi",(shiplogi));
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(),params,resultListener );
    }

    public static void cancelRefund(String tenantno, String orderid, String refundid, ResultListener resultListener){
        // A refund cancel needs the same three identifiers as the return logistics lookup: uname,
        // orderid and refundid.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_RETURN_CANCEL);
        params.addBodyParameter("uname",""+tenantno);
        params.addBodyParameter("orderid",(orderid));
        params.addBodyParameter("refundid",(refundid));
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(),params,resultListener );
    }


    public static void getLogistics(String tenantno, String orderId, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_LOGICSTICS);
        params.addBodyParameter("uname",""+tenantno);
        // The order id is sent under both spellings, orderId and orderid, with the same value. If
        // one of them changes, change the other to match.
        params.addBodyParameter("orderId",orderId+"");
        params.addBodyParameter("orderid",orderId+"");
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(),params,resultListener );
    }
    
    
    //获取教育类型列表
    public static void getProEducationTypeList(Boolean isProfessional, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SY0009");
        // isProfessional must not be null, because unboxing it for the ternary throws a
        // NullPointerException. True sends "professional" and false sends "patient".
        params.addBodyParameter("type",isProfessional?"professional":"patient");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    //获取教育列表
    public static void getProEducationList(String userid,String search,String type,Boolean isProfessional,int pageNo,int pageSize, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SY0010");
        params.addBodyParameter("userid",userid);
        params.addBodyParameter("search",search);
        params.addBodyParameter("type",type);
        params.addBodyParameter("pageNo",pageNo+"");
        params.addBodyParameter("pageSize",pageSize+"");
        // In this call "type" carries the caller's category string, and the professional/patient
        // flag moves to "majorType". In SY0009 that same flag is sent as "type". isProfessional
        // must not be null here either.
        params.addBodyParameter("majorType",isProfessional?"professional":"patient");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    //同步视频观看记录
    public static void saveSynchVideoSeeInfo(String userid,VideoSee_Bean bean, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SY0011");
        params.addBodyParameter("userid",userid);
        // bean must not be null, because its getters are called without a check.
        params.addBodyParameter("videoId",bean.getVideoId());
        params.addBodyParameter("duration",bean.getDuration()+"");
        // A null forStart or watchLocation is sent as an empty string, so the key is present
        // either way.
        params.addBodyParameter("forStart",(bean.getForStart()==null?"":bean.getForStart()+""));
        params.addBodyParameter("watchLocation",(bean.getWatchLocation()==null?"":bean.getWatchLocation()+""));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );


    }

    public static void getHomeBrandBusinessList(UserInfo_Bean userInfoBean, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","BB0001");
        // A null user bean sends an empty userid instead of throwing. SY0012, SZ0001, DC0018 and
        // DC0005 use the same guard.
        params.addBodyParameter("userid",(ObjectUtils.isEmpty(userInfoBean)?"":userInfoBean.getUserId()));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );

    }
    public static void getHomeProEduList(UserInfo_Bean userInfoBean, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SY0012");
        params.addBodyParameter("userid",(ObjectUtils.isEmpty(userInfoBean)?"":userInfoBean.getUserId()));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getHomeHealthBusinessList(UserInfo_Bean userInfoBean, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SZ0001");
        params.addBodyParameter("userid",(ObjectUtils.isEmpty(userInfoBean)?"":userInfoBean.getUserId()));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getFindDocTypeList(ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT003");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getFindDocSearchList(String searchKey,String docName,int pageNo,int pageSize, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT001");
        params.addBodyParameter("keyword",searchKey);
        // docName is sent as doctorTag, and searchKey is sent as keyword.
        params.addBodyParameter("doctorTag",docName);
        params.addBodyParameter("pageNo",pageNo+"");
        params.addBodyParameter("pageSize",pageSize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getBandBusinessInfo(String openId,String merchantId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","BB0002");
        // openId is sent as userid and merchantId as brandBusinessId. BB0003 uses the same keys,
        // and BB0004 also uses them together with layoutId.
        params.addBodyParameter("userid",openId);
        params.addBodyParameter("brandBusinessId",merchantId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getBandGoodsList(String openId,String merchantId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","BB0003");
        params.addBodyParameter("userid",openId);
        params.addBodyParameter("brandBusinessId",merchantId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getFindServiceList(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT004");
        // The docName value is sent under the key "userid".
        params.addBodyParameter("userid",docName);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void sendImMsg(String touid,String msgtext,String opercode,String userid, ResultListener resultListener) {
    }

    public static void getPsyTrainInfo(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT007");

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getPublicityEducationInfo(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT008");

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getPhyRecureInfo(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT009");

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDietNutritionInfo(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT006");

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDiagDirectionInfo(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT005");
        // The docName value is sent under the key "id".
        params.addBodyParameter("id",docName);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getIntservGoodsList(String tenantno,String openId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT010");
        // Only openId goes into the body, under the key "id".
        params.addBodyParameter("id",openId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDoctorHomeInfo(String tenantno, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT002");
        // The key here is "userId" with a capital I, and YPT013 uses the same spelling. Most other
        // requests use the lowercase "userid".
        params.addBodyParameter("userId",tenantno);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDoctorRelease(String id, String openId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT013");
        // The second argument, openId, is sent as userId, and the first argument, id, is sent as
        // patientId.
        params.addBodyParameter("userId",openId);
        params.addBodyParameter("patientId",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getStoreInfo(String hospitalId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT011");
        params.addBodyParameter("hospitalId",hospitalId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getCloudIntroduce( ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SY0013");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getHomeTestingTypeInfo(String id, String patientId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT012");
        // The first argument is sent as bigTypeId, and the second, named patientId, is sent as
        // typeId.
        params.addBodyParameter("bigTypeId",id);
        params.addBodyParameter("typeId",patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDoctorReleaseList(String id, String type, int pageNo, int pageSize, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","DC0014");
        params.addBodyParameter("userid",id);
        params.addBodyParameter("type",type);
        params.addBodyParameter("pageNo",pageNo+"");
        params.addBodyParameter("pageSize",pageSize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDocBusinessInfo(UserInfo_Bean userInfoBean, String businessPromotionId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","DC0018");
        params.addBodyParameter("userid",(ObjectUtils.isEmpty(userInfoBean)?"":userInfoBean.getUserId()));
        params.addBodyParameter("businessPromotionId",businessPromotionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void changeDocBusinessCollectState(String userid, String businessPromotionId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","DC0019");
        params.addBodyParameter("userid",userid);
        params.addBodyParameter("businessPromotionId",businessPromotionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getChannelBusinessList(UserInfo_Bean userInfoBean, int pageNo, int pagesize, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","DC0005");
        params.addBodyParameter("userid",(ObjectUtils.isEmpty(userInfoBean)?"":userInfoBean.getUserId()));
        params.addBodyParameter("pageNo",pageNo+"");
        // The pagesize argument is sent under the key "pageSize", with a capital S.
        params.addBodyParameter("pageSize",pagesize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    /**
     * Only pathwayId is null-guarded in this request.
     */
    public static void getActCalInfo(String userId,String pathwayId, ResultListener resultListener) {//AC0001
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","AC0001");
        // userId+"" turns a null userId into the text "null", while a null pathwayId is sent as an
        // empty string. The AC0002 to AC0004 calls build userid the same way.
        params.addBodyParameter("userid",userId+"");
        params.addBodyParameter("pathwayId",(pathwayId==null?"":pathwayId));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getRecordBodyData(String userid, String informationId, int pageNo, int pageSize, ResultListener resultListener) {
        //AC0002
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","AC0002");
        params.addBodyParameter("userid",userid+"");
        // informationId is sent even when it is null or empty, unlike informationIds in AC0003.
        params.addBodyParameter("informationId",informationId);
        params.addBodyParameter("pageNo",pageNo+"");
        params.addBodyParameter("pageSize",pageSize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener);
    }

    public static void saveAnalysisChartData(String userId, String informationIds, ResultListener resultListener) {
        //AC0003
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","AC0003");
        params.addBodyParameter("userid",userId+"");
        // informationIds is left out of the body entirely when it is null or empty. Most fields in
        // this class are always sent, even when blank.
        if(ObjectUtils.isNotEmpty(informationIds)){
            params.addBodyParameter("informationIds",informationIds);
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener);
    }

    public static void getAnalysisChartHistoryData(String userId, ResultListener resultListener) {
        //AC0004
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","AC0004");
        params.addBodyParameter("userid",userId+"");
        // AC0004 needs only the user id.
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener);
    }

    public static void getBandBusinessDescription(String userId, String merId, String layoutId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","BB0004");
        params.addBodyParameter("userid",userId);
        params.addBodyParameter("brandBusinessId",merId);
        params.addBodyParameter("layoutId",layoutId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
}
