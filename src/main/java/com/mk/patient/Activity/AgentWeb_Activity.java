/*
 * Shows a web page in an AgentWeb view: the intent's "title" extra fills the screen's own toolbar
 * title, and its "url" extra is loaded once the view exists. initView must run before initData,
 * since initData and the pause, resume and destroy overrides use mAgentWeb without a null check.
 * Back presses, from the key or the toolbar, first go back in web history and close the page only
 * when the web view does not consume them.
 */
package com.mk.patient.Activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.Textutils;

/**
 * 网页: 以 "title" 为标题, 在 AgentWeb 中加载 "url"
 */
@Route(value = {"native://patient.MK.com/agentweb"})
public class AgentWeb_Activity extends BaseActivity {

    @BindView(R.id.activity_agentweb_ll)
    LinearLayout mLinearLayout;

    private AgentWeb mAgentWeb;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_agentweb;
    }

    @Override
    protected void initView() {
        // 页面自带标题栏(返回按钮与标题), 不用基础标题栏
        setTitleGone();
        String title = getIntent().getStringExtra("title");
        // The lookup may return null when the layout has no such title view, so the text is set
        // only if found.
        TextView titleView = getContentView().findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(Textutils.checkEmptyString(title) ? "" : title);
        }
        // AgentWebUtils builds the web view inside mLinearLayout; the field is then shared by
        // every later callback.
        mAgentWeb = AgentWebUtils.initAgentWeb(this, mLinearLayout);
    }

    /**
     * 标题栏的返回按钮: 网页可后退时后退, 否则关闭页面
     */
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back || view.getId() == R.id.toolbar_img) {
            // Feeds a synthetic back key-down to AgentWeb; true means it went back a page, so the
            // activity stays open.
            if (mAgentWeb != null && mAgentWeb.handleKeyEvent(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))) {
                return;
            }
            finish();
        }
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // With an empty url nothing is loaded and the page stays blank.
        if (!Textutils.checkEmptyString(url)) {
            mAgentWeb.getUrlLoader().loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 网页可后退时先后退
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause.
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
        // The web view is destroyed before the activity.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
