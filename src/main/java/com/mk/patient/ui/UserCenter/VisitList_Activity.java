/*
 * Shows the user's follow-up records in a paged, pull-to-refresh list. getData requests one page
 * of Visit_Bean items for the current user, using the shared page index and a page size of 10. Its
 * callback hands the parsed list to initRecyclerView, which replaces the list when page is 0 and
 * appends otherwise. Pulling to refresh resets page to 0, and scrolling to the end increments it
 * before fetching again. Tapping a row opens the PDF viewer route with the record's id and the
 * type "discharge-records".
 */
package com.mk.patient.ui.UserCenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Visit_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_VISIT_LIST")
public class VisitList_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Zero-based page index shared by refresh, load-more and the response handling; both getData
     * and initRecyclerView read it to decide between replacing and appending.
     */
    private int page = 0;
    /**
     * Page size sent with each request, and also the threshold initRecyclerView uses to decide
     * whether more pages may exist.
     */
    private int TOTAL_COUNTER = 10;
    private BaseQuickAdapter mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_refresh_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("院外随访");
        swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5f5f5));
        initRecycleView();
    }

    @Override
    protected void initData() {
        getData();
    }

    private void initRecycleView() {
        // Refresh waits 1000 ms through a Handler before reloading; page goes back to 0 first so
        // the response replaces the whole list instead of appending to it.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            page = 0;
            getData();
        }, 1000));
        mAdapter = new BaseQuickAdapter<Visit_Bean, BaseViewHolder>(R.layout.item_visit, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Visit_Bean item) {
                helper.setText(R.id.sbtn_time, "出院日期  " + item.getDischargedDate());
            }
        };
        mAdapter.setOnItemClickListener(this);
        // page is incremented before the request so that getData asks for the next page and
        // initRecyclerView appends the result.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter, 10, R.color.transparent);
    }

    private void getData() {
        showProgressDialog("");
        HttpRequest.getVisitList(getUserInfoBean().getUserId(), page, TOTAL_COUNTER, (success, resultCode, data) -> {
            hideProgressDialog();
            // The spinner is stopped on both success and failure so a failed refresh does not
            // leave it spinning.
            swipeRefreshLayout.setRefreshing(false);
            // A failed or empty response leaves the current rows untouched; only a later page
            // reports a load-more failure, because page 0 has no load-more in progress.
            if (success && !Textutils.checkEmptyString(data)) {
                List<Visit_Bean> list = JSONObject.parseArray(data, Visit_Bean.class);
                initRecyclerView(list);
            } else {
                if (page != 0) {
                    if (mAdapter != null) mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initRecyclerView(List<Visit_Bean> list) {
        if (page == 0) {
            mAdapter.setNewData(list);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(list);
            swipeRefreshLayout.setRefreshing(false);
            // A full page means more may follow. For example, 10 items keep load-more enabled
            // through loadMoreComplete, while 7 items end paging through loadMoreEnd.
            if (list != null && list.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row object is cast back to Visit_Bean, and its id is passed as the record to open.
        Visit_Bean bean = (Visit_Bean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("type", "discharge-records");
        bundle.putString("id", bean.getId());
        RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_PDF_SEE", bundle);
    }
}
