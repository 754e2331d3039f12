/*
 * Shows two lists on one screen: chat conversations (group and private) and notice-style entries
 * such as health, topic, circle, system, mdt, business_team, discharge and bill. getChatList runs
 * on every resume and on event code 10029. It fetches both lists from the server, then asks Rong
 * IM for each conversation's unread count and latest message, and writes the answers onto the same
 * bean objects. After a 400 ms delay the lists go to the two adapters, whose convert methods draw
 * badges, previews and dates and send clicks to chats or other screens. The total of mesSize over
 * the notice list is posted on the event bus as code 700050.
 */
package com.mk.patient.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.MessageChat_Bean;
import com.mk.patient.Model.Message_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Rong.RongDataUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*消息中心*/
@Route("native://patient.MK.com/MESSAGE")
public class Message_Activity extends BaseActivity {

    /**
     * Set to this in initView; used as the context for preferences, layout managers and dividers.
     */
    Context mActivity;
    @BindView(R.id.mdt_rv)
    RecyclerView chat_rv;
    @BindView(R.id.message_rv)
    RecyclerView message_rv;

    /**
     * Shows messageChat_bean.getChat() in chat_rv; messageAdapter below shows getOrder() in
     * message_rv, and both use the same row layout.
     */
    private BaseQuickAdapter<Message_Bean, BaseViewHolder> chatAdapter;
    private BaseQuickAdapter<Message_Bean, BaseViewHolder> messageAdapter;

    /**
     * Last parsed server response. It stays null until the first successful load, and getChatList
     * uses that to decide whether to show a progress dialog.
     */
    private MessageChat_Bean messageChat_bean;
    /**
     * The "user" subset of the chat list, rebuilt on each load and passed to
     * RongDataUtil.getMessageContent for every latest message fetched.
     */
    List<Message_Bean> userMessageBeanList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        mActivity = this;
        setTitle("\u6d88\u606f");

