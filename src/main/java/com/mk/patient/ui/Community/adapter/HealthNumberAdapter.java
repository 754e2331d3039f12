/*
 * Lists health accounts with avatar, name, title, a formatted fan count and a follow button whose
 * label and fill colour reflect getIsFollow. The button is registered as a child click, so the
 * hosting screen does the follow or unfollow, and it must update the item and refresh the row
 * before the button changes.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.Community.entity.HealthNumber_Entity;

import java.util.List;

public class HealthNumberAdapter extends BaseQuickAdapter<HealthNumber_Entity,BaseViewHolder> {

    public HealthNumberAdapter(List<HealthNumber_Entity> data) {
        super(R.layout.item_channel_content_healthnumber, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HealthNumber_Entity item) {

        GlideImageLoader.displayCircleImage(mContext,item.getUserAvatar(), (ImageView) helper.getView(R.id.iv_userAvatar));//头像
        helper.setText(R.id.tv_name,item.getName());//姓名
        helper.setText(R.id.tv_title,item.getTitle());//头衔
        // talkitem_fansnum is a format string whose one placeholder receives the fan count.
        helper.setText(R.id.tv_fans,String.format(mContext.getResources().getString(R.string.talkitem_fansnum),item.getFansNum()));//粉丝数量


        SuperButton sbnt_isfollow = helper.getView(R.id.sbtn_isfollow);
        // Only 1 counts as followed; any other value, such as 0, shows "+ 关注" in the accent
        // colour. Both branches set text and colour so a recycled row does not keep the last
        // state.
        if (item.getIsFollow() == 1){
            //已关注
            sbnt_isfollow.setText("已关注");
            sbnt_isfollow.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_dddddd)).setUseShape();
        }else{
            sbnt_isfollow.setText("+ 关注");
            sbnt_isfollow.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_F85A59)).setUseShape();
            sbnt_isfollow.setUseShape();
        }
        helper.addOnClickListener(R.id.sbtn_isfollow);
    }
}
