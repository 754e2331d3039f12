/*
 * Lists the user's return-visit forms. initView attaches an initially empty adapter, and the list
 * is fetched in onResume instead of initData. The fetch therefore repeats each time the screen
 * returns to the foreground, for example after a form opened from a row is closed. A successful
 * non-empty response replaces the adapter's rows.
 */
package com.mk.patient.ui.Circle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.ReturnVisit_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ReturnVisitHistory")
public class ReturnVisitHistory_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("回访表单");

        // Starting from an empty list lets getData swap rows in with setNewData instead of
        // recreating the adapter.
        mAdapter = new ReturnVisitHistory_Activity$1(this, R.layout.item_returnvisit, new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first showing and on every return, each time with its own progress dialog.
        getData();
    }

    private void getData() {

        showProgressDialog("");
        HttpRequest.getReturnVisitHistoryList(getUserInfoBean().getUserId(), (success, resulCodeEnum, result) -> {
            hideProgressDialog();
            if (success) {
                // An empty result keeps whatever rows were shown before.
                if (!Textutils.checkEmptyString(result)) {
                    List<ReturnVisit_Bean> returnVisit_beans = JSONObject.parseArray(result, ReturnVisit_Bean.class);
                    // setNewData replaces all rows rather than appending, so repeated resumes do
                    // not duplicate entries.
                    mAdapter.setNewData(returnVisit_beans);
                }
            }
        });
    }

}
