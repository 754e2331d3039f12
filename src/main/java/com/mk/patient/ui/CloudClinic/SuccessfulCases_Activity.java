/*
 * Lists success cases ten at a time with pull-to-refresh and endless scrolling, and opens a case's
 * article when a row is tapped. Refresh and load-more both call getListData with the shared
 * pageNo. initRecyclerViewData uses that value to choose between replacing the rows on page 0 and
 * appending them on later pages.
 */
package com.mk.patient.ui.CloudClinic;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.CloudClinic.adapter.CaseAdapter;
import com.mk.patient.ui.CloudClinic.entity.Case_Entity;
import com.mk.patient.ui.Community.CommunityIntentUtils;

import java.util.List;

/**
 * 成功案例
 */
@Route("native://patient.MK.com/ACT_SUCCESSFUL_CASES")
public class SuccessfulCases_Activity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private CaseAdapter mAdapter;

    private static final int TOTAL_COUNTER = 10;
    private int pageNo = 0;

    @Override
    protected void initView() {
        setTitle("成功案例");
        configRecyclerView();
    }

    private void configRecyclerView() {
        // A refresh waits one second, resets paging to page 0 and refetches through initData.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            initData();
        }, 1000));

        mAdapter = new CaseAdapter(null);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter, 0, R.color.transparent);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request and stays raised whatever the outcome.
        pageNo ++;
        getListData();
    }

    /**
     * 初始化列表
     * @param newItem
     */
    private void initRecyclerViewData(List<Case_Entity> newItem) {

        if(pageNo == 0){
            // A null first page or one shorter than 10 stops further loading.
            // disableLoadMoreIfNotFullPage also turns load-more off when the rows do not fill the
            // screen.
            if(newItem == null || newItem.size() < TOTAL_COUNTER){
                mAdapter.loadMoreEnd();
            }
            swipeRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(newItem);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(newItem);
            // Example: after a full first page, a second page of 10 rows calls loadMoreComplete
            // and a third of 4 calls loadMoreEnd.
            if(newItem == null || newItem.size() < TOTAL_COUNTER){
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected void initData() {
        getListData();
    }

    private void getListData(){
        HttpRequest.getSuccessfulCaseList(getUserInfoBean().getUserId(),"",""
                , pageNo, TOTAL_COUNTER, (success, resultCode, response) -> {
                    if(success && !Textutils.checkEmptyString(response)){
                        List<Case_Entity> listData = JSONObject.parseArray(response, Case_Entity.class) ;
                        initRecyclerViewData(listData);
                    } else {
                        // A failed or empty later page shows the load-more failure state, while a
                        // failure on page 0 changes nothing.
                        if(pageNo != 0 && null != mAdapter){
                            mAdapter.loadMoreFail();
                        }
                    }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter helper, View view, int position) {
        Case_Entity entity = (Case_Entity) helper.getItem(position);
        // Opens the article tied to the case's circle id.
        CommunityIntentUtils.JumpArticleInfo(mContext,entity.getCircleId());
    }

    @Override
    protected int setLayoutId() {
        // Same list layout as the team list, holding the two views bound above.
        return R.layout.activity_swiperefresh_list;
    }
}
