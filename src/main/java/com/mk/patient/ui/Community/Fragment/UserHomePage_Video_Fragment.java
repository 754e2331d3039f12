/*
 * Shows a paged list of one user's videos inside a host screen, using the same paging and host
 * handling as the topic list. newInstance packs the user, navigation type and parentsType into the
 * arguments. initView reads them and builds the adapter, and onLazyInitView loads page 0.
 * parentsType picks the request (the collection list for "myCollect", the user's articles
 * otherwise), which host activity ends its refresh, and the empty view. Pages of 10 replace the
 * list on page 0 and are appended afterwards, and comment-count events for type-3 items update the
 * matching row.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.UserHomePage_Activity;
import com.mk.patient.ui.Community.adapter.UserVideoAdapter;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.UserHomePage_Entity;
import com.mk.patient.ui.Community.entity.Video_Entity;
import com.mk.patient.ui.UserCenter.Collection_Activity;
import com.mk.patient.ui.UserCenter.MyPosting_Activity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 他人主页-视频
 */
public class UserHomePage_Video_Fragment extends UserHomePageBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "UserHomePage_Video_Fragment";

    /**
     * Inputs go through the arguments Bundle so initView can read them after recreation; the keys
     * must match the ones read there.
     */
    public static UserHomePage_Video_Fragment newInstance(UserHomePage_Entity info, String navigationType, String parentsType) {
        UserHomePage_Video_Fragment fragment = new UserHomePage_Video_Fragment();
        Bundle args = new Bundle();
        args.putSerializable("mUserInfo", info);
        args.putString("mNavigationType", navigationType);
        args.putString("parentsType", parentsType);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private UserVideoAdapter mAdapter;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_rv;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mUserInfo = (UserHomePage_Entity) getArguments().getSerializable("mUserInfo");
            mNavigationType = getArguments().getString("mNavigationType");
            parentsType = getArguments().getString("parentsType");
        }
        configRecyclerView();
    }

    @Override
    public void onSupportVisible() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load happens on the first lazy show.
        refreshListData();
    }

    @Override
    public void refreshListData() {
        // Page 0 makes initRecyclerViewData replace the list rather than append to it.
        pageNo = 0;
        if (parentsType.equals("other"))
            showProgressDialog("");
        getListData();
    }

    @Override
    public void refreshFragmentListData() {
        long nowTime = System.currentTimeMillis();
        // Ignores refreshes within 500 ms of the last accepted one. For example, after a refresh
        // at 2000 ms, a call at 2400 is dropped and one at 2500 runs.
        if (nowTime - lastRefreshTime >= 500L) {
            lastRefreshTime = nowTime;
            refreshListData();
        }
    }

    @Override
    protected void endActivityRefresh() {
        if (getActivity() != null) {
            ((UserHomePage_Activity) getActivity()).endRefresh();
        }
    }

    private void configRecyclerView() {
        mAdapter = new UserVideoAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stamps the home-page user id on the tapped item before opening the video detail by
            // the item's id.
            mAdapter.getItem(position).setUserId(mUserInfo.getUserId());
            CommunityIntentUtils.JumpVideoInfo(mActivity, mAdapter.getItem(position).getId());
        });
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Other users' home pages use a different empty layout from the posting and collection
        // lists.
        if (parentsType.equals("other")) {
            RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter,
                    5f, R.color.color_f5f5f5,
                    R.layout.community_up_empty_view);
        } else {
            RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter,
                    5f, R.color.color_f5f5f5,
                    R.layout.community_empty_view);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before requesting so the reply is appended.
        pageNo++;
        getListData();
    }

    private void initRecyclerViewData(List<Video_Entity> result) {
        // A page shorter than 10 ends loading. 3 videos on page 0 are shown after loadMoreEnd,
        // while 10 on page 1 are appended and loading continues.
        if (pageNo == 0) {
            if (result == null || result.size() < 10)
                mAdapter.loadMoreEnd();
            mAdapter.setNewData(result);
        } else {
            mAdapter.addData(result);
            if (result != null && result.size() >= 10)
                mAdapter.loadMoreComplete();
            else
                mAdapter.loadMoreEnd();
        }
    }


    private void getListData() {
        if (parentsType.equals("myCollect")) {
            // Collection lists must be hosted in Collection_Activity, which ends its refresh on
            // every reply.
            HttpRequest.getMyCollectList(mUserInfo.getUserId(), mNavigationType, pageNo, 10, (isSuccess, resultCode, data) -> {
                hideProgressDialog();
                ((Collection_Activity) getActivity()).endRefresh();
                if (isSuccess && !Textutils.checkEmptyString(data)) {
                    initRecyclerViewData(JSONObject.parseArray(data, Video_Entity.class));
                } else {
                    // Past page 0, a failure puts the footer into its failed state; a failed first
                    // page leaves the list unchanged.
                    if (pageNo != 0 && mAdapter != null)
                        mAdapter.loadMoreFail();
                }
            });
        } else {
            // Home pages and the posting list share this endpoint; only the myPosting host ends
            // its refresh here.
            HttpRequest.getUserHomePageArticle(getUserInfoBean(), mUserInfo.getUserId(), mNavigationType, pageNo, 10, (isSuccess, resultCode, data) -> {
                hideProgressDialog();
                if (parentsType.equals("myPosting"))
                    ((MyPosting_Activity) getActivity()).endRefresh();
                if (isSuccess && !Textutils.checkEmptyString(data)) {
                    initRecyclerViewData(JSONObject.parseArray(data, Video_Entity.class));
                } else {
                    if (pageNo != 0 && mAdapter != null)
                        mAdapter.loadMoreFail();
                }
            });
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        //评论数
        if (event.getCode() == 700030) {
            CommentStatus_Entity commentstatus_entity = (CommentStatus_Entity) event.getData();
            // Only video items (type 3) are matched. The first row with the article id gets the
            // new comment count, a null count is ignored, and no redraw is requested.
            if (commentstatus_entity.getArticleType() == 3) {
                if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (commentstatus_entity.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                            if (commentstatus_entity.getCommentCount() != null)
                                mAdapter.getData().get(i).setCommentNum(commentstatus_entity.getCommentCount());
                            break;
                        }
                    }
                }
            }
        }
    }

}
