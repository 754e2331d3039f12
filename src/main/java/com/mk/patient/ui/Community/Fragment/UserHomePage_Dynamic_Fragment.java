/*
 * Shows one user's dynamic posts in a paged RecyclerView, lets the user like or unlike them, and
 * keeps rows in step with delete, like and comment events. newInstance stores the arguments;
 * initView reads them and builds the adapter; onLazyInitView loads page 0, and load-more requests
 * later pages. Both paths share the inherited pageNo through getListData. A like is not written
 * into the row directly: changeLikedState posts a like event after the server replies, and this
 * fragment's own subscriber applies it. The isClickThis flag links those two steps so that only
 * likes started here redraw the list at once.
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
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.UserHomePage_Activity;
import com.mk.patient.ui.Community.adapter.UserDynamicAdapter;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.LikedStatus_Entity;
import com.mk.patient.ui.Community.entity.UserDynamic_Entity;
import com.mk.patient.ui.Community.entity.UserHomePage_Entity;
import com.mk.patient.ui.UserCenter.Collection_Activity;
import com.mk.patient.ui.UserCenter.MyPosting_Activity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHomePage_Dynamic_Fragment extends UserHomePageBaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "UserHomePage_Dynamic_Fragment";//头

    /**
     * Packs the three arguments into a Bundle; initView reads them back under the same keys, so
     * renaming one key means changing both places.
     */
    public static UserHomePage_Dynamic_Fragment newInstance(UserHomePage_Entity entity, String navigationType, String parentsType) {

        UserHomePage_Dynamic_Fragment fragment = new UserHomePage_Dynamic_Fragment();
        Bundle args = new Bundle();
        args.putSerializable("mUserInfo", entity);//用户信息
        args.putString("mNavigationType", navigationType);//标题 类型
        args.putString("parentsType", parentsType);//个人主页,我的收藏,我的发帖,他人主页
        fragment.setArguments(args);
        return fragment;
    }//有参

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private UserDynamicAdapter mAdapter;
    /**
     * Set just before this fragment posts its own like event and cleared once the matching row is
     * redrawn, so likes made on other screens update the data without a redraw.
     */
    private Boolean isClickThis = false;//点赞是否由本页面发起

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_rv;
    }

    @Override
    protected void initView() {
        // Without arguments the inherited fields stay unset, yet parentsType.equals is called on
        // the next steps, so creation should go through newInstance.
        if (getArguments() != null) {
            mUserInfo = (UserHomePage_Entity) getArguments().getSerializable("mUserInfo");//用户信息
            mNavigationType = getArguments().getString("mNavigationType");//标题 类型
            parentsType = getArguments().getString("parentsType");//个人主页,我的收藏,我的发帖,他人主页
        }

        configRecyclerView();
    }//初始化View

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshListData();
    }//初始化数据 加载完成

    @Override
    public void onSupportVisible() {

    }

    /*
     * 功能列表：  刷新方法
     * */
    @Override
    public void refreshListData() {
        // Page 0 tells initRecyclerViewData to replace the list rather than append.
        pageNo = 0;

        // Only the "other" home page shows a blocking dialog; the other hosts end their own
        // refresh from getListData.
        if (parentsType.equals("other")) {
            showProgressDialog("");
        }
        //请求数据
        getListData();

    }//刷新方法


    /*
     * 功能列表：调用实现,重新加载数据
     * */
    @Override
    public void onResume() {
        super.onResume();
        // Redraws all rows on return, which shows counts changed by events while another screen
        // was in front.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshFragmentListData() {
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - lastRefreshTime;
        // Drops calls that come within 500 ms of the last accepted one: accepted at 2000 ms, a
        // call at 2400 ms is ignored, one at 2500 ms runs and resets the reference time.
        if (diffTime >= 500) {
            lastRefreshTime = nowTime;
            refreshListData();
        }
    }//刷新方法


    @Override
    protected void endActivityRefresh() {
        // The cast ties this override to UserHomePage_Activity as host.
        if (getActivity() != null) {
            ((UserHomePage_Activity) getActivity()).endRefresh();
        }
    }

    /*
     * 功能列表：  配置RecyclerView
     * */
    private void configRecyclerView() {
        mAdapter = new UserDynamicAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {//点击

            //进入动态信息
            UserDynamic_Entity mData = mAdapter.getItem(position);//数据
            // clickItemId is recorded for the inherited code before the detail screen opens.
            clickItemId = mData.getId();//当前点击的Item Id

            CommunityIntentUtils.JumpDynamicArticleInfo(mActivity, mData.getId());//动态信息界面

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {//子项点击事件

            // Only the like view reacts; clicks on other child views registered by the adapter
            // fall through and do nothing.
            switch (view.getId()) {
                case R.id.interact_tv_like://点赞
                    changeLikedState(position);
                    break;
            }
        });

        // Makes this fragment the load-more listener, so the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);//设置加载更多

        // The two host kinds differ only in the layout shown for an empty list.
        if (parentsType.equals("other")) {
            RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter, 5, R.color.color_f5f5f5, R.layout.community_up_empty_view);
        } else {
            RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter, 5, R.color.color_f5f5f5, R.layout.community_empty_view);
        }
    }


    /*
     * 功能列表： 加载更多数据
     * */
    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request and stays advanced; initRecyclerViewData reads
        // it to choose append over replace.
        pageNo = pageNo + 1;
        getListData();
    }//加载更多


    /*
     * 功能列表： 处理数据
     * */
    private void initRecyclerViewData(List<UserDynamic_Entity> mList) {
        // Pages hold 10 items, so fewer than 10 means the last page: a first page of 4 ends paging
        // at once, and a later page of 10 leaves load-more open.
        if (pageNo == 0) {//添加数据
            //如果条数小于10的情况 说明数据加载完成了
            if (ObjectUtils.isEmpty(mList) || mList.size() < 10) {
                mAdapter.loadMoreEnd();//加载完成,隐藏加载View
            }
            // Replacing the data on page 0 drops everything loaded earlier.
            mAdapter.setNewData(mList);
        } else {
            // Appends first, then decides whether more pages may follow.
            mAdapter.addData(mList);
            if (!ObjectUtils.isEmpty(mList) && mList.size() >= 10) {
                mAdapter.loadMoreComplete();//完成本次加载更多，继续接受下一次请求
            } else {//加载完成,隐藏加载View
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 功能列表： 请求网络数据
     * 用户主页/我的收藏/我的发帖/他人主页
     */
    private void getListData() {

        // Collections use a separate endpoint and always end the Collection_Activity refresh, so
        // "myCollect" fits only that host.
        if (parentsType.equals("myCollect")) {//我的收藏
            HttpRequest.getMyCollectList(mUserInfo.getUserId(), mNavigationType, pageNo, 10, (isSuccess, errorCode, tempData) -> {
                // Called for every response so a dialog shown by refreshListData or
                // changeLikedState is always closed.
                hideProgressDialog();
                ((Collection_Activity) getActivity()).endRefresh();
                if (isSuccess && !Textutils.checkEmptyString(tempData)) {
                    initRecyclerViewData(JSONObject.parseArray(tempData, UserDynamic_Entity.class));
                } else {
                    // A failed first page keeps the old list; only a failed later page shows the
                    // retry state in the footer.
                    if (pageNo != 0 && mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            });
        } else {//他人主页和个人主页共用一套方法
            // All non-collection parents types share this endpoint, which also takes the signed-in
            // user's info.
            HttpRequest.getUserHomePageArticle(getUserInfoBean(), mUserInfo.getUserId(), mNavigationType, pageNo, 10, (isSuccess, errorCode, tempData) -> {
                hideProgressDialog();

                // Only the "myPosting" host has its refresh ended here; the home-page host uses
                // endActivityRefresh.
                if (parentsType.equals("myPosting")) {//我的发帖
                    ((MyPosting_Activity) getActivity()).endRefresh();
                }

                if (isSuccess && !Textutils.checkEmptyString(tempData)) {
                    initRecyclerViewData(JSONObject.parseArray(tempData, UserDynamic_Entity.class));//处理数据 box-->recyclerView
                } else {
                    if (pageNo != 0 && mAdapter != null) {
                        mAdapter.loadMoreFail();
                    }
                }
            });
        }


    }//获取数据


    /*
     * 功能列表：  点赞--修改点赞状态
     * */
    private void changeLikedState(int position) {

        // A guest has no user info, so the like goes to the login screen instead of the server.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }

        UserDynamic_Entity mData = mAdapter.getItem(position);

        showProgressDialog("");
        String userID = getUserInfoBean().getUserId();
        String articleId = mData.getId();
        // Toggles the like: a row with isLiked 1 sends action 0, and any other value sends 1.
        int likeAction = mData.getIsLiked() == 1 ? 0 : 1;

        // Both the row and the action are captured now, so the reply applies to the item tapped
        // even if the list changes meanwhile.
        HttpRequest.changeDynamicArticleDetailsLikedStatus(userID, articleId, likeAction, (isSuccess, errorCode, tempData) -> {
            hideProgressDialog();
            if (isSuccess) {
                // Set before posting so that the subscriber below sees this like as local and
                // redraws the list.
                isClickThis = true;
                LikedStatus_Entity likedStatus_entity = JSONObject.parseObject(tempData, LikedStatus_Entity.class);
                // The server reply is stamped with the row id and type 7, the two fields the like
                // handler matches on.
                likedStatus_entity.setArticleId(mData.getId());
                likedStatus_entity.setArticleType(7);
                EventBus.getDefault().post(new MessageEvent(700020, likedStatus_entity));
            }
        });//网络请求
    }


    /*
     * 功能列表：接收传递过来的值 eventBus
     * @params
     * */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // Delete event: removes the first row with a matching id; an empty list returns before
        // scanning.
        if (messageEvent.getCode() == 600020) {//动态的 删除 状态的消息

            String articleId = (String) messageEvent.getData();//删除动态的数据Id
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (articleId.equals(mAdapter.getData().get(i).getId())) {
                    mAdapter.remove(i);
                    break;
                }
            }
        }

        // Like event: the type must be 7 and the id must match; the row gets the new liked state
        // and count as a string.
        if (messageEvent.getCode() == 700020) {//点赞状态消息
            LikedStatus_Entity likedStatus_entity = (LikedStatus_Entity) messageEvent.getData();
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (likedStatus_entity.getArticleType() == 7 &&
                        likedStatus_entity.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                    mAdapter.getData().get(i).setIsLiked(likedStatus_entity.getStatus());
                    mAdapter.getData().get(i).setLikeNum(likedStatus_entity.getLikeCount() + "");

                    // Only likes started here trigger a redraw, and the flag is cleared so the
                    // next outside event stays silent until onResume.
                    if (isClickThis) {//本页面点赞时刷新列表
                        mAdapter.notifyDataSetChanged();
                        isClickThis = false;
                    }
                    break;
                }
            }
        }

        if (messageEvent.getCode() == 700030) {//动态的 评论状态的消息
            CommentStatus_Entity commentStatusEntity = (CommentStatus_Entity) messageEvent.getData();
            if (ObjectUtils.isEmpty(mAdapter) || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }

            // Comment events for other types are ignored, and the handler returns before any
            // scanning.
            if (commentStatusEntity.getArticleType() != 7) {
                return;
            }

            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (commentStatusEntity.getArticleId().equals(mAdapter.getData().get(i).getId())) {
                    // A null count leaves the row unchanged; the new value appears on the next
                    // redraw, such as in onResume.
                    if (commentStatusEntity.getCommentCount() != null) {
                        mAdapter.getData().get(i).setCommentNum(commentStatusEntity.getCommentCount() + "");
                    }
                    break;
                }
            }
        }

    }//EventBus接收订阅消息


}
