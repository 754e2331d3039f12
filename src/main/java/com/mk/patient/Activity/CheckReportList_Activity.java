/*
 * Shows the user's check reports as a paged list with pull-to-refresh and load-more, where each
 * row can open its detail screen or delete the report. The page field is shared by refresh,
 * load-more and delete. Refresh and delete reset it to 0 so that getData replaces the list, and
 * load-more increments it so that results are appended. A page shorter than TOTAL_COUNTER ends
 * paging.
 */
package com.mk.patient.Activity;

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
import com.mk.patient.Model.CheckReport_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查报告列表
 */
@Route("native://patient.MK.com/ACT_CHECKREPORLIST")
public class CheckReportList_Activity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private BaseQuickAdapter mAdapter;
    /**
     * Page index sent to the server, starting at 0 for the first page.
     */
    private int page = 0;
    /**
     * Page size; a reply with fewer rows than this means there are no more pages.
     */
    private int TOTAL_COUNTER = 10;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_refresh_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("检查报告");

        swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5f5f5));
        initRecycleView();
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycleView() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh waits 1 second, then reloads from page 0.
            new Handler().postDelayed(() -> {
                page = 0;
                getData();
            }, 1_000);
        });
        mAdapter = new BaseQuickAdapter<CheckReport_Bean, BaseViewHolder>(R.layout.item_checkreport, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, CheckReport_Bean item) {
                helper.setText(R.id.tv_name, item.getTitle());
                helper.setText(R.id.tv_time, item.getCreateTime());

                // Only the view icon and the delete control report child clicks to
                // onItemChildClick.
                helper.addOnClickListener(R.id.iv_see,R.id.item_delete);
            }
        };
        mAdapter.setOnItemChildClickListener(this);
        // The page number is increased before fetching, so the next reply is appended.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter,0,R.color.transparent);
    }

    /**
     * 获取数据
     */
    private void getData() {
        showProgressDialog("");
        // On success with non-empty data the reply is parsed into report beans. Otherwise a later
        // page reports load-more failure, while on page 0 the current list stays as it is.
        HttpRequest.getCheckReportList(getUserInfoBean().getUserId(), page, TOTAL_COUNTER, (isSuccess, resultCode, data) -> {
            hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (isSuccess && !Textutils.checkEmptyString(data)) {
                setRVData(JSONObject.parseArray(data, CheckReport_Bean.class));
            } else {
                if (page != 0) {
                    if (mAdapter != null)
                        mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 设置数据
     */
    private void setRVData(List<CheckReport_Bean> list) {
        swipeRefreshLayout.setRefreshing(false);
        // Page 0 replaces the rows, and any later page appends to them.
        if (page == 0)
            mAdapter.setNewData(list);
        else
            mAdapter.addData(list);

        // Example: 10 rows on a page means more may follow, while 7 rows end paging. When the rows
        // do not fill the screen, the load-more footer is switched off.
        if (list != null && list.size() >= TOTAL_COUNTER) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
            mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's bean is used both for the delete id and for the detail screen.
        CheckReport_Bean bean = (CheckReport_Bean) adapter.getItem(position);

        if(view.getId() == R.id.item_delete){
            delItem(bean.getId());
        }
        else if(view.getId()==R.id.iv_see){
            // The whole bean is passed as Serializable under "CheckReport", the key the detail
            // screen reads.
            Bundle bundle = new Bundle();
            bundle.putSerializable("CheckReport",bean);
            RouterUtils.toAct(mContext,"native://patient.MK.com/ACT_CHECKREPORINFO",bundle);
        }
    }

    /**
     * 删除条目
     */
    private void delItem(String id) {
        showProgressDialog("");
        HttpRequest.delCheckReport(getUserInfoBean().getUserId(), id, (isSuccess, resultCode, data) -> {
            hideProgressDialog();
            // After a successful delete the list reloads from page 0; a failed delete leaves the
            // list as it was with no message.
            if (isSuccess) {
                page = 0;
                getData();
            }
        });
    }
}
