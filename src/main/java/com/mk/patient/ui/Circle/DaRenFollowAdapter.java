/*
 * Binds each DaRen_Bean to one row's SuperTextView, showing the name, post and follower counts,
 * and an icon for the current follow state. Tapping the icon calls back into
 * DaRen_Follow_Activity.changeTheStateOfConcern with the opposite of the item's isAttention value.
 */
package com.mk.patient.ui.Circle;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.DaRen_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;

import java.util.List;

class DaRenFollowAdapter extends BaseQuickAdapter<DaRen_Bean, BaseViewHolder> {
    /**
     * Owning screen that handles follow changes; the adapter only asks for the change and does not
     * touch the item itself.
     */
    final DaRen_Follow_Activity activity;

    DaRenFollowAdapter(DaRen_Follow_Activity activity, int layoutResId, List<DaRen_Bean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DaRen_Bean item) {
        SuperTextView mSuperTextView = helper.getView(R.id.stv);
        mSuperTextView.setLeftTopString(item.getName());
        // Counts are joined as text, so faTieNum "3" and guanZhuNum "5" show as "3次发帖  5人关注".
        mSuperTextView.setLeftBottomString(item.getFaTieNum() + "次发帖  " + item.getGuanZhuNum() + "人关注");
        // Only the value 1 counts as followed; any other value shows the add-follow icon.
        if (item.getIsAttention() == 1) {
            mSuperTextView.setRightIcon(R.mipmap.already_paidattention_to);
        } else {
            mSuperTextView.setRightIcon(R.mipmap.add_attentionto);
        }

        // The listener is set again on every bind, so a recycled row acts on the item it currently
        // shows.
        mSuperTextView.getRightIconIV().setOnClickListener(v -> {
            // If AntiShake.check returns true for this view id, the tap is dropped.
            if (AntiShake.check(Integer.valueOf(v.getId()))) return;
            if (item.getIsAttention() == 1) {
                activity.changeTheStateOfConcern(item.getId(), 0);
            } else {
                activity.changeTheStateOfConcern(item.getId(), 1);
            }
        });
    }
}
