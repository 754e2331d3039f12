/*
 * Lists the signed-in user's medical records as pathway entries fetched from the server.
 * Pull-to-refresh reloads the list after a one-second delay. Tapping an entry opens the web view
 * with a detail URL built from the base URL, the user id and the entry's id. getData's callback
 * writes into the adapter that initData creates.
 */
package com.mk.patient.ui.UserCenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.Process_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/MedicalRecord")
public class MedicalRecordList_Activity extends BaseActivity {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_swiperefresh_list;
    }

    @Override
    protected void initView() {
        setTitle("病历");
        getData();

    }

    @Override
    protected void initData() {


        // The delay is a fixed 1000 ms before getData runs again.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> getData(), 1000));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0, getResources().getColor(R.color.transparent)));
        adapter = new BaseQuickAdapter<Process_Bean, BaseViewHolder>(R.layout.item_process, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Process_Bean item) {
                helper.setText(R.id.tv_name, item.getPathwayName());
                // The time column joins start and end time with a single "-".
                helper.setText(R.id.tv_time, item.getStartTime() + "-" + item.getEndTime());

                // The edit control in the shared item layout is hidden on every row of this list.
                helper.setVisible(R.id.tv_edit, false);

                helper.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The query pairs are appended directly to getBaseUrl() with no separator
                    // added, so that value must already end where a parameter can follow.
                    bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=BL0001&patId=" + getUserInfoBean().getUserId() + "&pathwayId=" + item.getId());
                    bundle.putString("title", "病历详情");
                    RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
                });
            }
        };

        recyclerView.setAdapter(adapter);
        // The adapter shows the empty layout whenever the list has no items.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));

    }

    private void getData() {
        showProgressDialog("");
        HttpRequest.getMedicalRecordList(getUserInfoBean().getUserId(), (success, resulCodeEnum, resultObj) -> {
            hideProgressDialog();
            // On failure the previous list stays; on success setNewData replaces the whole list
            // with the parsed one.
            if (success) {
                List<Process_Bean> datas = JSONObject.parseArray(resultObj, Process_Bean.class);
                adapter.setNewData(datas);
            }
        });
    }
}
