/*
 * Lists check items fetched for the id passed in the intent and lets the user open the result page
 * of an executed item. initView reads the id, isDrgs and name extras and builds the adapter.
 * initData picks one of two requests by isDrgs and fills the adapter with the parsed list.
 * getStateText turns each item's state code into the status label shown in its row.
 */
package com.mk.patient.ui.UserCenter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.ItemCheck_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

/**
 * 出院检查项目: 按 "id" 加载检查项目("isDrgs" 为复查任务的检查项目), 标题为 "name";
 * 已执行的项目可查看结果
 */
@Route("native://patient.MK.com/ACT_DISCHECK_PROJECT_EDIT")
public class DisCheckProjectEditActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<ItemCheck_Bean, BaseViewHolder> mAdapter;
    private String id;
    /**
     * Read from the "isDrgs" extra and false when absent; when true,
     * getTodayTaskDisCheckProjectInfo is used instead of getDisCheckProjectInfo.
     */
    private boolean isDrgs;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        isDrgs = getIntent().getBooleanExtra("isDrgs", false);
        String name = getIntent().getStringExtra("name");
        // A null or empty name falls back to the title "检查项目".
        setTitle(Textutils.checkEmptyString(name) ? "检查项目" : name);
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new BaseQuickAdapter<ItemCheck_Bean, BaseViewHolder>(R.layout.item_check, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ItemCheck_Bean item) {
                helper.setText(R.id.item_name, item.getAssessName());
                helper.setText(R.id.item_date, item.getDateTime());
                helper.setText(R.id.item_status, getStateText(item.getState()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ItemCheck_Bean item = (ItemCheck_Bean) adapter.getItem(position);
            // Only items with state "1" open a result page; taps on items in any other state do
            // nothing.
            if ("1".equals(item.getState())) {
                //查看结果
                Bundle bundle = new Bundle();
                // The URL is the base URL plus a fixed requestCode, the item id as assessId, its
                // assessType as type and appType=patient. It is opened through the agentweb route
                // with the item name as the title.
                bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=PD0008&assessId=" + item.getId() + "&type=" + item.getAssessType() + "&appType=patient");
                bundle.putString("title", item.getAssessName());
                RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
            }
        });
        RvUtils.initRecycleViewConfig(mContext, mRecyclerView, mAdapter);
    }

    /**
     * Maps the state codes "-1", "0", "1" and "2" to their labels; null or any other code gives an
     * empty label.
     */
    private String getStateText(String state) {
        if (state == null) return "";
        switch (state) {
            case "-1":
                return "已作废";
            case "0":
                return "未执行";
            case "1":
                return "已执行";
            case "2":
                return "去执行";
            default:
                return "";
        }
    }

    @Override
    protected void initData() {
        // id is assigned in initView; if the "id" extra was missing or empty, nothing is requested
        // and no progress dialog appears.
        if (Textutils.checkEmptyString(id)) return;
        showProgressDialog("");
        ResultListener listener = (isSuccess, resultCode, result) -> {
            // The dialog is hidden on every response before success is checked, so a failed call
            // does not leave it showing.
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                List<ItemCheck_Bean> list = JSONObject.parseArray(result, ItemCheck_Bean.class);
                // Only a successful, non-empty response replaces the list; on failure the list
                // keeps its previous content.
                mAdapter.setNewData(list);
            }
        };
        // Both endpoints share this listener, so each result has to parse as an ItemCheck_Bean
        // array.
        if (isDrgs) {
            HttpRequest.getTodayTaskDisCheckProjectInfo(id, listener);
        } else {
            HttpRequest.getDisCheckProjectInfo(id, listener);
        }
    }
}
