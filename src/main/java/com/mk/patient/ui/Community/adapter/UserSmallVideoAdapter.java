/*
 * Binds short-video rows with a width-scaled cover, description, duration, comment count and
 * elapsed time. Play and delete taps are registered with the base adapter for the hosting screen's
 * item-child-click listener.
 */
package com.mk.patient.ui.Community.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;

import java.util.List;

public class UserSmallVideoAdapter extends BaseQuickAdapter<SmallVideo_Entity, BaseViewHolder> {
    /**
     * Same 355:170 cover ratio as the live list, computed once per adapter; a width of 720 gives
     * 720*170/355 = 344.
     */
    private int videoCoverHeight = ScreenUtils.getScreenWidth() * 170 / 355;
    public UserSmallVideoAdapter(List<SmallVideo_Entity> data) {
        super(R.layout.item_channel_content_video, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SmallVideo_Entity item) {
        ImageView videoView = (ImageView) helper.getView(R.id.video_iv_cover);
        Glide.with(mContext).load(item.getVideoCover()).into(videoView);
        ViewGroup.LayoutParams lp = videoView.getLayoutParams();
        lp.height = videoCoverHeight;
        videoView.setLayoutParams(lp);
        helper.setText(R.id.tv_title,item.getDescript());
        // Integer division truncates the duration, so 45900 shows as "45s".
        helper.setText(R.id.video_sbtn_duration,item.getDuration()/1000+"s");
        helper.setText(R.id.otherinfo_tv_description,item.getCommentNum()+"评论   "+item.getTimeElapse());
        // Both views are registered on every bind; the delete icon is then hidden, so in practice
        // only the play taps reach the listener.
        helper.addOnClickListener(R.id.video_iv_play,R.id.otherinfo_iv_del);
        helper.setGone(R.id.otherinfo_iv_del,false);
    }
}
