/*
 * Shows a list of target rows whose data the owner pushes in through setData after the view is
 * built. initView reads an optional stage argument and creates the adapter. convert fills each row
 * with reference, adjusted and score values, and hides parts of the row depending on
 * classification and stage.
 */
package com.mk.patient.Fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseSupportFragment;
import com.mk.patient.Model.Target_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;

import java.util.List;

public class EventTargetInfoChildFragment extends BaseSupportFragment {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private BaseQuickAdapter adapter;
    private int stage;
    private List<Target_Bean> listData;

    /**
     * No arguments are set here, so stage is read only if the caller sets arguments holding a
     * "stage" int.
     */
    public static EventTargetInfoChildFragment newInstance() {
        EventTargetInfoChildFragment fragment = new EventTargetInfoChildFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
           stage= getArguments().getInt("stage");
        }
        initRecyclerView();
    }

    @Override
    protected void initData() {

    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<Target_Bean, BaseViewHolder>(R.layout.item_eventtarget_info, null) {

            @Override protected void convert(BaseViewHolder helper, Target_Bean item) {
                helper.setText(R.id.tv_name, item.getName() + "：" + item.getUnit());
                helper.setText(R.id.tv_referenceStart,
                        StringUtils.isEmpty(item.getBegin()) ? item.getDictBegin() : item.getBegin());
                helper.setText(R.id.tv_referenceEnd,
                        StringUtils.isEmpty(item.getEnd()) ? item.getDictEnd() : item.getEnd());

                helper.setText(R.id.tv_adjustStart,item.getBeginAdjust());
                helper.setText(R.id.tv_adjustEnd,item.getEndAdjust());
                // setGone with true shows the view: the standard-days row is removed for
                // classification 3 and shown otherwise.
                helper.setGone(R.id.rl_standardDays,item.getClassification() != 3);
                // An empty standard gives a blank label; a standard of "7" gives "7天".
                helper.setText(R.id.tv_standardDays,StringUtils.isEmpty(item.getStandard())?"":item.getStandard()+"天");
                helper.setText(R.id.tv_actualStandardDays,item.getActualStandard()+"天");
                helper.setText(R.id.tv_score,item.getTranscripts()+"分");
                // For classification 2 the score keeps its space in the layout but is invisible.
                helper.setVisible(R.id.tv_score,item.getClassification() != 2);

                // The adjust row shows only for stages 2, 3 and 4.
                helper.setGone(R.id.rl_adjust,item.getStage() == 2 ||item.getStage() == 3||item.getStage() == 4);

            }
        };


        RvUtils.initRecycleViewConfig(getActivity(), recyclerView, adapter, 10, R.color.transparent);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_event_target_info_child;
    }

    public void setData(@Nullable Object data){
         // Casts the object to a target list and replaces all rows; initView must have run first,
         // since the adapter is created there.
         listData=(List<Target_Bean>)data;
         adapter.setNewData(listData);
    }
}
