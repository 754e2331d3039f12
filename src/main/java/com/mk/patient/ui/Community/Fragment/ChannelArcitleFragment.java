/*
 * Paged article list for one channel, built with a channel id and an article type. A
 * pull-to-refresh resets the page to 0 and fetches. Load-more increments the page and fetches.
 * Each response either replaces or appends rows, depending on the page number. EventBus events
 * posted elsewhere patch rows in place: remove a deleted article, update follow or collect flags,
 * or scroll back to the top. The per-row menu and its follow, collect and delete requests come
 * from ChannelArticleBaseFragment.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.AutoSwipeRefreshLayout;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.adapter.ChannelArcitleAdapter;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道下面文章的列表
 */
public class ChannelArcitleFragment extends ChannelArticleBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "ChannelArcitleFragment";

    /**
     * Page size sent to the server. It is also the threshold that decides whether more pages may
     * follow.
     */
    private static final int TOTAL_COUNTER = 10;       //每次加载多少条数据
    /**
     * Zero-based page index shared by refresh and load-more. initRecyclerViewData reads it when
     * the response arrives to choose between replacing and appending.
     */
    private int pageNo = 0;         //当前页码数据
    private String mContentId;          //频道Id
    private int articleType;    //文章类型


    @BindView(R.id.swipeRefreshLayout)
    AutoSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public static final String ACTION_CONTENTID = "CONTENTID";
    public static final String ACTION_TYPE = "TYPE";     //文章类型


    public static ChannelArcitleFragment newInstance(String contentId, int type) {
        ChannelArcitleFragment fragment = new ChannelArcitleFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ACTION_CONTENTID, contentId);
        bundle.putInt(ACTION_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_autorefresh_recyclerview;
    }

    @Override
    protected void initView() {
        // Without arguments, mContentId stays null and articleType stays 0, so item taps open
        // nothing.
        if (getArguments() != null) {
            mContentId = getArguments().getString(ACTION_CONTENTID);
            articleType = getArguments().getInt(ACTION_TYPE);
        }
        // This creates mAdapter. onResume and the event handler rely on it already being assigned.
        configRecyclerView();
    }

    /**
     * 懒加载时刷新列表
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first data load waits for lazy init instead of running in initView.
        refreshListData();
    }


    /**
     * 刷新列表数据
     */
    @Override
    protected void refreshListData() {
        swipeRefreshLayout.autoRefresh();
    }

    private void configRecyclerView() {

        // The reset and fetch run 200 ms later on a Handler bound to the current thread. The page
        // goes back to 0, so the response replaces the list instead of appending.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            getListData();
        }, 200));

        mAdapter = new ChannelArcitleAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CircleInfo_Bean mItem = mAdapter.getItem(position);
            // Only types 1 and 14 open the article detail, both by docid. Any other type ignores
            // the tap.
            switch (articleType) {
                case 1:
                    CommunityIntentUtils.JumpArticleInfo(mActivity, mItem.getDocid() + "");
                    break;

                case 14:
                    CommunityIntentUtils.JumpArticleInfo(mActivity, mItem.getDocid() + "");

                    break;
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the extend icon inside a row opens the edit/delete or collect/follow menu.
            if (view.getId() == R.id.userinfo_iv_extend) {
                showExtendDialog(position, mAdapter.getItem(position));
            }
        });
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView, mAdapter, 1f, R.color.color_e7e7e7, R.layout.community_empty_view);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before fetching. For example, after the first page (0), the next
        // request asks for page 1.
        pageNo++;
        getListData();
    }

    /**
     * 初始化列表的数据
     */
    private void initRecyclerViewData(List<CircleInfo_Bean> list) {

        //若是下拉刷新或者第一次初始化界面，就不要累计
        if (pageNo == 0) {
            // Page 0 means a refresh or first load, so old rows are dropped.
            mAdapter.setNewData(list);
        }
        //若是加载更多（上拉）,就累计原来的
        else {
            mAdapter.addData(list);
        }

        //若是列表数据不少于10条，就可以继续加载更多
        if (list != null && list.size() >= TOTAL_COUNTER) {
            // A full page suggests more data. For example, 10 rows keeps load-more enabled, while
            // 7 rows or a null list calls loadMoreEnd.
            mAdapter.loadMoreComplete();
        }
        //若是列表数据不足10条，就停止加载更多
        else {
            mAdapter.loadMoreEnd();
        }
    }


    /**
     * 拿到列表数据
     */

    private void getListData() {
        HttpRequest.getChannelArcitleList(getUserInfoBean(), mContentId, pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
            // The spinner stops on every response, whether it succeeded or failed.
            swipeRefreshLayout.setRefreshing(false);

            if (success && !Textutils.checkEmptyString(result)) {
                // The result string is parsed as a JSON array of CircleInfo_Bean, one per row.
                List<CircleInfo_Bean> list = JSONObject.parseArray(result, CircleInfo_Bean.class);
                initRecyclerViewData(list);
            } else {
                // A failure on page 0 only stops the spinner. On later pages it marks load-more as
                // failed so the user can retry.
                if (pageNo != 0 && mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Event handlers below change follow and collect fields without notifying the adapter.
        // This redraw makes those changes visible when the fragment resumes.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;

        //删除文章
        if (event.getCode() == 600000) {
            // For code 600000 the data is the deleted article's id as a String. Only the first row
            // whose docid equals it is removed.
            String docId = (String) event.getData();
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData()))
                return;

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CircleInfo_Bean mItem = mAdapter.getData().get(i);
                if (docId.equals(mItem.getDocid())) {
                    mAdapter.remove(i);
                    break;
                }
            }
        }

        //是否关注
        if (event.getCode() == 700000) {
            // Code 700000 is posted by changeFollowState with the server's follow result. Only the
            // first row whose author id equals getFansId gets the new follow value, and no redraw
            // happens here.
            UserCount_Bean mUserCount = (UserCount_Bean) event.getData();
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData()))
                return;

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CircleInfo_Bean  mItem = mAdapter.getData().get(i);
                if (mUserCount.getFansId().equals(mItem.getUserid())) {
                    mAdapter.getData().get(i).setIsFollow(mUserCount.getFans());
                    break;
                }
            }
        }

        //收藏状态
        if (event.getCode() == 700010) {
            // Code 700010 updates the collect flag only when the event's article type is 1,
            // matched by docid, on the first matching row.
            CollectStatus_Entity mStatus = (CollectStatus_Entity) event.getData();
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData()))
                return;

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CircleInfo_Bean  mItem = mAdapter.getData().get(i);
                if (mStatus.getArticleId().equals(mItem.getDocid()) && mStatus.getArticleType() == 1) {
                    mAdapter.getData().get(i).setIsCollect(mStatus.getStatus());
                    break;
                }
            }
        }

        //回到顶部
        if (event.getCode() == 20008) {
            // Only the fragment currently visible to the user scrolls. Other list fragments that
            // receive the same event stay where they are.
            if (getUserVisibleHint()) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }



}
