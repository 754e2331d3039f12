/*
 * Lists meal intake records, one row per meal. Each row shows the meal name, a bracketed summary
 * of fasting and eating conditions, the dining time and a nested list of foods with gram amounts.
 * convert fills the text views, getFeel builds the summary from the Fasting_Bean fields, and
 * initRecyclerView attaches a fresh food adapter to the row's child list.
 */
package com.mk.patient.Adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.DietAnalyzeIntake_Bean;
import com.mk.patient.Model.Fasting_Bean;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.List;

public class DietAnalyzeIntakeAdapter extends BaseQuickAdapter<DietAnalyzeIntake_Bean, BaseViewHolder> {


    public DietAnalyzeIntakeAdapter(List<DietAnalyzeIntake_Bean> data) {
        super(R.layout.item_dietanalyze_intake, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DietAnalyzeIntake_Bean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_feel, getFeel(item.getFastingBean()));

        // The date is set to empty when there is no bean or no time, so a recycled row does not
        // keep the previous record's time.
        if (item.getFastingBean() != null && !StringUtils.isEmpty(item.getFastingBean().getDiningTime())) {
            helper.setText(R.id.tv_date, item.getFastingBean().getDiningTime());
        } else {
            helper.setText(R.id.tv_date, "");
        }
        RecyclerView rv_intakeFoods = helper.getView(R.id.rv_intakeFoods);

        initRecyclerView(rv_intakeFoods, item.getFoodDetailsBeans());
    }

    /**
     * A new adapter is created on every bind. The layout manager, fixed size, disabled nested
     * scrolling and divider are added only when the list has no layout manager yet, so recycled
     * rows do not stack duplicate dividers.
     */
    private void initRecyclerView(RecyclerView rv_intakeFoods, List<FoodDetails_Bean> datas) {

        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder>(R.layout.item_dietanalyze_intakefood, datas) {
            @Override
            protected void convert(BaseViewHolder helper, FoodDetails_Bean item) {
                helper.setText(R.id.tv_name, item.getFoodName());
                // The amount is the raw number with the gram suffix 克 appended.
                helper.setText(R.id.tv_number, item.getFoodnumber() + "克");
            }
        };

        if (rv_intakeFoods.getLayoutManager() == null) {
            rv_intakeFoods.setLayoutManager(new LinearLayoutManager(mContext));
            rv_intakeFoods.setHasFixedSize(true);
            rv_intakeFoods.setNestedScrollingEnabled(false);
            rv_intakeFoods.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 5, 0));
        }

        rv_intakeFoods.setAdapter(baseQuickAdapter);
    }

    /**
     * Returns empty for a missing or empty bean. An abrosia flag of "1" yields only "(断食)".
     * Otherwise the parts are joined inside brackets with full-width commas: eat-out and group
     * dining first, then meal time, feeling, saltiness and oiliness.
     */
    private String getFeel(Fasting_Bean fastingBean) {
        StringBuffer stringBuffer = new StringBuffer();

        if (ObjectUtils.isEmpty(fastingBean)) {
            return "";
        }

        if ("1".equals(fastingBean.getAbrosia())) {
            stringBuffer.append("(断食)");
        } else {
            stringBuffer.append("(");
            // With both flags "1" the combined text is used. With only eatOut "1" and a mealFeel
            // of F, the result is "(外餐，F）".
            if ("1".equals(fastingBean.getEatOut()) && "1".equals(fastingBean.getDinnerParty())) {
                stringBuffer.append("外餐，多人聚餐");
            } else {
                if ("1".equals(fastingBean.getEatOut())) {
                    stringBuffer.append("外餐");
                }
                if ("1".equals(fastingBean.getDinnerParty())) {
                    stringBuffer.append("多人聚餐");
                }
            }


            if (!StringUtils.isEmpty(fastingBean.getMealTime())) {

                // A buffer length of 1 means only the opening bracket is present, so the first
                // part is written without a leading comma.
                if (stringBuffer.length() == 1) {
                    stringBuffer.append(fastingBean.getMealTime());
                } else {
                    stringBuffer.append("，" + fastingBean.getMealTime());
                }
            }

            if (!StringUtils.isEmpty(fastingBean.getMealFeel())) {

                if (stringBuffer.length() == 1) {
                    stringBuffer.append(fastingBean.getMealFeel());
                } else {
                    stringBuffer.append("，" + fastingBean.getMealFeel());
                }
            }

            if (!StringUtils.isEmpty(fastingBean.getMealSalty())) {

                // Saltiness is written bare when it is the first part and gets the 咸度 label after
                // another part; oiliness below follows the same rule with 油度.
                if (stringBuffer.length() == 1) {
                    stringBuffer.append(fastingBean.getMealSalty());
                } else {
                    stringBuffer.append("，咸度" + fastingBean.getMealSalty());
                }
            }


            if (!StringUtils.isEmpty(fastingBean.getOily())) {

                if (stringBuffer.length() == 1) {
                    stringBuffer.append(fastingBean.getOily());
                } else {
                    stringBuffer.append("，油度" + fastingBean.getOily());
                }
            }
            stringBuffer.append("）");

            // Length 2 means nothing was added between the brackets, so an empty summary is
            // returned, e.g. when both flags are unset and every text field is empty.
            if (stringBuffer.length() == 2) {
                stringBuffer = new StringBuffer();
            }

        }

        return stringBuffer.toString();
    }


}
