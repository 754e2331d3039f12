/*
 * Shows a paged list of one user's topic articles inside a host screen and keeps its rows in step
 * with like, delete, comment and share changes. newInstance stores the user, navigation type and
 * parentsType in the arguments. initView reads them back and builds the adapter and the forward
 * popup, and onLazyInitView loads page 0. parentsType picks the request (the collection list for
 * "myCollect", home-page articles otherwise), which host activity ends its refresh or does the
 * sharing, and the empty view. Changes that other screens must see travel as EventBus
 * MessageEvents, and onEventMainThread applies them back to the adapter data.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.ForwardPopupView;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.UserHomePage_Activity;
import com.mk.patient.ui.Community.adapter.UserTopicAdapter;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;
import com.mk.patient.ui.Community.entity.UserHomePage_Entity;
import com.mk.patient.ui.Community.entity.UserTopic_Entity;
import com.mk.patient.ui.UserCenter.Collection_Activity;
import com.mk.patient.ui.UserCenter.MyPosting_Activity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 他人主页-文章
 */
public class UserHomePage_Topic_Fragment extends UserHomePageBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {


    private static final String TAG = "UserHomePage_Topic_Fragment";

    /**
     * Puts the inputs in the arguments Bundle rather than in fields, so initView can read them
     * again after the system recreates the fragment; the three keys here must match the ones read
     * there.
     */
    public static UserHomePage_Topic_Fragment newInstance(UserHomePage_Entity info, String navigationType, String parentsType) {
        UserHomePage_Topic_Fragment fragment = new UserHomePage_Topic_Fragment();
        Bundle args = new Bundle();
        args.putSerializable("mUserInfo", info);
        args.putString("mNavigationType", navigationType);
        args.putString("parentsType", parentsType);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private UserTopicAdapter mAdapter;
    private ForwardPopupView forwardPopupView;
    /**
     * Article whose forward button was tapped last. The single popup and share dialog act on it,
     * so it must be set before the popup is shown.
     */
    private UserTopic_Entity shareEntity;
    private Share_Dialog share_dialog;
    /**
     * Set when this fragment's own like request succeeds, so that the 700020 event it posts
     * triggers one full redraw here; the handler clears it after that redraw.
     */
    private Boolean isClickThis = false;


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_rv;
    }

    @Override
    protected void initView() {
        // If the fragment was created without arguments, the fields are left as they were.
        if (getArguments() != null) {
            mUserInfo = (UserHomePage_Entity) getArguments().getSerializable("mUserInfo");
            mNavigationType = getArguments().getString("mNavigationType");
            parentsType = getArguments().getString("parentsType");
        }
        configRecyclerView();
        initPopupView();
    }

