/*
 * Binds rows in the list of followed topics. Each row gets a numbered badge coloured by its
 * position, an optional label drawn from the topic's comma-separated flags, a cover image, a
 * description, the last-active time and a comment count.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.Talk_Entity;

import java.util.Arrays;
import java.util.List;

public class TalkMyFollowAdapter extends BaseQuickAdapter<Talk_Entity, BaseViewHolder> {

    public TalkMyFollowAdapter( List<Talk_Entity> data) {
        super(R.layout.item_channel_myfollowtalk, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Talk_Entity mData) {

        SuperButton sb_index = helper.getView(R.id.sbtn_index);
        // The badge shows the row's layout position as text. Positions 1, 2 and 3 get their own
        // colours, and every other position, including 0, falls to the fourth colour.
        sb_index.setText(helper.getLayoutPosition() + "");
        switch (helper.getLayoutPosition()) {
            case 1:
                sb_index.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_talkitem_1)).setUseShape();
                break;
            case 2:
                sb_index.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_talkitem_2)).setUseShape();
                break;
            case 3:
                sb_index.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_talkitem_3)).setUseShape();
                break;
            default:
                sb_index.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_talkitem_4)).setUseShape();
                break;
        }

        helper.setText(R.id.tv_name, mData.getTitle());

        SuperButton sbtn_lable = helper.getView(R.id.sbtn_lable);
        if (!ObjectUtils.isEmpty(mData.getTopicFlag())) {
            // The flags are split on commas and checked in a fixed priority: "rd" beats "jx",
            // which beats "xb". For example, "jx,rd" shows the "rd" label.
            List<String> topicFlags = Arrays.asList(mData.getTopicFlag().split(","));
            if (topicFlags.contains("rd")) {
                sbtn_lable.setText("热点");
            } else if (topicFlags.contains("jx")) {
                sbtn_lable.setText("精选");
            } else if (topicFlags.contains("xb")) {
                sbtn_lable.setText("推荐");
            }
            sbtn_lable.setVisibility(View.VISIBLE);
        } else {
            sbtn_lable.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(mData.getImage()).into((ImageView) helper.getView(R.id.iv_pic));

        helper.setText(R.id.tv_description, mData.getContent());
        // Appending an empty string makes these number values into text, so they are not taken as
        // resource ids.
        helper.setText(R.id.tv_time, mData.getLastTime() + "");
        helper.setText(R.id.tv_joinNum, mData.getCommentNum() + "");

    }

}
