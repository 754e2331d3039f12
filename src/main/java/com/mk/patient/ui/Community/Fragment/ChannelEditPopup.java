/*
 * Bottom-popup version of the same channel editor, taking up to 85% of the window height. The
 * constructor stores the caller's lists; onCreate finds the views and calls processLogic, which
 * fills the ChannelView with a "my channels" plate and a "hot channels" plate. A click on the
 * close icon, or any dismissal, saves through channelEditFinish, but only when the ChannelView
 * reports a change. On a successful save, saveChannelList notifies the listener with the all,
 * selected and unselected lists, then dismisses.
 */
package com.mk.patient.ui.Community.Fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.View.ChannelView.ChannelView;
import com.mk.patient.ui.Community.entity.ChannelSave_Entity;
import com.mk.patient.ui.Community.entity.Channel_Entity;
import com.mk.patient.ui.Community.listener.OnChannelViewEditFinishListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑页弹窗
 */
@Deprecated
public class ChannelEditPopup extends BottomPopupView implements ChannelView.OnChannelListener, View.OnClickListener {
    private ChannelView channelView;
    private OnChannelViewEditFinishListener mOnChannelViewEditFinishListener; //编辑完成监听回调

    private ImageView iv_close;

    /**
     * Static and shared by every instance; each construction overwrites it.
     */
    private static String mUserId;
    List<Channel_Entity> allDatas = new ArrayList<>();

    List<Channel_Entity> selectedDatas = new ArrayList<>();

    List<Channel_Entity> unselectedDatas = new ArrayList<>();

    /**
     * 保存（添加/删除/排序）的集合，主要是为了保存到服务器和排序
     */
    private List<ChannelSave_Entity> subDatas = new ArrayList<>();

    public ChannelEditPopup(@NonNull Context context, String userid, List<Channel_Entity> selectedDatas, List<Channel_Entity> unselectedDatas) {
        super(context);
        mUserId = userid;
        // The caller's lists are kept by reference, so the later clear and refill in
        // channelEditFinish change the caller's unselected list as well.
        this.selectedDatas = selectedDatas;
        this.unselectedDatas = unselectedDatas;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        channelView = findViewById(R.id.channelView);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);

        // Must run after findViewById, because processLogic uses channelView.
        processLogic();
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        // Saves changed channels whichever way the popup is dismissed; unchanged channels are not
        // sent.
        if (channelView.getMyChannelIsChange()) {
            channelEditFinish(null);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_channel_edit;
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2000 px window gives a maximum height of 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }


    private void processLogic() {
        allDatas.clear();
        allDatas.addAll(selectedDatas);
        allDatas.addAll(unselectedDatas);
        // Channels typed "lock" set the ChannelView fixed count, as in the dialog version.
        List<Channel_Entity> fixedData = Stream.of(selectedDatas).filter(e -> e.getType().equals("lock")).collect(Collectors.toList());
        channelView.setChannelFixedCount(fixedData.size());
        channelView.addPlate("我的频道", selectedDatas);
        channelView.addPlate("热门频道", unselectedDatas);
        channelView.inflateData();
        channelView.setOnChannelItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With no change, a close click does nothing here.
        if (channelView.getMyChannelIsChange()) {
            channelEditFinish(null);
        }
    }

    public void setOnChannelViewEditFinishListener(OnChannelViewEditFinishListener onChannelViewEditFinishListener) {
        this.mOnChannelViewEditFinishListener = onChannelViewEditFinishListener;
    }


    @Override
    public void channelEditStart() {

    }

    @Override
    public void channelItemClick(int position, Channel_Entity obj) {

    }

    @Override
    public void channelEditFinish(List<Channel_Entity> list) {
        subDatas.clear();
        // Same rebuild as the dialog version: my channels get flag "1", the other plates are
        // flattened with flag "0", and only non-empty classifyIds enter subDatas.
        selectedDatas = channelView.getMyChannel();
        Stream.of(selectedDatas).forEach(data -> {
            data.setFlag("1");
            if (!StringUtils.isEmpty(data.getClassifyId())) {
                subDatas.add(new ChannelSave_Entity(data.getClassifyId(), "1"));
            }
        });
        LogUtils.e("subDatas1=" + subDatas.size());
        unselectedDatas.clear();
        Stream.of(channelView.getOtherChannel()).forEach(data1 -> Stream.of(data1).forEach(data -> {
            data.setFlag("0");
            unselectedDatas.add(data);
            if (!StringUtils.isEmpty(data.getClassifyId())) {
                subDatas.add(new ChannelSave_Entity(data.getClassifyId(), "0"));
            }

        }));
        saveChannelList();
        LogUtils.e("selectedDatas=" + selectedDatas.size() + "unselectedDatas=" + unselectedDatas.size() + "subDatas=" + subDatas.size());
    }

    private void saveChannelList() {
        allDatas.clear();
        allDatas.addAll(selectedDatas);
        allDatas.addAll(unselectedDatas);
        // subDatas is serialized to a JSON array with fastjson for the request body.
        String bgItem = JSONObject.toJSONString(subDatas);

        HttpRequest.saveCommunitChannelList(mUserId, bgItem, (isSuccess, resultCode, result) -> {
            // On failure the popup stays open and no callback fires.
            if (isSuccess) {
                if (mOnChannelViewEditFinishListener != null)
                    mOnChannelViewEditFinishListener.onEditFinish(allDatas, selectedDatas, unselectedDatas);
                dismiss();
            }
        });
    }

}