    @Override
    public void onSupportVisible() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        LogUtils.e("onLazyInitView");
        // The first load happens here, on the first lazy show, not in initView.
        refreshListData();
    }

    @Override
    public void refreshListData() {
        // Resetting to page 0 makes initRecyclerViewData replace the list instead of appending to
        // it.
        pageNo = 0;
        // Only the other-user home page shows a progress dialog for a refresh; every request
        // callback hides it either way.
        if (parentsType.equals("other"))
            showProgressDialog("");
        getListData();
    }

    @Override
    public void refreshFragmentListData() {
        long nowTime = System.currentTimeMillis();
        // Drops refresh calls that arrive within 500 ms of the last accepted one. For example,
        // with lastRefreshTime at 10000, a call at 10300 is ignored, and a call at 10500 runs and
        // becomes the new mark.
        if (nowTime - lastRefreshTime >= 500L) {
            lastRefreshTime = nowTime;
            refreshListData();
        }
    }

    @Override
    protected void endActivityRefresh() {
        // getActivity is null once the fragment is detached; the cast expects the host to be
        // UserHomePage_Activity.
        if (getActivity() != null) {
            ((UserHomePage_Activity) getActivity()).endRefresh();
        }
    }

    private void configRecyclerView() {
        mAdapter = new UserTopicAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Keeps the opened article id in the inherited clickItemId before opening its detail
            // page.
            clickItemId = mAdapter.getItem(position).getId();
            CommunityIntentUtils.JumpTopicArticleInfo(mActivity, clickItemId);
        });
        // Scrolling to the end of the list then calls onLoadMoreRequested on this fragment.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final UserTopic_Entity articleEntity = mAdapter.getItem(position);
            if (view.getId() == R.id.interact_tv_forward) {
                shareEntity = articleEntity;
                showPopupView(view);
            } else if (view.getId() == R.id.interact_tv_like) {
                // Asks for the opposite of the current state: isLiked 1 gives 0, and any other
                // value gives 1.
                changeLikedStatus(position, articleEntity.getId(), articleEntity.getIsLiked() == 1 ? 0 : 1);
            }

        });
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
        // Advances the page before requesting, so initRecyclerViewData sees a non-zero page and
        // appends.
        pageNo++;
        getListData();
    }

    private void initRecyclerViewData(List<UserTopic_Entity> result) {
        // Page size is 10, so a shorter page means no more data. Page 0 with 7 rows calls
        // loadMoreEnd and shows them. On page 2, 10 rows are appended and loading stays enabled,
        // while 4 rows are appended and loading ends.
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
        // Collection lists come from their own endpoint and must be hosted in Collection_Activity,
        // whose refresh is ended on every reply.
        if (parentsType.equals("myCollect")) {
            HttpRequest.getMyCollectList(mUserInfo.getUserId(), mNavigationType, pageNo, 10, (isSuccess, resultCode, data) -> {
                hideProgressDialog();
                ((Collection_Activity) getActivity()).endRefresh();
                // A failed request or empty body leaves the list as it is. Past page 0, it puts
                // the load-more footer into its failed state.
                if (isSuccess && !Textutils.checkEmptyString(data)) {
                    initRecyclerViewData(JSONObject.parseArray(data, UserTopic_Entity.class));
                } else {
                    if (pageNo != 0 && mAdapter != null)
                        mAdapter.loadMoreFail();
                }
            });
        } else {
            // Other users' home pages and the user's own posting list share this endpoint; only
            // the myPosting host is told to end its refresh.
            HttpRequest.getUserHomePageArticle(getUserInfoBean(), mUserInfo.getUserId(), mNavigationType, pageNo, 10, (isSuccess, resultCode, data) -> {
                hideProgressDialog();
                if (parentsType.equals("myPosting"))
                    ((MyPosting_Activity) getActivity()).endRefresh();
                if (isSuccess && !Textutils.checkEmptyString(data)) {
                    initRecyclerViewData(JSONObject.parseArray(data, UserTopic_Entity.class));
                } else {
                    if (pageNo != 0 && mAdapter != null)
                        mAdapter.loadMoreFail();
                }
            });
        }

    }

    /**
     * 修改点赞状态
     *
     * @param position
     * @param articleId 文章id
     * @param status    0:取消点赞   1：点赞
     */
    private void changeLikedStatus(int position, String articleId, int status) {
        // Liking needs a logged-in user. Without one, the login screen opens and no request is
        // sent.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        // Only the user and article ids are sent; the new state and like count come back in the
        // reply.
        HttpRequest.changeLikedStatus(getUserInfoBean().getUserId(), articleId, (isSuccess, resultCode, data) -> {
            hideProgressDialog();
            if (isSuccess) {
                isClickThis = true;
                LikedStatus_Entity likedStatus_entity = JSONObject.parseObject(data, LikedStatus_Entity.class);
                likedStatus_entity.setArticleId(articleId);
                // The 700020 handler below applies only type-6 events, so this tag lets the
                // fragment pick up its own result.
                likedStatus_entity.setArticleType(6);
                EventBus.getDefault().post(new MessageEvent(700020, likedStatus_entity));
            }
        });

    }

    /**
     * 加载转发、分享选项抽屉
     */
    private void showPopupView(View view) {
        // Anchors the shared forward popup under the tapped button with a dimmed background; both
        // callbacks do nothing.
        new XPopup.Builder(getContext()).hasShadowBg(true) //设置是否显示半透明遮罩
                .atView(view) //在哪个View下显示弹窗
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                }).asCustom(forwardPopupView).show();
    }

    private void initPopupView() {
        // The popup and share dialog are built once and reused for every row, and they read
        // shareEntity at click time.
        forwardPopupView = new ForwardPopupView(getContext());
        forwardPopupView.setOnItemListener(new ForwardPopupView.OnItemListener() {
            // Forwarding needs login. The forward screen receives the article plus this page's
            // user name and avatar.
            @Override
            public void onForwardClick() {
                //转发
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mActivity);
                } else {
                    CommunityIntentUtils.JumpTopicArticleForward(getActivity(), shareEntity, mUserInfo.getUserName(), mUserInfo.getUserAvatar());
                }
            }

            @Override
            public void onShareClick() {
                // Shows the dialog in the host activity's fragment manager; the chosen option
                // arrives in the listener set below.
                share_dialog.show(getActivity().getSupportFragmentManager(), Share_Dialog.TAG);
            }
        });
        share_dialog = Share_Dialog.getInstance();
        // Code 1 shares to a WeChat chat (false) and code 2 to Moments (true). parentsType picks
        // the host activity that shares, and any other code or type does nothing.
        share_dialog.setOnSelectListener(code -> {
            if (code == 1) {//微信
                if (parentsType.equals("myPosting")) {
                    ((MyPosting_Activity) getActivity()).shareWeChat(false, shareEntity);
                } else if (parentsType.equals("other")) {
                    ((UserHomePage_Activity) getActivity()).shareWeChat(false, shareEntity);
                } else if (parentsType.equals("myCollect"))
                {
                    ((Collection_Activity) getActivity()).shareWeChat(false, shareEntity);
                }

            } else if (code == 2) {//朋友圈
                if (parentsType.equals("myPosting")) {
                    ((MyPosting_Activity) getActivity()).shareWeChat(true, shareEntity);
                } else if (parentsType.equals("other")) {
                    ((UserHomePage_Activity) getActivity()).shareWeChat(true, shareEntity);
                } else if (parentsType.equals("myCollect")) {
                    ((Collection_Activity) getActivity()).shareWeChat(true, shareEntity);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows on return, which shows counts that the 700030 and 700040 handlers changed
        // without notifying the adapter.
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        //删除
        if (event.getCode() == 600010) {
            // Carries the deleted article id. The first row with that id is removed, and nothing
            // happens if no row matches.
            String articleId = (String) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (articleId.equals(mAdapter.getData().get(i).getId())) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            }
        }
        //点赞状态
        if (event.getCode() == 700020) {
            LikedStatus_Entity likedStatus_entity = (LikedStatus_Entity) event.getData();
            // Only type-6 items are matched. The row's like flag and count are always updated in
            // the data, but the redraw happens only for a like made in this fragment.
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData()) && likedStatus_entity.getArticleType() == 6) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (likedStatus_entity.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                        mAdapter.getData().get(i).setIsLiked(likedStatus_entity.getStatus());
                        mAdapter.getData().get(i).setLikeNum(likedStatus_entity.getLikeCount() + "");
                        if (isClickThis) {
                            mAdapter.notifyDataSetChanged();
                            isClickThis = false;
                        }
                        break;
                    }
                }
            }
        }

        //评论数、转发数
        if (event.getCode() == 700030) {
            CommentStatus_Entity commentstatus_entity = (CommentStatus_Entity) event.getData();
            // Counts are strings in the row entity, so numbers are joined to an empty string; a
            // null count leaves that field unchanged.
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData()) && commentstatus_entity.getArticleType() == 6) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (commentstatus_entity.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                        if (commentstatus_entity.getCommentCount() != null)
                            mAdapter.getData().get(i).setCommentNum(commentstatus_entity.getCommentCount() + "");
                        if (commentstatus_entity.getShareCount() != null)
                            mAdapter.getData().get(i).setForwardNum(commentstatus_entity.getShareCount() + "");
                        break;
                    }
                }
            }
        }

        //转发数
        if (event.getCode() == 700040) {
            // Updates only the forward count of the first matching type-6 row, without a redraw.
            CommentStatus_Entity commentstatus_entity = (CommentStatus_Entity) event.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData()) && commentstatus_entity.getArticleType() == 6) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (commentstatus_entity.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                        mAdapter.getData().get(i).setForwardNum(commentstatus_entity.getShareCount() + "");
                        break;
                    }
                }

            }
        }

    }


}
