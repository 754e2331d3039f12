/*
 * Shows a paged feed of posts from followed users, 30 per page, with a nested user list in a
 * header. A swipe refresh resets pageNo to 0 and loads the first page, and each load-more request
 * fetches the next page. The size of each response decides whether more pages remain. Taps on item
 * children open the extend menu, the forward/share popup, or a like toggle. An EventBus subscriber
 * applies follow, collect, like, comment and share changes to matching items by id and type. These
 * events come from this screen and from others. A static timestamp shared by every instance
 * throttles the refresh done on lazy init.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mk.patient.Activity.MainActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.AutoSwipeRefreshLayout;
import com.mk.patient.View.CustomSGLayoutManager;
import com.mk.patient.View.DividerItemDecoration_Vertical;
import com.mk.patient.View.ForwardPopupView;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.FollowUserViewHolder;
import com.mk.patient.ui.Community.adapter.CommunityFollowAdapter;
import com.mk.patient.ui.Community.adapter.FollowUserAdapter;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.Community_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelFollowFragment extends ChannelFollowBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private final static String TAG = "ChannelFollowFragment";
    /**
     * Page size sent to the server, and also the threshold that decides whether another page may
     * exist.
     */
    private final static int TOTAL_COUNTER = 30;
    public final static int MIN_REFRESH_DELAY_TIME = 500;
    /**
     * Static, so one refresh stamp is shared by every instance of this fragment.
     */
    public static long lastRefreshTime;
    /**
     * Zero-based page index: 0 means the next result replaces the list, and any higher value
     * appends to it.
     */
    private int pageNo = 0;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    AutoSwipeRefreshLayout swipeRefreshLayout;

    private View headerView;
    private FollowUserViewHolder headerViewHolder;
    private FollowUserAdapter userAdapter;//关注用户

    public static ChannelFollowFragment newInstance() {
        return new ChannelFollowFragment();
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_autorefresh_recyclerview;
    }

    @Override
    protected void initView() {
        configRecyclerView();
        initPopupView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Example: a refresh stamped at 1000 ms and lazy init at 1300 ms gives an interval of 300,
        // which is under 500, so no refresh happens. On the first run the stamp is 0, so the
        // interval is large and the refresh goes ahead.
        long mCurrentRefreshTime = System.currentTimeMillis();
        long mIntervalRefreshTime = mCurrentRefreshTime - lastRefreshTime;
        //用于控制不频繁刷新
        if (mIntervalRefreshTime >= MIN_REFRESH_DELAY_TIME) {
            refreshListData();
        }
    }

    public void refreshListData() {
        // Stamped before refreshing so that the throttle in onLazyInitView sees this refresh too.
        lastRefreshTime = System.currentTimeMillis();
        swipeRefreshLayout.autoRefresh();
    }

    public void tabSelectRefreshListData() {
        refreshListData();
    }


    /**
     * 配置数据
     */
    private void configRecyclerView() {
        // Inflated with the list's parent only for layout parameters; attachToRoot is false, so
        // nothing is attached here.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_title_follow_user,
                (ViewGroup) mRecyclerView.getParent(), false);
        headerViewHolder = new FollowUserViewHolder(headerView);
        headerViewHolder.recyclerView.setNestedScrollingEnabled(false);
        headerViewHolder.recyclerView.setHasFixedSize(true);
        headerViewHolder.recyclerView.setFocusable(false);
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setSmoothScrollbarEnabled(true);
        layout.setAutoMeasureEnabled(true);
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        CustomSGLayoutManager customSGLayoutManager = new CustomSGLayoutManager(1, 0);
        customSGLayoutManager.setSpeedRatio(0.82);
        headerViewHolder.recyclerView.setLayoutManager(customSGLayoutManager);
        headerViewHolder.recyclerView.addItemDecoration(new DividerItemDecoration_Vertical(getActivity(), 10.0F, 0));
        userAdapter = new FollowUserAdapter(new ArrayList<>());
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        headerViewHolder.recyclerView.setAdapter(userAdapter);
        // Waits 200 ms before loading. Resetting pageNo to 0 makes initRecyclerViewData replace
        // the list rather than append to it.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            getListData();
        }, 200));
        mAdapter = new CommunityFollowAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Community_Entity item = mAdapter.getItem(position);
            switch (view.getId()) {
                // Opens the dialog for other users' items directly and skips the author and login
                // check in showExtendDialog.
                case R.id.userinfo_iv_extend://点击菜单(收藏取消收藏，关注)
                    showOtherExtendDialog(position, item);
                    break;
                case R.id.interact_tv_forward://分享
                    // Kept in a field because the forward popup and share dialog callbacks read it
                    // later, after this click handler has returned.
                    shareEntity = item;
                    showPopupView(view);
                    break;
                case R.id.interact_tv_like:
                    // Likes are handled only for types 7 and 6, and each type uses its own
                    // request; taps on other types do nothing.
                    if (item.getItemType() == 7) {
                        changeDynamicLikedState(position, item);
                    } else if (item.getItemType() == 6) {
                        changeTopicLikedStatus(position, item);
                    }
                    break;
            }
        });
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView, mAdapter, 1.0F,
                R.color.color_e7e7e7, R.layout.community_empty_view);
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before the fetch, so initRecyclerViewData appends the result.
        pageNo += 1;
        getListData();
    }

    private void initRecyclerViewData(List<Community_Entity> mRecords) {
        // Example: a first page of 30 records replaces the list and calls loadMoreComplete, so
        // more can be requested. A later page of 12 records, or a null result, is appended and
        // ends loading with loadMoreEnd.
        if (pageNo == 0) {
            mAdapter.setNewData(mRecords);
        } else {
            mAdapter.addData(mRecords);
        }
        if (mRecords != null && mRecords.size() >= TOTAL_COUNTER) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void getListData() {
        HttpRequest.getChannelFollowDataList(getUserInfoBean(), pageNo, TOTAL_COUNTER, (success, resultCode, response) -> {
            // The refresh spinner stops whatever the outcome.
            swipeRefreshLayout.setRefreshing(false);
            if (success && !Textutils.checkEmptyString(response)) {
                List<Community_Entity> mRecords = JSONObject.parseArray(response, Community_Entity.class);
                initRecyclerViewData(mRecords);
            } else {
                // A failure on page 0 leaves the current list as it is. A failure on a later page
                // marks load-more as failed so the adapter can offer a retry.
                if (pageNo != 0) {
                    if (mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    /**
     * 动态帖子点赞取消点赞
     */
    private void changeDynamicLikedState(int position, Community_Entity item) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        // Sends the target state explicitly: 1 asks for 0, and otherwise it asks for 1.
        HttpRequest.changeDynamicArticleDetailsLikedStatus(getUserInfoBean().getUserId(), item.getId(), item.getIsLove() == 1 ? 0 : 1, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                mAdapter.getItem(position).setIsLove(item.getIsLove() == 1 ? 0 : 1);
                int likeCount = Integer.valueOf(mAdapter.getItem(position).getLoveCount());
                // The item was taken from the adapter at click time, so this check sees the flag
                // already flipped above. Example: liking changes isLove from 0 to 1 and the count
                // from 5 to 6, while unliking lowers it.
                if (item.getIsLove() == 0) {
                    mAdapter.getItem(position).setLoveCount(likeCount - 1);
                } else {
                    mAdapter.getItem(position).setLoveCount(likeCount + 1);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Set when this fragment posts a like event itself. The subscriber then redraws only for that
     * event, and changes posted elsewhere update the data silently until onResume redraws.
     */
    private Boolean isClickThis = false;

    /**
     * 话题帖子点赞取消点赞
     */
    private void changeTopicLikedStatus(int position, Community_Entity item) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        // No target state is sent. The response carries the resulting status and count, which are
        // tagged with the article id and type below and broadcast with code 700020 for every
        // subscriber, including this fragment.
        HttpRequest.changeLikedStatus(getUserInfoBean().getUserId(), item.getId(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                isClickThis = true;
                LikedStatus_Entity entity = JSONObject.parseObject(response, LikedStatus_Entity.class);
                entity.setArticleId(item.getId());
                entity.setArticleType(item.getItemType());
                EventBus.getDefault().post(new MessageEvent(700020, entity));
            }
        });
    }

    /**
     * Built once in initPopupView and reused for every forward tap; the current target is read
     * from shareEntity.
     */
    private ForwardPopupView forwardPopupView;
    private Community_Entity shareEntity;
    private Share_Dialog share_dialog;

    private void showPopupView(View view) {
        // Anchors the popup at the tapped forward button and dims the background behind it.
        new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .atView(view)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                        //悬浮窗关闭事件
                    }
                })
                .asCustom(forwardPopupView)
                .show();
    }

    private void initPopupView() {
        forwardPopupView = new ForwardPopupView(getContext());
        forwardPopupView.setOnItemListener(new ForwardPopupView.OnItemListener() {
            @Override
            public void onForwardClick() {
                // Forwarding requires login; sharing below does not check it.
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                CommunityIntentUtils.JumpTopicArticleForward(getActivity(), shareEntity);
            }

            @Override
            public void onShareClick() {
                share_dialog.show(getActivity().getSupportFragmentManager(), Share_Dialog.TAG);
            }
        });
        // Created once and shown from the popup's share action.
        share_dialog = Share_Dialog.getInstance();
        share_dialog.setOnSelectListener(shareType -> {
            // Uses the post's first image, or falls back to the author's avatar when the post has
            // no images.
            String shareImage = "";
            if (ObjectUtils.isEmpty(shareEntity.getImageList())) {
                shareImage = shareEntity.getUserAvatar();
            } else {
                shareImage = shareEntity.getImageList().get(0);
            }
            // Type 1 calls shareWeChat with false and type 2 with true; any other type does
            // nothing. The cast requires the host activity to be MainActivity.
            if (shareType == 1) {
                //分享到微信好友
                ((MainActivity) getActivity()).shareWeChat(false, shareImage, shareEntity.getShareLink(), shareEntity.getTitle());
            } else if (shareType == 2) {
                //分享到朋友圈
                ((MainActivity) getActivity()).shareWeChat(true, shareImage, shareEntity.getShareLink(), shareEntity.getTitle());
            }
        });
    }

    @Override
    public void onSupportVisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws so that changes applied silently by events while the fragment was away become
        // visible.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each event code is checked on its own, and each loop stops at the first matching item. Apart
     * from like events posted by this fragment, updates change data without redrawing.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        if (event.getCode() == 700000) {
            UserCount_Bean userCount_bean = (UserCount_Bean) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // Follow changes match on author id alone, so only the first post by that
                    // author in the list gets the new isFans value.
                    if (userCount_bean.getFansId().equals(mAdapter.getData().get(i).getUserId())) {
                        mAdapter.getData().get(i).setIsFans(userCount_bean.getFans());
                        break;
                    }
                }
            }
        }
        if (event.getCode() == 700010) {
            CollectStatus_Entity collectStatus_entity = (CollectStatus_Entity) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // Collect changes match on both article id and item type, because ids alone
                    // may repeat across types.
                    if (collectStatus_entity.getArticleId().equals(mAdapter.getData().get(i).getId()) && collectStatus_entity.getArticleType() == mAdapter.getData().get(i).getItemType()) {
                        mAdapter.getData().get(i).setIsCollect(collectStatus_entity.getStatus());
                        break;
                    }
                }
            }
        }
        if (event.getCode() == 700020) {
            LikedStatus_Entity likedStatus_entity = (LikedStatus_Entity) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (likedStatus_entity.getArticleId().equals(mAdapter.getData().get(i).getId()) && likedStatus_entity.getArticleType() == mAdapter.getData().get(i).getItemType()) {
                        mAdapter.getData().get(i).setIsLove(likedStatus_entity.getStatus());
                        mAdapter.getData().get(i).setLoveCount(likedStatus_entity.getLikeCount());
                        if (isClickThis) {
                            mAdapter.notifyDataSetChanged();
                            isClickThis = false;
                        }
                        break;
                    }
                }
            }
        }
        if (event.getCode() == 700030) {
            CommentStatus_Entity commentStatus_entity = (CommentStatus_Entity) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (commentStatus_entity.getArticleId().equals(mAdapter.getData().get(i).getId()) && commentStatus_entity.getArticleType() == mAdapter.getData().get(i).getItemType()) {
                        // A null count leaves that field unchanged; the share count is stored as a
                        // string.
                        if (commentStatus_entity.getCommentCount() != null) {
                            mAdapter.getData().get(i).setReplyCount(commentStatus_entity.getCommentCount());
                        }
                        if (commentStatus_entity.getShareCount() != null) {
                            mAdapter.getData().get(i).setShareCount("" + commentStatus_entity.getShareCount());
                        }
                        break;
                    }
                }
            }
        }
        if (event.getCode() == 700040) {
            CommentStatus_Entity commentStatus_entity = (CommentStatus_Entity) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // Share-count updates under code 700040 apply only to type 6 items with a
                    // matching id.
                    if (commentStatus_entity.getArticleType() == 6 && commentStatus_entity.getArticleType() == mAdapter.getData().get(i).getItemType() && commentStatus_entity.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                        mAdapter.getData().get(i).setShareCount("" + commentStatus_entity.getShareCount());
                        break;
                    }
                }
            }
        }
        if (event.getCode() == 20008) {
            // Scrolls to the top only while this fragment is the one visible to the user.
            if (getUserVisibleHint()) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }
}
