/*
 * Shows a paged article list for one navigation id, with load-more and live updates from events.
 * newInstance puts the id into the arguments, initView reads it and builds the adapter, and the
 * first lazy init triggers the first load. refreshListData resets pageNo to 0, and load-more
 * raises it. Then getListData requests that page with 30 rows, and initRecyclerViewData either
 * replaces or appends the rows and sets the load-more footer. EventBus events with codes 700000,
 * 700010 and 700030 patch the follow, collect and comment-count fields of one matching row.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.adapter.HomeArticleAdapter;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.HomeArticle_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 汇总文章列表
 */

public class HomeAllArticlesFragment extends HomeAllArticleBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "HomeAllArticlesFragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Sent as the page size, and also used as the end test: a page shorter than 30 means no more
     * pages.
     */
    private static final int TOTAL_COUNTER = 30;
    /**
     * Zero-based; 0 makes the next result replace the list instead of appending to it.
     */
    private int pageNo = 0;      //加载更多的页码基准

    public static final String ACTION_ID = "ID";
    private String navigationId;

    public static HomeAllArticlesFragment newInstance(String navigationId) {
        HomeAllArticlesFragment fragment = new HomeAllArticlesFragment();
        Bundle args = new Bundle();
        args.putString(ACTION_ID, navigationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView() {
        // Without arguments, navigationId stays null and is passed to the request as it is.
        if (null != getArguments()) {
            navigationId = getArguments().getString(ACTION_ID);
        }
        configRecyclerView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        LogUtils.e("onLazyInitView");
        // The first load happens here, once the fragment is lazily initialised, not in initView.
        refreshListData();
    }

    /**
     * Left empty, so becoming visible again does not reload the list.
     */
    @Override
    public void onSupportVisible() {
    }

    @Override
    protected void refreshListData() {
        pageNo = 0;
        showProgressDialog("");
        getListData();
    }

    private void configRecyclerView() {
        // Assigns the base class's adapter, which the dialog callbacks depend on.
        mAdapter = new HomeArticleAdapter(getUserInfoBean(), new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeArticle_Entity item = mAdapter.getItem(position);


            //点击更多按钮
            if (view.getId() == R.id.userinfo_iv_extend || view.getId() == R.id.otherinfo_iv_del) {
                showExtendDialog(position, item);
            }

        });
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter, 5, R.color.color_f5f5f5, R.layout.community_up_empty_view);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request, so the response is handled as a later
        // page and appended.
        pageNo++;
        getListData();
    }

    private void initRecyclerViewData(List<HomeArticle_Entity> itemData) {
        // A first page replaces the data. For example, 12 rows (fewer than 30) end load-more and
        // then become the whole list, and a null result does the same with no rows.
        if (pageNo == 0) {
            //若回到第一页
            if (itemData == null || itemData.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(itemData);
        } else {
            //设置更多数据
            mAdapter.addData(itemData);
            // A later page of exactly 30 marks loading complete so another page can be requested,
            // while 29 rows or null end paging.
            if (itemData != null && itemData.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    //-------- Http Request ---------
    private void getListData() {
        HttpRequest.getHomeAllArticlesDataList(getUserInfoBean(), navigationId, pageNo, TOTAL_COUNTER,
                (isSuccess, resultCode, json) -> {
                    hideProgressDialog();
                    // A failed or empty response on the first page only hides the progress dialog
                    // and keeps the current rows; on later pages it marks load-more as failed.
                    if (isSuccess && !Textutils.checkEmptyString(json)) {
                        initRecyclerViewData(JSONObject.parseArray(json, HomeArticle_Entity.class));
                    } else if (pageNo != 0 && null != mAdapter) {
                        mAdapter.loadMoreFail();
                    }
                });
    }

    //-------- resume ---------
    @Override
    public void onResume() {
        super.onResume();
        // The event handlers below change row data without notifying the adapter; this redraw on
        // resume makes those changes visible.
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Posted by changeFollowState in the base class. Only the first row whose userid equals
        // fansId is updated before returning, so other rows by the same author keep their old
        // flag.
        if (event.getCode() == 700000) { //UserCount_Bean 用来关注关注用户信息

            UserCount_Bean userCount_bean = (UserCount_Bean) event.getData();

            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int index = 0; index < mAdapter.getData().size(); index++) {
                    if (userCount_bean.getFansId().equals(mAdapter.getData().get(index).getUserid())) {
                        mAdapter.getData().get(index).setIsFollow(userCount_bean.getFans());
                        return;
                    }
                }
            }
        }

        // A row matches only when both the article id and the item type equal the event's values;
        // its collect flag is then set to the event status.
        if (event.getCode() == 700010) { //CollectStatus_Entity

            CollectStatus_Entity collectStatus_entity = (CollectStatus_Entity) event.getData();

            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int index = 0; index < mAdapter.getData().size(); index++) {

                    if (collectStatus_entity.getArticleId().equals(mAdapter.getData().get(index).getId()) &&
                            collectStatus_entity.getArticleType() == mAdapter.getData().get(index).getItemType()) {
                        mAdapter.getData().get(index).setIsCollect(collectStatus_entity.getStatus());
                        return;
                    }
                }
            }
        }

        if (event.getCode() == 700030) { //CommentStatus_Entity
            CommentStatus_Entity commentStatus_Entity = (CommentStatus_Entity) event.getData();

            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int index = 0; index < mAdapter.getData().size(); index++) {

                    if (commentStatus_Entity.getArticleId().equals(mAdapter.getData().get(index).getId()) &&
                            commentStatus_Entity.getArticleType() == mAdapter.getData().get(index).getItemType()) {
                        // A null comment count leaves the reply number unchanged, but the matching
                        // row still ends the search.
                        if (null != commentStatus_Entity.getCommentCount()) {
                            mAdapter.getData().get(index).setReplyNum(commentStatus_Entity.getCommentCount());
                        }
                        return;
                    }
                }
            }
        }

    }
}
