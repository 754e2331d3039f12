/*
 * Shows the online clinic consultations fetched for the logged-in user and opens a group chat for
 * the one tapped. initView builds the row adapter and tap handler, and initData loads the list
 * once through HttpRequest_QA.onlineClinicInfo. A tap calls openGroup, which first fetches the
 * group record with getOnlineGroupInfo and only then starts the RongIM group chat. Both requests
 * show a progress dialog until their callback runs.
 */
package com.mk.patient.ui.CloudClinic;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 在线门诊: 医院邀请的会诊, 点击取得会诊群后进入群聊
 */
public class ClinicOnline_Activity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<Message_Bean, BaseViewHolder> mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("在线门诊");
        mRecyclerView = findViewById(R.id.recyclerView);
        mAdapter = new BaseQuickAdapter<Message_Bean, BaseViewHolder>(R.layout.item_conversation_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Message_Bean item) {
                helper.setText(R.id.item_title_tv, item.getTitle());
                GlideImageLoader.displayImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.item_head_img));
                // The cloud clinic list uses the same row layout, but this one always hides the
                // unread badge and leaves the date blank.
                helper.setVisible(R.id.item_new_message, false);
                helper.setText(R.id.item_content, item.getMessageContent());
                helper.setText(R.id.item_date, "");
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> openGroup((Message_Bean) adapter.getItem(position)));
        RvUtils.initRecycleViewConfig(mContext, mRecyclerView, mAdapter, 0.5f, R.color.commonLineColor);
    }

    @Override
    protected void initData() {
        UserInfo_Bean userInfoBean = getUserInfoBean();
        // With no logged-in user nothing is requested, and the list stays empty.
        if (userInfoBean == null) return;
        showProgressDialog("");
        HttpRequest_QA.onlineClinicInfo(userInfoBean.getUserId(), (isSuccess, resultCode, result) -> {
            // The dialog is hidden on every callback; a failed or empty response leaves the
            // current list unchanged.
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                List<Message_Bean> list = JSONObject.parseArray(result, Message_Bean.class);
                mAdapter.setNewData(list);
            }
        });
    }

    /**
     * 取得会诊群信息后进入群聊
     */
    private void openGroup(Message_Bean consult) {
        showProgressDialog("");
        // The tapped item's id is used to ask the server for the matching chat group.
        HttpRequest_QA.getOnlineGroupInfo(getUserInfoBean().getUserId(), consult.getId(), (isSuccess, resultCode, result) -> {
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(result)) {
                Message_Bean group = JSONObject.parseObject(result, Message_Bean.class);
                // A group record without an id is ignored, so no chat starts.
                if (group != null && !Textutils.checkEmptyString(group.getId())) {
                    // The conversation type and group image are saved before startGroupChat; they
                    // are the same two values the cloud clinic list writes.
                    SPUtils.put(mContext, SharedUtil_Code.KEY_CONVERSATION_TYPE, "mdt");
                    SPUtils.put(mContext, SharedUtil_Code.GROUP_HEAD_IMG, group.getImage());
                    RongIM.getInstance().startGroupChat(mContext, group.getId(), group.getTitle());
                }
            }
        });
    }
}
