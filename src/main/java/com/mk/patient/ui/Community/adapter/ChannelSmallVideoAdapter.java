/*
 * Binds SmallVideo_Entity items into rows with an author header, a title, a fixed-ratio video
 * cover and a duration badge. convert fills the header through setUserView, then the video part
 * through setSmallVideoView. Avatar and name taps open the author's home page. The three-dot icon
 * is left to the host's item-child click listener.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;

import java.util.List;

/**
 * 短视频Adapter
 */
public class ChannelSmallVideoAdapter extends BaseQuickAdapter<SmallVideo_Entity, BaseViewHolder> {

    /**
     * Cover height is 170/355 of the screen width, computed once per adapter; on a 1080 px screen
     * it is 1080 × 170 / 355 = 517 after integer division.
     */
    private int videoCoverHeight = ScreenUtils.getScreenWidth() * 170 / 355;

    public ChannelSmallVideoAdapter(@Nullable List<SmallVideo_Entity> data) {
        super(R.layout.item_channel_smallvideo, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SmallVideo_Entity item) {

        setUserView(helper,item);
        setSmallVideoView(helper,item);
    }

    private void setUserView(BaseViewHolder helper, SmallVideo_Entity topicContent_item) {
        GlideImageLoader.displayCircleImage(mContext, topicContent_item.getUserAvatar(), (ImageView) helper.getView(R.id.userinfo_iv_avatar));

        helper.setText(R.id.userinfo_tv_name, topicContent_item.getUserName());
        helper.setText(R.id.userinfo_tv_description, topicContent_item.getTimeElapse());

        //点击头像/名称
        helper.getView(R.id.userinfo_iv_avatar).setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext, topicContent_item.getUserId()));
        // Listeners are reset on each bind so recycled rows open the current item's user.
        helper.getView(R.id.userinfo_tv_name).setOnClickListener(v -> CommunityIntentUtils.JumpToUserHomePage(mContext, topicContent_item.getUserId()));

        //点击三个点
        helper.addOnClickListener(R.id.userinfo_iv_extend);
    }

    private void setSmallVideoView(BaseViewHolder helper, SmallVideo_Entity smallVideo_entity) {
        helper.setText(R.id.tv_title,smallVideo_entity.getDescript()); //标题
        //设置封面
        ImageView videoCover = (ImageView) helper.getView(R.id.video_iv_cover);
        // Glide is called only when a cover URL is present.
        if (!ObjectUtils.isEmpty(smallVideo_entity.getVideoCover())){
            Glide.with(mContext).load(smallVideo_entity.getVideoCover()).into(videoCover);
        }
        ViewGroup.LayoutParams layoutParams = videoCover.getLayoutParams();
        // Height is forced on every bind so each cover keeps the same ratio whatever the image
        // size.
        layoutParams.height = videoCoverHeight;
        videoCover.setLayoutParams(layoutParams);

        //视频时长  服务器传来的单位是毫秒，要处理成秒
        helper.setText(R.id.video_sbtn_duration,smallVideo_entity.getDuration().intValue()/1000+"s");

    }
}
