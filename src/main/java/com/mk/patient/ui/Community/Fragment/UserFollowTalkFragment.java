/*
 * Shows the topics a given user follows, in pages of ten, and opens a topic when its row is
 * tapped. newInstance stores the user id, initView builds the adapter and pull-to-refresh, and the
 * lazy first show fetches page 0. Each fetch goes through getListData, whose callback parses the
 * JSON array and passes it to initRecyclerViewData; pageNo, reset by refresh and raised by
 * load-more, picks the page.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.adapter.UserFollowTalkAdapter;
import com.mk.patient.ui.Community.entity.UserFollowTalk_Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 名    称：我关注的话题
 */
public class UserFollowTalkFragment extends BaseSupportFragment2 implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "UserFollowTalkFragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private static final int TOTAL_COUNTER = 10;
    private int pageNo = 0;//当前页数

    private UserFollowTalkAdapter mAdapter;
    /**
     * Static, so it holds the id from the latest newInstance call and is shared by every instance,
     * not kept in the arguments Bundle.
     */
    private static String mUserId;

    public static UserFollowTalkFragment newInstance(String UserId) {
        UserFollowTalkFragment mFragment = new UserFollowTalkFragment();
        mUserId = UserId;
        return mFragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_userfollowtalk;
    }

    @Override
    protected void initView() {
        configRecyclerView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        pageNo = 0;
        getListData();
    }

    /**
     * @describe 初始话数据和加载布局
     */
    private void configRecyclerView() {

        // Pull-to-refresh waits 1000 ms through a Handler before resetting to page 0 and
        // refetching.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            getListData();
        }, 1000));

        mAdapter = new UserFollowTalkAdapter(new ArrayList<>());
        // The position is resolved against the adapter's list at click time, and the topic screen
        // is opened with that item's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> CommunityIntentUtils.JumpToTalk(getActivity(), mAdapter.getItem(position).getId()));
        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView, mAdapter, 0.5f, R.color.commonLineColor, R.layout.community_empty_view);
    }

    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        getListData();
    }

    /**
     * @describe 填充数据到详细列表
     */
    private void initRecyclerViewData(List<UserFollowTalk_Entity> userFollowTalk_entityList) {
        // Stops the refresh spinner and replaces the whole adapter list with the page just parsed.
        swipeRefreshLayout.setRefreshing(false);
        mAdapter.setNewData(userFollowTalk_entityList);
    }

    /**
     * @describe 获取我关注的话题列表接口
     */
    private void getListData() {
        HttpRequest.getUserFollowTopicList(mUserId, pageNo, TOTAL_COUNTER, (isSuccess, resultcode, data) -> {
            if (isSuccess && !Textutils.checkEmptyString(data)) {
                List<UserFollowTalk_Entity> userFollowTalk_entityList = JSONObject.parseArray(data, UserFollowTalk_Entity.class);
                initRecyclerViewData(userFollowTalk_entityList);
            } else {
                // A failed or empty first page leaves the current list untouched; only later pages
                // mark the load-more footer as failed.
                if (pageNo != 0 && mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }
}
