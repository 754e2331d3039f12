/*
 * Binds a recommended-topic tile with its image and title, plus a join-count line made by
 * formatting the comment count into the talkitem_joinnum string resource.
 */
package com.mk.patient.ui.Community.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.Talk_Entity;

import java.util.List;

public class TalkRecommendAdapter extends BaseQuickAdapter<Talk_Entity, BaseViewHolder> {

    public TalkRecommendAdapter(List<Talk_Entity> data) {
        super(R.layout.item_channel_recommendtalk, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Talk_Entity mData) {
        Glide.with(mContext).load(mData.getImage()).into((ImageView) helper.getView(R.id.iv_userAvatar));
        helper.setText(R.id.tv_name, mData.getTitle());
        helper.setText(R.id.stv_messageNum, String.format(mContext.getResources().getString(R.string.talkitem_joinnum), mData.getCommentNum()));
    }
}
