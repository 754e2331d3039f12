/*
 * Base activity like the no-title one but without share support or visit timing. onCreate caches
 * the activity, sets the layout, registers with EventBus and binds views, then calls initView and
 * initData. It keeps a single progress dialog, refuses the same intent twice within two seconds,
 * and reads the logged-in user from shared preferences.
 */
package com.mk.patient.Base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AppActivities;
import com.mk.patient.Utils.MyProgressDialog;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseStatusBarActivity extends AppCompatActivity {

    private Unbinder unbinder;

    public Context mContext;

    private InputMethodManager imm;

    /**
     * 启动事件,保存URI, 防止2秒内重复启动相同URI的事件
     */
    private Intent lastIntent=null;
    private long lastTimeStamp=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppActivities.addActivityToCache(this.getClass().getName(), BaseStatusBarActivity.this);
        setContentView(setLayoutId());
        // EventBus register throws for a class with no @Subscribe method, and this class declares
        // none, so each subclass must declare one.
        EventBus.getDefault().register(this);
        // Bound after setContentView so ButterKnife finds the layout's views.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private MyProgressDialog progressDialog = null;

    /**
     * Any earlier dialog is dismissed first so only one is held, and the keyboard is hidden before
     * the new dialog shows.
     */
    public void showProgressDialog(String text){
        if (progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
        hideSoftKeyBoard();
        progressDialog = new MyProgressDialog(this, text);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    /**
     * 自定义 是否触摸dialog外部，提示关闭dialog
     * */
    public void showProgressOnTouchDialog(String text, boolean touchCancel){
        if (progressDialog != null){
            progressDialog.dismiss();
            progressDialog = null;
        }
        hideSoftKeyBoard();
        progressDialog = new MyProgressDialog(this, text);
        progressDialog.setCanceledOnTouchOutside(touchCancel);
        progressDialog.show();
    }

    public void hideProgressDialog(){
        // Dismiss failures are caught and printed so that hiding never throws.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastInfo(String msg) {
        if (!Textutils.checkEmptyString(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void startActivity(Intent intent)
    {
        // The same intent, compared by toURI, is refused with a toast within 2,000 ms of the last
        // allowed launch. For example, after a launch at 5,000 ms, the same intent at 6,200 ms is
        // refused and at 7,100 ms it opens; refusals do not move the timestamp.
        long thisCreateTime=new Date().getTime();
        //2秒内不允许打开相同的 URI
        if(lastIntent!=null
                && lastIntent.toURI().equals(intent.toURI())
                &&  (thisCreateTime-lastTimeStamp) <2000)
        {
            showToastInfo("正在打开页面,请耐心等候...");
            return;
        }
        lastIntent=intent;
        lastTimeStamp=thisCreateTime;
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        super.startActivity(intent);
    }

    /**
     * 启动事件,保存URI, 防止2秒内重复启动相同URI的事件
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only a nonzero timestamp is saved; the user info is written under userInfoBean as a
        // Serializable.
        if(lastTimeStamp>0)
            outState.putLong("lastTimeStamp",lastTimeStamp);

        if (getUserInfoBean() != null){
            outState.putSerializable("userInfoBean",getUserInfoBean());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * 启动事件,保存URI, 防止2秒内重复启动相同URI的事件
     * @param savedInstanceState
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if(savedInstanceState.containsKey("lastTimeStamp"))
            lastTimeStamp=savedInstanceState.getLong("lastTimeStamp");
        super.onRestoreInstanceState(savedInstanceState);
    }

    protected void onResume() {
        super.onResume();
        // Page start and end are reported to JAnalytics under the class's canonical name, pairing
        // each resume with the next pause.
        JAnalyticsInterface.onPageStart(getApplicationContext(), this.getClass().getCanonicalName());
    }
    protected void onPause() {
        super.onPause();
        JAnalyticsInterface.onPageEnd(getApplicationContext(), this.getClass().getCanonicalName());
    }

    @Override
    protected void onDestroy() {
        // Unbinds the views, then unregisters from EventBus when registered and drops the activity
        // from the cache by class name.
        unbinder.unbind();
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        AppActivities.destroyActivity(this.getClass().getName());
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void finish() {
        super.finish();
        hideSoftKeyBoard();
    }

    /**
     * The input manager is looked up once; without a focused view nothing is hidden.
     */
    public void hideSoftKeyBoard() {
        // 隐藏软键盘
        View view = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (view != null && imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Parses the JSON saved under the user-info key on every call; returns null when nothing is
     * stored.
     */
    public UserInfo_Bean getUserInfoBean(){
        String res = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_USERINFO,"");
        if (!Textutils.checkEmptyString(res)){
            UserInfo_Bean userInfo=JSONObject.parseObject(res,UserInfo_Bean.class);
            return userInfo;
        }else
            return null;
    }

    //检查用户，用户ID为空时跳转到登录页
    public Boolean checkUserAndJumpToLogin(){
        // Login opens and false returns only when a stored user has an empty id; with no stored
        // user the method returns true.
        UserInfo_Bean userInfo = getUserInfoBean();
        if (userInfo != null && ObjectUtils.isEmpty(userInfo.getUserId())
                ){
            RouterUtils.toAct(this, "native://patient.MK.com/actLogin_New");
            return false;
        }
        return true;
    }


}
