/*
 * Binds Business_Entity consultation posts into rows. Each row shows an author header with avatar,
 * author and doctor line, plus the title, brief, view count, consultation count and release time.
 * Avatar and name taps open the doctor release page for the post's user id. The three-dot icon is
 * left to the host's item-child click listener.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.Business_Entity;

import java.util.List;

/**
 * 咨询页面的adapter处理
 */
public class ChannelBusinessAdapter extends BaseQuickAdapter<Business_Entity, BaseViewHolder> {

    public ChannelBusinessAdapter(@Nullable List<Business_Entity> data) {
        super(R.layout.item_channel_business, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Business_Entity item) {

        setUserView(helper,item);
        helper.setText(R.id.tv_title,item.getTitle());//标题
        helper.setText(R.id.tv_content,item.getBrief());//内容
        // Counts are joined with a suffix, e.g. 12 becomes "12 浏览"; the consultation line is built
        // the same way.
        helper.setText(R.id.tv_watchNum,item.getWatch()+" 浏览");//浏览量
        helper.setText(R.id.tv_consultationNum,item.getConsultation() +" 咨询");//咨询量
        helper.setText(R.id.tv_releaseTime,item.getTextTime()); //发布时间
    }

    private void setUserView(BaseViewHolder helper, Business_Entity topicContent_item) {
        GlideImageLoader.displayCircleImage(mContext, topicContent_item.getHead(), (ImageView) helper.getView(R.id.userinfo_iv_avatar));

        helper.setText(R.id.userinfo_tv_name, topicContent_item.getAuthor());//头像名称
        helper.setText(R.id.userinfo_tv_description, topicContent_item.getDoctor());//头像头描述


        //点击头像/名称
        helper.getView(R.id.userinfo_iv_avatar).setOnClickListener(v -> CommunityIntentUtils.JumpDoctorRelease(mContext, topicContent_item.getUserid()));
        helper.getView(R.id.userinfo_tv_name).setOnClickListener(v -> CommunityIntentUtils.JumpDoctorRelease(mContext, topicContent_item.getUserid()));

        //点击三个点
        helper.addOnClickListener(R.id.userinfo_iv_extend);
    }
}
