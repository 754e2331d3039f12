/*
 * Lists the current user's course records page by page. getData requests one page for the page
 * counter and hands the parsed list to initRecyclerView. That method replaces the adapter's data
 * for page 0 and appends it otherwise. Pull-to-refresh resets the counter and load-more advances
 * it, so both use the same request path. Tapping a row opens a web page for that record.
 */
package com.mk.patient.ui.UserCenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

@Route(value = {"native://patient.MK.com/ProcessList"})
public class ProcessList_Activity extends BaseActivity {

    private BaseQuickAdapter mAdapter;
    /**
     * 页数，下拉刷新
     */
    private int page = 0;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private List<Process_Bean> datas = new ArrayList<>();
    // Expected page size: an appended page with fewer rows than this ends load-more.
    private int TOTAL_COUNTER = 10;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_process_list;
    }


    @Override
    protected void initView() {
        setTitle("病程记录");
        getData();
    }

    @Override
    protected void initData() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload starts one second after the pull, and always from the first page.
            new Handler().postDelayed(() -> {
                page = 0;
                getData();
            }, 1000);
        });

        mAdapter = new BaseQuickAdapter<Process_Bean, BaseViewHolder>(R.layout.item_process, new ArrayList<Process_Bean>()) {
            @Override
            protected void convert(BaseViewHolder helper, Process_Bean item) {
                ((TextView) helper.getView(R.id.tv_name)).setText("病程记录");
                helper.setText(R.id.tv_time, "" + item.getDate());
                helper.itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    // The web page address is the base URL followed by a fixed request code and
                    // the record id.
                    bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=NT0014&id=" + item.getId());
                    bundle.putString("title", "病程记录");
                    RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0, getResources().getColor(R.color.transparent)));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            // Each load-more request moves to the next page number before fetching it.
            page++;
            getData();
        });

    }

    private void getData() {
        showProgressDialog("");
        HttpRequest.getProcessList(getUserInfoBean().getUserId(), page + "", (status, resultCode, result) -> {
            hideProgressDialog();
            if (!status || Textutils.checkEmptyString(result)) {
                // Only later pages report failure to the adapter, marking load-more as failed. A
                // failed first page returns with the list unchanged.
                if (page != 0) {
                    if (mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
                return;
            }
            List<Process_Bean> data = JSONObject.parseArray(result, Process_Bean.class);
            initRecyclerView(data);
        });


    }


    private void initRecyclerView(List<Process_Bean> data) {
        // Page 0 swaps in the new list. datas is cleared here, but the adapter is given the
        // response list directly.
        if (page == 0) {
            if (datas.size() != 0) {
                datas.clear();
            }
            mAdapter.setNewData(data);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data);
            swipeRefreshLayout.setRefreshing(false);
            // With a page size of 10, a page of 7 rows calls loadMoreEnd and stops further loads.
            // A full page of 10 calls loadMoreComplete so scrolling can fetch the next page. A
            // null page also ends loading.
            if (data == null || data.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


}
