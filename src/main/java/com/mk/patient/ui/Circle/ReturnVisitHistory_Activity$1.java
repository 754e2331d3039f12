/*
 * Renders each return-visit form row with its name, time and a filled or unfilled status, and
 * opens the form as a web page on tap. A formData of exactly "1" counts as filled; null, empty or
 * any other value counts as unfilled. The click builds a URL from HttpUrlPath.getBaseUrl() and
 * routes it, with the form name as the title, to the agentweb screen.
 */
package com.mk.patient.ui.Circle;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.ReturnVisit_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;

import java.util.List;

class ReturnVisitHistory_Activity$1 extends BaseQuickAdapter<ReturnVisit_Bean, BaseViewHolder> {
    /**
     * Supplies the signed-in user's id for the unfilled-form URL.
     */
    final ReturnVisitHistory_Activity activity;

    ReturnVisitHistory_Activity$1(ReturnVisitHistory_Activity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    protected void convert(BaseViewHolder helper, ReturnVisit_Bean item) {
        helper.setText(R.id.item_tv, item.getFormname() + "\n时间：" + item.getDatetime());
        // Checking isEmpty first keeps equals from being called on a null formData. Filled text is
        // grey and unfilled text is red.
        if (StringUtils.isEmpty(item.getFormData()) || !item.getFormData().equals("1")) {
            helper.setText(R.id.tv_status, "未填写");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.red));
        } else {
            helper.setText(R.id.tv_status, "已填写");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_666666));
        }
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Filled forms use request code RT0004 with only the record id. Unfilled ones use
            // RT0001 with the patient id, form id and record id. The base URL is concatenated
            // directly, so it must end where a query parameter can start.
            bundle.putString("url", "1".equals(item.getFormData()) ? HttpUrlPath.getBaseUrl() + "requestCode=RT0004&id=" + item.getId() : HttpUrlPath.getBaseUrl() + "requestCode=RT0001&patientId=" + activity.getUserInfoBean().getUserId() + "&formId=" + item.getFormId() + "&id=" + item.getId());
            bundle.putString("title", item.getFormname());
            // The bundle's url and title keys are what the agentweb route receives.
            RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);

        });
    }
}
