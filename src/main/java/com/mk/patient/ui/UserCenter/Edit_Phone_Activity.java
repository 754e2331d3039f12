/*
 * Changes the account phone number in two steps: request an SMS code for the new number, then
 * submit that code. Both buttons first require a non-empty number that passes
 * RegexUtils.isMobileSimple. While the send button's 60-tick timer runs, the button stays
 * disabled. A successful change blanks the cached user info and sends the user to the login
 * screen.
 */
package com.mk.patient.ui.UserCenter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.Rx2Timer;

import java.util.concurrent.TimeUnit;

@Route(value = "native://patient.MK.com/ACT_USER_EDITPHONE")
public class Edit_Phone_Activity extends BaseActivity {
    @BindView(R.id.sendvercode_btn)
    SuperButton sendvercode_btn;
    @BindView(R.id.sure_sbtn)
    SuperButton sure_sbtn;
    @BindView(R.id.newphone_edt)
    EditText newPhone_edt;
    @BindView(R.id.vercode_edt)
    EditText vercode_edt;
    @BindView(R.id.tv_tips)
    TextView tv_tips;


    /**
     * Built in initView and stopped in onDestroy, so initView must run before the activity is
     * destroyed.
     */
    Rx2Timer timer;
    private String phoneNum_str;
    private String vercode_str;

    @Override
    protected void initView() {
        setTitle("修改手机号");
        // No initial delay, one emission per second, 60 emissions in total; onComplete or onError
        // re-enables the button.
        timer = Rx2Timer.builder()
                .initialDelay(0) // 即时开始
                .period(1) // 间隔1秒
                .take(60) // 执行60次
                .unit(TimeUnit.SECONDS) //单位：秒
                .onEmit(l -> {
                    // Values below 10 get a leading zero. Example: l=7 shows "重新发送07 s", and l=42
                    // shows "重新发送42 s".
                    sendvercode_btn.setText((l < 10 ? "重新发送0" : "重新发送") + l + " s");
                    sendvercode_btn.setTextColor(ContextCompat.getColor(this, R.color.color_b7b7b7));
                })
                .onError(e -> {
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
        // Appends the current number from the user bean to the tip text defined in the layout.
        tv_tips.setText(tv_tips.getText().toString() + getUserInfoBean().getPhone());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_phone;
    }

    @OnClick({R.id.sendvercode_btn, R.id.sure_sbtn})
    public void onViewClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        // The number is checked before the switch, so a code cannot be requested or submitted for
        // an empty or malformed number.
        phoneNum_str = newPhone_edt.getText().toString();
        if (Textutils.checkEmptyString(phoneNum_str)) {
            ToastUtils.showShort("手机号不可为空");
            return;
        }
        if (!RegexUtils.isMobileSimple(phoneNum_str)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }

        switch (view.getId()) {
            case R.id.sendvercode_btn:
                getVerCode();
                break;
            case R.id.sure_sbtn:
                vercode_str = vercode_edt.getText().toString();
                phoneNum_str = newPhone_edt.getText().toString();
                if (Textutils.checkEmptyString(vercode_str)) {
                    ToastUtils.showShort("验证码不可为空");
                    return;
                }
                editPhone();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerCode() {
        showProgressDialog("加载中...");
        HttpRequest.getVerCode(phoneNum_str, (isSuccess, resulCodeEnue, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                // The button is disabled only after the server accepts the request, so a failed
                // send can be retried at once.
                sendvercode_btn.setEnabled(false);
                timer.start();

            }
        });
    }

    /**
     * 修改手机号
     */
    private void editPhone() {
        showProgressDialog("加载中...");
        // Sends the old number from the user bean together with the new number and the code, so
        // the server receives both numbers.
        HttpRequest.editPhoneNum(getUserInfoBean().getUserId(), vercode_str, getUserInfoBean().getPhone(), phoneNum_str, (isSuccess, resulCodeEnue, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                // The cached user info is blanked and the login route opened, so the user must
                // sign in again with the new number.
                SPUtils.put(mContext, SharedUtil_Code.KEY_USER_USERINFO, "");
                RouterUtils.toAct(this, "native://patient.MK.com/actLogin_New");
                finish();
            }
        });
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stopping the timer here keeps its callbacks from touching the button after the activity
        // is gone.
        timer.stop();
    }
}
