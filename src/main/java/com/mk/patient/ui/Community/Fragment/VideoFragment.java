/*
 * Shows a paged list of entries for the current user in a pull-to-refresh RecyclerView. Data flows
 * from getListData, which requests page pageNo for the user's id and parses the JSON array into
 * Video_Entity objects, into initRecyclerViewData, which replaces or appends adapter rows. The
 * shared pageNo drives both request and display: refresh resets it to 0, and load-more increments
 * it before requesting.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseSupportFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.adapter.UserVideoAdapter;
import com.mk.patient.ui.Community.entity.Video_Entity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class VideoFragment extends BaseSupportFragment implements BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Page-size threshold: a load-more page with fewer than 10 entries is taken as the last page.
     */
    private static final int TOTAL_COUNTER = 10;
    /**
     * 0 means first page or refresh; initRecyclerViewData reads it to choose between replacing and
     * appending rows.
     */
    private int pageNo = 0;
    private UserVideoAdapter mAdapter;

    private static final String TAG = "VideoFragment";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private List<Video_Entity> myFollowData = new ArrayList<>();


    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_channel_mingle;
    }

    @Override
    protected void initView() {
        configRecyclerView();
    }

    @Override
    public void initData() {
        getListData();
    }

    private void configRecyclerView() {

        //刷新
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            initData();
        }, 1000));

        //条目点击
        mAdapter = new UserVideoAdapter( new ArrayList<Video_Entity>() );
        // Every row opens the same second-level page with an empty bundle; position and item are
        // not passed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            RouterUtils.toAct(mActivity, "native://patient.MK.com/CircleSecondLevel", bundle);
        });
        // Binds load-more to this RecyclerView so the adapter calls onLoadMoreRequested when the
        // list end is reached.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView, mAdapter);
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        getListData();
    }

    //刷新完成
    private void initRecyclerViewData(List<Video_Entity> myFollowData) {
        // Page 0 replaces the adapter data and stops the refresh spinner; later pages are
        // appended.
        if (pageNo==0){
            //刷新情况
            if (this.myFollowData.size()!=0){
                this.myFollowData.clear();
            }
            mAdapter.setNewData(myFollowData);
            swipeRefreshLayout.setRefreshing(false);
        }else {
            //加载更多的情况
            mAdapter.addData(myFollowData);
            swipeRefreshLayout.setRefreshing(false);// 停止圆形转圈刷新
            // Null or short page (for example 7 of 10) ends paging; a full page of 10 leaves
            // load-more open.
            if (myFollowData == null || myFollowData.size()<TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();//继续加载
            }
        }

    }

    private void getListData() {
        HttpRequest.getQuestionList(getUserInfoBean().getUserId(), pageNo, (isSuccess, resultCode, response) -> {
            // On failure or empty response only a load-more page reports failure to the adapter; a
            // failed refresh leaves the rows as they were.
            if (!isSuccess || Textutils.checkEmptyString(response)) {
                if (pageNo != 0) {
                    if (mAdapter != null)
                    mAdapter.loadMoreFail();
                }
            } else {
                initRecyclerViewData(JSONObject.parseArray(response,Video_Entity.class));
            }
        });
    }
}
