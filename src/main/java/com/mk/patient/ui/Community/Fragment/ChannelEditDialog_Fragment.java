/*
 * Full-screen dialog for moving channels between a "my channels" plate and a "hot channels" plate
 * in a ChannelView, and for saving the arrangement to the server. newInstance puts both lists into
 * the arguments, and processLogic reads them back once ButterKnife has bound the view, then fills
 * the ChannelView. Closing through the close icon or the back key saves only when the ChannelView
 * reports a change; otherwise it just dismisses. channelEditFinish rebuilds the selected and
 * unselected lists and the subDatas payload, and saveChannelList posts that payload, then notifies
 * the listener and dismisses only on success.
 */
package com.mk.patient.ui.Community.Fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.View.ChannelView.ChannelView;
import com.mk.patient.ui.Community.entity.ChannelSave_Entity;
import com.mk.patient.ui.Community.entity.Channel_Entity;
import com.mk.patient.ui.Community.listener.OnChannelViewEditFinishListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelEditDialog_Fragment extends DialogFragment implements ChannelView.OnChannelListener {

    /**
     * Static, so it is shared by every instance; it is set in newInstance and is not stored in the
     * arguments Bundle.
     */
    private static String mUserId;

    @BindView(R.id.channelView)
    ChannelView channelView;

    private OnChannelViewEditFinishListener mOnChannelViewEditFinishListener; //编辑完成监听回调

    /**
     * Selected channels followed by unselected ones. It is rebuilt in processLogic and
     * saveChannelList and passed to the edit-finish listener.
     */
    List<Channel_Entity> allDatas = new ArrayList<>();

    List<Channel_Entity> selectedDatas = new ArrayList<>();

    List<Channel_Entity> unselectedDatas = new ArrayList<>();

    /**
     * 保存（添加/删除/排序）的集合，主要是为了保存到服务器和排序
     */
    private List<ChannelSave_Entity> subDatas = new ArrayList<>();

    /**
     * Both lists are cast to Serializable, so callers must pass a Serializable List implementation
     * such as ArrayList, or the cast throws ClassCastException.
     */
    public static ChannelEditDialog_Fragment newInstance(String userid, List<Channel_Entity> selectedDatas, List<Channel_Entity> unselectedDatas) {
        ChannelEditDialog_Fragment fragment = new ChannelEditDialog_Fragment();
        mUserId = userid;
        Bundle args = new Bundle();
        args.putSerializable("CHANNEL_DATA_SELECTED", (Serializable) selectedDatas);
        args.putSerializable("CHANNEL_DATA_UNSELECTED", (Serializable) unselectedDatas);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);   //设置全屏对话框
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (null != dialog) {
            // getDialog can return null, so the slide animation is applied only when a dialog
            // window exists.
            dialog.getWindow().setWindowAnimations(R.style.channelDialogSlideAnim);
        }
        return inflater.inflate(R.layout.fragment_channel_edit, null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before processLogic, which uses channelView.
        ButterKnife.bind(this, view);

        processLogic();
    }

    private void processLogic() {
        Bundle args = getArguments();
        // These keys must match the ones written in newInstance.
        selectedDatas = (List<Channel_Entity>) args.getSerializable("CHANNEL_DATA_SELECTED");
        unselectedDatas = (List<Channel_Entity>) args.getSerializable("CHANNEL_DATA_UNSELECTED");
        allDatas.clear();
        allDatas.addAll(selectedDatas);
        allDatas.addAll(unselectedDatas);
        // Counts the selected channels typed "lock" and passes that count to ChannelView as its
        // fixed count; two lock entries give 2. Every selected entry needs a non-null type, or
        // equals throws.
        List<Channel_Entity> fixedData = Stream.of(selectedDatas).filter(e -> e.getType().equals("lock")).collect(Collectors.toList());
        channelView.setChannelFixedCount(fixedData.size());
        // Both plates are added, mine first, before inflateData builds the view.
        channelView.addPlate("我的频道", selectedDatas);
        channelView.addPlate("热门频道", unselectedDatas);
        channelView.inflateData();
        channelView.setOnChannelItemClickListener(this);
    }

    @OnClick({R.id.iv_close})
    public void onClick(View v) {
        // Returns early when AntiShake.check says this click should be ignored.
        if (AntiShake.check(v.getId())) {
            return;
        }
        if (v.getId() == R.id.iv_close) {
            if (channelView.getMyChannelIsChange()) {
                channelEditFinish(null);
            } else {
                dismiss();
            }
        }
    }

    public void setOnChannelViewEditFinishListener(OnChannelViewEditFinishListener onChannelViewEditFinishListener) {
        this.mOnChannelViewEditFinishListener = onChannelViewEditFinishListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public void channelEditStart() {

    }

    @Override
    public void channelItemClick(int position, Channel_Entity obj) {

    }

    /**
     * The list argument is ignored; the state is read from channelView. Example: mine holds A
     * (classifyId 5) and B (empty), and the other plates hold C (7). All three are flagged, but
     * subDatas becomes [5:"1", 7:"0"], because entries with an empty classifyId are left out of
     * the payload.
     */
    @Override
    public void channelEditFinish(List<Channel_Entity> list) {
        subDatas.clear();
        selectedDatas = channelView.getMyChannel();
        Stream.of(selectedDatas).forEach(data -> {
            data.setFlag("1");
            if (!StringUtils.isEmpty(data.getClassifyId())) {
                subDatas.add(new ChannelSave_Entity(data.getClassifyId(), "1"));
            }
        });
        LogUtils.e("subDatas1=" + subDatas.size());
        unselectedDatas.clear();
        // getOtherChannel yields one list per non-mine plate; the nested streams flatten them in
        // order into unselectedDatas.
        Stream.of(channelView.getOtherChannel()).forEach(data1 -> Stream.of(data1).forEach(data -> {
            data.setFlag("0");
            unselectedDatas.add(data);
            if (!StringUtils.isEmpty(data.getClassifyId())) {
                subDatas.add(new ChannelSave_Entity(data.getClassifyId(), "0"));
            }

        }));
        // Runs only after both lists and subDatas are rebuilt. The request is asynchronous, so the
        // log below runs before any response arrives.
        saveChannelList();
        LogUtils.e("selectedDatas=" + selectedDatas.size() + "unselectedDatas=" + unselectedDatas.size() + "subDatas=" + subDatas.size());
    }

    private void saveChannelList() {
        allDatas.clear();
        allDatas.addAll(selectedDatas);
        allDatas.addAll(unselectedDatas);
        String bgItem = JSONObject.toJSONString(subDatas);

        HttpRequest.saveCommunitChannelList(mUserId, bgItem, (isSuccess, resultCode, result) -> {
            // On failure the dialog stays open and the listener is not called, although the flags
            // have already been changed.
            if (isSuccess) {
                if (mOnChannelViewEditFinishListener != null)
                    mOnChannelViewEditFinishListener.onEditFinish(allDatas, selectedDatas, unselectedDatas);
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused for its OnKeyListener to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN of back is consumed; other keys and actions return false and pass
            // through.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                if (channelView.getMyChannelIsChange()) {
                    channelEditFinish(null);
                } else {
                    dismiss();
                }
                return true;
            } else {
                return false;
            }
        });
    }

}
