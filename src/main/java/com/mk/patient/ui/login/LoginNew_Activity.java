/*
 * Runs a login screen that offers password, SMS-code and WeChat sign-in on one layout. Every click
 * goes through onClick, which switches between the password and code panels by visibility and, on
 * login, checks the phone and the active panel's field before calling the matching request method.
 * Each successful request parses the response into UserInfo_Bean, stores the user id and token in
 * shared preferences, sets a login type and hands off to LoginUtils.goMain. WeChat sign-in first
 * runs through the UMeng authorization listener, then asks the server whether the account is
 * bound. The verification-code timer and the share API are created in initView and must exist
 * before getVerCode, a WeChat click or onDestroy runs.
 */
package com.mk.patient.ui.login;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Model.WechatUserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.LoginUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.Rx2Timer;
import com.mylhyl.circledialog.CircleDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this path so other screens can open it through RouterUtils by the same kind of
 * string used below.
 */
@Route("native://patient.MK.com/actLogin_New")
public class LoginNew_Activity extends BaseActivity {

    @BindView(R.id.rl_pwd)
    RelativeLayout rl_pwd;
    @BindView(R.id.rl_vercode)
    RelativeLayout rl_vercode;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.tv_type_pwd)
    TextView tv_type_pwd;
    @BindView(R.id.tv_type_code)
    TextView tv_type_code;
    @BindView(R.id.tv_vercode)
    TextView tv_vercode;
    @BindView(R.id.edt_vercode)
    EditText edt_vercode;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.iv_pwd)
    ImageView iv_pwd;
    @BindView(R.id.edt_pwd)
    EditText edt_pwd;
    @BindView(R.id.ckb_agree)
    CheckBox ckb_agree;
    @BindView(R.id.stv_login)
    SuperTextView stv_login;
    @BindView(R.id.tv_forgetPwd)
    TextView tv_forgetPwd;


    /**
     * Filled from the edit texts just before a request is sent, and read again by the request
     * methods and their callbacks.
     */
    private String phoneNum_str, pwd_str, JPushId, verCode_str;

    /**
     * isClickGetVerCode turns true on the first code request and is never reset, so from then on
     * the code tab shows the login button in the active color.
     */
    private Boolean isHidePwd = true, isClickGetVerCode = false;

    /**
     * Built once in initTimber; getVerCode starts it and onDestroy stops it, so both depend on
     * initView having run.
     */
    private Rx2Timer timer;

    private String unionId, nickName, headImg;

    ViewTreeObserver.OnGlobalLayoutListener mListener;
    ViewTreeObserver viewTreeObserver;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void initView() {
        setTitleGone();
        // Kept in a field because the WeChat click uses it to start authorization and onDestroy
        // releases it.
        mShareAPI = UMShareAPI.get(this);
        initTimber();
    }

    @Override
    protected void initData() {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Closes this screen when another component posts a MessageEvent carrying this code; all
        // other codes are ignored.
        if (event.getCode() == 10026) {
            finish();
        }
    }


    @OnClick({R.id.iv_close, R.id.tv_vercode, R.id.tv_type_pwd, R.id.tv_type_code, R.id.tv_forgetPwd,
            R.id.tv_serviceAgreement, R.id.tv_privacy, R.id.stv_login, R.id.iv_pwd, R.id.iv_wechat,})
    public void onClick(View view) {

        // When AntiShake reports a repeated click on the same view id, the click is dropped before
        // any branch runs.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }

        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_forgetPwd:
                RouterUtils.toAct(this, "native://patient.MK.com/FORGETPWD");
                break;
            case R.id.tv_serviceAgreement:
                Bundle bundle = new Bundle();
                bundle.putString("url", "file:///android_asset/protocol.html");
                bundle.putString("title", "用户协议");
                RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
                break;
            case R.id.tv_privacy:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", HttpUrlPath.HTTP_PRIVATE);
                bundle2.putString("title", "隐私政策");
                RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle2);
                break;
            case R.id.tv_vercode:
                getVerCode();
                break;
            case R.id.tv_type_pwd:
                // In password mode the login button is always shown in the active color, whatever
                // the code-request state.
                stv_login.setBackgroundColor((ContextCompat.getColor(this, R.color.color_2284EB)));
                tv_type_code.setTextColor(getResources().getColor(R.color.color_acacac));
                tv_type_pwd.setTextColor(getResources().getColor(R.color.color_2284eb));
                // The panels are swapped with INVISIBLE rather than GONE, and the login branch
                // below reads rl_vercode's visibility to decide which login to run.
                rl_vercode.setVisibility(View.INVISIBLE);
                rl_pwd.setVisibility(View.VISIBLE);
                tv_forgetPwd.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_type_code:
                // In code mode the button stays grey until a code has been requested at least once
                // in this screen.
                if (isClickGetVerCode) {
                    stv_login.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2284EB));
                } else {
                    stv_login.setBackgroundColor(ContextCompat.getColor(this, R.color.color_BDBDBD));
                }
                tv_type_code.setTextColor(getResources().getColor(R.color.color_2284eb));
                tv_type_pwd.setTextColor(getResources().getColor(R.color.color_acacac));
                rl_vercode.setVisibility(View.VISIBLE);
                rl_pwd.setVisibility(View.INVISIBLE);
                tv_forgetPwd.setVisibility(View.INVISIBLE);

                break;
            case R.id.stv_login:
                // The agreement box is checked before any field; the keyboard is hidden first and
                // then the toast is shown.
                if (!ckb_agree.isChecked()) {
                    KeyboardUtils.hideSoftInput(this);
                    ToastUtils.showLong("登录前请先阅读并同意相关协议");
                    return;
                }
                // The phone number is checked for emptiness first, then for a simple mobile
                // format, and each failure stops the click with its own toast.
                phoneNum_str = edt_phone.getText().toString();
                if (Textutils.checkEmptyString(phoneNum_str)) {
                    ToastUtils.showShort("手机号不可为空");
                    return;
                } else if (!RegexUtils.isMobileSimple(phoneNum_str)) {
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }

                // A visible code panel means code mode; any other state falls through to password
                // login.
                if (rl_vercode.getVisibility() == View.VISIBLE) {
                    verCode_str = edt_vercode.getText().toString();
                    if (Textutils.checkEmptyString(verCode_str)) {
                        ToastUtils.showShort("验证码不可为空");
                        return;
                    }
                    reqeustVerCodeLogin();
                } else {
                    pwd_str = edt_pwd.getText().toString();
                    if (Textutils.checkEmptyString(pwd_str)) {
                        ToastUtils.showShort("密码不可为空");
                        return;
                    } else if (pwd_str.length() < 6 || pwd_str.length() > 14) {
                        ToastUtils.showShort("密码格式不正确，6-14位的数字、字母或符号");
                        return;
                    }
                    reqeustPwdLogin();
                }


                break;
            case R.id.iv_pwd:
                //切换密码显示模式
                isHidePwd = !isHidePwd;
                iv_pwd.setImageResource(isHidePwd ? R.mipmap.login_pwdsee_icon : R.mipmap.login_pwdcolsed_icon);
                if (isHidePwd) {
                    // PasswordTransformationMethod masks the characters, while
                    // HideReturnsTransformationMethod shows them as plain text.
                    edt_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    edt_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_wechat:
                if (!ckb_agree.isChecked()) {
                    ToastUtils.showShort("登录前请先阅读并同意相关协议");
                    return;
                }
                // Starts WeChat authorization; the result arrives in umAuthListener, whose
                // onComplete passes the user map on to wayLogin.
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            default:
                break;
        }
    }

    private void getVerCode() {
        phoneNum_str = edt_phone.getText().toString();
        if (Textutils.checkEmptyString(phoneNum_str)) {
            ToastUtils.showShort("手机号不可为空");
            return;
        } else if (!RegexUtils.isMobileSimple(phoneNum_str)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        // The button color and flag change before the request is sent, so they stay set even when
        // the request fails.
        stv_login.setBackgroundColor(ContextCompat.getColor(this, R.color.color_2284EB));
        isClickGetVerCode = true;
        showProgressDialog("加载中...");
        // Only a successful request disables the send button and starts the timer; on failure the
        // button stays enabled for another try.
        HttpRequest.getVerCode(phoneNum_str, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                tv_vercode.setEnabled(false);
                timer.start();
            }
        });
    }

    /**
     * 密码登录
     */
    private void reqeustPwdLogin() {
        // Falls back to an empty string when no push id has been stored, so the request always
        // receives a non-null value.
        JPushId = (String) SPUtils.get(this, SharedUtil_Code.KEY_JPUSH_ID, "");
        showProgressDialog("加载中...");
        HttpRequest.loginUser(phoneNum_str, pwd_str, JPushId, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // Saves phone and password in the LOGIN_DATA format with an empty third slot;
                // wayLogin fills only that third slot, with the union id.
                SPUtils.put(mContext, SharedUtil_Code.KEY_LOGIN, String.format(SharedUtil_Code.LOGIN_DATA, phoneNum_str, pwd_str, ""));
                UserInfo_Bean userInfo_bean = JSONObject.parseObject(response, UserInfo_Bean.class);
                // The login type is set on the bean before it reaches goMain: "300" here, "100"
                // for code login and "200" for WeChat.
                userInfo_bean.setLoginType("300");
                SPUtils.put(mContext, SharedUtil_Code.KEY_IS_AUTH_MODE, false);
                SPUtils.put(mContext, SharedUtil_Code.KEY_USER_ID, userInfo_bean.getUserId());
                SPUtils.put(mContext, SharedUtil_Code.KEY_LOGIN_TOKEN, userInfo_bean.getLoginToken());
                LoginUtils.goMain(this, userInfo_bean);
                finish();
            }
        });
    }

    /**
     * 验证码登录
     */
    private void reqeustVerCodeLogin() {
        showProgressDialog("加载中...");
        String jpushId = (String) SPUtils.get(this, SharedUtil_Code.KEY_JPUSH_ID, "");
        HttpRequest.reqeustVerCodeLogin(phoneNum_str, verCode_str, jpushId, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                UserInfo_Bean userInfo_bean = JSONObject.parseObject(response, UserInfo_Bean.class);
                userInfo_bean.setLoginType("100");
                SPUtils.put(mContext, SharedUtil_Code.KEY_IS_AUTH_MODE, false);
                SPUtils.put(mContext, SharedUtil_Code.KEY_USER_ID, userInfo_bean.getUserId());
                SPUtils.put(mContext, SharedUtil_Code.KEY_LOGIN_TOKEN, userInfo_bean.getLoginToken());
                // A user with no nickname is sent to the nickname page with the bean, and on that
                // path this screen is not finished.
                if (ObjectUtils.isEmpty(userInfo_bean.getNickName())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo", userInfo_bean);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_NICKNAME", bundle);
                } else {
                    LoginUtils.goMain(this, userInfo_bean);
                    finish();
                }

            }
        });
    }


    /**
     * Reads the WeChat id, name and avatar from the UMeng platform-info map under its "uid",
     * "name" and "iconurl" keys.
     */
    private void wayLogin(SHARE_MEDIA platform, Map<String, String> map) {
        String JPushId = (String) SPUtils.get(this, SharedUtil_Code.KEY_JPUSH_ID, "");
        showProgressDialog("");
        String unionId = map.get("uid");
        String nickName = map.get("name");
        String headImg = map.get("iconurl");

        HttpRequest.isBinding(unionId, JPushId, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // The union id is saved as login data before the binding result is known, so it is
                // stored even when the user still has to bind a phone.
                SPUtils.put(mContext, SharedUtil_Code.KEY_LOGIN, String.format(SharedUtil_Code.LOGIN_DATA, "", "", unionId));
                UserInfo_Bean userInfo_bean = JSONObject.parseObject(response, UserInfo_Bean.class);
                SPUtils.put(mContext, SharedUtil_Code.KEY_IS_AUTH_MODE, false);
                // A null bean or one with no phone means the WeChat account has no linked phone,
                // so the WeChat data is carried to the bind-phone page and this screen stays open.
                if (userInfo_bean == null || Textutils.checkEmptyString(userInfo_bean.getPhone())) {
                    //去绑定
                    WechatUserInfo_Bean wechatUserInfo_bean = new WechatUserInfo_Bean(unionId, nickName, headImg);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("WechatUserInfo", wechatUserInfo_bean);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_BINDPHONE", bundle);
                } else {
                    SPUtils.put(mContext, SharedUtil_Code.KEY_USER_ID, userInfo_bean.getUserId());
                    SPUtils.put(mContext, SharedUtil_Code.KEY_LOGIN_TOKEN, userInfo_bean.getLoginToken());
                    userInfo_bean.setLoginType("200");
                    LoginUtils.goMain(this, userInfo_bean);
                    finish();
                }
            }
        });
    }

    private void showBindingDialog(String unionId, String nickName, String headImg) {
        new CircleDialog.Builder()
                .setTitle(getString(R.string.warning))
                .setText(getString(R.string.warning_bindAccount))
                .setNegative(getString(R.string.haveAccount), view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("nickName", "" + nickName);
                    bundle.putString("headImg", "" + headImg);
                    bundle.putString("unionId", "" + unionId);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/BINDINGPHONENUM", bundle);
                })
                .setPositive(getString(R.string.RegisterNewAccount), view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("nickName", "" + nickName);
                    bundle.putString("headImg", "" + headImg);
                    bundle.putString("unionId", "" + unionId);
                    RouterUtils.toAct(this, "native://patient.MK.com/ACT_FRISTSTEP", bundle);
                })
                .show(getSupportFragmentManager());

    }

    /**
     * onStart hides any progress dialog still showing; wayLogin then shows its own dialog for the
     * binding request.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            hideProgressDialog();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
            wayLogin(platform, map);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Errors and cancellations only show a toast, leaving the screen as it was so the user
            // can try again.
            ToastUtils.showShort("Authorize fail" + throwable.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtils.showShort("Authorize fail" + i);
        }
    };
    UMShareAPI mShareAPI;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API and stops the code timer so neither keeps running after the
        // screen is destroyed.
        mShareAPI.release();
        timer.stop();
        if (mListener != null && viewTreeObserver != null) {
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnGlobalLayoutListener(mListener);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so that the WeChat authorization started in onClick
        // can finish and reach umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 定时器文字变化
     */
    private void initTimber() {

        // Emits with no initial delay, once per second, for 60 emissions; each value is shown with
        // a leading zero below 10, so 7 is shown as 07 followed by " s".
        timer = Rx2Timer.builder()
                .initialDelay(0)
                .period(1)
                .take(60)
                .unit(TimeUnit.SECONDS)
                .onEmit(aLong -> {
                    tv_vercode.setText("重新发送" + (aLong < 10 ? "0" : "") + aLong + " s");
                    tv_vercode.setTextColor(ContextCompat.getColor(LoginNew_Activity.this, R.color.color_b7b7b7));
                })
                .onError(throwable -> {
                    // Both the error and the completion handlers restore the original text, color
                    // and enabled state, so the send button becomes usable again however the run
                    // ends.
                    tv_vercode.setText("获取验证码");
                    tv_vercode.setEnabled(true);
                    tv_vercode.setTextColor(ContextCompat.getColor(LoginNew_Activity.this, R.color.color_2284EB));
                })
                .onComplete(() -> {
                    tv_vercode.setText("获取验证码");
                    tv_vercode.setEnabled(true);
                    tv_vercode.setTextColor(ContextCompat.getColor(LoginNew_Activity.this, R.color.color_2284EB));
                })
                .build();

    }

    /**
     * On each global layout pass, compares the root view height with the bottom of the visible
     * window frame and scrolls main so the bottom of scroll lines up with that visible bottom.
     */
    public void addLayoutListener(final View main, final View scroll) {
        viewTreeObserver = main.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            main.getWindowVisibleDisplayFrame(rect);
            int mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;
            // For example, with a root height of 1920 and rect.bottom of 1100, 820 pixels are
            // hidden; if scroll sits at y 1000 with a height of 300, main scrolls by 1300 − 1100 =
            // 200. At 120 hidden pixels or fewer, the scroll is reset to 0.
            if (mainInvisibleHeight > 120) {
                int[] location = new int[2];
                scroll.getLocationInWindow(location);
                int srollHeight = (location[1] + scroll.getHeight()) - rect.bottom;
                main.scrollTo(0, srollHeight);
            } else {
                main.scrollTo(0, 0);
            }
        });
    }
}
