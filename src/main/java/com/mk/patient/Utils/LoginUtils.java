/*
 * Finishes a successful login by wiping cached and locally stored data from any earlier session,
 * saving the new user's info, then opening the main route with any extras the login screen was
 * started with.
 */
package com.mk.patient.Utils;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Model.BodyFatData_Bean;
import com.mk.patient.Model.Glycemic_Db_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.Heart_Db_Bean;
import com.mk.patient.Model.Sleep_Db_Bean;
import com.mk.patient.Model.Sport_Db_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;

import org.greenrobot.eventbus.EventBus;
import org.xutils.ex.DbException;

/**
 * 登录后法统一处理接口
 */
public class LoginUtils {
    public static void goMain(Activity loginActivity, UserInfo_Bean loginBean){
        GetLastData.clearAllData(loginActivity);
        // All deletes share one try, so a DbException on one table skips the deletes after it, and
        // login still continues.
        try {
            MyApplication.getDbManager().delete(BodyFatData_Bean.class);
            MyApplication.getDbManager().delete(Glycemic_Db_Bean.class);
            MyApplication.getDbManager().delete(Sport_Db_Bean.class);
            MyApplication.getDbManager().delete(Heart_Db_Bean.class);
            MyApplication.getDbManager().delete(Sleep_Db_Bean.class);
            MyApplication.getDbManager().delete(GoodsInfo_Bean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        //登陆成功，保存用户信息
        SPUtils.put(loginActivity, SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(loginBean));
        // Starts empty so the route always receives a non-null bundle; it is replaced by the login
        // intent's own extras when there are any.
        Bundle bundle = new Bundle();
        if (loginActivity.getIntent() != null && loginActivity.getIntent().getExtras() != null) {
            LogUtils.e("activity_login_new 有数据");
            bundle = loginActivity.getIntent().getExtras();
        }
        EventBus.getDefault().post(new MessageEvent(9999, "finish"));
        RouterUtils.toAct(loginActivity, "native://patient.MK.com/actMain", bundle);
    }
}
