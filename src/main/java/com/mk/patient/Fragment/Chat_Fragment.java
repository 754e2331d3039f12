package com.mk.patient.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.ChatList_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.List;

public class Chat_Fragment extends BaseSupportFragment2 {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    BaseQuickAdapter<ChatList_Bean, BaseViewHolder> mAdapter;
    private ConversationListFragment mConversationListFragment = null;

    public static Chat_Fragment newInstance(String param1, String param2) {
        Chat_Fragment fragment = new Chat_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_messagechat;
    }

    @Override
    protected void initView() {
        initRv();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!ObjectUtils.isEmpty(getUserInfoBean())) {
            getChatList();
        }
    }

    private void initRv() {
        mAdapter = new BaseQuickAdapter<ChatList_Bean, BaseViewHolder>(R.layout.fragment_chat) {
            @Override
            protected void convert(BaseViewHolder helper, ChatList_Bean item) {
                helper.setText(R.id.fragment_chat_name, item.getName());
                GlideImageLoader.displayImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.fragment_chat_header));
                helper.setVisible(R.id.fragment_chat_dot, item.isHasUnreadMessage());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("conversationList", (Serializable) item.getGroup());
                        RouterUtils.toAct(mActivity, "native://patient.MK.com/CONVERSATION_LIST", bundle);
                        SPUtils.put(mActivity, SharedUtil_Code.KEY_CONVERSATION_TYPE, item.getType());
                        SPUtils.put(mActivity, SharedUtil_Code.GROUP_HEAD_IMG, item.getImage());
                    }
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mActivity, 0.5F, getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("conversationList", (Serializable) mAdapter.getData().get(position).getGroup());
                RouterUtils.toAct(mActivity, "native://patient.MK.com/CONVERSATION_LIST", bundle);
            }
        });
    }

    private void getChatList() {
        HttpRequest_QA.getChatList(getUserInfoBean().getUserId(), (success, resultCode, ret) -> {
            List<ChatList_Bean> list_beans = JSONObject.parseArray(ret, ChatList_Bean.class);
            mAdapter.setNewData(list_beans);
            for (ChatList_Bean bean : list_beans) {
                if (!ObjectUtils.isEmpty(bean.getGroup())) {
                    for (ChatList_Bean.GroupEntity entity : bean.getGroup()) {
                        Conversation.ConversationType conversationType = entity.getType().equals("group") ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
                        RongIM.getInstance().getUnreadCount(conversationType, entity.getId(), new RongIMClient.ResultCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                bean.setHasUnreadMessage(bean.isHasUnreadMessage() || integer > 0);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }
                }
            }
        });
    }
}
