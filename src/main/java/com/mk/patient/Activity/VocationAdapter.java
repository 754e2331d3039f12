/*
 * Shows each Vocation_Bean's name as a text row. A row tap posts that bean on the default EventBus
 * and closes the owning Vocations_Activity, so a registered subscriber receives the chosen
 * occupation.
 */
package com.mk.patient.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.Vocation_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class VocationAdapter extends BaseQuickAdapter<Vocation_Bean, BaseViewHolder> {

    final Vocations_Activity activity;

    VocationAdapter(Vocations_Activity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Vocation_Bean item) {
        helper.setText(R.id.itemTextView, item.getName());

        helper.itemView.setOnClickListener(view -> {
            // A tap for which AntiShake.check returns true is dropped, with no event posted and
            // the activity left open.
            if (AntiShake.check(view.getId())) {
                return;
            }

            EventBus.getDefault().post(item);
            activity.finish();
        });
    }

}
