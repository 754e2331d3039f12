/*
 * Binds each case to item_case, loading the case icon with Glide and showing the value of
 * getCircle() as its name.
 */
package com.mk.patient.ui.CloudClinic.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.CloudClinic.entity.Case_Entity;

import java.util.List;

public class CaseAdapter extends BaseQuickAdapter<Case_Entity, BaseViewHolder> {

    public CaseAdapter(List<Case_Entity> data) {
        super(R.layout.item_case, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Case_Entity item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // Unlike the other adapters, no placeholder, transform or cache options are applied here.
        Glide.with(mContext).load(item.getIcon()).into(ivIcon);
        helper.setText(R.id.tv_name, item.getCircle());

    }
}
