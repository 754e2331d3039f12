/*
 * Shows a user's small videos as a list paged ten at a time, and opens the video detail on tap. It
 * keeps loaded rows in step with main-thread events. parentsType from the arguments chooses the
 * endpoint, the empty view, the progress dialog and the host refresh. pageNo resets to 0 on
 * refresh and grows on each load-more, and initRecyclerViewData replaces or appends rows from each
 * response. The event handler reacts to two codes: one removes the row whose id it carries, and
 * the other writes a new comment count into a matching row.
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
import com.mk.patient.ui.Community.adapter.UserSmallVideoAdapter;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;
import com.mk.patient.ui.Community.entity.UserHomePage_Entity;
import com.mk.patient.ui.UserCenter.Collection_Activity;
import com.mk.patient.ui.UserCenter.MyPosting_Activity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHomePage_SmallVideo_Fragment extends UserHomePageBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "UserHomePage_SmallVideo_Fragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private UserSmallVideoAdapter mAdapter;

    /**
     * The keys stored here match those initView reads, so parentsType is only set when the
     * fragment is created through this factory.
     */
    public static UserHomePage_SmallVideo_Fragment newInstance(UserHomePage_Entity userInfo, String type,
                                                               String parentsType) {
        UserHomePage_SmallVideo_Fragment fragment = new UserHomePage_SmallVideo_Fragment();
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
        // The first page loads after the base lazy-init step, not in initView.
        refreshListData();
    }

    @Override
    public void onSupportVisible() {
    }

    public void refreshListData() {
        // Resetting to 0 makes the next response replace the list instead of extending it.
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
        // Only refreshes at least 500 ms apart run: with the last one at 2000, a call at 2300 is
        // skipped and one at 2600 reloads and stores 2600.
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
        mAdapter = new UserSmallVideoAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            SmallVideo_Entity bean = mAdapter.getItem(position);
            // The tapped entity gets the profile's user id written into it before navigating, yet
            // only the row's id is passed to the detail screen.
            bean.setUserId(mUserInfo.getUserId());

            CommunityIntentUtils.JumpSmallVideoInfo(mActivity, mAdapter.getItem(position).getId());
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
        // pageNo grows before the request, so the callback appends the page it actually asked for.
        pageNo++;
        getListData();
    }


    private void initRecyclerViewData(List<SmallVideo_Entity> list) {
        if (pageNo == 0) {
            // With 10 rows per page, a first page of 3 closes load-more immediately, while a full
            // 10 leaves it open for page 1.
            if (list == null || list.size() < 10) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
            // Later pages keep load-more open only when full; a short or null page ends it.
            if (list != null && list.size() >= 10) {
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }

        }
    }


    private void getListData() {
        if (parentsType.equals("myCollect")) {
            // Collected videos come from their own endpoint, and the callback ends the
            // Collection_Activity refresh, so this branch expects that host.
            HttpRequest.getMyCollectList(mUserInfo.getUserId(), mNavigationType, pageNo, 10, (success, resultCode, result) -> {
                hideProgressDialog();
                ((Collection_Activity) getActivity()).endRefresh();
                if (success && !Textutils.checkEmptyString(result)) {
                    List<SmallVideo_Entity> list = JSONObject.parseArray(result, SmallVideo_Entity.class);
                    initRecyclerViewData(list);
                } else {
                    // A failed first page changes nothing in the adapter; a failed later page
                    // marks the load-more footer as failed.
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
                            List<SmallVideo_Entity> list = JSONObject.parseArray(result, SmallVideo_Entity.class);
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
        // Null events are dropped before any code check.
        if (event == null) {
            return;
        }

        // remove the video whose id the event carries
        if (event.getCode() == 10000019) {
            String id = (String) event.getData();
            // The scan is skipped when the adapter or its data is empty. Otherwise only the first
            // row whose id equals the event's id is removed, and later duplicates stay.
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (id.equals(mAdapter.getData().get(i).getId())) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            }
        }

        // update the comment count of a matching small video
        if (event.getCode() == 700030) {
            CommentStatus_Entity statusEntity = (CommentStatus_Entity) event.getData();
            // Only status events of article type 12 are applied; any other type changes nothing.
            if (statusEntity.getArticleType() == 12) {
                // This return exits the whole handler, which skips nothing because this is the
                // last block.
                if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData()))
                    return;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (statusEntity.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                        // A null count leaves the row's stored value as it was. Either way the
                        // loop stops at the first row with a matching id.
                        if (statusEntity.getCommentCount() != null)
                            mAdapter.getData().get(i).setCommentNum(statusEntity.getCommentCount());
                        break;
                    }
                }
            }
        }
    }
}
