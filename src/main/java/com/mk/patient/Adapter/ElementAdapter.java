/*
 * Renders one row per diet element value. The name is on the left, the intake value with its unit
 * on the centre top, the recommended amount beneath it, and a low, normal or high marker with an
 * icon on the right.
 */
package com.mk.patient.Adapter;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.DietElementValue_Bean;
import com.mk.patient.R;

import java.util.List;

public class ElementAdapter extends BaseQuickAdapter<DietElementValue_Bean, BaseViewHolder> {

    public ElementAdapter(List<DietElementValue_Bean> data) {
        super(R.layout.item_dietanalyze_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DietElementValue_Bean item) {
        SuperTextView item_dietanalyze_text_stv = helper.getView(R.id.item_dietanalyze_text_stv);

        item_dietanalyze_text_stv.setLeftString(item.getName());
        item_dietanalyze_text_stv.setCenterTopString(item.getValue() + item.getUnit());
        item_dietanalyze_text_stv.setCenterTopTextColor(mContext.getResources().getColor(R.color.color_333333));
        item_dietanalyze_text_stv.setCenterTextColor(mContext.getResources().getColor(R.color.color_cdcdcd));
        item_dietanalyze_text_stv.getCenterTopTextView().setTextSize(14);
        item_dietanalyze_text_stv.getCenterTextView().setTextSize(12);
        // With no recommendation the right text and icon are cleared and the centre reads 推荐：无.
        if (ObjectUtils.isEmpty(item.getRecommend())) {
            item_dietanalyze_text_stv.setRightString("");
            item_dietanalyze_text_stv.setRightIcon(null);
            item_dietanalyze_text_stv.setCenterString("推荐：无");
        } else {
            // Min and max are compared by their string forms. Equal values show one figure, e.g.
            // min 5 and max 5 give 推荐：5 plus the unit, while 3 and 5 give 推荐：3-5 plus the unit.
            if ((item.getMinValue() + "").equals(item.getMaxValue() + "")) {
                item_dietanalyze_text_stv.setCenterString("推荐：" + item.getMinValue() + item.getUnit());
            } else {
                item_dietanalyze_text_stv.setCenterString("推荐：" + item.getMinValue() + "-" + item.getMaxValue() + item.getUnit());
            }

            // Type -1 maps to low, 0 to normal and 1 to high, each with its own icon; only these
            // three values set the right side here.
            if (item.getType() == -1) {
                item_dietanalyze_text_stv.setRightString("偏低");
                item_dietanalyze_text_stv.setRightTvDrawableLeft(mContext.getResources().getDrawable(R.mipmap.low_icn));
            } else if (item.getType() == 0) {
                item_dietanalyze_text_stv.setRightString("正常");
                item_dietanalyze_text_stv.setRightTvDrawableLeft(mContext.getResources().getDrawable(R.mipmap.reach_icn));
            } else if (item.getType() == 1) {
                item_dietanalyze_text_stv.setRightString("偏高");
                item_dietanalyze_text_stv.setRightTvDrawableLeft(mContext.getResources().getDrawable(R.mipmap.high_icn));
            }
        }

    }
}
