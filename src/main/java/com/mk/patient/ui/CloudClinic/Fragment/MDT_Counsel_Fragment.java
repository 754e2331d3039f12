/*
 * Shows the members of one MDT team and opens a private chat with the member the user taps.
 * initView reads the BusinessTeam_Entity from the "entity" argument and builds the list, and
 * onLazyInitView then fetches the members over HTTP into the adapter. Tapping a member's child
 * view sends an intro text message through the Rong IM client and opens the private chat with that
 * member. It also separately tells the server that this member is the current contact for the
 * team. Both the fetch and the click read the team's id or label, so entity has to be set before
 * either runs.
 */
package com.mk.patient.ui.CloudClinic.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.CloudClinic.adapter.MDTCounselAdapter;
import com.mk.patient.ui.CloudClinic.entity.BusinessTeam_Entity;
import com.mk.patient.ui.CloudClinic.entity.TeamUser_Entity;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 云诊室  MDT团队聊天团队成员列表
 */
public class MDT_Counsel_Fragment extends BaseSupportFragment2 implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final String TAG = "MDT_Counsel_Fragment";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private MDTCounselAdapter mAdapter;
    /**
     * Stays null when the fragment has no arguments, so create the fragment through newInstance;
     * getListData and the click handlers dereference it.
     */
    private BusinessTeam_Entity entity;//通过参数传入
    /**
     * Set back to 0 by refreshListData and incremented by onLoadMoreRequested.
     */
    private int pageNo = 0;
    /**
     * 每页条数，少于此数说明后面没有数据
     */
    private static final int TOTAL_COUNTER = 10;

    /**
     * Stores the team under the "entity" key, the same key initView reads back, so the two must
     * stay in step.
     */
    public static MDT_Counsel_Fragment newInstance(BusinessTeam_Entity info) {
        MDT_Counsel_Fragment fragment = new MDT_Counsel_Fragment();
        Bundle args = new Bundle();
        args.putSerializable("entity", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_rv;
    }


    /**
     * Runs before onLazyInitView triggers the first fetch, so entity and mAdapter both exist by
     * the time the request callback writes into the adapter.
     */
    @Override
    protected void initView() {
        if (getArguments() != null) {
            entity = (BusinessTeam_Entity) getArguments().getSerializable("entity");
        }
        this.mRecyclerView.setBackgroundResource(R.color.white);
        configRecyclerView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load starts here instead of in initView, so the request only runs once the
        // base class performs lazy initialisation.
        refreshListData();
    }

    public void refreshFragmentListData() {
    }

    /**
     * 刷新加载列表数据
     */
    public void refreshListData() {
        pageNo = 0;
        // The dialog is closed in getListData's callback whatever the outcome.
        showProgressDialog("");
        getListData();
    }

    private void configRecyclerView() {
        mAdapter = new MDTCounselAdapter(new ArrayList<>());
        mAdapter.setOnItemChildClickListener(this);
        RvUtils.initRecycleViewConfig(mActivity, mRecyclerView, mAdapter, 0.5f, R.color.color_e1e1e1, R.layout.community_up_empty_view);
    }


    @Override
    public void onLoadMoreRequested() {
        // Advances the page counter and then repeats the same member request.
        pageNo++;
        getListData();

    }


    @Override
    public void onSupportVisible() {

    }


    private void initRecyclerViewData(List<TeamUser_Entity> list) {
        if (pageNo == 0) {
            if (list == null || list.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            }
            mAdapter.setNewData(list);
            mAdapter.disableLoadMoreIfNotFullPage();

        } else {
            mAdapter.addData(list);
            if (list == null || list.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


    /**
     * 获取MDT团队成员数据
     */
    private void getListData() {
        // Sends the logged-in user's id and the team id; the callback hides the dialog first so
        // failures close it too. When the call succeeds and Textutils.checkEmptyString(result) is
        // false, the JSON array is parsed into TeamUser_Entity objects and replaces the whole
        // list. A failed call or empty result leaves the current rows untouched.
        HttpRequest.getMDTTeamUserList(getUserInfoBean().getUserId(), entity.getId(), (success, resultCode, result) -> {
            hideProgressDialog();
            if (success) {
                if (!Textutils.checkEmptyString(result)) {
                    List<TeamUser_Entity> list = JSONObject.parseArray(result, TeamUser_Entity.class);
                    mAdapter.setNewData(list);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every visible row each time the fragment resumes.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // entity_ is the tapped member, while entity is the team whose label goes into the intro
        // text. The message and the save request are both asynchronous and are not ordered against
        // each other.
        TeamUser_Entity entity_ = (TeamUser_Entity) adapter.getItem(position);
        sendSelfIntroMessage("您好，我正在通过" + entity.getLabel() + "窗口向您咨询。", entity_);
        saveCurrentUser(entity_.getUserId());
    }


    /**
     * The parameter entity shadows the team field, so inside this method it is the member; the
     * private conversation targets the member's user id. The chat opens from onAttached, so it
     * does not wait for delivery. onError only shows a "no permission" toast and logs the message.
     */
    private void sendSelfIntroMessage(String content, TeamUser_Entity entity) {
        showProgressDialog("请等待");
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        TextMessage textMessage = TextMessage.obtain(content);
        Message message = Message.obtain(entity.getUserId(), conversationType, textMessage);
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                hideProgressDialog();
                LogUtils.e("发送消息前");
                RongIM.getInstance().startPrivateChat(mActivity, entity.getUserId(), entity.getName());
            }

            @Override
            public void onSuccess(Message message) {
                LogUtils.e("发送消息成功");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtils.showShort("暂无权限！");
                LogUtils.e("发送消息失败" + message.toString());
            }
        });
    }


    /**
     * Posts the logged-in user id, the team id and the chosen member id; the callback only hides
     * the dialog.
     */
    private void saveCurrentUser(String userId) {
        showProgressDialog("");
        HttpRequest.saveCurrentUser(getUserInfoBean().getUserId(), entity.getId(), userId, (success, resultCode, result) -> {
            hideProgressDialog();
            if (success) {
                Textutils.checkEmptyString(result);
            }
        });
    }


}
