package com.mk.patient.Http.Xutils;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Utils.AppUtils;

import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;

/**
 * Description: http请求与服务器交互的工具类
 */

public class HttpRequest {

    // P50001 首页上方地址  和 设置 修改地址
    public static void getUpAddressInfo(String patientID,String id, String person ,String phone,String address,
                                        String district,String districtId,String city,String cityId,String province,String provinceID,
                                       Integer options,ResultListener resultListener){
        // All calls in this class post to the same base URL; only the requestCode body field tells
        // the operations apart, so each method must keep its own code. A fresh RequestParams is
        // built per call, so no parameters carry over between requests.
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P50001");
        mRequest.addBodyParameter("patientId",patientID);
        // StringUtils.isEmpty is true for both null and "", so the id key is left out of the body
        // entirely in those cases. Every other field below is added whatever its value, including
        // null.
        if (!StringUtils.isEmpty(id)) {
            mRequest.addBodyParameter("id",id);
        }

        mRequest.addBodyParameter("person",person);
        mRequest.addBodyParameter("phone",phone);
        mRequest.addBodyParameter("address",address);
        mRequest.addBodyParameter("district",district);

        mRequest.addBodyParameter("districtId",districtId);
        mRequest.addBodyParameter("city",city);
        mRequest.addBodyParameter("cityId",cityId);
        mRequest.addBodyParameter("province",province);
        // The parameter is named provinceID, but the body key is "provinceId"; keep the key
        // spelling when renaming.
        mRequest.addBodyParameter("provinceId",provinceID);
        // String concatenation turns the Integer into text, for example 2 becomes "2". A null
        // options does not throw here; it is sent as the four characters "null".
        mRequest.addBodyParameter("options",options+"");

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }



