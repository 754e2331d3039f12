/*
 * Shows a user's questions as a list paged ten at a time, and opens the Q&A detail when a row is
 * tapped. It also removes the tapped row when a matching event arrives. parentsType from the
 * arguments chooses the endpoint, the empty view, the progress dialog and the host refresh. pageNo
 * resets to 0 on refresh and grows on each load-more, and initRecyclerViewData replaces or appends
 * rows. The click handler records the tapped row's id and position in inherited fields. The
 * main-thread event handler later compares an incoming id with that record.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.UserHomePage_Activity;
import com.mk.patient.ui.Community.adapter.UserQuestionAdapter;
import com.mk.patient.ui.Community.entity.UserHomePage_Entity;
import com.mk.patient.ui.Community.entity.UserQuestion_Entity;
import com.mk.patient.ui.UserCenter.Collection_Activity;
import com.mk.patient.ui.UserCenter.MyPosting_Activity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHomePage_Question_Fragment extends UserHomePageBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "UserHomePage_Question_Fragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private UserQuestionAdapter mAdapter;

    /**
     * The keys written here are the ones initView reads back, so parentsType is only set when the
     * fragment comes from this factory.
     */
    public static UserHomePage_Question_Fragment newInstance(UserHomePage_Entity userInfo, String type,
                                                             String parentsType) {
        UserHomePage_Question_Fragment fragment = new UserHomePage_Question_Fragment();
        Bundle args = new Bundle();
        args.putSerializable("mUserInfo", userInfo);
        args.putString("mNavigationType", type);
        args.putString("parentsType", parentsType);
        fragment.setArguments(args);
        return fragment;
    }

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
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested after the base lazy-init step instead of in initView.
        refreshListData();
    }

    @Override
    public void onSupportVisible() {
    }

    public void refreshListData() {
        // Page 0 tells initRecyclerViewData to replace rows rather than append them.
        pageNo = 0;
        if (parentsType.equals("other")) {
            showProgressDialog("");
        }
        getListData();
    }

    @Override
    public void refreshFragmentListData() {
        long nowTime = System.currentTimeMillis();
        long refreshTimeSpan = nowTime - lastRefreshTime;
        // Refreshes closer than 500 ms are ignored: a call 200 ms after the last accepted one does
        // nothing, and one 600 ms after reloads and resets the timer.
        if (refreshTimeSpan >= 500L) {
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
        mAdapter = new UserQuestionAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserQuestion_Entity itemBean = mAdapter.getItem(position);
            // The id and position are saved before navigating so onEventMainThread can later
            // remove exactly this row; only the most recent tap is remembered.
            clickItemId = itemBean.getId();
            clickItemPosition = position;
            // Rows of item type 1 open the detail by their own id, and any other type opens it by
            // getqId. Both pass the row's question type.
            if(itemBean.getItemType() == 1) {
                CommunityIntentUtils.JumpQAInfo(mActivity, mAdapter.getItem(position).getId(),itemBean.getQuestionType());
            }else{
                CommunityIntentUtils.JumpQAInfo(mActivity, mAdapter.getItem(position).getqId(),itemBean.getQuestionType());
            }
        });
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        if (parentsType.equals("other")) {
            RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter,
                    5, R.color.color_f5f5f5, R.layout.community_up_empty_view);
        } else {
            RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter,
                    5, R.color.color_f5f5f5, R.layout.community_empty_view);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // pageNo is incremented first, so the request and its callback both use the new page
        // number.
        pageNo++;
        getListData();
    }


    private void initRecyclerViewData(List<UserQuestion_Entity> list) {
        if (pageNo == 0) {
            // With a page size of 10, a first page of 4 rows closes load-more right away, while a
            // full page of 10 keeps it open.
            if (list == null || list.size() < 10) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
            // A later full page keeps load-more open; a short or null page ends it.
            if (list != null && list.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }

        }
    }


    private void getListData() {
        if (parentsType.equals("myCollect")) {
            // Collected questions use their own endpoint, and the callback stops the
            // Collection_Activity refresh, so this branch expects that activity as host.
            HttpRequest.getMyCollectList(mUserInfo.getUserId(), mNavigationType, pageNo, 10, (success, resultCode, result) -> {
                hideProgressDialog();
                ((Collection_Activity) getActivity()).endRefresh();
                if (success && !Textutils.checkEmptyString(result)) {
                    List<UserQuestion_Entity> list = JSONObject.parseArray(result, UserQuestion_Entity.class);
                    initRecyclerViewData(list);
                } else {
                    // Failure on page 0 leaves the list as it is; only later pages mark the
                    // load-more footer as failed.
                    if (pageNo != 0 && mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            });
        } else {
            HttpRequest.getUserHomePageArticle(getUserInfoBean(), mUserInfo.getUserId(), mNavigationType, pageNo, 10,
                    (success, resultCode, result) -> {
                        hideProgressDialog();
                        if (parentsType.equals("myPosting")) {
                            ((MyPosting_Activity) getActivity()).endRefresh();
                        }
                        if (success && !Textutils.checkEmptyString(result)) {
                            List<UserQuestion_Entity> list = JSONObject.parseArray(result, UserQuestion_Entity.class);
                            initRecyclerViewData(list);
                        } else {
                            if (pageNo != 0 && mAdapter != null) {
                                mAdapter.loadMoreFail();
                            }
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // A null event is ignored before its code is read.
        if (event == null) {
            return;
        }
        // drop the last clicked item when the event carries its id
        if (event.getCode() == 600030) {
            // An empty clickItemId means nothing was tapped yet, so nothing is removed. For
            // example, after tapping row 4 with id "q1", an event carrying "q1" removes row 4,
            // while any other id leaves the list unchanged.
            if (!StringUtils.isEmpty(clickItemId)) {
                String id = (String) event.getData();
                if (id.equals(clickItemId)) {
                    mAdapter.remove(clickItemPosition);
                }
            }
        }
    }
}
