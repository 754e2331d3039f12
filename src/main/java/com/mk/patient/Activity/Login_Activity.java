/*
 * Handles sign-in by phone and password or by WeChat through UMShareAPI. The two paths end in the
 * same success steps: they save login data and user info to SPUtils, wipe cached data and six
 * local tables, pass any incoming intent extras on to the main screen, and finish. The WeChat path
 * first asks the server whether the account is bound. If the returned user has no phone, a dialog
 * offers to bind an existing account or register a new one. mShareAPI is created in initView, used
 * by the WeChat click and released in onDestroy. An EventBus event with code 10026 also closes the
 * screen.
 */
package com.mk.patient.Activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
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
import com.mk.patient.Utils.AppActivities;
import com.mk.patient.Utils.GetLastData;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mylhyl.circledialog.CircleDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.ex.DbException;

/**
 * 登录界面
 */
@Route("native://patient.MK.com/actLogin")
public class Login_Activity extends BaseActivity {
    @BindView(R.id.user_Login_phoneNum)
    EditText phoneEdit;
    @BindView(R.id.user_Login_Pwd)
    EditText passWdEdit;
    @BindView(R.id.user_Login_forgetPwd)
    TextView forgetPwd;
    @BindView(R.id.actLogin_serviceAgreement)
    TextView actLogin_serviceAgreement;

    /**
     * Used only as the tag when logging the raw login response in reqeustLogin.
     */
    private String TAG = "LoginNew_Activity";
    /**
     * Push registration id read from preferences before each password login, defaulting to "" when
     * none is stored, and sent with the login request.
     */
    private String JPushId;

    /**
     * One handler covers five views, dispatching on view id.
     */
    @OnClick({R.id.actLogin_serviceAgreement, R.id.user_Login_forgetPwd, R.id.login_register_btn, R.id.user_login, R.id.login_wechar_iv})
    public void onClick(View v) {

        // When AntiShake.check returns true for this view id, the click is ignored before any
        // branch runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.actLogin_serviceAgreement://查看服务协议

                RouterUtils.toAct(Login_Activity.this, "native://patient.MK.com/actProtocol");
                break;

            case R.id.login_wechar_iv:
                // The result arrives in umAuthListener, and mShareAPI must already have been set
                // in initView.
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);//发起验证的分享平台类型，Authorize监听器
                break;
            case R.id.login_register_btn:

                Bundle bundle = new Bundle();
                // Concatenating with "" turns a null field into the text "null" rather than
                // leaving the extra null.
                bundle.putString("nickName", "" + nickName);
                bundle.putString("headImg", "" + headImg);
                bundle.putString("unionId", "" + unionId);

