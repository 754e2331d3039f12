/*
 * Shows the recommend channel of the community feed as a paged list with pull-to-refresh and
 * load-more. Refresh resets pageNo to 0 and the response replaces the list; load-more increments
 * pageNo and the response is appended. Row buttons open the base class's menu, toggle topic likes,
 * or open a forward/share popup that acts on the remembered shareEntity. An EventBus subscriber
 * applies follow, collect, like, count and delete events, matching rows by author id or by article
 * id plus item type. Most handlers change the row data without redrawing, and onResume redraws the
 * list.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.mk.patient.View.ForwardPopupView;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.adapter.CommunityRecommendAdapter;
import com.mk.patient.ui.Community.entity.CollectStatus_Entity;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.Community_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区_推荐页面
 */
public class ChannelRecommendFragment extends ChannelRecommendBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final String TAG = "ChannelRecommendFragment";
    /**
     * Page size sent with every list request, together with pageNo.
     */
    private static final int TOTAL_COUNTER = 30;
    /**
     * Zero-based page index shared by the request and its response: 0 means replace the list,
     * above 0 means append to it.
     */
    private int pageNo = 0;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    AutoSwipeRefreshLayout swipeRefreshLayout;

    public static ChannelRecommendFragment newInstance() {
        return new ChannelRecommendFragment();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_autorefresh_recyclerview;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        // configRecyclerView must run first because it creates mAdapter and the listeners that the
        // popup and event code rely on.
        configRecyclerView();
        initPopupView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The first load waits for lazy init and goes through the same auto refresh that the base
        // class triggers after a delete.
        super.onLazyInitView(savedInstanceState);
        //初始化获取数据
        refreshListData();
    }

    @Override
    protected void refreshListData() {
        swipeRefreshLayout.autoRefresh();
    }

    /**
     * 配置RecyclerView
     */
    private void configRecyclerView() {
        // Refresh waits 200 ms on a new Handler, then resets pageNo to 0 before fetching, so the
        // response takes the replace branch in initRecyclerViewData.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            getListData();
        }, 200));
        // The adapter receives the user bean as it is at creation time and starts with an empty
        // list.
        mAdapter = new CommunityRecommendAdapter(getUserInfoBean(),new ArrayList<>());
        // Taps on the whole row do nothing here; only the child views below are handled.
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Community_Entity item = mAdapter.getItem(position);
            switch (view.getId()) {
                //删除
                case R.id.otherinfo_iv_del:
                //更多扩展
                case R.id.userinfo_iv_extend:
                    // The delete icon and the extend icon open the same menu, and the base class
                    // chooses the author or non-author dialog.
                    showExtendDialog(position, item);
                    break;
                //点赞
                case R.id.interact_tv_like:
                    // Like taps are handled only for item type 6 (topics, per the base class's
                    // delete switch); likes on other types are ignored here.
                    if (item.getItemType() == 6) {
                        changeTopicLikedStatus(position, item);
                    }
                    break;
                //转发
                case R.id.interact_tv_forward:
                    // Remembered because the popup and the share dialog are created once in
                    // initPopupView and read the current item from this field.
                    shareEntity = item;
                    showPopupView(view);
                    break;

            }
        });

        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        RvUtils.initRecycleViewConfigInNestedScrollView(mActivity, mRecyclerView, mAdapter, 1, R.color.color_e7e7e7, R.layout.community_empty_view);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after page 0 has loaded, the first load-more asks for page 1 with 30 items.
        pageNo++;
        getListData();
    }

    //展示数据
    private void initRecyclerViewData(List<Community_Entity> entities) {
        // On page 0 the list is replaced; a null list also calls loadMoreEnd so no further pages
        // are requested.
        if (pageNo == 0) {
            if (null == entities) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(entities);
        } else {
            // For later pages the entities are appended, then load-more is marked as ended for a
            // null list or as complete otherwise, which lets the next page be requested.
            mAdapter.addData(entities);
            if (null == entities) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    //获取数据
    private void getListData() {
        HttpRequest.getChannelRecommendDataList(getUserInfoBean(), pageNo, TOTAL_COUNTER, (isSuccess, resultCode, result) -> {
            // The refresh spinner is stopped on every response, including failures.
            swipeRefreshLayout.setRefreshing(false);
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                List<Community_Entity> entities = JSONObject.parseArray(result, Community_Entity.class);
                initRecyclerViewData(entities);
            } else {
                // A failed or empty response on a later page calls loadMoreFail so the footer can
                // retry; on page 0 the list is left unchanged.
                if (pageNo != 0 && mAdapter != null) {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    /**同步点赞状态变化*/
    private void changeTopicLikedStatus(final int position, final Community_Entity item) {
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        // The response carries the new like state; the article id and type are added before
        // posting code 700020 because the event handler matches rows on both.
        HttpRequest.changeLikedStatus(getUserInfoBean().getUserId(), item.getId(),(isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                // Tells the 700020 handler that this fragment sent the like, so it should redraw
                // the list once.
                isClickThis = true;
                LikedStatus_Entity resultData = JSONObject.parseObject(result, LikedStatus_Entity.class);
                resultData.setArticleId(item.getId());
                resultData.setArticleType(item.getItemType());
                //刷新并发送event同步
                EventBus.getDefault().post(new MessageEvent(700020, resultData));
            }
        });
    }

    /******************
     * 推荐扩展
     *******************/

    private Share_Dialog share_dialog;
    private Community_Entity shareEntity;//分享Entity
    private ForwardPopupView forwardPopupView;

    /**弹出转发的框*/
    private void showPopupView(View v) {
        // Anchors the single shared forwardPopupView at the tapped forward button over a shaded
        // background.
        new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .atView(v)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .asCustom(forwardPopupView)
                .show();
    }

    private void initPopupView() {
        // Built once and reused for every row; the listeners read shareEntity at click time rather
        // than capturing an item.
        forwardPopupView = new ForwardPopupView(getContext());
        forwardPopupView.setOnItemListener(new ForwardPopupView.OnItemListener() {
            @Override
            public void onForwardClick() {
                //站内转发
                if (ObjectUtils.isEmpty(getUserInfoBean())) {
                    // Forwarding inside the community requires login; sharing does not check for a
                    // user.
                    IntentUtils.JumpToLogin(mActivity);
                    return;
                }
                CommunityIntentUtils.JumpTopicArticleForward(getActivity(), shareEntity);
            }

            @Override
            public void onShareClick() {
                //分享
                share_dialog.show(getActivity().getSupportFragmentManager(), Share_Dialog.TAG);

            }
        });
        // The share dialog is also built once; its selection callback uses whatever shareEntity
        // was last set by a forward tap.
        share_dialog = Share_Dialog.getInstance();
        share_dialog.setOnSelectListener(shareType -> {
            String logo = "";
            // The share image is the first image of the item, or the author's avatar when the item
            // has no images.
            if (ObjectUtils.isEmpty(shareEntity.getImageList())) {
                logo = shareEntity.getUserAvatar();
            } else {
                logo = shareEntity.getImageList().get(0);
            }
            // Share type 1 passes false and type 2 passes true to shareWeChat, and other values do
            // nothing. The host activity is cast to MainActivity, so this fragment must be hosted
            // by that activity.
            if(shareType == 1){
                ((MainActivity) getActivity()).shareWeChat(false,logo,shareEntity.getShareLink(),shareEntity.getTitle());
            }else if(shareType == 2){
                ((MainActivity) getActivity()).shareWeChat(true,logo,shareEntity.getShareLink(),shareEntity.getTitle());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the list so that row changes made by event handlers without a notify become
        // visible.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSupportVisible() {
    }


    /******************
     * 设置EventBus
     ******************/

    private Boolean isClickThis = false;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Ignores null events; each block below runs only for its own code.
        if (messageEvent == null) {
            return;
        }
        /********************************************
         * 遍历，查找对应的用户id
         ********************************************/
        //关注状态变化
        if (messageEvent.getCode() == 700000) {
            // For a follow change, the first row whose author id equals the event's fansId gets
            // the new fans status, and the loop stops there.
            UserCount_Bean resultData = (UserCount_Bean) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    //判断被关注的用户id
                    if (resultData.getFansId().equals(mAdapter.getData().get(i).getUserId())) {
                        mAdapter.getData().get(i).setIsFans(resultData.getFans());
                        break;
                    }
                }
            }
        }
        //同步收藏状态
        if (messageEvent.getCode() == 700010) {
            // For a collect change, both the article id and the item type must match the row
            // before its collect status is copied.
            CollectStatus_Entity resultData = (CollectStatus_Entity) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    //判断字段是articleId和articleType
                    if (resultData.getArticleId().equals(mAdapter.getData().get(i).getId())
                            && resultData.getArticleType() == mAdapter.getData().get(i).getItemType()) {
                        mAdapter.getData().get(i).setIsCollect(resultData.getStatus());
                        break;
                    }
                }
            }
        }

        //同步点赞状态
        if (messageEvent.getCode() == 700020) {
            // For a like change, the like state and count are copied to the matching row. The list
            // is redrawn only when isClickThis is set, and the flag is then cleared so that later
            // events do not redraw.
            LikedStatus_Entity resultData = (LikedStatus_Entity) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    //判断字段是articleId和articleType
                    if (resultData.getArticleId().equals(mAdapter.getData().get(i).getId())
                            && resultData.getArticleType() == mAdapter.getData().get(i).getItemType()) {
                        mAdapter.getData().get(i).setIsLove(resultData.getStatus());
                        mAdapter.getData().get(i).setLoveCount(resultData.getLikeCount());
                        if(isClickThis){
                            mAdapter.notifyDataSetChanged();
                            isClickThis = false;
                        }
                        break;
                    }
                }
            }
        }

        //同步分享次数和评论次数
        if (messageEvent.getCode() == 700030) {
            CommentStatus_Entity resultData = (CommentStatus_Entity) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    //判断字段是articleId和articleType
                    if (resultData.getArticleId().equals(mAdapter.getData().get(i).getId())
                            && resultData.getArticleType() == mAdapter.getData().get(i).getItemType()) {
                        // A null comment or share count in the event leaves the row's value
                        // unchanged; the share count is stored as a string.
                        if (resultData.getCommentCount() != null) {
                            mAdapter.getData().get(i).setReplyCount(resultData.getCommentCount());
                        }
                        if (resultData.getShareCount() != null) {
                            mAdapter.getData().get(i).setShareCount(resultData.getShareCount() + "");
                        }
                        break;
                    }
                }
            }
        }
        //同步话题转发次数
        if (messageEvent.getCode() == 700040) {
            CommentStatus_Entity resultData = (CommentStatus_Entity) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // A forward-count event changes only topic rows (type 6), and only when the
                    // event's own type is also 6.
                    if (resultData.getArticleType() == 6
                            && resultData.getArticleType() == mAdapter.getData().get(i).getItemType()
                            && resultData.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                        mAdapter.getData().get(i).setShareCount(resultData.getShareCount() + "");
                        break;
                    }
                }
            }
        }

        //同步删除过的日记
        if (messageEvent.getCode() == 600000) {
            // Each delete event carries the article id as a String and removes the first row with
            // that id and a fixed item type: 600000 removes type 1, 600020 type 7, 600010 type 6
            // and 10000019 type 12.
            String articleid = (String) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (articleid.equals(mAdapter.getData().get(i).getId()) && 1 == mAdapter.getData().get(i).getItemType()) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            }
        }

        //同步删除过的类型7内容
        if (messageEvent.getCode() == 600020) {
            String articleid = (String) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (articleid.equals(mAdapter.getData().get(i).getId()) && 7 == mAdapter.getData().get(i).getItemType()) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            }
        }
        //同步删除过的话题
        if (messageEvent.getCode() == 600010) {
            String articleid = (String) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (articleid.equals(mAdapter.getData().get(i).getId()) && 6 == mAdapter.getData().get(i).getItemType()) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            }
        }

        //同步删除过的小视频
        if (messageEvent.getCode() == 10000019) {
            String articleid = (String) messageEvent.getData();
            if (!ObjectUtils.isEmpty(mAdapter) && !ObjectUtils.isEmpty(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (articleid.equals(mAdapter.getData().get(i).getId()) && 12 == mAdapter.getData().get(i).getItemType()) {
                        mAdapter.remove(i);
                        break;
                    }
                }
            }
        }

        //滚动到顶部
        if (messageEvent.getCode() == 20008) {
            // The scroll-to-top request is applied only while this fragment is visible to the
            // user.
            if (getUserVisibleHint()) {
                mRecyclerView.scrollToPosition(0);
            }
        }
    }
}
