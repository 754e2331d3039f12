/*
 * Lists topics with a cover image, name and a fan count line built from the talkitem_addsnum
 * format string; no click listeners are set here, so the host handles taps.
 */
package com.mk.patient.ui.Community.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.LinkTalk_Entity;

import java.util.List;

public class LinkTalkAdapter extends BaseQuickAdapter<LinkTalk_Entity,BaseViewHolder> {


    public LinkTalkAdapter(List<LinkTalk_Entity> data) {
        super(R.layout.item_linktalk, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkTalk_Entity item) {

        Glide.with(mContext).load(item.getTopicImg()).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,item.getTopicName());
        helper.setText(R.id.tv_addNum,String.format(mContext.getResources().getString(R.string.talkitem_addsnum),item.getFans()));
    }
}
