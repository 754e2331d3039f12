/*
 * Shows a page bundled in the app's assets inside an AgentWeb view placed in a layout container,
 * under a fixed title. initView creates the web wrapper and initData loads the page, so initView
 * must run first. Key events and the pause, resume and destroy lifecycle calls are forwarded to
 * the wrapper.
 */
package com.mk.patient.Activity;

import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;

/**
 * 服务协议
 */
@Route(value = {"native://patient.MK.com/actProtocol"})
public class ProtocolInfo_Activity extends BaseActivity {

    @BindView(R.id.ll_agentweb)
    LinearLayout ll_agentweb;

    private AgentWeb mAgentWeb;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_protocol_info;
    }

    @Override
    protected void initView() {
        setTitle("服务协议");
        mAgentWeb = AgentWebUtils.initAgentWeb(this, ll_agentweb);
    }

    @Override
    protected void initData() {
        mAgentWeb.getUrlLoader().loadUrl("file:///android_asset/protocol.html");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the key first, for example a back press while the page has history.
        // Only an unhandled key reaches the activity.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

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
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
