/*
 * Gives every screen a shared frame: a toolbar layout whose root_layout receives the subclass's
 * own layout. onCreate runs in a fixed order: register the activity in AppActivities, call the
 * pre-create hook, set the base layout, register with EventBus, then set up the toolbar. After
 * that it adds the subclass layout, binds ButterKnife, and calls initView and then initData. It
 * also provides title and toolbar helpers, a single tracked progress dialog, a guard that drops a
 * repeated identical startActivity within 2 seconds, page timing for JAnalytics, and access to the
 * saved user from shared preferences.
 */
package com.mk.patient.Base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.mk.patient.Utils.WindowUtils;

import java.text.DecimalFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static and shared by all activities. onResume stores a start time in milliseconds, and
     * onPause replaces it with the elapsed seconds. For example, a resume at 10000 ms and a pause
     * at 25500 ms give (25500 - 10000) / 1000 = 15.
     */
    public static long pageTime = 0L;
    public Context mContext;
    private Unbinder unbinder;
    private InputMethodManager imm;
    public Toolbar toolbar;
    private View rootView;
    public TextView toolbar_title;
    View toolbar_divistion;
    private LinearLayout rootLayout;
    private ImageView arrowL_imgView, arrowR_imgView;
    /**
     * This field and lastTimeStamp hold the last intent that was started and when it started;
     * startActivity uses them to drop quick repeats.
     */
    private Intent lastIntent = null;
    private long lastTimeStamp = 0;
    private MyProgressDialog progressDialog = null;
    private LinearLayout toolbarRootView;


    //分享相关
    protected String shareImageUrl;
    //以下用于改变系统状态栏的颜色，如果需要修改则在子类中重新赋值即可
    //是否显示系统状态栏，默认显示
    protected boolean isShowSystemBarTintManager = true;
    //系统状态栏颜色
    protected int systemBarTintManagerColor = R.color.colorPrimaryDark;

    /**
     * Pads a number to at least two digits, for example 5 becomes "05" and 12 stays "12".
     */
    protected DecimalFormat dateFormat = new DecimalFormat("00");


    protected abstract void initData();


    protected abstract void initView();


    /**
     * Subclasses return the layout resource that onCreate inflates into root_layout.
     */
    protected abstract int setLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppActivities.addActivityToCache(getClass().getName(), this);  //将activity加入缓存
        // The no-title feature must be requested before any content is set, so it comes ahead of
        // the layout calls below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        onSuperCreateBefore(savedInstanceState);
        super.onCreate(savedInstanceState);
        // This calls the superclass directly on purpose. It installs the base frame layout without
        // going through the override below, which would try to insert the view into root_layout.
        super.setContentView(R.layout.activity_base);
        EventBus.getDefault().register(this);

        mContext = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // The translucent-status flag is ORed into the existing flags, so flags already set on
            // the window are kept.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);

        }

        initToolbar();
        // Goes through the overrides: the subclass layout is inflated into rootView and then added
        // to root_layout. This must happen before ButterKnife.bind so the bound views exist.
        setContentView(setLayoutId());
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }


    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        toolbarRootView = findViewById(R.id.toolbarRootView);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar is made the support action bar only if the current layout contains one.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // Clears the framework title so only the centered toolbar_title text shows.
        super.setTitle("");
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_divistion = findViewById(R.id.toolbar_divistion);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated with no parent; setContentView(View) then attaches it with
        // match-parent size.
        rootView = View.inflate(this, layoutResID, null);
        setContentView(rootView);
    }

    public View getContentView() {
        return rootView;
    }

    /**
     * 获取导航栏
     */
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * 将视图添加到根布局
     *
     * @param view         添加到根布局的视图
     */
    @Override
    public void setContentView(View view) {
        rootLayout = findViewById(R.id.root_layout);
        // If the layout has no root_layout, the view is silently not added and the toolbar is not
        // looked up again.
        if (rootLayout == null) {
            return;
        }
        // 设置根视图
        rootLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The toolbar views are looked up again after the subclass content is added.
        initToolbar();
    }

    public void setTitleGone() {
        // Hides the whole toolbar area and keeps only the tinted status bar.
        toolbarRootView.setVisibility(View.GONE);
        if (isShowSystemBarTintManager) {
            WindowUtils.setSystemBarTintManager(mContext, getResources().getColor(systemBarTintManagerColor));
        }
    }


    /**
     * 当前页面标题
     */
    public void setTitle(String title) {
        // Titles longer than 16 characters are shrunk to 14sp and shown on two lines, with a line
        // break inserted after the 16th character. For example, a 20-character title becomes 16
        // characters, a newline, then the last 4. The title must be non-null, and the back arrow
        // is always shown.
        if (title.length() > 16) {
            toolbar_title.setTextSize(14);
            toolbar_title.setLines(2);
            toolbar_title.setGravity(Gravity.CENTER_HORIZONTAL);
            StringBuffer stringBuffer = new StringBuffer(title);
            stringBuffer.insert(16, "\n");
            title = stringBuffer.toString();
        }
        setTitle(title, true);
    }

    public void setTitle(String title, @DrawableRes int navIcon) {
        toolbar_title.setText(title);
        toolbar.setNavigationIcon(navIcon);
        // Whatever icon is passed, tapping navigation finishes the activity.
        toolbar.setNavigationOnClickListener(view -> finish());
        if (isShowSystemBarTintManager) {
            WindowUtils.setSystemBarTintManager(mContext, getResources().getColor(systemBarTintManagerColor));
        }
    }

    public void setTitle(String title, boolean isShowBack) {
        toolbar_title.setText(title);
        // When isShowBack is false, no icon or listener is set, so any earlier navigation icon
        // stays in place.
        if (isShowBack) {
            toolbar.setNavigationIcon(R.mipmap.icon_back);
            toolbar.setNavigationOnClickListener(view -> finish());
        }
        if (isShowSystemBarTintManager) {
            WindowUtils.setSystemBarTintManager(mContext, getResources().getColor(systemBarTintManagerColor));
        }
    }

    public void setTitle(String title, boolean isShowBack, boolean isShow) {
        toolbar_title.setText(title);
        if (isShowBack) {
            toolbar.setNavigationIcon(R.mipmap.icon_back);
            toolbar.setNavigationOnClickListener(view -> finish());
        }
        if (isShowSystemBarTintManager) {
            WindowUtils.setSystemBarTintManager(mContext, getResources().getColor(systemBarTintManagerColor));
        }
        if (isShow) {
            toolbar_divistion.setVisibility(View.VISIBLE);
        } else {
            toolbar_divistion.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title, int navIcon, int colorId, int textColor, boolean isShow) {
        // Goes through the single-argument setTitle first, so the back arrow, the finish listener
        // and the long-title wrapping are all applied. The colors and icon set below then override
        // them.
        setTitle(title);
        toolbar.setBackgroundColor(getResources().getColor(colorId));
        toolbar_title.setTextColor(getResources().getColor(textColor));
        // Any navIcon of 0 or less removes the navigation icon, although the finish listener set
        // above stays attached.
        if (navIcon > 0) {
            toolbar.setNavigationIcon(navIcon);
        } else {
            toolbar.setNavigationIcon(null);
        }
        if (isShow) {
            toolbar_divistion.setVisibility(View.VISIBLE);
        } else {
            toolbar_divistion.setVisibility(View.GONE);
        }
        // An empty title, as judged by Textutils.checkEmptyString, hides the whole toolbar area.
        if (Textutils.checkEmptyString(title)) {
            toolbarRootView.setVisibility(View.GONE);
        } else {
            toolbarRootView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 左右按钮
     */
    public void showToolbarArrowIcon(View.OnClickListener listenerL, View.OnClickListener listenerR) {
        // Both arrow views are looked up once and cached, and then shown together with their
        // listeners.
        if (arrowL_imgView == null) {
            arrowL_imgView = findViewById(R.id.toolbar_arrowL);
        }
        if (arrowR_imgView == null) {
            arrowR_imgView = findViewById(R.id.toolbar_arrowR);
        }
        arrowL_imgView.setVisibility(View.VISIBLE);
        arrowL_imgView.setOnClickListener(listenerL);
        arrowR_imgView.setVisibility(View.VISIBLE);
        arrowR_imgView.setOnClickListener(listenerR);
    }


    public void setTitleRightIcon(int id) {
        if (arrowL_imgView == null) {
            arrowL_imgView = findViewById(R.id.toolbar_arrowL);
        }
        if (arrowR_imgView == null) {
            arrowR_imgView = findViewById(R.id.toolbar_arrowR);
        }
        // Hides the left arrow and shows only the right one with the given image, without changing
        // its click listener.
        arrowL_imgView.setVisibility(View.GONE);
        arrowR_imgView.setVisibility(View.VISIBLE);
        arrowR_imgView.setImageResource(id);
    }

    @Override
    public void finish() {
        super.finish();

        // The keyboard is hidden after super.finish so it does not stay open over the next screen.
        hideSoftKeyBoard();
    }

    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Hiding needs a focused view's window token, so nothing happens when no view has focus.
        if ((localView != null) && (imm != null)) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 显示等待框
     */
    public void showProgressDialog(String msg) {
        // Skipped while finishing. Any previous dialog is dismissed first, so at most one dialog
        // is tracked, and a touch outside cancels this one.
        if (isFinishing()) return;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        hideSoftKeyBoard();
        progressDialog = new MyProgressDialog(this, msg);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    /**
     * Same as showProgressDialog except there is no finishing check, and isTouch decides whether
     * an outside touch cancels the dialog.
     */
    public void showProgressOnTouchDialog(String msg, boolean isTouch) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        hideSoftKeyBoard();
        progressDialog = new MyProgressDialog(this, msg);
        progressDialog.setCanceledOnTouchOutside(isTouch);
        progressDialog.show();
    }

    /**
     * 隐藏等待框
     */
    public void hideProgressDialog() {
        if (isFinishing()) return;
        // Any exception thrown while dismissing is caught and printed, so hiding the dialog never
        // throws.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showToastInfo(String info) {
        // Empty messages are skipped, so no blank toast appears.
        if (!Textutils.checkEmptyString(info)) {
            ToastUtils.showShort(info);
        }

    }


    /**
     * 启动页面
     */
    public void startActivity(Intent intent) {
        long nowTime = new Date().getTime();
        // 避免连续点击创建多个同一个Activity
        if (lastIntent != null && intent.toURI().equals(lastIntent.toURI()) && nowTime - lastTimeStamp < 2000) {
            showToastInfo("正在打开页面,请耐心等候...");
            return;
        }
        lastIntent = intent;
        lastTimeStamp = nowTime;
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        super.startActivity(intent);
    }

    protected void onSaveInstanceState(Bundle outState) {
        // The timestamp is saved only once something has been started, and the user is saved only
        // when one is stored in preferences.
        if (lastTimeStamp > 0) {
            outState.putLong("lastTimeStamp", lastTimeStamp);
        }
        if (getUserInfoBean() != null) {
            outState.putSerializable("userInfoBean", getUserInfoBean());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only the timestamp is restored. lastIntent stays null, so the duplicate check cannot
        // match until a new start sets it.
        if (savedInstanceState.containsKey("lastTimeStamp")) {
            lastTimeStamp = savedInstanceState.getLong("lastTimeStamp");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageTime = System.currentTimeMillis();
        // Page start and end are reported under the activity's canonical class name, so each
        // screen type is counted separately.
        JAnalyticsInterface.onPageStart(getApplicationContext(), getClass().getCanonicalName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        pageTime = (System.currentTimeMillis() - pageTime) / 1000;
        JAnalyticsInterface.onPageEnd(getApplicationContext(), getClass().getCanonicalName());
    }

    /**
     * 在 super.onCreate() 之前调用，子类可重写
     */

    public void onSuperCreateBefore(Bundle savedInstanceState) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
        // Unregistering only when registered avoids an EventBus error if registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        AppActivities.destroyActivity(getClass().getName());  //将activity从缓存中干掉
    }

    public UserInfo_Bean getUserInfoBean() {
        // The user is stored as a JSON string in preferences and parsed again on every call, so
        // each call returns a new object, or null when nothing is stored.
        String userInfo = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_USERINFO, "");
        if (!Textutils.checkEmptyString(userInfo))
            return JSONObject.parseObject(userInfo, UserInfo_Bean.class);
        return null;
    }

    public Boolean checkUserAndJumpToLogin() {
        UserInfo_Bean imUser = getUserInfoBean();
        // Only a stored user with an empty userId is sent to login and returns false. When no user
        // is stored at all, getUserInfoBean returns null and this returns true.
        if (imUser != null && ObjectUtils.isEmpty(imUser.getUserId())) {
            RouterUtils.toAct(this, "native://patient.MK.com/actLogin_New");
            return false;
        }
        return true;
    }


}
