/*
 * Screen where a user who arrived with WeChat profile data binds a phone number and logs in.
 * initData takes the WeChat profile from the launching intent, and initView builds the countdown
 * timer that the code request later starts. A click on either button first checks the phone
 * number. The code button then asks the server for a verification code and, on success, locks
 * itself behind a 60-tick countdown. The complete button sends the phone, the code, the WeChat
 * profile and the stored push id, then opens the main screen with the returned user.
 */
package com.mk.patient.ui.login;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Model.WechatUserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.LoginUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.Rx2Timer;

import java.util.concurrent.TimeUnit;

@Route(value = "native://patient.MK.com/ACT_BINDPHONE")
public class BindPhone_Activity extends BaseActivity {

    @BindView(R.id.edt_phone)
    EditText edt_phone;

    @BindView(R.id.edt_vercode)
    EditText edt_vercode;

    @BindView(R.id.tv_vercode)
    TextView tv_vercode;

    /**
     * This is null when the intent carries no "WechatUserInfo" extra, and it is passed unchanged
     * to the login request.
     */
    WechatUserInfo_Bean wechatUserInfoBean;

    private String phoneNum_str;
    private String verCode_str;
    private String unionId;
    private String nickName;
    private String headImg;
    private String JPushId;
    private Rx2Timer timer;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected void initView() {
        setTitle("", true, false);
        initTimber();
    }

    @Override
    protected void initData() {
        wechatUserInfoBean = (WechatUserInfo_Bean) getIntent().getSerializableExtra("WechatUserInfo");
    }

    @OnClick({R.id.stv_complete, R.id.tv_vercode})
    public void onViewClick(View v) {
        // When AntiShake.check reports true for this view id, the click is dropped before any
        // validation.
        if(AntiShake.check(v.getId())){
            return ;
        }
        // The phone is checked before the switch, so both buttons refuse an empty or badly formed
        // number.
        phoneNum_str = edt_phone.getText().toString();
        if (Textutils.checkEmptyString(phoneNum_str)) {
            ToastUtils.showShort("手机号不可为空");
            return;
        } else if (!RegexUtils.isMobileSimple(phoneNum_str)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }

        switch (v.getId()) {
            case R.id.stv_complete:
                // Only the complete button needs the verification code.
                verCode_str = edt_vercode.getText().toString();
                if (Textutils.checkEmptyString(verCode_str)) {
                    ToastUtils.showShort("验证码不可为空");
                    return;
                }
                checkPhoneVerCode();

                break;
            case R.id.tv_vercode:
                getVerCode();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerCode() {
        showProgressDialog("加载中...");
        HttpRequest.getVerCode(phoneNum_str, (isSuccess, httpCode, data) -> {
            hideProgressDialog();
            // Only a successful request disables the button and starts the countdown; on failure
            // the button stays usable for another try.
            if (isSuccess) {
                tv_vercode.setEnabled(false);
                timer.start();
            }
        });
    }

    /**
     * 登录并绑定微信
     */
    private void checkPhoneVerCode() {
        showProgressDialog("加载中...");
        // The push id comes from shared preferences and is an empty string when none has been
        // stored.
        String jPushId = (String) SPUtils.get(this, SharedUtil_Code.KEY_JPUSH_ID, "");
        HttpRequest.loginForWeCharLogin(phoneNum_str, verCode_str, wechatUserInfoBean,
                jPushId, (isSuccess, httpCode, data) -> {
                    hideProgressDialog();
                    if (isSuccess) {
                        UserInfo_Bean userInfo_bean = JSONObject.parseObject(data, UserInfo_Bean.class);
                        // The parsed user is marked with login type "200" before being handed on,
                        // and finish removes this screen so back does not return to it.
                        userInfo_bean.setLoginType("200");
                        LoginUtils.goMain(BindPhone_Activity.this, userInfo_bean);
                        finish();
                    }
                });
    }

    private void initTimber() {
        // The timer emits 60 times, one second apart, starting with no delay.
        timer = Rx2Timer.builder()
                .initialDelay(0)
                .period(1)
                .take(60)
                .unit(TimeUnit.SECONDS)
                .onEmit(aLong -> {
                    // Values under 10 get a leading zero: 5 shows "重新发送05 s" and 12 shows "重新发送12
                    // s".
                    tv_vercode.setText(aLong < 10 ? ("重新发送0" + aLong + " s") : ("重新发送" + aLong + " s"));
                    tv_vercode.setTextColor(ContextCompat.getColor(BindPhone_Activity.this, R.color.color_b7b7b7));
                })
                .onError(throwable -> {
                    tv_vercode.setText("获取验证码");
                    tv_vercode.setEnabled(true);
                    tv_vercode.setTextColor(ContextCompat.getColor(BindPhone_Activity.this, R.color.color_2284EB));
                })
                .onComplete(() -> {
                    tv_vercode.setText("获取验证码");
                    tv_vercode.setEnabled(true);
                    tv_vercode.setTextColor(ContextCompat.getColor(BindPhone_Activity.this, R.color.color_2284EB));
                })
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping here keeps countdown callbacks from updating the view after the activity is
        // destroyed.
        timer.stop();
    }

}
