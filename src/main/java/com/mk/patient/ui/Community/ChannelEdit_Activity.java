/*
 * Screen for editing the user's channel list. initView reads the user id and the selected and
 * unselected channels from the intent, merges them into allDatas and gives both groups to
 * ChannelView. When the user closes or goes back after changing "my channels", channelEditFinish
 * rebuilds both lists from the view and flags selected channels "1" and others "0". Entries that
 * have a classify id are collected into subDatas, and saveChannelList sends them as JSON. On
 * success it posts event 400009 with all three lists and finishes.
 */
package com.mk.patient.ui.Community;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseNoTitleActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.View.ChannelView.ChannelView;
import com.mk.patient.ui.Community.entity.ChannelEdit_Entity;
import com.mk.patient.ui.Community.entity.ChannelSave_Entity;
import com.mk.patient.ui.Community.entity.Channel_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 频道编辑
 */
@Route("native://patient.MK.com/ACT_CHANNELEDIT")
public class ChannelEdit_Activity extends BaseNoTitleActivity implements ChannelView.OnChannelListener {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.channelView)
    ChannelView channelView;
    List<Channel_Entity> allDatas = new ArrayList<>();
    List<Channel_Entity> selectedDatas = new ArrayList<>();
    List<Channel_Entity> unselectedDatas = new ArrayList<>();
    private List<ChannelSave_Entity> subDatas = new ArrayList<>();
    /**
     * Static, so every instance shares one value, and each initView overwrites it with the current
     * intent's user id.
     */
    private static String mUserId;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_channel_edit;
    }


    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        mUserId = extras.getString("CHANNEL_USERID");
        // Both list extras must be present, because allDatas.addAll below dereferences them.
        selectedDatas = (List<Channel_Entity>) extras.getSerializable("CHANNEL_DATA_SELECTED");
        unselectedDatas = (List<Channel_Entity>) extras.getSerializable("CHANNEL_DATA_UNSELECTED");
        allDatas.clear();
        allDatas.addAll(selectedDatas);
        allDatas.addAll(unselectedDatas);
        //锁定的频道数量即不能拖动的数量
        int channelFixedCount = Stream.of(selectedDatas).filter(f -> f.getType().equals("lock")).collect(Collectors.toList()).size();
        channelView.setChannelFixedCount(channelFixedCount);
        channelView.addPlate("我的频道", selectedDatas);
        channelView.addPlate("热门频道", unselectedDatas);
        channelView.inflateData();
        channelView.setOnChannelItemClickListener(this);
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
//        防止多次点击
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                // If "my channels" is unchanged, close does nothing and the screen stays open.
                if (channelView.getMyChannelIsChange()) {
                    channelEditFinish(null);
                }
                break;
        }
    }


    @Override
    protected void initData() {

    }


    @Override
    public void channelItemClick(int position, Channel_Entity channel) {

    }

    @Override
    public void channelEditStart() {

    }

    @Override
    public void channelEditFinish(List<Channel_Entity> channel_entities) {
        subDatas.clear();
        // Replaces selectedDatas with the order and contents the user left in the view.
        selectedDatas = channelView.getMyChannel();
        Stream.of(selectedDatas).forEach(e -> {
            e.setFlag("1");
            // Channels without a classify id still get the "1" flag but are not sent to the
            // server.
            if (!StringUtils.isEmpty(e.getClassifyId())) {
                subDatas.add(new ChannelSave_Entity(e.getClassifyId(), "1"));
            }
        });
        LogUtils.e("subDatas1=" + subDatas.size());
        unselectedDatas.clear();
        // getOtherChannel returns groups of channels; they are flattened into unselectedDatas, and
        // each one is flagged "0".
        Stream.of(channelView.getOtherChannel()).forEach(paths -> {
            Stream.of(paths).forEach(e -> {
                e.setFlag("0");
                if (!StringUtils.isEmpty(e.getClassifyId())) {
                    subDatas.add(new ChannelSave_Entity(e.getClassifyId(), "0"));
                }
                unselectedDatas.add(e);
            });
        });
        saveChannelList();
        LogUtils.e("selectedDatas=" + selectedDatas.size() + "unselectedDatas=" + unselectedDatas.size() + "subDatas=" + subDatas.size());
    }

    private void saveChannelList() {
        // Rebuilds allDatas from the new selection, selected channels first, so the event carries
        // the edited order.
        allDatas.clear();
        allDatas.addAll(selectedDatas);
        allDatas.addAll(unselectedDatas);

        //这儿调保存频道数据接口
        String subDatasJson = JSONObject.toJSONString(subDatas);
        showProgressDialog("");
        HttpRequest.saveCommunitChannelList(mUserId, subDatasJson, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // Event 400009 and finish happen only on success; a failed save leaves the editor
                // open.
                ChannelEdit_Entity originEntity = new ChannelEdit_Entity(allDatas, selectedDatas, unselectedDatas);
                EventBus.getDefault().post(new MessageEvent(400009, originEntity));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the change check and save start after it.
        super.onBackPressed();
        if (channelView.getMyChannelIsChange()) {
            channelEditFinish(null);
            return;
        }
        finish();
    }
}
