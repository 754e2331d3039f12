/*
 * Shows a list of scored form questions, each row holding a nested list of checkbox options. For
 * each row, the outer convert splits the option and score strings into matching lists and passes
 * them to a new ChildAdapter. When a box is toggled, the child writes the chosen index and its
 * score back into the row's bean and asks the outer adapter to rebind that row. The bean is
 * therefore the shared state, and the nested checkboxes are redrawn from it.
 */
package com.mk.patient.ui.diagnose.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.surveyform.Model.FormLable_Bean;

import java.util.Arrays;
import java.util.List;

public class IMAAdapter extends BaseQuickAdapter<FormLable_Bean, BaseViewHolder> {
    private Boolean isCanSelect;  //是否能够点击选中
    /**
     * Options and scores are both joined with this separator, and split reads it as a regex with
     * no special characters. For "A----B----C" with scores "0----1----2", option B at index 1
     * pairs with score 1.
     */
    private String separator = "----";

    public IMAAdapter(List<FormLable_Bean> data, Boolean isCanSelect) {
        super(R.layout.item_imaform, data);
        this.isCanSelect = isCanSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, FormLable_Bean item) {
        int posit = helper.getLayoutPosition();
        //标签父级
        helper.setGone(R.id.tv_formName, !StringUtils.isEmpty(item.getFormName()));
        helper.setText(R.id.tv_formName, item.getFormName());
        //是否显示 症状和计划部分
        if (item.getShowProName() == null) {
            helper.setGone(R.id.tv_proName, false);
        } else
            helper.setGone(R.id.tv_proName, item.getShowProName());
        helper.setText(R.id.tv_proName, item.getProName());
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView recyclerView_child = helper.getView(R.id.recyclerView_child);
        //选项和分数均以分隔符拼接
        List<String> options = Arrays.asList(mData.get(posit).getOptions().split(separator));
        List<String> scores = Arrays.asList(mData.get(posit).getScores().split(separator));
        // A new child adapter is built on every bind, so the child's checked state always comes
        // from the bean and not from old views.
        ChildAdapter childAdapter = new ChildAdapter(options, scores, this, posit, item);
        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView_child, childAdapter, 10, R.color.transparent);
    }

    public class ChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        List<String> scores;//选项的分数
        IMAAdapter fatherAdapter;//父级adapter，方便刷新
        int fatherPosition;
        FormLable_Bean fatherItem;

        public ChildAdapter(List<String> data, List<String> score, IMAAdapter fatherAdapter, int fatherPosition, FormLable_Bean item) {
            super(R.layout.item_arn_form_child, data);
            this.scores = score;
            this.fatherAdapter = fatherAdapter;
            this.fatherPosition = fatherPosition;
            this.fatherItem = item;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            int positLeft = helper.getLayoutPosition();
            CheckBox ckb = helper.getView(R.id.ckb);
            helper.setText(R.id.ckb, item);
            // The box is checked only when the stored index equals this option's position, so a
            // null selection leaves every box unchecked.
            if (fatherItem.getSelectPosition() != null && positLeft == fatherItem.getSelectPosition()) {
                helper.setChecked(R.id.ckb, true);
            } else
                helper.setChecked(R.id.ckb, false);
            if (isCanSelect) {
                helper.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                    //通过list的值，复制给该标签
                    if (isChecked) {
                        fatherItem.setSelectPosition(positLeft);
                        fatherItem.setSelectScore(Integer.valueOf(scores.get(positLeft)));
                    } else {
                        fatherItem.setSelectPosition(null);
                        fatherItem.setSelectScore(null);
                    }
                    fatherAdapter.notifyItemChanged(fatherPosition);
                });
            } else {
                ckb.setClickable(false);
                ckb.setFocusable(false);
                ckb.setFocusableInTouchMode(false);
            }
        }
    }
}