                RouterUtils.toAct(this, "native://patient.MK.com/ACT_FRISTSTEP", bundle);//注册界面
                break;
            case R.id.user_Login_forgetPwd://忘记密码
                RouterUtils.toAct(this, "native://patient.MK.com/FORGETPWD");
                break;
            case R.id.user_login://登录
                final String phoneNum = phoneEdit.getText().toString();
                final String userPwd = passWdEdit.getText().toString();
                // Checks run in order: empty phone, empty password, phone format, password length.
                // The first failure shows a toast and stops, so no request is sent.
                if (Textutils.checkEmptyString(phoneNum)) {
                    ToastUtils.showShort("登录手机号不可为空");
                    return;
                }
                if (Textutils.checkEmptyString(userPwd)) {
                    ToastUtils.showShort("密码不可为空");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phoneNum)) {
                    ToastUtils.showShort("登录手机号格式不正确");
                    return;
                }

                // Bounds are inclusive, so 6 and 14 characters pass while "12345" (5) or a
                // 15-character password fails. Only the length is checked here, not the kinds of
                // character named in the toast.
                if (userPwd.length() < 6 || userPwd.length() > 14) {
                    ToastUtils.showShort("密码格式不正确，6-14位的数字、字母或符号");
                    return;
                }
                reqeustLogin(phoneNum, userPwd);

                break;
        }
    }

    //初始化
    @Override
    protected void initView() {
        setTitleGone();//隐藏标题
        // Must run before any WeChat click or onDestroy, both of which use mShareAPI.
        mShareAPI = UMShareAPI.get(this);//初始化微信share_sdk
        // 结束之前所有的Activity
        AppActivities.finishOtherAll(this.getClass().getName());

        // setFlags replaces the paint's whole flag set with the underline flag alone.
        forgetPwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    private void reqeustLogin(final String phoneNum, final String userPwd) {
        // The stored push id is read at request time, so a value saved after the screen opened is
        // still used.
        JPushId = (String) SPUtils.get(Login_Activity.this, SharedUtil_Code.KEY_JPUSH_ID, "");
        L.e("Login_activity", "JPushId = " + JPushId);
        showProgressDialog("加载中...");
        // The progress dialog is hidden first in every outcome. On failure nothing else happens
        // here and the user stays on this screen.
        HttpRequest.loginUser(phoneNum, userPwd, JPushId, (isSuccess, code, returnObj) -> {
            L.d(TAG, returnObj);
            hideProgressDialog();
            // Order on success: save credentials with an empty third slot, clear cached data and
            // tables, store the user, open the main screen.
            if (isSuccess) {
                //保存登录信息
                SPUtils.put(mContext, SharedUtil_Code.KEY_LOGIN, String.format(SharedUtil_Code.LOGIN_DATA, phoneNum, userPwd, ""));
                //清空所有数据
                GetLastData.clearAllData(Login_Activity.this);
                //清空本地化的表
                try {
                    // All six deletes share one try, so a DbException in one skips the remaining
                    // deletes but login still continues.
                    MyApplication.getDbManager().delete(BodyFatData_Bean.class);//体脂
                    MyApplication.getDbManager().delete(Glycemic_Db_Bean.class);//血糖
                    MyApplication.getDbManager().delete(Sport_Db_Bean.class);//运动
                    MyApplication.getDbManager().delete(Heart_Db_Bean.class);//心率
                    MyApplication.getDbManager().delete(Sleep_Db_Bean.class);//睡眠
                    MyApplication.getDbManager().delete(GoodsInfo_Bean.class);//智能秤语音下载表
                } catch (DbException e) {
                    e.printStackTrace();
                }
                // The response is parsed into UserInfo_Bean and serialized again, so the stored
                // JSON holds only what that bean maps.
                UserInfo_Bean data = JSONObject.parseObject(returnObj, UserInfo_Bean.class);
                //存用户信息
                SPUtils.put(mContext, SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(data));
                Bundle bundle = new Bundle();
                // Extras that started this screen are forwarded to the main screen; otherwise an
                // empty bundle is sent.
                if (getIntent() != null && getIntent().getExtras() != null) {
                    bundle = getIntent().getExtras();
                }
                RouterUtils.toAct(mContext, "native://patient.MK.com/actMain", bundle);
                // Finishing removes the login screen, so Back from the main screen does not return
                // here.
                finish();
            }
        });
    }

    //第三方微信登陆回调接口
    private UMAuthListener umAuthListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Hides any open progress dialog rather than showing one; wayLogin shows its own
            // dialog once authorization completes.
            hideProgressDialog();
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            wayLogin(platform, data);//第三方登陆请求
        }

        /**
         * @desc 授权错误的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Shows the error text in a toast; there is no retry.
            ToastUtils.showShort("Authorize fail" + t.toString());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    /**
     * Created in initView and released in onDestroy.
     */
    UMShareAPI mShareAPI;
    /**
     * Read by the register button. wayLogin uses locals with the same names, so its values reach
     * the binding dialog as arguments, not through these fields.
     */
    private String nickName,headImg,unionId;
    //第三方登录
    private void wayLogin(final SHARE_MEDIA platform, Map<String, String> data) {
        String jPushId = (String) SPUtils.get(Login_Activity.this, SharedUtil_Code.KEY_JPUSH_ID, "");
        showProgressDialog("");//进行中弹框
        // Reads the keys uid, name and iconurl from the platform's map; a missing key yields null,
        // which is passed on as is.
        final String unionId = data.get("uid");
        final String nickName = data.get("name");
        final String headImg = data.get("iconurl");
        // Asks the server whether this unionId is bound, sending the stored push id, which
        // defaults to "".
        HttpRequest.isBinding(unionId, jPushId,(success, resultCode, result) -> {


            String jsonStr = result;
            hideProgressDialog();
            // On success, login data is saved with an empty phone and password and the unionId in
            // the third slot. This happens before the phone check, so it is stored even when the
            // dialog is shown.
            if (success) {
                //保存登录信息
                SPUtils.put(Login_Activity.this.mContext, SharedUtil_Code.KEY_LOGIN, String.format(SharedUtil_Code.LOGIN_DATA, "", "", unionId));

                UserInfo_Bean data1 = JSONObject.parseObject(jsonStr, UserInfo_Bean.class);
                // A null parse result or an empty phone counts as having no phone linked, which
                // opens the binding dialog. Otherwise the same cleanup as password login runs.
                if (data1 == null || Textutils.checkEmptyString(data1.getPhone())) {
                    showBindingDialog(unionId,nickName,headImg);

                } else {
                    //清空所有数据
                    GetLastData.clearAllData(Login_Activity.this);
                    //清空本地化的表
                    try {
                        // As in reqeustLogin, one failing delete skips the rest without stopping
                        // the login.
                        MyApplication.getDbManager().delete(BodyFatData_Bean.class);//体脂
                        MyApplication.getDbManager().delete(Glycemic_Db_Bean.class);//血糖
                        MyApplication.getDbManager().delete(Sport_Db_Bean.class);//运动
                        MyApplication.getDbManager().delete(Heart_Db_Bean.class);//心率
                        MyApplication.getDbManager().delete(Sleep_Db_Bean.class);//睡眠
                        MyApplication.getDbManager().delete(GoodsInfo_Bean.class);//智能秤语音下载表
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                    //存用户信息
                    SPUtils.put(mContext, SharedUtil_Code.KEY_USER_USERINFO, JSONObject.toJSONString(data1));
                    Bundle bundle = new Bundle();
                    // Forwards the extras that opened this screen to the main screen.
                    if (getIntent() != null && getIntent().getExtras() != null) {
                        LogUtils.e("activity_login_new 有数据");
                        bundle = getIntent().getExtras();
                    }
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actMain", bundle);
                    finish();
                }
            }
        });

    }

    //绑定手机号
    private void showBindingDialog(String unionId,String nickName,String headImg) {
        // Both buttons pass the same three values under the same keys; only the target screen
        // differs.
        new CircleDialog.Builder()
                .setTitle(getString(R.string.warning))
                .setText(getString(R.string.warning_bindAccount))
                .setNegative(getString(R.string.haveAccount), v -> {

                    // "Have account" leads to the phone-binding screen.
                    Bundle bundle0 = new Bundle();
                    bundle0.putString("nickName", "" + nickName);
                    bundle0.putString("headImg", "" + headImg);
                    bundle0.putString("unionId", "" + unionId);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/BINDINGPHONENUM", bundle0);

                })
                .setPositive(getString(R.string.RegisterNewAccount), v -> {

                    // Registration gets the same keys the register button sends, so the
                    // registration screen reads either source the same way.
                    Bundle bundle = new Bundle();
                    bundle.putString("nickName", "" + nickName);
                    bundle.putString("headImg", "" + headImg);
                    bundle.putString("unionId", "" + unionId);

                    RouterUtils.toAct(Login_Activity.this, "native://patient.MK.com/ACT_FRISTSTEP", bundle);//注册界面




                })
                .show(getSupportFragmentManager());
    }

    /**
     * Destroy
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API created in initView.
        mShareAPI.release();
    };

    /**
     * Runs on the main thread. Code 10026 closes this screen and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        switch (event.getCode()) {
            case 10026:
                finish();
                break;
            default:
                break;
        }
    }
}
