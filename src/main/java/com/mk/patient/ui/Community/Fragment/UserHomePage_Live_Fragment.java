/*
 * Shows a user's live-video entries as a list paged ten at a time, and opens the live-video detail
 * when a row is tapped. The arguments from newInstance fix the user, the navigation type and
 * parentsType. parentsType then picks the endpoint, the empty view, whether a progress dialog
 * appears and which host's refresh is stopped. A first load or a refresh resets pageNo to 0, and
 * each load-more advances it. Every successful response goes through initRecyclerViewData, which
 * replaces or appends rows and sets the load-more state.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.UserHomePage_Activity;
import com.mk.patient.ui.Community.adapter.UserLiveAdapter;
import com.mk.patient.ui.Community.entity.UserHomePage_Entity;
import com.mk.patient.ui.Community.entity.UserLive_Entity;
import com.mk.patient.ui.UserCenter.Collection_Activity;
import com.mk.patient.ui.UserCenter.MyPosting_Activity;

import java.util.ArrayList;
import java.util.List;

public class UserHomePage_Live_Fragment extends UserHomePageBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "UserHomePage_Live_Fragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private UserLiveAdapter mAdapter;

    /**
     * The three keys written here are the ones initView reads back, so parentsType is only set
     * when the fragment is built through this factory.
     */
    public static UserHomePage_Live_Fragment newInstance(UserHomePage_Entity userInfo, String type,
                                                         String parentsType) {
        UserHomePage_Live_Fragment fragment = new UserHomePage_Live_Fragment();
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
        // The first page is requested here, after the base lazy-init step, rather than in
        // initView.
        refreshListData();
    }

    /**
     * Left empty, so becoming visible again starts no reload here; reloads come through
     * refreshFragmentListData.
     */
    @Override
    public void onSupportVisible() {
    }

    public void refreshListData() {
        // A page number of 0 makes initRecyclerViewData replace the whole list instead of
        // appending to it.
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
        // Calls less than 500 ms apart are dropped: with lastRefreshTime at 1000, a call at 1300
        // spans 300 and does nothing, while one at 1500 reloads and stores 1500.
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
        mAdapter = new UserLiveAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommunityIntentUtils.JumpLiveVideoInfo(mActivity, mAdapter.getItem(position).getId());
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
        // pageNo is advanced before the request, so the callback already sees the page it asked
        // for; after page 0 the next request is page 1.
        pageNo++;
        getListData();
    }


    private void initRecyclerViewData(List<UserLive_Entity> list) {
        if (pageNo == 0) {
            // A first page shorter than the page size of 10 means no more pages: 7 rows close
            // load-more at once, while exactly 10 keep it open for page 1.
            if (list == null || list.size() < 10) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
            // A later page of 10 rows leaves load-more open; a shorter or null page closes it.
            if (list != null && list.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }

        }
    }


    private void getListData() {
        if (parentsType.equals("myCollect")) {
            // Collected items come from a separate endpoint, and its callback stops the
            // Collection_Activity refresh, so this branch expects that activity as host.
            HttpRequest.getMyCollectList(mUserInfo.getUserId(), mNavigationType, pageNo, 10, (success, resultCode, result) -> {
                hideProgressDialog();
                ((Collection_Activity) getActivity()).endRefresh();
                if (success && !Textutils.checkEmptyString(result)) {
                    List<UserLive_Entity> list = JSONObject.parseArray(result, UserLive_Entity.class);
                    initRecyclerViewData(list);
                } else {
                    // A failed first page leaves the current rows untouched; only a failed later
                    // page marks the load-more footer as failed.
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
                            List<UserLive_Entity> list = JSONObject.parseArray(result, UserLive_Entity.class);
                            initRecyclerViewData(list);
                        } else {
                            if (pageNo != 0 && mAdapter != null) {
                                mAdapter.loadMoreFail();
                            }
                        }
                    });
        }
    }

}
