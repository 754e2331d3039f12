/*
 * Lists the user's cloud clinic group conversations with unread badges and last-message times, and
 * opens the tapped one as a RongIM group chat. Loading happens in onResume through getChatList, so
 * the list and its counts are fetched again whenever the screen returns to the foreground, for
 * example after leaving a chat. A tap saves the conversation type and group image through SPUtils,
 * starts the chat, and then clears that group's unread status.
 */
package com.mk.patient.ui.CloudClinic;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.Message_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务团队(云诊所)会话列表: 用户近期的会诊群聊, 点击进入群聊
 */
@Route("native://patient.MK.com/ACT_CLOUDCLINICCHATLIST")
public class CloudClinicChatListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<Message_Bean, BaseViewHolder> mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("业务团队");
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new BaseQuickAdapter<Message_Bean, BaseViewHolder>(R.layout.item_conversation_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Message_Bean item) {
                helper.setText(R.id.item_title_tv, item.getTitle());
                GlideImageLoader.displayImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.item_head_img));
                // The badge shows only for a positive count. Its text keeps 0 to 99 as is and
                // turns anything else into "99"; for example, 5 gives "5" and 150 gives "99".
                helper.setVisible(R.id.item_new_message, item.getUnreadMessageCount() > 0);
                helper.setText(R.id.item_new_message, item.getUnreadMessageCount() >= 0 && item.getUnreadMessageCount() < 100 ? "" + item.getUnreadMessageCount() : "99");
                helper.setText(R.id.item_content, item.getMessageContent());
                // RongDateUtils turns the message time into the date text used in conversation
                // lists.
                helper.setText(R.id.item_date, RongDateUtils.getConversationFormatDate(item.getMessageTime(), mContext));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Message_Bean item = (Message_Bean) adapter.getItem(position);
            SPUtils.put(mContext, SharedUtil_Code.KEY_CONVERSATION_TYPE, "mdt");
            SPUtils.put(mContext, SharedUtil_Code.GROUP_HEAD_IMG, item.getImage());
            RongIM.getInstance().startGroupChat(mContext, item.getId(), item.getTitle());
            // The list is not redrawn here; it is refetched on the next onResume.
            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, item.getId(), null);
        });
        RvUtils.initRecycleViewConfig(mContext, mRecyclerView, mAdapter, 0.5f, R.color.commonLineColor);
    }

    /**
     * Empty because onResume does the loading, and onResume also runs on first display.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        getChatList();
    }

    private void getChatList() {
        UserInfo_Bean userInfoBean = getUserInfoBean();
        // With no logged-in user no request is made, and the current list stays.
        if (userInfoBean == null) return;
        // No progress dialog is shown for this repeated fetch; a failed or empty response keeps
        // the current rows.
        HttpRequest_QA.getCloudClinicChatList(userInfoBean.getUserId(), (isSuccess, resultCode, result) -> {
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                List<Message_Bean> list = JSONObject.parseArray(result, Message_Bean.class);
                mAdapter.setNewData(list);
            }
        });
    }
}
