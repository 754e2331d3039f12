/*
 * Binds each Fans_Bean row of the fan list into the item's SuperTextView, showing the avatar
 * (cropped to a circle), name, motto and a follow-status icon on the right. Tapping that icon
 * calls the owning activity's changeFollowState with the row's fan id, unless AntiShake.check
 * rejects the tap.
 */
package com.mk.patient.ui.Circle;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.Fans_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;

import java.util.List;

class Message_Fans_List_Activity$1 extends BaseQuickAdapter<Fans_Bean, BaseViewHolder> {
    /**
     * Owning screen; row clicks call back into it.
     */
    final Message_Fans_List_Activity activity;

    Message_Fans_List_Activity$1(Message_Fans_List_Activity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    protected void convert(BaseViewHolder helper, Fans_Bean item) {
        SuperTextView superTextView = (SuperTextView) helper.getView(R.id.stv);
        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(mContext).load(item.getHeader()).apply(options).into(superTextView.getLeftIconIV());

        superTextView.setLeftTopString(item.getName());
        superTextView.setLeftBottomString("签名：" + item.getMotto());
        // Status 1 shows the already-followed icon, and any other value, including 0, shows the
        // add-follow icon.
        if (item.getStatus() == 1) {
            superTextView.setRightIcon(R.mipmap.already_paidattention_to);
        } else {
            superTextView.setRightIcon(R.mipmap.add_attentionto);
        }

        //点击右侧关注按钮
        superTextView.setRightImageViewClickListener(v -> {
            // A true result from AntiShake.check drops the tap, so no request is sent for it.
            if (AntiShake.check(v)) {
                return;
            }
            // On a successful reply the activity refetches and rebuilds the list, so this row's
            // icon is redrawn from the server's new status.
            activity.changeFollowState(item.getFansid());
        });
    }
}
