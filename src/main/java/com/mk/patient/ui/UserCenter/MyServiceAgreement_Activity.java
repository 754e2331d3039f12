/*
 * Shows a paged, pull-to-refresh list of service agreements. Each item opens its PDF in the viewer
 * route. getData requests one page using the page index and page size, and its callback parses a
 * JSON array and passes it to initRecyclerView. That method replaces the list for page 0 and
 * appends for later pages. Pull-to-refresh resets page to 0 and load-more increments it. The
 * callback reads page again to choose between replacing and appending, so page must still match
 * the request when the response arrives.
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
import com.mk.patient.Model.GoodsSA_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务协议列表
 */
@Route(value ={"native://patient.MK.com/ACT_MY_SERVICEAGREEMENT"})
public class MyServiceAgreement_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private BaseQuickAdapter mAdapter;
    // This is the zero-based page index, shared by refresh, load-more and the response handling.
    private int page = 0;
    // This is the page size sent with each request. It is also the threshold: a page with fewer
    // rows than this ends loading more.
    private int TOTAL_COUNTER = 10;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_refresh_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("服务协议");
        swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_f5f5f5));
        initRecycleView();
    }

    @Override
    protected void initData() {
        getData();
    }

    private void initRecycleView() {
        swipeRefreshLayout.setOnRefreshListener(() ->
            new Handler().postDelayed(() -> {
                    page=0;
                    getData();
                }, 1000)
        );
        mAdapter = new BaseQuickAdapter<GoodsSA_Bean, BaseViewHolder>(R.layout.item_serviceagreement, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsSA_Bean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_time, item.getCreateTime());
            }
        };
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });
        RvUtils.initRecycleViewConfig(this,mRecyclerView,mAdapter,0,R.color.transparent);
    }

    private void getData(){
        showProgressDialog("");
        HttpRequest.getCheckReportList(getUserInfoBean().getUserId(), page, TOTAL_COUNTER, (ok, rce, response) -> {
            hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            // For page 0, a failed or empty response only stops the spinners. For later pages,
            // loadMoreFail marks the footer as failed.
            if (ok && !Textutils.checkEmptyString(response))
            {
                List<GoodsSA_Bean> mDataList = JSONObject.parseArray(response, GoodsSA_Bean.class);
                initRecyclerView(mDataList);
            } else {
                if (page != 0 && mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initRecyclerView(List<GoodsSA_Bean> mDataList) {
        swipeRefreshLayout.setRefreshing(false);
        // Page 0 replaces the whole list, while any later page is appended.
        if (page == 0) {
            mAdapter.setNewData(mDataList);
        } else {
            mAdapter.addData(mDataList);
        }
        // A full page, for example 10 of 10 rows, calls loadMoreComplete so the next page can be
        // requested. A short page, for example 7 rows, calls loadMoreEnd, and
        // disableLoadMoreIfNotFullPage turns off the footer when the rows don't fill the screen.
        if (mDataList != null && mDataList.size()>=TOTAL_COUNTER) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
            mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's own item at the tapped position supplies the PDF address.
        GoodsSA_Bean item = (GoodsSA_Bean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The viewer route gets a fixed "type" value and the item's PDF url.
        bundle.putString("type", "goods-server-agreement");
        bundle.putString("url", item.getPdfUrl());
        RouterUtils.toAct(mContext,"native://patient.MK.com/ACT_PDF_SEE", bundle);
    }

}
