/*
 * Binds each business product to item_business_product, showing its name, period, introduction and
 * price. tv_learnMore is registered as a child click for the host's listener.
 */
package com.mk.patient.ui.CloudClinic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.CloudClinic.entity.BusinessProduct_Entity;

import java.util.List;

public class BusinessProductAdapter extends BaseQuickAdapter<BusinessProduct_Entity, BaseViewHolder> {

    public BusinessProductAdapter(List<BusinessProduct_Entity> data) {
        super(R.layout.item_business_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessProduct_Entity entity) {
        helper.setText(R.id.tv_name, entity.getProduct());
        // A period of 12, for example, shows as "周期：12周".
        helper.setText(R.id.tv_period, "周期：" + entity.getPeriod() + "周");
        helper.setText(R.id.tv_brief, entity.getIntroduce());
        // The price is shown as-is after a yen sign, with no number formatting.
        helper.setText(R.id.tv_price, "￥" + entity.getPrice());
        helper.addOnClickListener(R.id.tv_learnMore);
    }
}
