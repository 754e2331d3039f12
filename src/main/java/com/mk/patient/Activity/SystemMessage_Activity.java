/*
 * Lists the user's messages of one type, taken from the "type" extra. Only "system" and "mdt" get
 * a title and click handling. onResume resets pageNo to 1 and reloads the whole list each time the
 * screen returns, so read flags changed on the detail screen show up. Tapping a "system" row opens
 * SystemMessageInfo_Activity with the message content as its HTML and msgId as browseId. For "mdt"
 * rows, the tap handler branches on keywords found in the content. getBraceletbBingdingState
 * reports whether a bracelet is stored in the shared preferences.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.EquipmentInfo_Bean;
import com.mk.patient.Model.MyMsg_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_SYSTEM_MSG")
public class SystemMessage_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;

    String type;

    private int pageNo = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void initView() {
        // For any other type the title is left unchanged, but the type is still sent with the list
        // request.
        type = getIntent().getStringExtra("type");

        if ("system".equals(type)) {
            setTitle("系统消息");
        }
        if ("mdt".equals(type)) {
            setTitle("MDT活动消息");
        }
    }

    @Override
    protected void initData() {
        initRecycleView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so initData must already have built
        // mAdapter before the first response arrives.
        pageNo = 1;
        getMsgList(pageNo);
    }

    private void setViewData(List<MyMsg_Bean> mList) {
        mAdapter.setNewData(mList);
    }

    private void getMsgList(int pageNo) {
        showProgressDialog("加载中...");
        HttpRequest.getMyMessageList(getUserInfoBean().getUserId(),type, new ResultListener() {
            @Override
            public void onResult(boolean ismOk, ResulCodeEnum resulCodeEnum, String result) {
                // The dialog is hidden whatever the outcome; on failure the adapter keeps its
                // previous list.
                hideProgressDialog();
                if (ismOk) {
                    List<MyMsg_Bean> mList = null;
                    mList = JSONArray.parseArray(result, MyMsg_Bean.class);
                    setViewData(mList);
                }
            }
        });

    }

    /**
     * Returns true only when the stored bracelet JSON is non-empty and parses to a non-null bean;
     * a parse exception is logged and the result stays false.
     */
    final Boolean getBraceletbBingdingState() {
        Boolean bindingState = false;

        String json = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_BRACELET, "");

        if (!Textutils.checkEmptyString(json)) {
            try {
                EquipmentInfo_Bean equipmentInfoBean = JSONObject.parseObject(json, EquipmentInfo_Bean.class);
                if (equipmentInfoBean != null) {
                    bindingState = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            bindingState = false;
        }
        return bindingState;
    }

    private void initRecycleView() {
        // The adapter starts with an empty list, so the RecyclerView has data before the first
        // load replaces it through setNewData.
        mAdapter = new BaseQuickAdapter<MyMsg_Bean, BaseViewHolder>(R.layout.item_act_systemmessage, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MyMsg_Bean item) {
                // An isRead of 1 hides the unread dot and greys the title; any other value shows
                // the dot and uses the dark title colour. The time colour is the same in both
                // cases.
                if (item.getIsRead() == 1) {
                    helper.setVisible(R.id.item_act_systemmessage_point_iv, false);
                    helper.setTextColor(R.id.item_act_systemmessage_title_tv, Color.parseColor("#ffbdbdbd"));
                    helper.setTextColor(R.id.item_act_systemmessage_time_tv, Color.parseColor("#ffbdbdbd"));
                } else {
                    helper.setVisible(R.id.item_act_systemmessage_point_iv, true);
                    helper.setTextColor(R.id.item_act_systemmessage_title_tv, Color.parseColor("#ff333333"));
                    helper.setTextColor(R.id.item_act_systemmessage_time_tv, Color.parseColor("#ffbdbdbd"));
                }
                // Concatenating "" makes a null content or time show as the text "null" instead of
                // throwing.
                helper.setText(R.id.item_act_systemmessage_title_tv, item.getContent() + "");
                helper.setText(R.id.item_act_systemmessage_time_tv, item.getTime() + "");

                // Listeners are set again on each bind because holders are recycled; for types
                // other than these two, rows get no click listener.
                if ("system".equals(SystemMessage_Activity.this.type)) {
                    helper.itemView.setOnClickListener(view -> {
                        Intent intent = new Intent(SystemMessage_Activity.this, SystemMessageInfo_Activity.class);
                        // The content is passed as webContent, so the detail screen renders it
                        // without a network call, and msgId becomes browseId, which the detail
                        // screen marks as read.
                        intent.putExtra("webContent", item.getContent());
                        intent.putExtra("title", "消息详情");
                        intent.putExtra("webtitle", item.getTitle());
                        intent.putExtra("time", item.getTime());
                        intent.putExtra("browseId", item.getMsgId() + "");
                        startActivity(intent);
                    });
                }
                if ("mdt".equals(SystemMessage_Activity.this.type)) {
                    helper.itemView.setOnClickListener(view -> {


                        // The keywords are tested in order and the first match wins, so content
                        // containing both "今日任务" and "活动目标" takes the first branch.
                        if (item.getContent().indexOf("今日任务") != -1) {
                            Bundle bundle = new Bundle();

                            bundle.putBoolean("isShouHuanBinding", getBraceletbBingdingState());
                        } else if (item.getContent().indexOf("活动目标") != -1) {

                        } else if (item.getContent().indexOf("活动方案") != -1) {

                        }
                    });
                }
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 0.5-thick horizontal divider between rows, using commonLineColor.
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setAdapter(mAdapter);
    }
}
