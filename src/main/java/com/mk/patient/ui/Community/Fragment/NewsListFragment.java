/*
 * Fragment for a channel news list inside a pull-to-refresh layout, using the same layout resource
 * as QuestionsFragment. It implements both the news-list view callbacks and the adapter's
 * load-more listener, so one object receives data results, errors and paging requests.
 */
package com.mk.patient.ui.Community.Fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.animation.RotateAnimation;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mk.patient.Base.BaseSupportFragment;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.News_Entity;
import com.mk.patient.ui.Community.listener.lNewsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acting as both lNewsListView and RequestLoadMoreListener means the same instance receives data,
 * error and paging events.
 */
public class NewsListFragment extends BaseSupportFragment implements lNewsListView, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "NewsListFragment";
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRvNews;
    private boolean isVideoList;
    private boolean isRecommendChannel;
    protected BaseQuickAdapter mNewsAdapter;
    private String mChannelCode;
    /**
     * Created empty at construction, so the list is non-null before any data arrives.
     */
    private List<News_Entity> mNewsEntityList = new ArrayList<>();
    private Gson mGson = new Gson();
    //标识是否由点击tab刷新触发
    private boolean isClickTabRefreshing;

    private RotateAnimation mRotateAnimation;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_channel_mingle;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onGetNewsListSuccess(List<News_Entity> newsList, String if_nextPage) {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onError() {

    }
}
