/*
 * Shows a full-width bottom sheet that lists Direction_Entity items horizontally, each with a
 * Glide-loaded icon and a name. It passes the tapped item's id to an OnSelectListener and then
 * closes. getInstance puts the list into the arguments, and onActivityCreated restores it and
 * records the screen width. initRecyclerView then sizes each item from that width and registers
 * this dialog as the item click handler.
 */
package com.mk.patient.ui.diagnose.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.diagnose.entity.Direction_Entity;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 方向选择
 */

public class DirectionSelect_Dialog extends AbsBaseCircleDialog implements BaseQuickAdapter.OnItemClickListener {
    public static String TAG = DirectionSelect_Dialog.class.getSimpleName();
    private RecyclerView recyclerView;
    private List<Direction_Entity> mList;
    private OnSelectListener listener;
    private BaseQuickAdapter mAdapter;
    /**
     * Screen width in pixels. It is captured before initRecyclerView, which needs it to size the
     * items.
     */
    private int screenWidth;

    /**
     * Later setter calls override earlier ones, so the sheet ends up cancelable both by back and
     * by an outside touch. setWidth(1f) requests full width.
     */
    public static DirectionSelect_Dialog getInstance(List<Direction_Entity> data) {
        DirectionSelect_Dialog dialog = new DirectionSelect_Dialog();
        dialog.setCanceledBack(false); //设置可否通过返回取消，默认false
        dialog.setCanceledOnTouchOutside(false); //设置可否通过点击外部取消，默认true
        dialog.setGravity(Gravity.BOTTOM); //设置显示位置；默认居中，可设置Gravity.CENTER、Gravity.BOTTOM、Gravity.TOP
        dialog.setWidth(1f);//设置dialog宽度
        dialog.setCanceledOnTouchOutside(true); //设置可否通过点击外部取消，默认true
        dialog.setCanceledBack(true); //设置可否通过返回取消，默认false
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) data);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_diagnosis_direction_select, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        if (getArguments() != null) {
            mList = (List<Direction_Entity>) getArguments().getSerializable("list");
        }
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // This must be set before initRecyclerView, because itemWidth is computed from it.
        screenWidth = ScreenUtils.getScreenWidth();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // A single item fills the whole width; with two or more, each takes half, and anything
        // beyond two scrolls horizontally. Example: a width of 1080 with 3 items gives 540 per
        // item. mList must be non-null here, or size() throws.
        final int itemWidth = (mList.size() == 1) ? screenWidth : screenWidth / 2;
        mAdapter = new BaseQuickAdapter<Direction_Entity, BaseViewHolder>(R.layout.item_diagnostic_direction, mList) {
            @Override
            protected void convert(BaseViewHolder helper, Direction_Entity item) {
                LinearLayout linearLayout = helper.getView(R.id.linearLayout);
                // Overriding the width in the row's LayoutParams on every bind makes itemWidth
                // apply whatever width the item layout declares.
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                layoutParams.width = itemWidth;
                linearLayout.setLayoutParams(layoutParams);

                ImageView iv_icon = helper.getView(R.id.iv_icon);
                // mContext is the context field that BaseQuickAdapter provides.
                Glide.with(mContext).load(item.getIcon()).into(iv_icon);
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        // Without this registration onItemClick would never fire.
        mAdapter.setOnItemClickListener(this);
        // Attaches the adapter through RvUtils in its horizontal configuration.
        RvUtils.initHorizontalRecycleViewConfig(getContext(), recyclerView, mAdapter, 0, R.color.transparent);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the item's id is forwarded. The dialog dismisses even when no listener is
        // registered.
        Direction_Entity bean = (Direction_Entity) adapter.getItem(position);
        if (listener != null) {
            listener.OnSelectListener(bean.getId());
        }
        dismiss();

    }

    public interface OnSelectListener {
        void OnSelectListener(String bean);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
