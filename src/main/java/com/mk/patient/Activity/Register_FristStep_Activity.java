/*
 * First registration step: the user enters a phone number, requests an SMS code, then enters the
 * code and a password. Both buttons share one click handler that validates the phone number before
 * branching. Requesting a code starts a timer that relabels and disables the send button until the
 * timer finishes or fails. A successful code check forwards the phone, password and the nickName,
 * headImg and unionId extras to the NEXTSTEP route and closes this screen; a MessageEvent with
 * code 99 also closes it.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.Rx2Timer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

@Route("native://patient.MK.com/ACT_FRISTSTEP")
public class Register_FristStep_Activity extends BaseActivity{
    /**
     * Used as the log tag for the code-request reply message.
     */
    String TAG = "Register_FristStep_Activity";
    /**
     * Built in initView and stopped in onDestroy, so initView must run before the activity is
     * destroyed.
     */
    Rx2Timer timer;
    @BindView(R.id.act_register_firststep_phoneNum_edt)
    EditText phoneNum_edt;
    @BindView(R.id.act_register_firststep_vercode_edt)
    EditText vercode_edt;
    @BindView(R.id.act_register_firststep_sendvercode_btn)
    Button sendvercode_btn;
    @BindView(R.id.act_register_firststep_pwd_edt)
    EditText pwd_edt;
    @BindView(R.id.act_register_firststep_next_btn)
    SuperButton next_btn;//下一步
    /**
     * Filled from the phone box on each click and read later by the asynchronous request
     * callbacks.
     */
    private String phoneNum_str;
    private String vercode_str;
    private String newpwd_str;
    /**
     * nickName, headImg and unionId arrive as optional intent extras and are only passed on to the
     * next step.
     */
    private String nickName;
    private String headImg;
    private String unionId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register_firststep;
    }

    @Override
    protected void initView() {
        setTitle("注册");
        nickName = getIntent().getStringExtra("nickName");
        headImg = getIntent().getStringExtra("headImg");
        unionId = getIntent().getStringExtra("unionId");
        // Only nickName is tested: when it is missing all three extras become empty strings, even
        // if headImg or unionId were supplied.
        if(nickName == null){
            nickName = "";
            headImg = "";
            unionId = "";
        }
        LogUtil.e("nickName = " + nickName + "headImg="+headImg+"unionId="+unionId);
        // Ticks every second with no initial delay and is limited to 60 emissions.
        timer = Rx2Timer.builder()
                .initialDelay(0)
                .period(1)
                .take(60)
                .unit(TimeUnit.SECONDS)
                .onEmit(aLong -> {
                    // Pads single digits with a zero, so an emitted value of 5 shows as 重新发送05 s
                    // and 42 as 重新发送42 s.
                    sendvercode_btn.setText("重新发送"+(aLong<10?"0":"")+aLong+" s");
                    sendvercode_btn.setTextColor(ContextCompat.getColor(Register_FristStep_Activity.this,R.color.color_b7b7b7));
                })
                .onError(throwable -> {
                    sendvercode_btn.setText("获取验证码");
                    sendvercode_btn.setEnabled(true);
                    sendvercode_btn.setTextColor(ContextCompat.getColor(Register_FristStep_Activity.this,R.color.color_2284EB));
                })
                .onComplete(() -> {
                    sendvercode_btn.setText("获取验证码");
                    sendvercode_btn.setEnabled(true);
                    sendvercode_btn.setTextColor(ContextCompat.getColor(Register_FristStep_Activity.this,R.color.color_2284EB));
                })
                .build();
    }

    @Override
    protected void initData() {

    }
    @OnClick({R.id.act_register_firststep_next_btn, R.id.act_register_firststep_sendvercode_btn})
    public void onViewClick(View view) {
        // When AntiShake.check reports true for this view id the click is dropped before any
        // validation.
        if (AntiShake.check(view.getId())) {
            return;
        }
        // The phone number is checked for both buttons, so neither sending a code nor moving on is
        // possible without a valid mobile number.
        phoneNum_str = phoneNum_edt.getText().toString();
        if(Textutils.checkEmptyString(phoneNum_str)){
            ToastUtils.showShort("手机号不可为空");
            return;
        }
        if(!RegexUtils.isMobileSimple(phoneNum_str)){
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        switch (view.getId()) {
            //发送验证码
            case R.id.act_register_firststep_sendvercode_btn:
                getVerCode();
                break;
            //下一步
            case R.id.act_register_firststep_next_btn:
                vercode_str = vercode_edt.getText().toString();
                newpwd_str = pwd_edt.getText().toString();
                if(Textutils.checkEmptyString(vercode_str)){
                    ToastUtils.showShort("验证码不可为空");
                    return;
                }
                if(Textutils.checkEmptyString(newpwd_str)){
                    ToastUtils.showShort("密码不可为空");
                    return;
                }
                // Length bounds are inclusive: 6 or 14 characters pass, 5 or 15 are rejected; the
                // content of the characters is not checked.
                if(newpwd_str.length() < 6 || newpwd_str.length() > 14){
                    ToastUtils.showShort("密码格式不正确，6-14位的数字、字母或符号");
                    return;
                }
                // Sending the code and password happens only after the server confirms the code,
                // inside checkVerCode's callback.
                checkVerCode();
                break;
        }
    }
    /**
     * 获取验证码
     */
    private void getVerCode() {
        showProgressDialog("加载中...");
        // The dialog is hidden whatever the outcome; on failure the button stays enabled and the
        // timer is not started, so the user can retry at once.
        HttpRequest.getVerCode(phoneNum_str,(result,resulCodeEnum,msg)->{
            L.d(TAG,msg);
            hideProgressDialog();
            if (result) {
                // Disabled here and re-enabled only by the timer's error or completion callbacks.
                sendvercode_btn.setEnabled(false);
                timer.start();
            }
        });
    }
    /**
     * 检测验证码正确性
     */
    private void checkVerCode() {
        showProgressDialog("加载中...");
        // Uses the phone and code stored by the last next-button click, so those fields must be
        // set before this runs.
        HttpRequest.checkVerCode("activity_login_new",phoneNum_str,vercode_str,(result,resulCodeEnum,msg)->{
            hideProgressDialog();
            if (result) {
                Bundle bundle = new Bundle();
                bundle.putString("phone",phoneNum_str);
                bundle.putString("pwd",newpwd_str);
                bundle.putString("nickName",nickName);
                bundle.putString("headImg",headImg);
                bundle.putString("unionId",unionId);
                // The bundle keys phone, pwd, nickName, headImg and unionId are the ones
                // Register_NextStep_Activity reads from its intent.
                RouterUtils.toAct(this, "native://patient.MK.com/NEXTSTEP",bundle);
                finish();
            }
        });
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Register_NextStep_Activity posts MessageEvent(99) after a successful registration; other
        // codes are ignored here.
        if(messageEvent.getCode() == 99){
            finish();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps its callbacks from touching the button after the screen is
        // gone.
        timer.stop();
    }
}
