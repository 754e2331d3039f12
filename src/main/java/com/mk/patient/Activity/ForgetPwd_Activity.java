/*
 * Runs a two-step password reset. The user enters a phone number, requests a verification code and
 * submits it; once the server accepts the code, the phone section is hidden and the new-password
 * section is shown, where both entries are validated before the new password is sent. Every click
 * goes through onViewClick, which validates input and calls one of three HttpRequest wrappers;
 * each wrapper shows a progress dialog and hides it in its callback. checkPhoneNum must run before
 * any request because it fills phoneNum_str, which later steps reuse, including the final reset. A
 * 60-tick Rx2Timer keeps the send-code button disabled after a successful code request.
 */
package com.mk.patient.Activity;

import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.Rx2Timer;

import java.util.concurrent.TimeUnit;

@Route("native://patient.MK.com/FORGETPWD")
public class ForgetPwd_Activity extends BaseActivity {

    @BindView(R.id.act_forgetpwd_phoneNum_ll)
    LinearLayout phoneNum_ll;
    @BindView(R.id.act_forgetpwd_phoneNum)
    EditText phoneNum;//手机号
    /**
     * Filled with the field text at the most recent checkPhoneNum call; the finish step sends this
     * stored value, not whatever the hidden phone field holds then.
     */
    private String phoneNum_str;//手机号

    @BindView(R.id.act_forgetpwd_vercode)
    EditText vercode;
    private String vercode_str;//验证码

    @BindView(R.id.act_forgetpwd_sendvercode_btn)
    SuperButton sendvercode_btn;

    @BindView(R.id.act_forgetpwd_next_btn)
    SuperButton next_btn;//下一步

    @BindView(R.id.act_forgetpwd_newpwd_ll)
    LinearLayout newpwd_ll;
    @BindView(R.id.act_forgetpwd_newpwd)
    EditText newpwd;//新密码
    @BindView(R.id.act_forgetpwd_newpwdsee_iv)
    ImageView newpwdsee_iv;
    private String newpwd_str;//新密码

    @BindView(R.id.act_forgetpwd_newpwdagain)
    EditText newpwdAgain;//再次输入新密码
    @BindView(R.id.act_forgetpwd_newpwdagainsee_iv)
    ImageView newpwdAgainSee_iv;
    private String newpwdAgain_str;//再次输入新密码

    @BindView(R.id.act_forgetpwd_finish_btn)
    SuperButton finish_btn;

    /**
     * Built in initView, started only after a code request succeeds, and stopped in onDestroy.
     */
    Rx2Timer timer;
    private String netVerCode_str;//网络获取的验证码
    private String titleStr;//标题


    @Override
    protected void initView() {
        // An optional "title" extra lets callers show another heading; a missing or empty extra
        // falls back to the default title.
        titleStr = getIntent().getStringExtra("title");
        setTitle(ObjectUtils.isEmpty(titleStr) ? "找回密码" : titleStr);

        // Emits once per second with no initial delay, for 60 ticks; the button stays disabled
        // (set in getVerCode) until onComplete or onError restores its label, colour and enabled
        // state.
        timer = Rx2Timer.builder()
                .initialDelay(0)
                .period(1)
                .take(60)
                .unit(TimeUnit.SECONDS)
                .onEmit(aLong -> {
                    // Values below 10 get a leading zero, e.g. 7 shows as 重新发送07 s and 42 as
                    // 重新发送42 s.
                    sendvercode_btn.setText(aLong < 10 ? ("重新发送0" + aLong + " s") : ("重新发送" + aLong + " s"));
                    sendvercode_btn.setTextColor(ContextCompat.getColor(this, R.color.color_b7b7b7));
                })
                .onError(throwable -> {
                    // Error and completion reset the button the same way, so an interrupted
                    // countdown also re-enables it.
                    sendvercode_btn.setText("获取验证码");
                    sendvercode_btn.setEnabled(true);
                    sendvercode_btn.setTextColor(ContextCompat.getColor(this, R.color.color_2284EB));
                })
                .onComplete(() -> {
                    sendvercode_btn.setText("获取验证码");
                    sendvercode_btn.setEnabled(true);
                    sendvercode_btn.setTextColor(ContextCompat.getColor(this, R.color.color_2284EB));
                })
                .build();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update the button once the screen is
        // destroyed.
        timer.stop();
    }

