/*
 * Checks a phone number and password typed into this screen and sends them to the login request.
 * On success it saves a login record and the returned user info to shared preferences, and deletes
 * the locally stored body-fat, glycemic, sport, heart, sleep and goods tables. It then opens the
 * main screen with this screen's intent extras, posts an event and closes. The same click handler
 * also toggles whether the password is shown and opens the forgot-password screen.
 */
package com.mk.patient.ui.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BodyFatData_Bean;
import com.mk.patient.Model.Glycemic_Db_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;
import com.mk.patient.Model.Heart_Db_Bean;
import com.mk.patient.Model.Sleep_Db_Bean;
import com.mk.patient.Model.Sport_Db_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GetLastData;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.ex.DbException;

/**
 * Description:  手机号登录界面
 */
@Route("native://patient.MK.com/actLoginPHONE")
public class PhoneLogin_Activity extends BaseActivity {

    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_pwd)
    EditText edt_pwd;

    @BindView(R.id.iv_pwd)
    ImageView iv_pwd;

    @BindView(R.id.tv_forgetPwd)
    TextView tv_forgetPwd;

    /**
     * Push id read from shared preferences just before each login request and sent with it; it is
     * an empty string when nothing was saved.
     */
    private String JPushId;
    private String phoneNum_str;
    private String pwd_str;

    /**
     * Starts true to match a masked password field; each tap on iv_pwd flips it and then updates
     * the icon and the transformation method from it.
     */
    private Boolean isHidePwd = true;  //是否是 隐藏密码状态

    @Override
    protected int setLayoutId() {
        return R.layout.activity_phonelogin;
    }

    @Override
    protected void initView() {
        setTitle("", true, false);
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_pwd, R.id.tv_forgetPwd, R.id.stv_login})
    public void onViewClick(View view) {
        // Repeated clicks on the same view are dropped here before any validation, so one tap
        // cannot send two login requests.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.stv_login:
                phoneNum_str = edt_phone.getText().toString();
                if (Textutils.checkEmptyString(phoneNum_str)) {
                    ToastUtils.showShort("手机号不可为空");
                    return;
                }
                // Emptiness is checked first so an empty field gets its own message rather than
                // the format message.
                if (!RegexUtils.isMobileSimple(phoneNum_str)) {
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }

                pwd_str = edt_pwd.getText().toString();
                if (Textutils.checkEmptyString(pwd_str)) {
                    ToastUtils.showShort("密码不可为空");
                    return;
                }

                // Only the length is checked, and the bounds are inclusive: a 5-character password
                // is rejected, while 6 or 14 characters pass.
                if (pwd_str.length() < 6 || pwd_str.length() > 14) {
                    ToastUtils.showShort("密码格式不正确，6-14位的数字、字母或符号");
                    return;
                }
                reqeustLogin();
                break;
            case R.id.iv_pwd:
                // Flipping before the update means the icon and the field always follow the new
                // state, e.g. true becomes false and the text is shown.
                isHidePwd = !isHidePwd;
                iv_pwd.setImageResource(isHidePwd ? R.mipmap.login_pwdsee_icon : R.mipmap.login_pwdcolsed_icon);
                if (isHidePwd) {
                    edt_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    edt_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_forgetPwd:
                RouterUtils.toAct(this, "native://patient.MK.com/FORGETPWD");
                break;
        }
    }

    //登录请求
    private void reqeustLogin() {
        JPushId = (String) SPUtils.get(this, SharedUtil_Code.KEY_JPUSH_ID, "");
        showProgressDialog("加载中...");
        // The callback hides the progress dialog first, so the dialog also closes when the request
        // fails; nothing else happens on failure.
        HttpRequest.loginUser(phoneNum_str, pwd_str, JPushId, (isSuccess, ResultCode, response) -> {
            hideProgressDialog();
            if (isSuccess) {
                //保存登录的数据
                SPUtils.put(mContext, SharedUtil_Code.KEY_LOGIN, String.format(SharedUtil_Code.LOGIN_DATA,
                        phoneNum_str, pwd_str, ""));

                // Cached data from any previous user is cleared before the new user's info is
                // stored, so no earlier data is shown for this account.
                GetLastData.clearAllData(PhoneLogin_Activity.this);
                try {        //清空之前用户的所有数据
                    // Each table is cleared in turn inside one try, so a DbException leaves the
                    // remaining tables untouched. The exception is only printed and login still
                    // goes on.
                    MyApplication.getDbManager().delete(BodyFatData_Bean.class);
                    MyApplication.getDbManager().delete(Glycemic_Db_Bean.class);
                    MyApplication.getDbManager().delete(Sport_Db_Bean.class);
                    MyApplication.getDbManager().delete(Heart_Db_Bean.class);
                    MyApplication.getDbManager().delete(Sleep_Db_Bean.class);
                    MyApplication.getDbManager().delete(GoodsInfo_Bean.class);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                // The response is parsed into UserInfo_Bean and serialized again, so only fields
                // mapped by that bean are saved.
                UserInfo_Bean userInfoBean = JSONObject.parseObject(response, UserInfo_Bean.class);
                SPUtils.put(mContext, SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(userInfoBean));

                Bundle bundle = new Bundle();
                // Extras this screen was opened with are forwarded to the main screen; otherwise
                // an empty bundle is sent.
                if (getIntent() != null && getIntent().getExtras() != null) {
                    bundle = getIntent().getExtras();
                }
                RouterUtils.toAct(mContext, "native://patient.MK.com/actMain", bundle);
                // Posts a message with code 10026 on the default bus so subscribed screens can
                // react to the login before this one finishes.
                EventBus.getDefault().post(new MessageEvent(10026));
                finish();
            }
        });
    }
}
