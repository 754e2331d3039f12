/*
 * Shows the conversation entries passed in the intent extra "conversationList" and opens a chat on
 * tap: a private chat for entries of type "user", otherwise a group chat after storing the entry's
 * image under GROUP_HEAD_IMG. initView builds the adapter with an empty list and sets its click
 * handling, and initData then swaps in the passed list, so it depends on mAdapter already
 * existing.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.ChatList_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话分组下的会话列表("conversationList"), 点击进入群聊或私聊("user")
 */
@Route("native://patient.MK.com/CONVERSATION_LIST")
public class ConversationList_Activity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<ChatList_Bean.GroupEntity, BaseViewHolder> mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("会话");
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new BaseQuickAdapter<ChatList_Bean.GroupEntity, BaseViewHolder>(R.layout.item_conversation_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ChatList_Bean.GroupEntity item) {
                helper.setText(R.id.item_title_tv, item.getName());
                GlideImageLoader.displayImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.item_head_img));
                // Rows show only name and head image; the badge, content and date are reset on
                // every bind so a reused row never keeps another entry's values.
                helper.setVisible(R.id.item_new_message, false);
                helper.setText(R.id.item_content, "");
                helper.setText(R.id.item_date, "");
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatList_Bean.GroupEntity item = (ChatList_Bean.GroupEntity) adapter.getItem(position);
            // Any type other than "user", including null, is treated as a group.
            if ("user".equals(item.getType())) {
                RongIM.getInstance().startPrivateChat(mContext, item.getId(), item.getName());
            } else {
                // The image is stored only for group chats; private chats leave the stored value
                // unchanged.
                SPUtils.put(mContext, SharedUtil_Code.GROUP_HEAD_IMG, item.getImage());
                RongIM.getInstance().startGroupChat(mContext, item.getId(), item.getName());
            }
        });
        RvUtils.initRecycleViewConfig(mContext, mRecyclerView, mAdapter, 0.5f, R.color.commonLineColor);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        Object list = getIntent().getSerializableExtra("conversationList");
        // A missing extra or one that is not a List leaves the list empty; the elements are cast
        // unchecked, so anything other than GroupEntity fails only when a row is bound or clicked.
        if (list instanceof List) {
            mAdapter.setNewData((List<ChatList_Bean.GroupEntity>) list);
        }
    }
}
