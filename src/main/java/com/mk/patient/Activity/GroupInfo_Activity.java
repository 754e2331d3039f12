/*
 * Shows a group's details: the name from the "title" extra, a header image from a stored
 * preference, a member grid and a do-not-disturb switch. initView reads the intent and preferences
 * and sets up a five-column grid; initData then loads members over HTTP and reads the notification
 * status from RongIM. Beyond five members, the rest are hidden behind a "see more" text that shows
 * the full list kept in allData. Toggling the switch writes the status back to RongIM. Leaving the
 * group calls quitGroup after a confirmation dialog, posts a MessageEvent with code 500000 and
 * closes the screen.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.ExerciseInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.View.CircleImageView;
import com.mk.patient.ui.Community.CommunityIntentUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(value = "native://patient.MK.com/GROUP_INFO")
public class GroupInfo_Activity extends BaseActivity {

    @BindView(R.id.group_info_head)
    CircleImageView headCiv;
    @BindView(R.id.group_info_member_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.group_info_switch)
    Switch aSwitch;
    @BindView(R.id.group_info_group_name_tv)
    TextView groupNameTv;
    @BindView(R.id.see_more_tv)
    TextView see_more_tv;

    private String groupId;
    private String groupName;
    /**
     * Conversation type read from SharedPreferences, defaulting to "-1"; it is sent with both the
     * member request and the quit request.
     */
    private String type;
    private BaseQuickAdapter<ExerciseInfo_Bean, BaseViewHolder> mAdapter;
    /**
     * Full member list from the last successful response, while the adapter may hold only its
     * first five entries.
     */
    private List<ExerciseInfo_Bean> allData;

    @Override
    protected void initView() {
        setTitle("群公告", true);
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("title");
        type = (String) SPUtils.get(mContext, SharedUtil_Code.KEY_CONVERSATION_TYPE, "-1");
        groupNameTv.setText(groupName);
        // When no header image is stored, the "-1" default is what reaches the image loader.
        GlideImageLoader.displayImage(mContext, (String) SPUtils.get(mContext, SharedUtil_Code.GROUP_HEAD_IMG, "-1"), headCiv);
        initRv();
    }

    private void initRv() {
        //群成员
        mAdapter = new BaseQuickAdapter<ExerciseInfo_Bean, BaseViewHolder>(R.layout.item_head, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, ExerciseInfo_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getImage(), helper.getView(R.id.item_header_civ));
                helper.setText(R.id.item_header_name, item.getName());
                // Each row opens that member's home page by id; the listener is reset on every
                // bind because rows are recycled.
                helper.itemView.setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext, item.getId()));
            }
        };
        // Five columns match the five-member preview, so the first preview fills exactly one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getGroupMember();
        getConversationStatus();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_group_info;
    }

    @OnClick({R.id.group_info_files_stv, R.id.group_info_notice_stv, R.id.group_info_exit_group, R.id.see_more_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.group_info_files_stv:
                showToastInfo("敬请期待！");
                break;
            case R.id.group_info_notice_stv:
                showToastInfo("敬请期待！");
                break;
            case R.id.group_info_exit_group:
                // quitGroup runs only after the user confirms, and the screen closes only when the
                // request reports success.
                DialogUtil.showCommonDialog(GroupInfo_Activity.this, "退出后，将不再接收此群聊消息", null, v ->
                        HttpRequest_QA.quitGroup(getUserInfoBean().getUserId(), groupId, type, (isRequest, resultCode, response) -> {
                            if (isRequest) {
                                EventBus.getDefault().post(new MessageEvent(500000));
                                finish();
                            }
                        }));
                break;
            case R.id.see_more_tv:
                // Swaps the preview for the full list set by getGroupMember and hides the button,
                // so it cannot be tapped twice.
                see_more_tv.setVisibility(View.GONE);
                mAdapter.setNewData(allData);
                break;
        }
    }

    @OnCheckedChanged(R.id.group_info_switch)
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked maps to DO_NOT_DISTURB and unchecked to NOTIFY. A setChecked call that changes
        // the state, such as the one in getConversationStatus, also lands here and writes the
        // status back.
        setConversationStatus(isChecked ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY);
    }

    /**
     * 群成员
     */
    private void getGroupMember() {
        HttpRequest_QA.getGroupMember(groupId, type, (isRequest, resultCode, response) -> {
            if (isRequest) {
                allData = JSONObject.parseArray(response, ExerciseInfo_Bean.class);
                // With 8 members, subList(0, 5) shows entries 0 to 4 and the see-more text
                // appears; with 5 or fewer, all are shown and the text is hidden.
                if (allData.size() <= 5) {
                    see_more_tv.setVisibility(View.GONE);
                    mAdapter.setNewData(allData);
                } else {
                    see_more_tv.setVisibility(View.VISIBLE);
                    // subList returns a view backed by allData, not a separate copy.
                    mAdapter.setNewData(allData.subList(0, 5));
                }
            }
        });
    }

    /**
     * 查询会话通知状态
     */
    private void getConversationStatus() {
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, getUserInfoBean().getGroupID(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                // A status value of 1 leaves the switch unchecked and any other value checks it,
                // matching the mapping in onCheckChanged.
                if (conversationNotificationStatus.getValue() == 1) {
                    aSwitch.setChecked(false);
                } else {
                    aSwitch.setChecked(true);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * 设置会话通知状态
     */
    private void setConversationStatus(Conversation.ConversationNotificationStatus status) {
        // The result is ignored on both success and error, so the switch is not reverted if the
        // write fails.
        RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, getUserInfoBean().getGroupID(), status, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

}
