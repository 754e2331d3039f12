/*
 * Loads the last saved record of each health type, stored by SPUtils as a JSON string under a
 * per-type key from SharedUtil_Code, and parses it with fastjson into its bean class. Each getter
 * reads with "" as the default, so a missing key and a stored empty string are handled the same
 * way, and both return null. clearAllData removes the stored keys so later getters return null.
 */
package com.mk.patient.Utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.mk.patient.Model.Asthma_Db_Bean;
import com.mk.patient.Model.BloodPressure_Db_Bean;
import com.mk.patient.Model.BodyFatData_Bean;
import com.mk.patient.Model.Glycemic_Db_Bean;
import com.mk.patient.Model.Heart_Db_Bean;
import com.mk.patient.Model.HomeLocData_Bean;
import com.mk.patient.Model.ShuiMian_Db_Bean;
import com.mk.patient.Model.Sport_Db_Bean;
import com.mk.patient.Public.SharedUtil_Code;

public class GetLastData {

    /**
     * 获取上一条消化道记录
     */
    public static HomeLocData_Bean getDigestivetractreRecordBean(Context context){
        // When Textutils.checkEmptyString reports the string as empty, null is returned and
        // fastjson is not called. Callers must handle null.
        String lastData = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_DIGESTIVETRACTERECORD,"");
        if (!Textutils.checkEmptyString(lastData)) {
            return JSONObject.parseObject(lastData, HomeLocData_Bean.class);
        }
        return null;
    }

    /**
     * 获取上一条排便记录
     */
    public static HomeLocData_Bean getDefecationRecordBean(Context context){
        // Digestive-tract, defecation, food and medication records share HomeLocData_Bean, and
        // only the key tells them apart.
        String lastData = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_DEFECATIONRECORD,"");
        if (!Textutils.checkEmptyString(lastData)) {
            return JSONObject.parseObject(lastData, HomeLocData_Bean.class);
        }
        return null;
    }

    /**
     * 获取上一条食物记录
     */
    public static HomeLocData_Bean getFoodRecordBean(Context context){
        String lastData = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_FOODRECORD,"");
        if (!Textutils.checkEmptyString(lastData)) {
            HomeLocData_Bean foodRecordBean = JSONObject.parseObject(lastData, HomeLocData_Bean.class);
            // The food getter is the only one that logs the parsed bean before returning it.
            LogUtils.e("-------"+foodRecordBean.toString());
            return foodRecordBean;
        }
        return null;
    }

    /**
     * 获取上一条体脂数据
     */
    public static BodyFatData_Bean getBodyFatBean(Context context){
        // Body-fat data has its own bean and key. clearAllData leaves this key in place, so the
        // value can still be read after a clear.
        String lastData = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_BODYFATLASTDATA,"");
        if (!Textutils.checkEmptyString(lastData)) {
            return JSONObject.parseObject(lastData, BodyFatData_Bean.class);
        }
        return null;
    }

    /**
     * 获取上一条心率数据
     */
    public static Heart_Db_Bean getHeartBean(Context context){
        String lastData = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_HEARTRATELASTDATA,"");
        if (!Textutils.checkEmptyString(lastData)) {
            return JSONObject.parseObject(lastData, Heart_Db_Bean.class);
        }
        return null;
    }

    /**
     * 获取上一条运动数据
     */
    public static Sport_Db_Bean getSportBean(Context context){
        String lastData = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_SPORTLASTDATA,"");
        if (!Textutils.checkEmptyString(lastData)) {
            return JSONObject.parseObject(lastData, Sport_Db_Bean.class);
        }
        return null;
    }

    /**
     * 获取上一条睡眠数据
     */
    public static ShuiMian_Db_Bean getSleepBean(Context context){
        String lastData = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_SLEEPLASTDATA,"");
        if (!Textutils.checkEmptyString(lastData)) {
            return JSONObject.parseObject(lastData, ShuiMian_Db_Bean.class);
        }
        return null;
    }

    /**
     * 获取上一条血糖数据
     */
    public static Glycemic_Db_Bean getGlycemicBean(Context context){
        String lastData = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_GLUCOMETERLASTDATA,"");
        if (!Textutils.checkEmptyString(lastData)) {
            return JSONObject.parseObject(lastData, Glycemic_Db_Bean.class);
        }
        return null;
    }

    /**
     * 获取上一条哮喘数据
     */
    public static Asthma_Db_Bean getAsthmaBean(Context context){
        String lastData = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_ASTHMALASTDATA,"");
        if (!Textutils.checkEmptyString(lastData)) {
            return JSONObject.parseObject(lastData, Asthma_Db_Bean.class);
        }
        return null;
    }

    /**
     * 获取上一条血压数据
     */
    public static BloodPressure_Db_Bean getBloodPressureBean(Context context){
        String lastData = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_BLOODPRESSUREDATA,"");
        if (!Textutils.checkEmptyString(lastData)) {
            return JSONObject.parseObject(lastData, BloodPressure_Db_Bean.class);
        }
        return null;
    }

    /**
     * 获取上一条用药数据
     */
    public static HomeLocData_Bean getMedicationDataBean(Context context){
        // Medication uses KEY_USER_MEDICATION and parses into HomeLocData_Bean, the same as the
        // record getters above.
        String lastData = (String) SPUtils.get(context, SharedUtil_Code.KEY_USER_MEDICATION,"");
        if (!Textutils.checkEmptyString(lastData)) {
            return JSONObject.parseObject(lastData, HomeLocData_Bean.class);
        }
        return null;
    }




    /**
     * 清除本地记录
     */
    public static void clearAllData(Context context){
        // Removes ten keys, one for each getter above except the body-fat key. The order of
        // removal does not matter, because each key is removed on its own.
        SPUtils.remove(context, SharedUtil_Code.KEY_USER_DIGESTIVETRACTERECORD);
        SPUtils.remove(context, SharedUtil_Code.KEY_USER_DEFECATIONRECORD);
        SPUtils.remove(context, SharedUtil_Code.KEY_USER_FOODRECORD);
        SPUtils.remove(context, SharedUtil_Code.KEY_USER_HEARTRATELASTDATA);
        SPUtils.remove(context, SharedUtil_Code.KEY_USER_SPORTLASTDATA);
        SPUtils.remove(context, SharedUtil_Code.KEY_USER_GLUCOMETERLASTDATA);
        SPUtils.remove(context, SharedUtil_Code.KEY_USER_ASTHMALASTDATA);
        SPUtils.remove(context, SharedUtil_Code.KEY_USER_MEDICATION);
        SPUtils.remove(context, SharedUtil_Code.KEY_USER_BLOODPRESSUREDATA);
        SPUtils.remove(context, SharedUtil_Code.KEY_USER_SLEEPLASTDATA);
    }
}
