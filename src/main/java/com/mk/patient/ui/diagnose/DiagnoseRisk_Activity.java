/*
 * Shows a risk detail screen for the item named by the "pediaId" extra. initView creates the
 * embedded AgentWeb view, and initData then requests the risk info over HTTP. The JSON reply is
 * parsed into RiskInfo_Entity, and setInfo fills the text views with its name and HTML definition
 * and loads its HTML harm text into the web view. The pause, resume and destroy callbacks are
 * passed on to the web view.
 */
package com.mk.patient.ui.diagnose;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.diagnose.entity.RiskInfo_Entity;

/**
 * 风险查看
 */

@Route("native://patient.MK.com/ACT_DIAGNOSE_RISK")
public class DiagnoseRisk_Activity extends BaseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_P)
    TextView tvP;
    @BindView(R.id.tv_subP)
    TextView tvSubP;
    @BindView(R.id.tv_PIntro)
    TextView tvPIntro;
    @BindView(R.id.tv_include)
    TextView tvInclude;
    @BindView(R.id.tv_noInclude)
    TextView tvNoInclude;
    @BindView(R.id.ll_agentweb)
    LinearLayout llAgentweb;
    @BindView(R.id.iv_stageDescription)
    ImageView ivStageDescription;

    private String pediaId;
    private RiskInfo_Entity riskInfoEntity;
    private AgentWeb mAgentWeb;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_diagnose_risk;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("风险查看");
        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // to the request.
        pediaId = getIntent().getStringExtra("pediaId");

        setTitleGone();

        // The web view is built inside llAgentweb here, before initData starts the request,
        // because setInfo uses mAgentWeb without a null check.
        mAgentWeb = AgentWebUtils.initAgentWeb(this, llAgentweb, true);
    }

    @Override
    protected void initData() {
        getData();
    }

    @OnClick({R.id.iv_titleBack, R.id.rl_titleBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon and its surrounding row both close the screen.
            case R.id.iv_titleBack:
            case R.id.rl_titleBack:
                finish();
                break;
        }
    }


    /**
     * 获取数据
     */
    private void getData() {
        showProgressDialog("");
        HttpRequest.getDiagnoseRiskInfo(pediaId, (isSuccess, resultCode, object) -> {
            // The dialog is hidden on every reply, whether the request succeeded or failed.
            hideProgressDialog();
            // On failure or an empty body nothing is parsed, so the views keep their layout
            // defaults and no message is shown.
            if (isSuccess && !Textutils.checkEmptyString(object)) {
                riskInfoEntity = JSONObject.parseObject(object, RiskInfo_Entity.class);
                setInfo();
            }
        });
    }

    /**
     * 设置信息
     */
    private void setInfo() {
        tvP.setText("问题P：" + riskInfoEntity.getName());
        // The same name appears twice: once with the "问题P：" prefix and once on its own.
        tvSubP.setText(riskInfoEntity.getName());
        // The definition is treated as HTML, so tags are rendered as styled text rather than shown
        // literally.
        tvPIntro.setText(Html.fromHtml(riskInfoEntity.getDefinition()));

        // The harm text is loaded as inline UTF-8 HTML with a null base URL, so relative links in
        // it have no base.
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null,riskInfoEntity.getHarm(),"text/html","utf-8",null);
    }

    @Override
    protected void onPause() {
        // The null checks cover lifecycle calls that arrive when the web view was never created.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
