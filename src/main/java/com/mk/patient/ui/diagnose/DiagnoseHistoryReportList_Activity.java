/*
 * Lists the user's report entries for the directionId passed in the launching intent and opens the
 * chosen one. The list is fetched once with no paging, and a response replaces the whole adapter
 * content. The base title bar is hidden and a custom one is used, where either back view finishes
 * the screen. The screen also closes itself when a MessageEvent with code 10000026 arrives on the
 * main thread through EventBus.
 */
package com.mk.patient.ui.diagnose;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.diagnose.entity.Report_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_DIAGNOSE_HISTORYREPORT_LIST")
public class DiagnoseHistoryReportList_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter mAdapter;
    /**
     * Assigned in initView from the "directionId" intent extra and read by getData; the value
     * becomes null if the extra is absent.
     */
    private String directionId = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_diagnosehistoryreport_list;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("历史报告");
        // The base title bar is hidden because this layout supplies its own title text and back
        // views.
        setTitleGone();
        // The extra is read before the list is built, so the value is already in place when
        // initData calls getData.
        directionId = getIntent().getStringExtra("directionId");
        initRecycleView();
    }

    @Override
    protected void initData() {
        getData();
    }


    private void initRecycleView() {
        mAdapter = new BaseQuickAdapter<Report_Entity, BaseViewHolder>(R.layout.item_diagnostic_historyreport, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Report_Entity item) {
                // Each row shows only the report's creation time after a fixed label.
                helper.setText(R.id.tv_name, "生成报告日期：" + item.getCreateTime());                }
        };
        mAdapter.setOnItemClickListener(this);
        RvUtils.initRecycleViewConfig(this, recyclerView, mAdapter, 0, R.color.transparent);
    }

    private void getData() {
        showProgressDialog("");
        HttpRequest.getDiagnosticReportList(getUserInfoBean().getUserId(), directionId,
                (success, resultCode, data) -> {
                    hideProgressDialog();
                    // The dialog is hidden either way, but on failure or empty data the list keeps
                    // its previous content and no error is shown.
                    if (success && !Textutils.checkEmptyString(data)) {
                        List<Report_Entity> list = JSONObject.parseArray(data, Report_Entity.class);
                        // The whole list is replaced because the request has no paging.
                        mAdapter.setNewData(list);
                    }
                });
    }

    @OnClick({R.id.iv_titleBack, R.id.rl_titleBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back views fall through to the same branch, so tapping the icon or its
            // surrounding area closes the screen.
            case R.id.iv_titleBack:
            case R.id.rl_titleBack://返回
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Report_Entity entity = (Report_Entity) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // Only the report id is passed on, under the key "resultId", for the report screen to
        // load.
        bundle.putString("resultId", entity.getId());
        RouterUtils.toAct(this, "native://patient.MK.com/ACT_DIAGNOSE_REPORT", bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        // All other event codes are ignored by this override.
        if (event.getCode() == 10000026) {
            finish();
        }
    }
}
