/*
 * Binds diagnosis-plan child items into the shared plan-child row, showing each item name and an
 * arrow only for selected items, and reporting content taps as child clicks.
 */
package com.mk.patient.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.TpDiagnosisPlan_Bean;
import com.mk.patient.R;

import java.util.List;

public class TpDiagnosisPlanChildAdapter extends BaseQuickAdapter<TpDiagnosisPlan_Bean.Child_Bean, BaseViewHolder> {


    public TpDiagnosisPlanChildAdapter(List<TpDiagnosisPlan_Bean.Child_Bean> data) {
        super(R.layout.item_tp_plan_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TpDiagnosisPlan_Bean.Child_Bean item) {
        helper.setText(R.id.item_tp_plan_child_name_tv, item.getItemName());
        // BaseViewHolder.setGone treats true as visible, so the arrow shows only when getSelect()
        // is true.
        helper.setGone(R.id.item_tp_plan_child_arrow_iv, item.getSelect());
        helper.addOnClickListener(R.id.content);
    }
}
