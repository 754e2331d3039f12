/*
 * Binds explanation entries into the shared plan-child row, showing each name and reporting taps
 * on the row's content view to the adapter's child-click listener.
 */
package com.mk.patient.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.TCItemExplain_Bean;
import com.mk.patient.R;

import java.util.List;

public class TcActionChildAdapter extends BaseQuickAdapter<TCItemExplain_Bean.ExplainListEntity, BaseViewHolder> {


    public TcActionChildAdapter(List<TCItemExplain_Bean.ExplainListEntity> data) {
        super(R.layout.item_tp_plan_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCItemExplain_Bean.ExplainListEntity item) {
        helper.setText(R.id.item_tp_plan_child_name_tv, item.getName());
        // The arrow is always hidden here, because BaseViewHolder.setGone with false sets the view
        // to GONE.
        helper.setGone(R.id.item_tp_plan_child_arrow_iv, false);
        helper.addOnClickListener(R.id.content);
    }
}
