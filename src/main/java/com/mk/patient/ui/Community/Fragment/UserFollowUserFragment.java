/*
 * Lists the users a given user follows, ten per page, and lets the viewer open a profile or toggle
 * following from each row. newInstance stores the viewed user's id, initView wires refresh, clicks
 * and load-more, and the lazy first show fetches page 0. initRecyclerViewData replaces the list
 * for page 0 or appends otherwise, using the page size to decide whether more pages remain. A
 * follow toggle updates the tapped row and posts the new counts on EventBus.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.adapter.UserFollowUserAdapter;
import com.mk.patient.ui.Community.entity.UserFollow_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 名    称：我关注的用户
 */
public class UserFollowUserFragment extends BaseSupportFragment2 implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "UserFollowUserFragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private static final int TOTAL_COUNTER = 10;
    private int pageNo = 0;//当前页数

    private UserFollowUserAdapter mAdapter;
    /**
     * Static, so the latest newInstance call sets it for every instance of this fragment.
     */
    private static String mUserId;

    public static UserFollowUserFragment newInstance(String userId) {
        UserFollowUserFragment mFragment = new UserFollowUserFragment();
        mUserId = userId;
        return mFragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_userfollowuser;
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

        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            getListData();
        }, 1000));


        mAdapter = new UserFollowUserAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserFollow_Entity userFollow_entity = mAdapter.getItem(position);
            // User type 2 opens the user home page; any other type goes through JumpDoctorRelease
            // with the same user id.
            if(userFollow_entity.getUserType() == 2) {
                CommunityIntentUtils.JumpToUserHomePage(getActivity(), userFollow_entity.getUserId());
            }else {
                CommunityIntentUtils.JumpDoctorRelease(getActivity(), userFollow_entity.getUserId());
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Only the follow button is handled, toggling the follow state for that row's user
                // id.
                case R.id.sbtn_isfollow:
                    changeFollowState(position, mAdapter.getItem(position).getUserId());
                    break;
            }
        });
        // Registers this fragment so reaching the list end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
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
    private void initRecyclerViewData(List<UserFollow_Entity> userFollow_entityList) {
        // Page 0 replaces the list; a null or short page, e.g. 7 of 10 rows, ends load-more before
        // the data is shown, since no further page exists.
        if (pageNo == 0) {
            if (userFollow_entityList == null || userFollow_entityList.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            swipeRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(userFollow_entityList);
        } else {
            // Later pages append; a full page of 10 keeps load-more open, while a short or null
            // page, e.g. 4 rows, ends it.
            mAdapter.addData(userFollow_entityList);
            if (userFollow_entityList != null && userFollow_entityList.size() >= TOTAL_COUNTER) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }

    }

    /**
     * @describe 获取我关注的用户列表接口
     */
    private void getListData() {
        // Sends the logged-in user's id alongside the viewed user's id, plus page number and page
        // size.
        HttpRequest.getUserFollowUserList(getUserInfoBean().getUserId(), mUserId, pageNo, TOTAL_COUNTER, (isSuccess, resultcode, data) -> {
            if (isSuccess && !Textutils.checkEmptyString(data)) {
                List<UserFollow_Entity> userFollow_entityList = JSONObject.parseArray(data, UserFollow_Entity.class);
                initRecyclerViewData(userFollow_entityList);
            } else {
                // A failed first page changes nothing; only later pages mark the load-more footer
                // as failed.
                if (pageNo != 0 && mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 切换关注状态 关注或取消关注
     */
    private void changeFollowState(int position, String followId) {
        // The progress dialog covers the request and is hidden first in the callback, whatever the
        // outcome.
        showProgressDialog("");
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), followId, (isSuccess, resultcode, data) -> {
            hideProgressDialog();
            if (isSuccess) {//关注成功
                UserCount_Bean userCountBean = JSONObject.parseObject(data, UserCount_Bean.class);
                if (!ObjectUtils.isEmpty(userCountBean)) {
                    // The row at the position captured at click time takes its follow flag from
                    // the returned bean's fans value, then the whole list is redrawn before the
                    // counts are posted on EventBus.
                    mAdapter.getItem(position).setIsFollow(userCountBean.getFans());
                    mAdapter.notifyDataSetChanged();
                    // 通知关注/粉丝数变化
                    EventBus.getDefault().post(new MessageEvent(700000, userCountBean));
                }
            }
        });
    }
}
