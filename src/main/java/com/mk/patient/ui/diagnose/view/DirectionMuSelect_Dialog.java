/*
 * Shows a centered, cancelable dialog that lists Direction_Entity items in a three-column grid,
 * one checkbox per cell. getInstance stores the list in the fragment arguments, and
 * onActivityCreated reads it back once the view from createView exists. onActivityCreated then
 * builds the adapter and installs back-key and cancel listeners that post a MessageEvent on the
 * default EventBus. onItemClick passes the clicked item's id to the registered OnSelectListener
 * and closes the dialog.
 */
package com.mk.patient.ui.diagnose.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration3Column;
import com.mk.patient.ui.diagnose.entity.Direction_Entity;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 方向可多选
 */

public class DirectionMuSelect_Dialog extends AbsBaseCircleDialog implements BaseQuickAdapter.OnItemClickListener {
    public static String TAG = DirectionMuSelect_Dialog.class.getSimpleName();
    private RecyclerView recyclerView;
    private List<Direction_Entity> mList;
    private BaseQuickAdapter mAdapter;
    private OnSelectListener listener;


    /**
     * The list travels in the arguments Bundle under the key "list" so it survives fragment
     * recreation. The cast to Serializable requires the passed List implementation to be
     * serializable; otherwise it throws ClassCastException here.
     */
    public static DirectionMuSelect_Dialog getInstance(List<Direction_Entity> data) {
        DirectionMuSelect_Dialog dialog = new DirectionMuSelect_Dialog();
        dialog.setCanceledBack(true); //设置可否通过返回取消，默认false
        dialog.setCanceledOnTouchOutside(true); //设置可否通过点击外部取消，默认true
        dialog.setGravity(Gravity.CENTER); //设置显示位置；默认居中，可设置Gravity.CENTER、Gravity.BOTTOM、Gravity.TOP
        dialog.setRadius(5); // 如果有标题 那么只有底部两个角 ，其他角 为0
        dialog.setBackgroundColor(Color.WHITE);//弹出框背景颜色
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_selfhelp_multipleselect, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        // When no arguments are present, mList stays null and the adapter is built from that.
        if (getArguments() != null) {
            mList = (List<Direction_Entity>) getArguments().getSerializable("list");
        }
        // findViewById runs on the root view that createView inflated, so the ids must exist in
        // dialog_selfhelp_multipleselect.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        initRecyclerView();
        // This runs after super.onActivityCreated, because setOnActFinishListener uses getDialog()
        // and needs the dialog to exist.
        setOnActFinishListener();
    }


    private void initRecyclerView() {
        // Each row inflates item_selfhelp_dialog_muselect and is bound to one Direction_Entity
        // from mList.
        mAdapter = new BaseQuickAdapter<Direction_Entity, BaseViewHolder>(R.layout.item_selfhelp_dialog_muselect, mList) {
            @Override
            protected void convert(BaseViewHolder helper, Direction_Entity item) {
                CheckBox checkBox = helper.getView(R.id.ckb);
                helper.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {

                });

            }
        };
        // The null check keeps the grid layout and divider from being applied twice if this runs
        // again on the same RecyclerView, since every addItemDecoration call stacks another
        // decoration.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new DividerItemDecoration3Column(getContext(), 20, 0));
        }
        recyclerView.setAdapter(mAdapter);
    }

    private void setOnActFinishListener() {
        // The back key dismisses the dialog and posts MessageEvent code 10000025. Returning false
        // leaves the key event unconsumed, so the dialog's default handling still runs.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                EventBus.getDefault().post(new MessageEvent(10000025));
            }
            return false;
        });
        // A cancel, for example a touch outside, posts the same event code.
        getDialog().setOnCancelListener(dialog -> EventBus.getDefault().post(new MessageEvent(10000025)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns the row's Direction_Entity, and only its id string is passed on. The
        // dialog closes whether or not a listener is set.
        Direction_Entity bean = (Direction_Entity) adapter.getItem(position);
        if (listener != null) {
            listener.OnSelectListener(bean.getId());
        }
        dismiss();
    }


    /**
     * Callback that receives the chosen direction's id.
     */
    public interface OnSelectListener {
        void OnSelectListener(String bean);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
