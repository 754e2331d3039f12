/*
 * Shows a paged list of the users who liked one post, chosen by a post type and id read from the
 * arguments. No login or user id is sent. The list reloads from page 0 each time the fragment
 * becomes visible, and scrolling to the end asks for the next page. getListData picks one of seven
 * requests by type, and each response passes through initRecyclerViewData, which replaces or
 * appends rows and sets the load-more state.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.adapter.LikedAdapter;
import com.mk.patient.ui.Community.entity.Liked_Entity;

import java.util.ArrayList;
import java.util.List;

public class LikedFragment extends BaseSupportFragment2 implements BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "LikedFragment";
    public final static String ACTION_DetailId = "DetailId";
    public final static String ACTION_ArticleType = "ArticleType";

    private static String mDetailId;//文章id
    static private int mArticleType;//文章类型
    /**
     * Page size of 30; a shorter page marks the list as finished.
     */
    private static final int TOTAL_COUNTER = 30; //每页的个数
    /**
     * Zero-based page index, reset by refreshList and raised by onLoadMoreRequested before each
     * request; initRecyclerViewData reads it to choose between replacing and appending.
     */
    private int pageNo = 0; //页数

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private LikedAdapter mAdapter;
    private static long lastRefreshTime;
    private static final int MIN_REFRESH_DELAY_TIME = 1000;
    /**
     * Stores the type and id in the arguments so initView can read them after the fragment is
     * recreated.
     */
    public static LikedFragment newInstance(int ArticleType, String DetailId) {
        LikedFragment fragment = new LikedFragment();
        Bundle args = new Bundle();
        args.putString(ACTION_DetailId, DetailId);
        args.putInt(ACTION_ArticleType, ArticleType);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_interaction;
    }

    @Override
    protected void initView() {
        // With no arguments, the type stays at its current value, and a type matching no branch
        // loads nothing.
        if (getArguments() != null) {
            mDetailId = getArguments().getString(ACTION_DetailId);
            mArticleType = getArguments().getInt(ACTION_ArticleType);
        }
        configRecyclerView();
    }

    @Override
    public void onSupportVisible() {
        // Reloads from page 0 on every visibility, so pages loaded earlier are replaced.
        refreshList();
    }

    //刷新列表
    public void refreshList() {
        pageNo = 0;
        getListData();
    }

    private void configRecyclerView() {
        mAdapter = new LikedAdapter(new ArrayList<>());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // Makes onLoadMoreRequested fire when the list scrolls to its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView, mAdapter, 0.5f, R.color.commonLineColor, R.layout.community_up_empty_view);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> view.getId());
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Advancing before the request is what makes the response append.
        pageNo++;
        getListData();
    }

    //获取数据之后加载rv
    private void initRecyclerViewData(List<Liked_Entity> data) {
        // First page. With TOTAL_COUNTER 30, a response of 25 items calls loadMoreEnd, while 30
        // items leaves load-more open for page 1. disableLoadMoreIfNotFullPage switches it off
        // when the rows do not fill the screen.
        if (pageNo == 0) {
            if (data == null || data.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(data);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(data);
            // Later pages. A response of 30 items calls loadMoreComplete; 12 items, or null, calls
            // loadMoreEnd.
            if (data != null && data.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    private void getListData() {

        // Every branch sends the post id, page and page size, and handles the response the same
        // way; only the endpoint differs.
        if (mArticleType == 7) {//动态
            HttpRequest.getDynamicArticleLikedList(mDetailId,  pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                // On failure or an empty body, page 0 keeps the old list. Later pages mark the
                // load-more footer as failed.
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Liked_Entity> data = JSONObject.parseArray(result, Liked_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });

        } else    if (mArticleType == 6) {//说说
            HttpRequest.getTalkDetailsLikedList(mDetailId,  pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Liked_Entity> data = JSONObject.parseArray(result, Liked_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });

        } else  if (mArticleType == 1) {//文章
            HttpRequest.getArticleLikedList(mDetailId,  pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Liked_Entity> data = JSONObject.parseArray(result, Liked_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });
        } else  if (mArticleType == 3) {//视频
            HttpRequest.getVideoLikedList(mDetailId,  pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Liked_Entity> data = JSONObject.parseArray(result, Liked_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });
        } else if (mArticleType == 10) {//疾病文章
            HttpRequest.getDiseaseArticleLikedList(mDetailId,  pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Liked_Entity> data = JSONObject.parseArray(result, Liked_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });

        } else if (mArticleType == 9) {//行为文章
            HttpRequest.getBehaviorArticleLikedList(mDetailId,  pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Liked_Entity> data = JSONObject.parseArray(result, Liked_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });
        } else if (mArticleType == 12) {//小视频
            // Last branch; a type other than 7, 6, 1, 3, 10, 9 or 12 sends no request and leaves
            // the list unchanged.
            HttpRequest.getSmallVideoLikedList(mDetailId,  pageNo, TOTAL_COUNTER, (success, resultCode, result) -> {
                if (success && !Textutils.checkEmptyString(result)) {//网络数据
                    List<Liked_Entity> data = JSONObject.parseArray(result, Liked_Entity.class);
                    initRecyclerViewData(data);
                } else {
                    if (pageNo != 0) {
                        if (mAdapter != null) mAdapter.loadMoreFail();
                    }
                }
            });
        }

    }


}
