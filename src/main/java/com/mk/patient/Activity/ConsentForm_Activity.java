/*
 * Shows an informed-consent web page in AgentWeb and exposes user data to its JavaScript through
 * the object mkApp. With isShowBottom set, the caller's URL is shown with the sign button and a
 * double-press back exit. Otherwise the server is asked whether consent is still needed; the reply
 * decides whether the button shows and may supply the URL and the saved signature data. The sign
 * button opens the signature pad, event 300010 closes the screen, and the AgentWeb lifecycle
 * follows the activity's pause, resume and destroy.
 */
package com.mk.patient.Activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.just.agentweb.AgentWeb;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CountEnergy_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 知情同意书
 */
public class ConsentForm_Activity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_consentform;
    }

    @BindView(R.id.activity_agentweb_ll) LinearLayout mLinearLayout;
    @BindView(R.id.act_consentform_bottom_rl) RelativeLayout bottom_rl;
    @BindView(R.id.act_consentform_sure_btn) SuperButton sure_btn;

    private AgentWeb mAgentWeb;
    private String url;
    private String userName;
    private long mExitTime;

    boolean isShowBottom=false;

    private String signature;
    private String signatureDate;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        userName = getUserInfoBean().getName();
        url = getIntent().getStringExtra("url");
        isShowBottom = getIntent().getBooleanExtra("isShowBottom", false);
        if (isShowBottom) { //签名
            bottom_rl.setVisibility(View.VISIBLE);
            setTitle("知情同意书", false);
        } else {
            bottom_rl.setVisibility(View.GONE);
            //判断 知情同意书是否 展示
            getIsShowConsentForm();
            setTitle("知情同意书");
        }


        mAgentWeb = AgentWebUtils.initAgentWeb(this, mLinearLayout);
        // The JavaScript object is added before any loadUrl call on this screen.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("mkApp", new AndroidInterface(mAgentWeb, this));

        // The URL can be empty here when signing is not required; in that case the server reply
        // may supply it later.
        if (!StringUtils.isEmpty(url)) {
            mAgentWeb.getUrlLoader().loadUrl(url);
        }

    }

    @OnClick({R.id.act_consentform_sure_btn})
    public void onClickView(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.act_consentform_sure_btn) {//确认
            RouterUtils.toAct(mContext, "native://patient.MK.com/SignaturePad");
        }
    }

    public class AndroidInterface {

        private AgentWeb agent;
        private Context context;
        private Handler deliver = new Handler(Looper.getMainLooper());

        public AndroidInterface(AgentWeb agent, Context context) {
            this.agent = agent;
            this.context = context;
        }

        /**
         * An empty msg returns the user id, or "" when there is no user; the keys userName,
         * signature and signatureDate return the stored values, and any other key returns "". The
         * signature fields stay null unless the server reply sets them.
         */
        @JavascriptInterface
        public String getInformedConsent(String msg) {
            if (ObjectUtils.isEmpty(msg)) {
                return getUserInfoBean() == null ? "" : getUserInfoBean().getUserId();
            } else {
                if (msg.equals("userName")) {
                    return userName;
                } else if (msg.equals("signature")) {//患者签名信息
                    return signature;
                } else if (msg.equals("signatureDate")) {//患者签名日期
                    return signatureDate;
                } else {
                    return "";
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 需要签名时，判断是否连续按两次退出
        if (isShowBottom && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Because mExitTime starts at 0, the first press always just shows a toast and records the
        // time; a second press within 2000 ms posts event 9999 and closes. For example, presses at
        // 0 and 1500 ms exit, while presses at 0 and 2500 ms only show the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showToastInfo("再按一次退出" + getResources().getString(R.string.app_name));
            mExitTime = System.currentTimeMillis();
        } else {
            EventBus.getDefault().post(new MessageEvent(9999, "finish"));
            finish();
        }
    }

    //判断 知情同意书是否 展示
    private void getIsShowConsentForm() {
        showProgressDialog("");
        // The request sends the user id, the stored push id (defaulting to "") and the login
        // token.
        String jpushId = (String) SPUtils.get(this, SharedUtil_Code.KEY_JPUSH_ID, "");
        HttpRequest.isShowConsentForm(getUserInfoBean().getUserId(), jpushId, getUserInfoBean().getLoginToken(), (isSuccess, code, data) -> {
            hideProgressDialog();
            if (isSuccess) {
                CountEnergy_Bean countEnergy_bean = JSONObject.parseObject(data, CountEnergy_Bean.class);
                if (ObjectUtils.isEmpty(countEnergy_bean)) {
                    showToastInfo("暂无知情同意书");
                    return;
                }
                // An agreement value of "0" shows the sign button; null or any other value hides
                // it.
                if (countEnergy_bean.getAgreement() != null && countEnergy_bean.getAgreement().equals("0")) {//需要展示知情同意书
                    bottom_rl.setVisibility(View.VISIBLE);
                } else {
                    bottom_rl.setVisibility(View.GONE);
                }
                // The URL and signature fields are taken from the reply only when the Intent gave
                // no URL and the reply has an agreementNote, so this is the only path that sets
                // the signature data.
                if (StringUtils.isEmpty(url) && !StringUtils.isEmpty(countEnergy_bean.getAgreementNote())) {
                    url = countEnergy_bean.getAgreementNote();
                    signature = countEnergy_bean.getSignature();
                    signatureDate = countEnergy_bean.getSignatureDate();
                    mAgentWeb.getUrlLoader().loadUrl(url);//加载内容
                }
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 300010) {//签名完成
            finish();
        }
    }


    //生命周期
    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
