/*
 * Base activity without a title bar that gives screens a shared lifecycle. It registers each
 * screen with a global activity cache and EventBus, binds views with ButterKnife, and then calls
 * the subclass's initView and initData. It also holds one progress dialog at a time and blocks
 * repeat launches of the same intent within two seconds. Each visit is timed for JAnalytics, the
 * logged-in user is read from shared preferences, and activity results are forwarded to the share
 * SDK so that share callbacks arrive.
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseNoTitleActivity extends AppCompatActivity {

    private Unbinder unbinder;

    public Context mContext;

    private InputMethodManager imm;

    /**
     * 启动事件,保存URI, 防止2秒内重复启动相同URI的事件
     */
    private Intent lastIntent=null;
    private long lastTimeStamp=0;
    protected String shareImageUrl;

    /**
     * 页面开始时间，暂停后记为停留秒数
     */
    public static long pageTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppActivities.addActivityToCache(this.getClass().getName(), BaseNoTitleActivity.this);
        super.onCreate(savedInstanceState);
        // EventBus register needs at least one @Subscribe method, and onEventMainThread below
        // provides one for every subclass.
        EventBus.getDefault().register(this);
        mContext = this;
        // The content view must be set before ButterKnife.bind looks up views in it, and initView
        // runs after binding so the bound fields are ready.
        setContentView(setLayoutId());
        unbinder = ButterKnife.bind(this);

        initView();
        initData();
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden after super.finish, using the window token of the view that still
        // has focus.
        hideSoftKeyBoard();
    }

    /**
     * The input manager is fetched once and kept; with no focused view there is no window token,
     * so nothing is hidden.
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

    private MyProgressDialog progressDialog = null;

    /**
     * Skipped while finishing, since the window is closing; any earlier dialog is dismissed first
     * so that only one is held.
     */
    public void showProgressDialog(String text){
        if(isFinishing()){
            return;
        }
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
     */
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

    /**
     * dismiss can throw once the window is gone, so failures are caught and printed.
     */
    public void hideProgressDialog(){
        if (isFinishing()) {
            return;
        }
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
        // Intents are compared by their toURI strings, which include extras. For example, a launch
        // at 1,000 ms is recorded; the same intent at 2,500 ms is refused (1,500 < 2,000) and
        // leaves the record unchanged; at 3,100 ms it opens.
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
        // The slide animation is set before the launch.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        super.startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Zero means no launch yet, so it is not saved; the user object goes into the bundle as a
        // Serializable.
        if(lastTimeStamp>0)
            outState.putLong("lastTimeStamp",lastTimeStamp);

        if (getUserInfoBean() != null){
            outState.putSerializable("userInfoBean",getUserInfoBean());
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if(savedInstanceState.containsKey("lastTimeStamp"))
            lastTimeStamp=savedInstanceState.getLong("lastTimeStamp");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * pageTime holds the resume time in milliseconds until onPause replaces it with the seconds
     * spent; resumed at 10,000 ms and paused at 25,500 ms gives 15. Being static, it is shared by
     * every activity of this type.
     */
    protected void onResume() {
        super.onResume();
        pageTime = System.currentTimeMillis();
        JAnalyticsInterface.onPageStart(getApplicationContext(), this.getClass().getCanonicalName());
    }
    protected void onPause() {
        super.onPause();
        pageTime = (System.currentTimeMillis() - pageTime) / 1000;
        JAnalyticsInterface.onPageEnd(getApplicationContext(), this.getClass().getCanonicalName());
    }

    @Override
    protected void onDestroy() {
        // Views are unbound first; then the activity leaves EventBus if it is registered and is
        // removed from the cache by class name.
        unbinder.unbind();
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        AppActivities.destroyActivity(this.getClass().getName());
    }

    /**
     * Parses the stored JSON anew on each call; an empty stored string gives null, meaning no user
     * is logged in.
     */
    public UserInfo_Bean getUserInfoBean(){
        String res = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_USERINFO,"");
        if (!Textutils.checkEmptyString(res)){
            UserInfo_Bean userInfo=JSONObject.parseObject(res,UserInfo_Bean.class);
            return userInfo;
        }else
            return null;
    }

    /**
     * Start and success are ignored; an error shows the SDK's message, and a cancel shows a toast.
     */
    public UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            //分享失败
            ToastUtils.showShort("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            //分享取消
            ToastUtils.showShort("分享取消");
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs this result to finish its flow and call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //检查用户，用户ID为空时跳转到登录页
    public Boolean checkUserAndJumpToLogin(){
        // Only a stored user with an empty id leads to login and false; no stored user, or one
        // with an id, returns true.
        UserInfo_Bean userInfo = getUserInfoBean();
        if (userInfo != null && ObjectUtils.isEmpty(userInfo.getUserId())
                ){
            RouterUtils.toAct(this, "native://patient.MK.com/actLogin_New");
            return false;
        }
        return true;
    }
}
