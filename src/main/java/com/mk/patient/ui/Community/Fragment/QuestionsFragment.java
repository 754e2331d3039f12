/*
 * Shows a paged question list with a horizontally scrolling recommendation row as the list header.
 * initView builds the adapters and the header. initData then requests recommendations and the page
 * given by pageNo. Pull-to-refresh resets pageNo to 0 and runs initData again. Load-more
 * increments pageNo and fetches that page. initRecyclerViewData uses pageNo to decide whether a
 * response replaces the list or is appended to it.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseSupportFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.CustomSGLayoutManager;
import com.mk.patient.View.DividerItemDecoration_Vertical;
import com.mk.patient.ui.Community.TalksHeaderViewHolder;
import com.mk.patient.ui.Community.adapter.QuestionsAdapter;
import com.mk.patient.ui.Community.adapter.TalkRecommendAdapter;
import com.mk.patient.ui.Community.entity.Question_Entity;

import java.util.ArrayList;
import java.util.List;

public class QuestionsFragment extends BaseSupportFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "QuestionsFragment";
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private QuestionsAdapter mAdapter;
    private View headerView;
    private TalksHeaderViewHolder headerViewHolder;
    private TalkRecommendAdapter recommendAdapter;
    /**
     * Zero-based page index. It decides whether a response replaces the list (page 0) or is
     * appended. It is increased before the request for the next page is sent.
     */
    private int pageNo = 0;
    /**
     * Page size threshold. A later page with fewer than 10 items marks the end of the data.
     */
    private static final int TOTAL_COUNTER = 10;
    private List<Question_Entity> myFollowData = new ArrayList<>();

    public static QuestionsFragment newInstance() {
        QuestionsFragment fragment = new QuestionsFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        configRecyclerView();
    }

    @Override
    public void initData() {
        getRecommendTalkList();
        getQuestionList();
    }

    /**
     * 配置列表及推荐头部
     */
    private void configRecyclerView() {
        // The reload runs one second after the pull gesture. Resetting pageNo first makes the
        // response replace the list rather than append to it.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            initData();
        }, 1000));
        mAdapter = new QuestionsAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle b = new Bundle();
            // Both the question list and the recommendation row open the same native route with an
            // empty Bundle.
            RouterUtils.toAct(mActivity, "native://patient.MK.com/CircleSecondLevel", b);
        });
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Uses the nested-scroll variant of the setup helper, so this list is configured to sit
        // inside a NestedScrollView.
        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView, mAdapter);

        // Inflated against the RecyclerView's parent with attach set to false, so layout params
        // resolve without adding the view twice; addHeaderView attaches it later.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_title_talks_recommend, (ViewGroup) mRecyclerView.getParent(), false);
        headerViewHolder = new TalksHeaderViewHolder(headerView);
        // Turning off nested scrolling and focus on the inner horizontal list keeps it from taking
        // scroll or focus away from the outer vertical list.
        headerViewHolder.rv_recommend.setNestedScrollingEnabled(false);
        headerViewHolder.rv_recommend.setHasFixedSize(true);
        headerViewHolder.rv_recommend.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A one-row horizontal staggered grid with a 0.82 speed ratio is the layout manager
        // actually installed. The LinearLayoutManager built above is never set on the view.
        CustomSGLayoutManager customSGLayoutManager = new CustomSGLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        customSGLayoutManager.setSpeedRatio(0.82);
        headerViewHolder.rv_recommend.setLayoutManager(customSGLayoutManager);
        headerViewHolder.rv_recommend.addItemDecoration(new DividerItemDecoration_Vertical(getActivity(), 0.0F, 0));
        recommendAdapter = new TalkRecommendAdapter(new ArrayList<>());
        recommendAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle b = new Bundle();
            RouterUtils.toAct(mActivity, "native://patient.MK.com/CircleSecondLevel", b);
        });
        headerViewHolder.rv_recommend.setAdapter(recommendAdapter);
        headerViewHolder.stv_recommendMore.getRightIconIV().setOnClickListener(v -> {
        });
        // As a header, the recommendation row scrolls with the questions and sits in adapter
        // position 0 ahead of the data.
        mAdapter.addHeaderView(headerView);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        pageNo++;
        getQuestionList();
    }


    /***
     * 填充数据
     *
     * @param listMultiItems
     */
    private void initRecyclerViewData(List<Question_Entity> listMultiItems) {
        // Page 0 replaces the adapter data and stops the refresh spinner. Later pages append
        // instead. For example, with pageNo 2 a 10-item response calls loadMoreComplete, while a
        // 7-item or null response calls loadMoreEnd.
        if (pageNo == 0) {
            if (myFollowData.size() != 0) {
                myFollowData.clear();
            }
            mAdapter.setNewData(listMultiItems);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(listMultiItems);
            swipeRefreshLayout.setRefreshing(false);
            if (listMultiItems != null && listMultiItems.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_channel_mingle;
    }

    /***
     * 获取问答主页list
     */
    private void getQuestionList() {
        // Failure and an empty body are handled the same way. Only a later page reports
        // loadMoreFail; a first-page failure leaves the adapter unchanged.
        HttpRequest.getQuestionList(getUserInfoBean().getUserId(), pageNo, (isSuccess, rce, s) -> {
            if (isSuccess && !Textutils.checkEmptyString(s)) {
                initRecyclerViewData(JSONObject.parseArray(s, Question_Entity.class));
            } else {
                if (pageNo != 0 && mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void getRecommendTalkList() {
    }

    private void startBanner() {
    }
}
