/*
 * Binds followed topics into rows showing a title, a label taken from a comma-separated flag
 * string, an image, a description, elapsed time and comment count. The index badge gets its text
 * and colour from the row's layout position but is hidden before the colour is chosen.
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
import com.mk.patient.ui.Community.entity.UserFollowTalk_Entity;

import java.util.Arrays;
import java.util.List;

public class UserFollowTalkAdapter extends BaseQuickAdapter<UserFollowTalk_Entity, BaseViewHolder> {
    public UserFollowTalkAdapter(List<UserFollowTalk_Entity> datas) {
        super(R.layout.item_user_follow_talk, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFollowTalk_Entity item) {
        SuperButton sbtn_index = helper.getView(R.id.sbtn_index);
        sbtn_index.setText(helper.getLayoutPosition()+"");
        sbtn_index.setVisibility(View.GONE);
        // Positions 0, 2 and 3 get colours 1, 2 and 3. Position 1 and every position from 4 on
        // fall to colour 4; for example, position 1 gets color_talkitem_4.
        switch (helper.getLayoutPosition()) {
            case 0:
                sbtn_index.setShapeSolidColor(ContextCompat.getColor(mContext, R.color. color_talkitem_1)).setUseShape();
                break;
            case 2:
                sbtn_index.setShapeSolidColor(ContextCompat.getColor(mContext, R.color. color_talkitem_2)).setUseShape();
                break;
            case 3:
                sbtn_index.setShapeSolidColor(ContextCompat.getColor(mContext, R.color. color_talkitem_3)).setUseShape();
                break;
            default:
                sbtn_index.setShapeSolidColor(ContextCompat.getColor(mContext, R.color. color_talkitem_4)).setUseShape();
                break;
        }
        helper.setText(R.id.tv_name,item.getTitle());
        SuperButton tv_lable = helper.getView(R.id.sbtn_lable);
        // A null or empty flag string hides the label.
        if(!ObjectUtils.isEmpty(item.getTopicFlag())){
            // The flags are checked in priority order rd, then jx, then xb, so "xb,rd" shows 热点.
            // When none of them match, the label's text is left as it was while the label is still
            // made visible.
            List<String> topicFlag = Arrays.asList(item.getTopicFlag().split(","));
            if(topicFlag.contains("rd")){
                tv_lable.setText("热点");
            }else if(topicFlag.contains("jx")){
                tv_lable.setText("精选");
            }else if(topicFlag.contains("xb")){
                tv_lable.setText("推荐");
            }
            tv_lable.setVisibility(View.VISIBLE);
        }else {
            tv_lable.setVisibility(View.GONE);
        }
        // The image loads with Glide's default options, with no cropping applied here.
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_description,item.getDescription());
        helper.setText(R.id.tv_time,item.getTimeElapse());
        // The comment count is shown in the join-number view.
        helper.setText(R.id.tv_joinNum,item.getCommentNum()+"");
    }
}
