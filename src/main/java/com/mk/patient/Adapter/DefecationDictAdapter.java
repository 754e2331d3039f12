/*
 * Shows dictionary groups, each a titled row holding a nested list of option buttons whose
 * selection state is kept on the beans themselves. convert routes by view type to one of three
 * setup methods. They differ only in the child list's layout helper and margins, and each builds a
 * new child adapter through getChildAdapter. Taps change the Option flags and the group's
 * selectPosition string, then refresh a list so the button colours follow the flags.
 */
package com.mk.patient.Adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.DefecationDict_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;

import java.util.List;

public class DefecationDictAdapter extends BaseMultiItemQuickAdapter<DefecationDict_Bean, BaseViewHolder> {
    /**
     * All three registered view types inflate the same parent layout. They differ only in how the
     * bind methods below arrange the nested option list, and each bean's own item type picks the
     * branch.
     */
    public DefecationDictAdapter(List<DefecationDict_Bean> data) {
        super(data);
        addItemType(1, R.layout.item_defecationdict_parent);
        addItemType(2, R.layout.item_defecationdict_parent);
        addItemType(4, R.layout.item_defecationdict_parent);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DefecationDict_Bean bean) {

        // Any type other than 2 or 4 is bound exactly like type 1, so the default branch mirrors
        // case 1.
        switch (viewHolder.getItemViewType()) {
            case 1:
                setOneView(viewHolder, bean);
                break;
            case 2:
                setTwoView(viewHolder, bean);
                break;
            case 4:
                setFourView(viewHolder, bean);
                break;
            default:
                setOneView(viewHolder, bean);
                break;
        }
    }

    private void setOneView(BaseViewHolder viewHolder, DefecationDict_Bean bean) {
        viewHolder.setText(R.id.tv_name, bean.getName());

        RecyclerView rvChild = viewHolder.getView(R.id.rv_child);
        // Types 1 and 2 give the child list full width, wrap-content height and 10dp margins on
        // the left, top and right with none at the bottom. Type 4 keeps the params from its
        // layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), 0);
        rvChild.setLayoutParams(layoutParams);
        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, rvChild, getChildAdapter(bean), 10, R.color.transparent);
    }

    private void setTwoView(BaseViewHolder viewHolder, DefecationDict_Bean bean) {
        viewHolder.setText(R.id.tv_name, bean.getName());

        RecyclerView rvChild = viewHolder.getView(R.id.rv_child);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), 0);
        rvChild.setLayoutParams(layoutParams);
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(mContext, rvChild, getChildAdapter(bean), 10);
    }

    private void setFourView(BaseViewHolder viewHolder, DefecationDict_Bean bean) {
        viewHolder.setText(R.id.tv_name, bean.getName());

        RecyclerView rvChild = viewHolder.getView(R.id.rv_child);
        RvUtils.initGrid4RecycleViewConfigInNestedScrollView(mContext, rvChild, getChildAdapter(bean), 10);
    }

    /**
     * Builds a fresh option adapter over the bean's own option list on each bind, so the selection
     * flags live in the beans and survive rebinding. Inside this anonymous adapter,
     * notifyDataSetChanged resolves to the inner adapter, so a plain tap refreshes only that
     * group's buttons.
     */
    private BaseQuickAdapter getChildAdapter(DefecationDict_Bean bean) {
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<DefecationDict_Bean.Option, BaseViewHolder>(R.layout.item_defecationdict_child, bean.getOptions()) {
            @Override
            protected void convert(BaseViewHolder helper, DefecationDict_Bean.Option item) {
                SuperButton sbtn = helper.getView(R.id.sbtn);

                sbtn.setText(item.getName());
                // Selected options draw white text on the blue fill; unselected ones draw grey
                // text on a white fill.
                if (item != null && item.getSelected()) {
                    sbtn.setTextColor(ColorUtils.getColor(R.color.white));
                    sbtn.setShapeSolidColor(ColorUtils.getColor(R.color.color_2284EB)).setUseShape();
                } else {
                    sbtn.setTextColor(ColorUtils.getColor(R.color.color_666666));
                    sbtn.setShapeSolidColor(ColorUtils.getColor(R.color.white)).setUseShape();
                }
                sbtn.setOnClickListener((view) -> {
                    // Groups whose enName is "exceptional" follow the mutually exclusive
                    // multi-select rules in setExceptionalClick instead of the rules below.
                    if (bean.getEnName().equals("exceptional")) {
                        setExceptionalClick(bean, helper, item);
                        return;
                    } else if (!item.getSelected()) {

                        // In single-choice groups every flag is cleared first so only the tapped
                        // one stays set. The layout position doubles as the option index, e.g.
                        // tapping the third button selects options.get(2).
                        if (bean.getSingleChoice()) {
                            for (DefecationDict_Bean.Option option : bean.getOptions()) {
                                option.setSelected(false);
                            }
                            bean.getOptions().get(helper.getLayoutPosition()).setSelected(true);

                        } else {
                            item.setSelected(true);
                        }
                        // selectPosition holds only the most recently tapped index as text, e.g.
                        // "2", even in multi-choice groups; deselecting any option clears it to an
                        // empty string.
                        bean.setSelectPosition(helper.getLayoutPosition() + "");
                    } else {
                        item.setSelected(false);
                        bean.setSelectPosition("");
                    }
                    notifyDataSetChanged();
                });
            }
        };

        return baseQuickAdapter;
    }

    // The first option excludes all others; selected indices are stored comma-separated
    final void setExceptionalClick(DefecationDict_Bean bean, BaseViewHolder helper, DefecationDict_Bean.Option item) {
        // Tapping the unselected first option clears all others and selects it. Tapping any other
        // unselected option drops the first and adds itself. Tapping an already selected option
        // just deselects it.
        if (!item.getSelected()) {
            if (helper.getLayoutPosition() == 0) {
                for (DefecationDict_Bean.Option option : bean.getOptions()) {
                    option.setSelected(false);
                }
                bean.getOptions().get(helper.getLayoutPosition()).setSelected(true);
                bean.setSelectPosition(helper.getLayoutPosition() + "");
            } else {
                bean.getOptions().get(0).setSelected(false);
                item.setSelected(true);
            }
        } else {
            item.setSelected(false);
        }


        // selectPosition is rebuilt from every flag rather than from the tap, e.g. options 1 and 3
        // selected give "1,3," which is trimmed below to "1,3"; no selection leaves an empty
        // string.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bean.getOptions().size(); i++) {
            if (bean.getOptions().get(i).getSelected()) {
                stringBuffer.append(i + ",");
            }
        }

        if (!StringUtils.isEmpty(stringBuffer.toString())) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);

        }

        bean.setSelectPosition(stringBuffer.toString());
        // Here notifyDataSetChanged belongs to the outer adapter, so every group rebinds and gets
        // a new child adapter drawn from the updated flags.
        notifyDataSetChanged();
    }
}
