/*
 * Shows a profile's group chats under a fixed header: joined groups open in RongIM, others are
 * joined through the server first. initView reads the profile, navigation type and parent type
 * from the arguments, then builds the adapter; each onSupportVisible call refetches page 0.
 * refreshFragmentListData drops calls within 500 ms of the last one. parentsType decides whether a
 * progress dialog shows and whether the MyPosting host's refresh ends after each fetch.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.UserHomePage_Activity;
import com.mk.patient.ui.Community.adapter.UserChatAdapter;
import com.mk.patient.ui.Community.entity.UserChat_Entity;
import com.mk.patient.ui.Community.entity.UserHomePage_Entity;
import com.mk.patient.ui.UserCenter.MyPosting_Activity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 名    称：个人主页全部
 */
public class UserHomePage_All_Fragment extends UserHomePageBaseFragment {

    private static final String TAG = "UserHomePage_All_Fragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private UserChatAdapter mAdapter;

    private View headerView;

    public static UserHomePage_All_Fragment newInstance(UserHomePage_Entity user_homePage_entity, String navigationType, String parentsType) {
        UserHomePage_All_Fragment mFragment = new UserHomePage_All_Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ACTION_USERINFO, user_homePage_entity);
        bundle.putString(ACTION_NAVTYPE, navigationType);
        bundle.putString(ACTION_PARENTSTYPE, parentsType);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_userhomepage_all;
    }

    @Override
    protected void initView() {
        // Arguments are read before configRecyclerView and any fetch, since getListData uses
        // mUserInfo, mNavigationType and parentsType.
        if (getArguments() != null) {
            mUserInfo = (UserHomePage_Entity) getArguments().getSerializable(ACTION_USERINFO);
            mNavigationType = getArguments().getString(ACTION_NAVTYPE);
            parentsType = getArguments().getString(ACTION_PARENTSTYPE);//外面调用传进来的
        }
        configRecyclerView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        refreshListData();
    }


    /**
     * 外部调用进行刷新,外部父容器调用
     */
    @Override
    public void refreshListData() {
        pageNo = 0;
        // Only the "other" parent type shows a dialog; the fetch callback hides it either way.
        if (parentsType.equals("other")) {//不是个人中心的我的
            showProgressDialog("");
        }
        getListData();
    }


    @Override
    public void refreshFragmentListData() {
        //添加上次刷新之间小于最小刷新时间的请求不会执行
        long currentTime = System.currentTimeMillis();
        // E.g. last refresh at 10,000 ms and now 10,300: 300 < 500, so the call is dropped; at
        // 10,600 it runs and becomes the new reference.
        if (currentTime - lastRefreshTime < MIN_REFRESH_DELAY_TIME) {
            return;
        }
        lastRefreshTime = currentTime;
        refreshListData();
    }

    @Override
    protected void endActivityRefresh() {
        //结束刷新
        if (getActivity() != null) {
            ((UserHomePage_Activity) getActivity()).endRefresh();
        }


    }

    /**
     * @describe 获取个人主页文章列表接口
     */
    private void getListData() {
        // pageNo is only ever set to 0 here, and the callback replaces the whole list rather than
        // appending.
        HttpRequest.getUserHomePageArticle(getUserInfoBean(), mUserInfo.getUserId(), mNavigationType, pageNo, TOTAL_COUNTER, (isSuccess, resultcode, data) -> {
            hideProgressDialog();
            // For that parent type the host is cast to MyPosting_Activity and its refresh is ended
            // whether the request succeeded or not.
            if (parentsType.equals("myPosting")) {//结束我的发帖页的刷新
                ((MyPosting_Activity) getActivity()).endRefresh();
            }
            if (isSuccess && !Textutils.checkEmptyString(data)) {
                List<UserChat_Entity> userFollowTalk_entityList = JSONObject.parseArray(data, UserChat_Entity.class);
                mAdapter.setNewData(userFollowTalk_entityList);
            }
        });
    }


    /**
     * @describe 初始化适配器等
     */
    private void configRecyclerView() {
        mAdapter = new UserChatAdapter(new ArrayList<UserChat_Entity>());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserChat_Entity userChat_entity = mAdapter.getItem(position);
            // An intra of 0 means the viewer has not joined, so the tap sends a join request
            // instead of opening the chat.
            if (userChat_entity.getIntra() == 0) {//表示未加入群 需要接口加群
                addGroupChat(userChat_entity.getId());
            } else {
                // The conversation type and a default group head image are saved to preferences
                // before the group chat opens; unread messages for the GROUP conversation keyed by
                // the item's id are then cleared.
                SPUtils.put(mActivity,  SharedUtil_Code.KEY_CONVERSATION_TYPE, "health");
                SPUtils.put(mActivity, SharedUtil_Code.GROUP_HEAD_IMG, HttpUrlPath.APP_ICON_HEAD + "");//当前登录者成为群主的情况 存一个默认的
                RongIM.getInstance().startGroupChat(mActivity, userChat_entity.getGroupId(), userChat_entity.getTitle());
                // 清除未读消息
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, userChat_entity.getId(), null);
            }
        });
        // Any child click joins the group for that row, whichever child was tapped.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> addGroupChat(mAdapter.getItem(position).getId()));
        RvUtils.initRecycleViewConfigNoEmpty(mActivity, mRecyclerView, mAdapter, 5f, R.color.color_f5f5f5);

        // Inflated against the RecyclerView's parent for layout params but not attached, since the
        // adapter adds it as the header.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_user_groupchat_head, (ViewGroup) (mRecyclerView.getParent()), false);
        mAdapter.addHeaderView(headerView);
    }


    /**
     * 加入群聊
     */
    private void addGroupChat(String userChatId) {
        // With no logged-in user the login screen opens and no request is sent.
        if (ObjectUtils.isEmpty(getUserInfoBean())) {
            IntentUtils.JumpToLogin(mActivity);
            return;
        }
        showProgressDialog("");
        HttpRequest.addGroupChat("health", getUserInfoBean().getUserId(), userChatId, (isSuccess, resultcode, data) -> {
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(data)) {
                // Reloading after a successful join refreshes each row's joined state from the
                // server.
                getListData();
            }
        });
    }

}