        initChatRv();
        initMessageRv();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so unread state cleared in a chat screen is fetched again on
        // return.
        getChatList();
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only code 10029 triggers a reload; any other code is ignored here.
        switch (event.getCode()) {
            case 10029:
                getChatList();
                break;
        }
    }

    /**
     * 通知类消息列表
     */
    private void initMessageRv() {
        messageAdapter = new BaseQuickAdapter<Message_Bean, BaseViewHolder>(R.layout.item_conversation_list) {
            @Override
            protected void convert(final BaseViewHolder holder, final Message_Bean bean) {
                holder.setText(R.id.item_title_tv, bean.getTitle());
                GlideImageLoader.displayImage(mContext, bean.getImage(), (ImageView) holder.getView(R.id.item_head_img));
                // health and topic rows are Rong group chats, so their badge, preview and date
                // come from fields that getChatList's Rong callbacks have written onto the bean.
                if (bean.getType().equals("health") || bean.getType().equals("topic")) {
                    holder.setVisible(R.id.item_new_message, bean.getUnreadMessageCount() > 0);
                    // Badge text shows counts 0 to 99 as they are and anything else as "99"; e.g.
                    // 7 gives "7" and 150 gives "99". A count of 0 is hidden by the line above.
                    holder.setText(R.id.item_new_message, bean.getUnreadMessageCount() >= 0 && bean.getUnreadMessageCount() < 100 ? "" + bean.getUnreadMessageCount() : "99");
                    holder.setText(R.id.item_content, "" + bean.getMessageContent());
                    holder.setText(R.id.item_date, RongDateUtils.getConversationFormatDate(bean.getMessageTime(), mContext));
                } else if (bean.getType().equals("business_team")) {
                    // On every bind, business_team asks Rong for all group conversations and
                    // totals the unread counts of those whose target id contains "clinic". For
                    // example, two matching conversations with 3 and 4 unread give a badge of "7".
                    // If the list is empty the badge is left as it was, and this row's content and
                    // date are not set.
                    RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                        @Override
                        public void onSuccess(List<Conversation> conversations) {
                            if (ObjectUtils.isEmpty(conversations)) return;
                            int size = 0;
                            for (Conversation conversation : conversations) {
                                if (conversation.getTargetId().contains("clinic")) {
                                    size += conversation.getUnreadMessageCount();
                                }
                            }
                            holder.setVisible(R.id.item_new_message, size > 0);
                            holder.setText(R.id.item_new_message, size > 0 && size < 100 ? size + "" : "99");
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    }, Conversation.ConversationType.GROUP);
                } else {
                    // All other types use the server's endContent, endTime and mesSize instead of
                    // Rong data.
                    holder.setText(R.id.item_content, bean.getEndContent());
                    holder.setText(R.id.item_date, RongDateUtils.getConversationFormatDate(bean.getEndTime(), mContext));
                    holder.setVisible(R.id.item_new_message, bean.getMesSize() > 0);
                    holder.setText(R.id.item_new_message, bean.getMesSize() >= 0 && bean.getMesSize() < 100 ? bean.getMesSize() + "" : "99");
                }

                holder.itemView.setOnClickListener(v -> {

                    switch (bean.getType()) {
                        case "health":
                        case "topic":
                            // Conversation type and group avatar are saved to preferences before
                            // the group chat is opened.
                            SPUtils.put(mActivity, SharedUtil_Code.KEY_CONVERSATION_TYPE, bean.getType());
                            SPUtils.put(mContext, SharedUtil_Code.GROUP_HEAD_IMG, bean.getImage());
                            RongIM.getInstance().startGroupChat(mContext, bean.getId(), bean.getTitle());
                            // Unread status is cleared locally and the badge is hidden at once, so
                            // the row looks read without waiting for a reload.
                            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, bean.getId(), null);
                            holder.setGone(R.id.item_new_message, false);
                            break;
                        case "circle":
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_CIRCLE_MSG_MINDS");
                            break;

                        case "system":
                        case "mdt":
                            // system and mdt open the same detail screen and are told apart only
                            // by the "type" extra; discharge below does the same.
                            Bundle bundle = new Bundle();
                            bundle.putString("type", bean.getType());
                            RouterUtils.toAct(mContext, "native://patient.MK.com/MESSAGE_DETAIL", bundle);
                            break;
                        case "business_team":
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_CLOUDCLINICCHATLIST");
                            break;
                        case "discharge":
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("type", bean.getType());
                            RouterUtils.toAct(mContext, "native://patient.MK.com/MESSAGE_DETAIL", bundle1);
                            break;
                        // bill only shows a toast, and a type matching no case does nothing on
                        // click.
                        case "bill":
                            ToastUtils.showShort("\u656c\u8bf7\u671f\u5f85\uff01");
                            break;
                    }
                });
            }
        };
        // Vertical list with a 0.5f divider in the common line colour; initChatRv sets up chat_rv
        // the same way.
        message_rv.setLayoutManager(new LinearLayoutManager(mActivity));
        message_rv.addItemDecoration(new DividerItemDecoration_Horizontal(mActivity, 0.5f, getResources().getColor(R.color.commonLineColor)));
        message_rv.setAdapter(messageAdapter);
    }

    /**
     * 会话列表（群聊、私聊）
     */
    private void initChatRv() {
        chatAdapter = new BaseQuickAdapter<Message_Bean, BaseViewHolder>(R.layout.item_conversation_list) {
            @Override
            protected void convert(final BaseViewHolder helper, final Message_Bean item) {

                helper.setText(R.id.item_title_tv, item.getTitle());
                GlideImageLoader.displayImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.item_head_img));
                helper.setVisible(R.id.item_new_message, item.getUnreadMessageCount() > 0);
                helper.setText(R.id.item_new_message, item.getUnreadMessageCount() >= 0 && item.getUnreadMessageCount() < 100 ? "" + item.getUnreadMessageCount() : "99");
                // When Rong reports the content as emoji, it is passed through
                // replaceEmojiWithText and then ensure before it is shown.
                if (AndroidEmoji.isEmoji(item.getMessageContent())) {
                    helper.setText(R.id.item_content, AndroidEmoji.ensure(AndroidEmoji.replaceEmojiWithText(item.getMessageContent())));
                } else {
                    helper.setText(R.id.item_content, item.getMessageContent());
                }
                helper.setText(R.id.item_date, RongDateUtils.getConversationFormatDate(item.getMessageTime(), mContext));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A "group" row stores "mdt" as the conversation type, whatever its own
                        // type, and opens a group chat. A "user" row opens a private chat. Any
                        // other type only hides the badge.
                        if (item.getType().equals("group")) {
                            SPUtils.put(mActivity, SharedUtil_Code.KEY_CONVERSATION_TYPE, "mdt");
                            SPUtils.put(mContext, SharedUtil_Code.GROUP_HEAD_IMG, item.getImage());
                            RongIM.getInstance().startGroupChat(mContext, item.getId(), item.getTitle());
                            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, item.getId(), null);
                        } else if (item.getType().equals("user")) {
                            SPUtils.put(mActivity, SharedUtil_Code.KEY_CONVERSATION_TYPE, item.getType());
                            RongIM.getInstance().startPrivateChat(mContext, item.getId(), item.getTitle());
                            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, item.getId(), null);
                        }
                        helper.setGone(R.id.item_new_message, false);
                    }
                });

            }
        };
        chat_rv.setLayoutManager(new LinearLayoutManager(mActivity));
        chat_rv.addItemDecoration(new DividerItemDecoration_Horizontal(mActivity, 0.5f, getResources().getColor(R.color.commonLineColor)));
        chat_rv.setAdapter(chatAdapter);
        // This item-click listener is empty; clicks are handled by the itemView listener set in
        // convert.
        chatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void getChatList() {
        // The dialog appears only on the first load, while messageChat_bean is still null; later
        // reloads refresh silently.
        if (ObjectUtils.isEmpty(messageChat_bean)) {
            showProgressDialog("");
        }
        HttpRequest_QA.getChatAndMessageList(getUserInfoBean().getUserId(), (success, code, result) -> {
            // Runs for both success and failure, so a failed request closes the dialog and leaves
            // the lists as they were.
            hideProgressDialog();
            if (success) {
                messageChat_bean = JSONObject.parseObject(result, MessageChat_Bean.class);
                userMessageBeanList = Stream.of(messageChat_bean.getChat())
                        .filter(messageBean -> messageBean.getType().equals("user"))
                        .collect(Collectors.toList());
                for (Message_Bean bean : messageChat_bean.getChat()) {
                    Conversation.ConversationType conversationType;
                    // Any chat type other than "group" is looked up as a private conversation.
                    if (bean.getType().equals("group")) {
                        conversationType = Conversation.ConversationType.GROUP;
                    } else {
                        conversationType = Conversation.ConversationType.PRIVATE;
                    }
                    // These Rong calls are asynchronous and write onto the bean, which the adapter
                    // also holds; what a row shows depends on which fields are set when it is
                    // bound.
                    RongIM.getInstance().getUnreadCount(conversationType, bean.getId(), new RongIMClient.ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            bean.setUnreadMessageCount(integer);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                    RongIM.getInstance().getLatestMessages(conversationType, bean.getId(), 1, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                        @Override
                        public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                            // Only a non-empty result is used. The sent time goes to both
                            // messageTime, which rows here display, and endTime.
                            if (messages.size() > 0) {
                                bean.setMessageContent(RongDataUtil.getMessageContent(getUserInfoBean().getUserId(), messages.get(0), userMessageBeanList));
                                bean.setMessageTime(messages.get(0).getSentTime());
                                bean.setEndTime(messages.get(0).getSentTime());
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });


                }

                // Sums the server mesSize of every notice entry, whatever its type; Rong unread
                // counts are not included.
                int messageSize = 0;
                for (Message_Bean bean : messageChat_bean.getOrder()) {
                    messageSize = messageSize + bean.getMesSize();
                    if (bean.getType().equals("health") || bean.getType().equals("topic")) {
                        RongIM.getInstance().getUnreadCount(Conversation.ConversationType.GROUP, bean.getId(), new RongIMClient.ResultCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                bean.setUnreadMessageCount(integer);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                        RongIM.getInstance().getLatestMessages(Conversation.ConversationType.GROUP, bean.getId(), 1, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                            @Override
                            public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                                if (messages.size() > 0) {
                                    bean.setMessageContent(RongDataUtil.getMessageContent(getUserInfoBean().getUserId(), messages.get(0), userMessageBeanList));
                                    bean.setMessageTime(messages.get(0).getSentTime());
                                    bean.setEndTime(messages.get(0).getSentTime());
                                }
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }
                }


                // An empty list skips orderList, so that adapter keeps its previous data.
                if (messageChat_bean.getChat().size() > 0) {
                    orderList(messageChat_bean.getChat(), chatAdapter);
                }
                if (messageChat_bean.getOrder().size() > 0) {
                    orderList(messageChat_bean.getOrder(), messageAdapter);
                }

                // Posted after every successful load, even when both lists are empty; e.g. mesSize
                // values 2 and 3 post 5.
                EventBus.getDefault().post(new MessageEvent(700050, messageSize));
            }
        });
    }

    /**
     * Waits 400 ms on a Handler, then replaces the adapter's data with the same list the Rong
     * callbacks fill and hides the dialog again.
     */
    private void orderList(List<Message_Bean> list, BaseQuickAdapter adapter) {
        new Handler().postDelayed(() -> {
            adapter.setNewData(list);
            hideProgressDialog();
        }, 400);

    }

}
