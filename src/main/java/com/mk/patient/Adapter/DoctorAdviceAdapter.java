/*
 * Shows an expandable list of doctor advice categories, each header followed by its advice entries
 * when expanded. Headers of type 1 toggle their children through the base adapter's expand and
 * collapse. Entries of type 2 show a name, a date and an execution state; when tapped in state 1
 * or 2 they open a screen chosen by the parent header's type. convert casts by view type, so type
 * 1 items must be DoctorAdvice_Bean and type 2 items DoctorAdviceSub_Bean.
 */
package com.mk.patient.Adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.allen.library.shape.ShapeButton;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mk.patient.Activity.KnowledgeInfo_Activity;
import com.mk.patient.Model.DoctorAdviceSub_Bean;
import com.mk.patient.Model.DoctorAdvice_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;

import java.util.List;

public class DoctorAdviceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public DoctorAdviceAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_doctor_acvice_title);
        addItemType(2, R.layout.item_check);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                DoctorAdvice_Bean doctorAdvice_bean = (DoctorAdvice_Bean) item;
                ShapeButton shapeButton = helper.getView(R.id.sb_type);
                shapeButton.setText(doctorAdvice_bean.getName());
                // The label reads 收起 while expanded and 展开 while collapsed, and it is set again
                // right after each toggle from the bean's new state.
                helper.setText(R.id.tv_collapse, doctorAdvice_bean.isExpanded() ? "收起" : "展开");
                helper.itemView.setOnClickListener(v -> {
                    // The position is read at click time rather than captured at bind, because
                    // expanding or collapsing other groups shifts positions.
                    int pos = helper.getLayoutPosition();
                    if (doctorAdvice_bean.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                    helper.setText(R.id.tv_collapse, doctorAdvice_bean.isExpanded() ? "收起" : "展开");
                });
                break;
            case 2:
                DoctorAdviceSub_Bean doctorAdviceSub_bean = (DoctorAdviceSub_Bean) item;
                helper.setText(R.id.item_name, doctorAdviceSub_bean.getPreName());
                helper.setText(R.id.item_date, doctorAdviceSub_bean.getDateTime());
                // State "1" shows green text on white, "0" red on white, "2" white on the blue
                // background, and "-1" green on white.
                switch (doctorAdviceSub_bean.getState()) {
                    case "1":
                        helper.setText(R.id.item_status, "已执行");
                        helper.setTextColor(R.id.item_status, Color.parseColor("#ff7ac941"));
                        helper.setBackgroundColor(R.id.item_status, mContext.getResources().getColor(R.color.white));
                        break;

                    case "0":
                        helper.setText(R.id.item_status, "未执行");
                        helper.setTextColor(R.id.item_status, mContext.getResources().getColor(R.color.red));
                        helper.setBackgroundColor(R.id.item_status, mContext.getResources().getColor(R.color.white));
                        break;

                    case "2":
                        helper.setText(R.id.item_status, "去执行");
                        helper.setTextColor(R.id.item_status, mContext.getResources().getColor(R.color.white));
                        helper.setBackgroundRes(R.id.item_status, R.drawable.blue_bg);
                        break;

                    case "-1":
                        helper.setText(R.id.item_status, "已作废");
                        helper.setTextColor(R.id.item_status, Color.parseColor("#ff7ac941"));
                        helper.setBackgroundColor(R.id.item_status, mContext.getResources().getColor(R.color.white));

                        break;
                }
                helper.itemView.setOnClickListener(v -> {
                    // Only states "2" and "1" react to taps. getParentPosition locates the header
                    // that owns this entry, and that header's type picks the target.
                    if (doctorAdviceSub_bean.getState().equals("2") || doctorAdviceSub_bean.getState().equals("1")) {
                        int parentPosition = getParentPosition(doctorAdviceSub_bean);
                        DoctorAdvice_Bean bean = (DoctorAdvice_Bean) getData().get(parentPosition);
                        String curType = bean.getType();

                        switch (curType) {
                            // XJ and ZX open the knowledge screen with the prescription id as
                            // healthyId and type mdTask. YY routes to the nutrition advice page
                            // with the id as assessAdviceDetailId. Any other type only shows a
                            // short toast.
                            case "XJ":
                            case "ZX":
                                Intent intent = new Intent();
                                intent.setClass(mContext, KnowledgeInfo_Activity.class);
                                intent.putExtra("healthyId", doctorAdviceSub_bean.getPrescriptionId());
                                intent.putExtra("type", "mdTask");
                                mContext.startActivity(intent);
                                break;
                            case "YY":
                                Bundle data = new Bundle();
                                data.putString("assessAdviceDetailId", doctorAdviceSub_bean.getPrescriptionId());
                                RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_NUTRITION_ADVICE", data);
                                break;

                            default:
                                ToastUtils.showShort("正在开发");

                        }
                    }

                });
                break;
        }
    }
}