    /**
     * Both passwords are sent as given, with no comparison or validation here. The value named
     * confirmPw is what goes out as passwordNew.
     */
    public static void modifyPw(String accounts,String useId,String oldPw,String confirmPw,ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P10004");
        mRequest.addBodyParameter("account",accounts);
        // This endpoint uses the key "userid" in lower case, where most requests here use
        // "patientId".
        mRequest.addBodyParameter("userid",useId);
        mRequest.addBodyParameter("passwordOld",oldPw);
        mRequest.addBodyParameter("passwordNew",confirmPw);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    //P20011  获取健康主页信息
    public static void getHealthyMianInfo(String userId,String time,ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20011");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getOneAnalysis(String patientID,String date,ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        // The date argument is sent under the key "time".
        mRequest.addBodyParameter("requestCode", "D30015");
        mRequest.addBodyParameter("patientId",patientID);
        mRequest.addBodyParameter("time",date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    //查看当日饮食情况
    public static void getSameDayMeal(String patientID,String dateString,String dietString,String extraMealString,ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30019");
        mRequest.addBodyParameter("patientId",patientID);
        mRequest.addBodyParameter("time",dateString);
        mRequest.addBodyParameter("diettype",dietString);
        mRequest.addBodyParameter("extraMeal",extraMealString);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     *
     * @param userId 用户ID
     * @param time 时间
     */
    public static void getSameDayMealAll(String userId, String time, ResultListener resultListener) {
        // This request sends the day under "date", while the neighbouring meal requests use
        // "time". Reusing another method's key would put the value under a name this code never
        // sends for D30016.
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30016");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("date",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     *
     * @param userId 用户ID
     * @param jsonArray 饮食列表
     */
    public static void saveCopyDayMeal(String userId, String jsonArray, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30017");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("diet",jsonArray);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     *
     * @param userId 用户ID
     * @param time 时间
     */
    public static void getHeartRateList(String userId,String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20037");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     *
     * @param userId 用户ID
     * @param time 时间
     */
    public static void getDeitTime(String userId,String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20009");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void saveDuanShi(String userId, String time, String abrosia,
                                   String diettype, String eatOut, String mealFeel, String mealTime,
                                   String taste, String dineTogether, String extraMeal, String oily,
                                   ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        // This sends eleven values, each as a separate String argument of the same type. Argument
        // order at the call site is the only thing keeping each value under its key.
        mRequest.addBodyParameter("requestCode", "D30014");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("abrosia",abrosia);
        mRequest.addBodyParameter("diettype",diettype);
        mRequest.addBodyParameter("eatOut",eatOut);
        mRequest.addBodyParameter("mealFeel",mealFeel);
        mRequest.addBodyParameter("mealTime",mealTime);
        mRequest.addBodyParameter("taste",taste);
        mRequest.addBodyParameter("dineTogether",dineTogether);
        mRequest.addBodyParameter("extraMeal",extraMeal);
        mRequest.addBodyParameter("oily",oily);
        // This logs the meal type at error level on every save, before the request is sent.
        LogUtil.e("diettype = " + diettype);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void saveSport(String userId, String time, String duration, String sportId, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20020");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("duration",duration);
        mRequest.addBodyParameter("sportid",sportId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getDeit(String userId, String time, String diettype, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20010");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("diettype",diettype);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }



    public static void delDeit(String userId, String id, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20030");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("dietId",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }



    /**
     * This request sends only the request code, with no patient or paging fields.
     */
    public static void getFoodList(ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P30001");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);

    }

    /**
     * This overload and the next one send the same P30004 request. They differ only in where the
     * listener sits in the argument list.
     */
    public static void searchFoodList(ResultListener resultListener, String key, String type) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P30004");
        mRequest.addBodyParameter("keyword",key);
        mRequest.addBodyParameter("type",type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);

    }



    public static void searchFoodList(String key, String type, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P30004");
        mRequest.addBodyParameter("keyword",key);
        mRequest.addBodyParameter("type",type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * The request code comes from the caller, so this overload can reach any endpoint that accepts
     * patientId, keyword and pageNo. A null or wrong code is passed through unchecked.
     */
    public static void searchFoodList(String requestCode, String patientId, String keyword, String pageNo, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", requestCode);
        mRequest.addBodyParameter("patientId",patientId);
        mRequest.addBodyParameter("keyword",keyword);
        mRequest.addBodyParameter("pageNo",pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void submitFoodList(String userId, String time,String dittType, String infoWater, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20062");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        // The meal list content is sent under "diet", the same key D30017 and D30013 use. It
        // differs from submitFoodInfo, which sends its list under "dietList".
        mRequest.addBodyParameter("diettype",dittType);
        mRequest.addBodyParameter("diet",infoWater);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }



    public static void submitFoodInfo(String userId, String time, String type, String info, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20031");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("diettype",type);
        mRequest.addBodyParameter("dietList",info);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }



    public static void addCustomFood(String userId, String result, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30004");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("foodList",result);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void delCustomFood(String userId, String id,   ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30006");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("customFoodId",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * The end argument is sent as "menuKcal" and info as "menuName". The id goes out as "menuId",
     * the same key delMineFood uses to pick the entry to delete.
     */
    public static void addMineFood(String userId, String id, String info,
                                   String figure, String end, String unit,
                                   String jsonObject, String cookedUnit, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30007");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("menuId",id);
        mRequest.addBodyParameter("menuName",info);
        mRequest.addBodyParameter("figure",figure);
        mRequest.addBodyParameter("menuKcal",end);
        mRequest.addBodyParameter("unit",unit);
        mRequest.addBodyParameter("foodList",jsonObject);
        mRequest.addBodyParameter("cookedUnit",cookedUnit);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void delMineFood(String userId, String id, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30009");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("menuId",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void addDiet(String userId, String diettype, String date, String result, String extra, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30013");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("diettype",diettype);
        mRequest.addBodyParameter("time",date);
        mRequest.addBodyParameter("diet",result);
        mRequest.addBodyParameter("extraMeal",extra);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getGlycemicDayInfo(String userId,int page, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "BG0001");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("pageNo",page+"");
        // The page size is fixed at 10 here, while getGlycemicList takes it from the caller. The
        // int page is turned into text, for example page 3 sends pageNo "3".
        mRequest.addBodyParameter("pageSize","10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getGlycemicAnalysisInfo(String userId, String day, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "BG0002");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("recent",day);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getGlycemicExtraInfo(String userId, String id, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "BG0005");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("glucoseId",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void saveGlycemicExtraInfo(String userId, String number, String mealType,  String time, String bloodType, String projects, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "BG0003");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("number",number);
        mRequest.addBodyParameter("type",mealType);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("bloodType",bloodType);
        mRequest.addBodyParameter("projects",projects);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void deleteGlycemicExtraInfo(String userId, String id, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "BG0004");
        mRequest.addBodyParameter("patientId",userId);
        // The single id is sent under the plural key "ids".
        mRequest.addBodyParameter("ids",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getGlycemicList(String userId, int pageNo, int pageSize, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20070");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("pageNo",pageNo+"");
        mRequest.addBodyParameter("pageSize",pageSize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * This overload always sends a bloodType key, using "" when the caller has none. The server
     * therefore sees the key present but empty, rather than absent.
     */
    public static void addGlycemic(String userId, String number, String mealType, String time, ResultListener resultListener) {
        addGlycemic(userId, number, mealType, time, "", resultListener);
    }

    public static void addGlycemic(String userId, String number, String mealType, String time, String bloodType, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20014");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("number",number);
        mRequest.addBodyParameter("type",mealType);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("bloodType",bloodType);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getGlycemicStandard(String userId, String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20069");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     *
     * @param userId 用户ID
     * @param info 数据 json数组 格式[{"type":"饭前","time":"12:25","number":"6.2","bloodType":"1"},{"type":"饭后","time":"12:25","number":"7.2","bloodType":""}]
     */
    public static void addGlycemic(String userId, String info, ResultListener resultListener) {
        // This overload shares the name addGlycemic but uses a different request code, P20027. It
        // sends the whole batch as one JSON text in recordList, so the Java overload chosen
        // decides which endpoint is hit.
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20027");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("recordList",info);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getRecordYW(String userId, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20017");
        mRequest.addBodyParameter("patientId",userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void addRecordYW(String userId, String number, String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20018");
        mRequest.addBodyParameter("patientId",userId);
        // The number argument is sent as "waistline".
        mRequest.addBodyParameter("waistline",number);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     * 新增腰围 臀围提交请求
     */
    public static void addRecordwhr(String userId, String waist, String crotch, String whr, String time, ResultListener resultListener) {
        // This shares request code P20018 with addRecordYW. It differs only by also sending
        // hipline and the "war" value, so both methods must change together if that code changes.
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20018");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("waistline",waist);
        mRequest.addBodyParameter("hipline",crotch);
        mRequest.addBodyParameter("war",whr);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    public static void getRecordTZ(String userId, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20003");
        mRequest.addBodyParameter("patientId",userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * The int device type is sent as text under recordType, for example 1 becomes "1". The
     * deviceId argument is sent under the key "id", not a device-named key.
     */
    public static void addRecordTZ(String userId, String deviceId, int diviceType, String weights, String time, String adc, String protein, String subfat, String visfat, String bmr, String bone,
                                   String water, String muscle, String bfs, String bfr, String bmi, String bodyAge, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20090");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("id",deviceId);

        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("recordType",diviceType+"");
        mRequest.addBodyParameter("weight",weights);
        mRequest.addBodyParameter("adc",adc);
        // Argument names and body keys do not line up one to one. bfr goes out as "fat", bfs as
        // "standard", water as "moisture", bmr as "basic", visfat as "viscera", subfat as
        // "subcutaneous" and bodyAge as "physicalAge". Swapping two String arguments at a call
        // site compiles silently and files values under the wrong key.
        mRequest.addBodyParameter("fat", bfr);
        mRequest.addBodyParameter("muscle",muscle);
        mRequest.addBodyParameter("standard",bfs);
        mRequest.addBodyParameter("moisture",water);
        mRequest.addBodyParameter("bone", bone);
        mRequest.addBodyParameter("basic",bmr);
        mRequest.addBodyParameter("viscera", visfat);
        mRequest.addBodyParameter("subcutaneous", subfat);
        mRequest.addBodyParameter("protein", protein);
        mRequest.addBodyParameter("physicalAge", bodyAge);
        mRequest.addBodyParameter("bmi", bmi);
        // The scale type is a fixed literal, not a parameter. Callers cannot choose it, and it is
        // what separates this request from the one sent by addRecordTZForDrasalor.
        mRequest.addBodyParameter("scaleType", "icomon");//体脂秤类型
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * This uses request code P20004, not P20090, and sends no id or recordType. It adds five extra
     * composition fields and a different fixed scaleType literal.
     */
    public static void addRecordTZForDrasalor(String userId, String weights, String time, String adc, String protein, String subfat, String visfat, String bmr, String bone,
                                             String water, String muscle, String bfs, String bfr, String bmi, String bodyAge,
                                             String ffm, String muscleMass, String skm, String totalProtein, String totalFat, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20004");
        mRequest.addBodyParameter("patientId",userId);

        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("weight",weights);
        mRequest.addBodyParameter("adc",adc);
        mRequest.addBodyParameter("fat", bfr);
        mRequest.addBodyParameter("muscle",muscle);
        mRequest.addBodyParameter("standard",bfs);
        mRequest.addBodyParameter("moisture",water);
        mRequest.addBodyParameter("bone", bone);
        mRequest.addBodyParameter("basic",bmr);
        mRequest.addBodyParameter("viscera", visfat);
        mRequest.addBodyParameter("subcutaneous", subfat);
        mRequest.addBodyParameter("protein", protein);
        mRequest.addBodyParameter("physicalAge", bodyAge);
        mRequest.addBodyParameter("bmi", bmi);
        mRequest.addBodyParameter("ffm", ffm);//去脂体重
        mRequest.addBodyParameter("muscleMass", muscleMass);
        mRequest.addBodyParameter("skeletalMuscle", skm);//骨骼肌
        mRequest.addBodyParameter("totalProtein", totalProtein);
        mRequest.addBodyParameter("totalFat", totalFat);

        mRequest.addBodyParameter("scaleType", "drasalor");//体脂秤类型
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);

    }




    public static void getIntestine(String userId, String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20015");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * All five descriptive values are sent as strings under their own names, with no check on
     * allowed values here.
     */
    public static void setIntestine(String userId, String time, String color, String smell, String rate, String shape, String hang, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20016");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("color",color);
        mRequest.addBodyParameter("smell",smell);
        mRequest.addBodyParameter("rate",rate);
        mRequest.addBodyParameter("shape",shape);
        mRequest.addBodyParameter("hang",hang);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getSleep(String userId, String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20001");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


}