    @OnClick({R.id.act_forgetpwd_next_btn, R.id.act_forgetpwd_newpwdsee_iv, R.id.act_forgetpwd_newpwdagainsee_iv,
            R.id.act_forgetpwd_sendvercode_btn, R.id.act_forgetpwd_finish_btn})
    public void onViewClick(View view) {

        // A true result from AntiShake drops the click entirely, on top of the debouncing done by
        // the view binding.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Next needs a phone that passes checkPhoneNum and a non-empty code; only the server
            // check decides whether the password section appears.
            case R.id.act_forgetpwd_next_btn:
                //下一步
                if (!checkPhoneNum()) return;
                vercode_str = vercode.getText().toString();
                if (Textutils.checkEmptyString(vercode_str)) {
                    ToastUtils.showShort("验证码不可为空");
                    return;
                }
                checkVerCode();
                break;
            // If the field holds exactly the visible-password flags, it is switched back to masked
            // text (class text plus password variation) with the seepwd_true icon; any other input
            // type is made visible with the seepwd_false icon.
            case R.id.act_forgetpwd_newpwdsee_iv:
                //查看明文密码
                if (newpwd.getInputType() == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType
                        .TYPE_TEXT_VARIATION_PASSWORD)) {
                    newpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newpwdsee_iv.setImageResource(R.mipmap.seepwd_true);
                } else {
                    newpwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType
                            .TYPE_TEXT_VARIATION_PASSWORD);
                    newpwdsee_iv.setImageResource(R.mipmap.seepwd_false);
                }
                break;
            // Same toggle as above, applied to the confirmation field and its own icon.
            case R.id.act_forgetpwd_newpwdagainsee_iv:
                //查看明文密码
                if (newpwdAgain.getInputType() == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType
                        .TYPE_TEXT_VARIATION_PASSWORD)) {
                    newpwdAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newpwdAgainSee_iv.setImageResource(R.mipmap.seepwd_true);
                } else {
                    newpwdAgain.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType
                            .TYPE_TEXT_VARIATION_PASSWORD);
                    newpwdAgainSee_iv.setImageResource(R.mipmap.seepwd_false);
                }
                break;
            // A code is requested only for a phone that passes checkPhoneNum, which also stores
            // the number that getVerCode sends.
            case R.id.act_forgetpwd_sendvercode_btn:
                //获取验证码
                if (checkPhoneNum()) {
                    getVerCode();
                }
                break;
            case R.id.act_forgetpwd_finish_btn:
                //完成
                newpwd_str = newpwd.getText().toString();
                newpwdAgain_str = newpwdAgain.getText().toString();
                // Each empty field is reported with its own toast before any length or match check
                // runs.
                if (Textutils.checkEmptyString(newpwd_str)) {
                    ToastUtils.showShort("新密码不可为空");
                    return;
                }
                if (Textutils.checkEmptyString(newpwdAgain_str)) {
                    ToastUtils.showShort("确认新密码不可为空");
                    return;
                }
                // Both entries must be 6 to 14 characters inclusive: a 5- or 15-character entry in
                // either field is rejected before the two are compared.
                if (newpwd_str.length() < 6 || newpwd_str.length() > 14 || newpwdAgain_str.length() < 6 || newpwdAgain_str
                        .length() > 14) {
                    ToastUtils.showShort("密码格式不正确，6-14位的数字、字母或符号");
                    return;
                }

                if (!newpwd_str.equals(newpwdAgain_str)) {
                    showToastInfo("新密码和确认密码必须相同");
                    return;
                }
                // The phone comes from the stored phoneNum_str, since the phone section is already
                // hidden at this step.
                setNewPwd(phoneNum_str, newpwd_str);
                break;
        }
    }

    //检查手机号
    private Boolean checkPhoneNum() {
        // Reads the phone field into phoneNum_str, then rejects empty text, a number failing
        // RegexUtils.isMobileSimple, and, when user info is present, any number other than that
        // user's phone; each rejection shows a toast and returns false.
        phoneNum_str = phoneNum.getText().toString();
        if (Textutils.checkEmptyString(phoneNum_str)) {
            ToastUtils.showShort("手机号不可为空");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phoneNum_str)) {
            ToastUtils.showShort("登录手机号格式不正确");
            return false;
        }
        if (getUserInfoBean() != null) {
            if (!getUserInfoBean().getPhone().equals(phoneNum_str)) {
                ToastUtils.showShort("请输入当前登录的手机号码");
                return false;
            }
        }
        return true;
    }

    //修改密码
    private void setNewPwd(String phone, String pwd) {
        // Sends the reset request; on success it toasts and closes the screen, otherwise it only
        // hides the dialog and stays open.
        showProgressDialog("加载中...");
        HttpRequest.setNewPwd(phone, pwd, (bool, code, msg) -> {
            hideProgressDialog();
            if (bool) {
                showToastInfo("修改成功");
                finish();
            }
        });
    }

    //获取验证码
    private void getVerCode() {
        // On success it stores the returned message in netVerCode_str, disables the send button
        // and starts the countdown; on failure the button stays enabled so the user can retry.
        showProgressDialog("加载中...");
        HttpRequest.getVerCode(phoneNum_str, (bool, code, msg) -> {
            hideProgressDialog();
            if (bool) {
                netVerCode_str = msg;
                sendvercode_btn.setEnabled(false);
                timer.start();
            }
        });
    }

    //校验验证码
    private void checkVerCode() {
        // Asks the server to verify the code under the "forget" scene; success swaps the visible
        // section from phone entry to new password, while failure leaves the phone section shown.
        showProgressDialog("加载中...");
        HttpRequest.checkVerCode("forget", phoneNum_str, vercode_str, (bool, code, msg) -> {
            hideProgressDialog();
            if (bool) {
                phoneNum_ll.setVisibility(View.GONE);
                newpwd_ll.setVisibility(View.VISIBLE);
            }
        });
    }
}
