/*
 * Bottom-sheet dialog that lists business teams so the user can pick one. getInstance packs the
 * team list and a shop id into the fragment arguments. onActivityCreated unpacks them, wires the
 * close icon and builds the adapter in initRv, which draws each team's avatar, label and segment.
 * Tapping a row's select button reports that team's id and hospital id to the registered
 * OnSelectTeamListener, then closes the dialog. The context saved in createView is static, and the
 * adapter's image loading uses it.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.CloudClinic.entity.BusinessTeam_Entity;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.io.Serializable;
import java.util.List;

public class SelectTeam_Dialog extends AbsBaseCircleDialog implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Static, so it holds the context from the latest createView of any instance; convert reads it
     * for Glide.
     */
    private static Context mContext;
    private ImageView iv_cancel;
    private RecyclerView recyclerView;
    private BaseQuickAdapter mAdapter;
    private List<BusinessTeam_Entity> mList;
    private String shopId;

    /**
     * The list is cast to Serializable for the Bundle, so a list implementation that isn't
     * Serializable throws ClassCastException here. The later setCanceled calls pass true, after
     * the earlier ones passed false.
     */
    public static SelectTeam_Dialog getInstance(String shopId,List<BusinessTeam_Entity> mlist) {
        SelectTeam_Dialog dialog = new SelectTeam_Dialog();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth(1.0f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        Bundle bundle=new Bundle();
        bundle.putSerializable("list",(Serializable) mlist);
        bundle.putString("shopId",shopId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        mContext = context;
        return inflater.inflate(R.layout.dialog_select_team, container, false);
    }

    /**
     * Built in onActivityCreated before initRv runs, because convert applies it to every avatar
     * request.
     */
    private RequestOptions options;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments, mList and shopId stay null.
        if (getArguments() != null) {
            mList=(List<BusinessTeam_Entity>) getArguments().getSerializable("list");
            shopId=getArguments().getString("shopId");
        }
        View mView = getView();
        iv_cancel = mView.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(this);
        options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.defult_head_iv)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        recyclerView = mView.findViewById(R.id.rv);
        initRv();
    }

    private void initRv() {
        // convert runs for each bound row. Only the select button is registered as a clickable
        // child, so onItemChildClick fires for that button alone.
        mAdapter = new BaseQuickAdapter<BusinessTeam_Entity, BaseViewHolder>(R.layout.item_select_team,mList) {
            @Override
            protected void convert(BaseViewHolder helper, BusinessTeam_Entity item) {
                ImageView iv = (ImageView) helper.getView(R.id.iv_avatar);
                // The CircleCrop transform is applied first, then options, which adds a
                // placeholder and caches both the source and the transformed image on disk.
                Glide.with(mContext)
                        .asBitmap()
                        .load(item.getIcon())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .apply(options)
                        .into(iv);
                helper.setText(R.id.tv_name, item.getLabel());
                helper.setText(R.id.tv_group, item.getBusinessSegment());
                helper.addOnClickListener(R.id.sbtn_select);
            }
        };
        mAdapter.setOnItemChildClickListener(this);//点击事件
        RvUtils.initRecycleViewConfig(mContext, recyclerView, mAdapter, 0f, R.color.transparent);

    }

    @Override
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) //判断是否多次点击
            return;
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter, so item is the row whose select button was tapped.
        BusinessTeam_Entity item = (BusinessTeam_Entity) adapter.getItem(position);
        // With no listener the choice is dropped, but the dialog still dismisses.
        if (listener != null) {
            listener.onSelectTeamListener(item.getId(), item.getHospitalId());
        }
        dismiss();
    }

    public interface OnSelectTeamListener {
        void onSelectTeamListener(String id, String hospitalId);
    }

    /**
     * Package-private and null by default; set it through setOnSelectTeamListener before a row is
     * tapped.
     */
    OnSelectTeamListener listener;

    public void setOnSelectTeamListener(OnSelectTeamListener listener) {
        this.listener = listener;
    }

}
