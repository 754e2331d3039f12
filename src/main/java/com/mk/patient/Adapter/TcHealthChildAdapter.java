/*
 * Renders each health-problem category as a row that holds a nested list of its problems. Every
 * bind builds a fresh inner adapter over that category's problem list and hands it to RvUtils with
 * the row's own RecyclerView. Problems that have a symptom text show an info icon, and tapping
 * them opens a hint dialog with that text.
 */
package com.mk.patient.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.TCHealthProblem_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RvUtils;

import java.util.List;

public class TcHealthChildAdapter extends BaseQuickAdapter<TCHealthProblem_Bean.CategoryListEntity, BaseViewHolder> {


    public TcHealthChildAdapter(List<TCHealthProblem_Bean.CategoryListEntity> data) {
        super(R.layout.item_tc_health_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCHealthProblem_Bean.CategoryListEntity item) {
        helper.setText(R.id.item_tp_plan_child_name_tv, item.getName());
        helper.setGone(R.id.item_tp_plan_child_arrow_iv, true);
        // The nested RecyclerView comes from the recycled row view, so each bind swaps its adapter
        // for one built over the current category.
        RecyclerView recyclerView = helper.getView(R.id.item_rv);

        BaseQuickAdapter adapter = new BaseQuickAdapter<TCHealthProblem_Bean.CategoryListEntity.ProblemListEntity, BaseViewHolder>(R.layout.item_tc_health_grandson, item.getProblemList()) {
            @Override
            protected void convert(BaseViewHolder helper, TCHealthProblem_Bean.CategoryListEntity.ProblemListEntity item) {
                helper.setText(R.id.item_name_tv, item.getName());
                // The info icon is visible only when the symptom is non-empty, which matches when
                // the click listener below actually opens a dialog.
                helper.setGone(R.id.iv_info, !StringUtils.isEmpty(item.getSymptom()));

                View getView = helper.getView(R.id.content);
                getView.setOnClickListener(view -> {
                    if (!StringUtils.isEmpty(item.getSymptom())) {
                        // The adapter's context is cast to BaseActivity to reach its fragment
                        // manager, so this adapter must be attached inside a BaseActivity or the
                        // tap throws ClassCastException.
                        DialogUtil.showHintDialog(mContext, item.getSymptom()).show(((BaseActivity) mContext).getSupportFragmentManager());
                    }
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, adapter, 0);
    }
}
