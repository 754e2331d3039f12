/*
 * Binds group-chat rows with an avatar, a title and a member count in full-width brackets. The
 * intra flag decides whether the join button, whose taps go to the adapter's child-click listener,
 * or the alternative text is shown.
 */
package com.mk.patient.ui.Community.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.UserChat_Entity;

import java.util.List;

public class UserChatAdapter extends BaseQuickAdapter<UserChat_Entity, BaseViewHolder> {

    public UserChatAdapter(List<UserChat_Entity> data) {
        super(R.layout.item_user_chat, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserChat_Entity mData) {
        Glide.with(mContext).load(mData.getImage()).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, mData.getTitle());
        helper.setText(R.id.tv_peopleNum, "（" + mData.getPeopleNum() + "人）");
        helper.addOnClickListener(R.id.iv_joinGroupChart);
        // setGone shows a view when its flag is true and removes it otherwise. With intra equal to
        // 0 the join button shows and the text is gone, and with any other value the reverse
        // holds, so exactly one of the two is ever visible.
        helper.setGone(R.id.iv_joinGroupChart, mData.getIntra() == 0);
        helper.setGone(R.id.tv_joinGroupChart, mData.getIntra() != 0);

    }

}
