/*
 * Binds live-stream rows with a title, a cover scaled to the screen width, a badge showing whether
 * the stream is live or a replay, and a watcher count.
 */
package com.mk.patient.ui.Community.adapter;

import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.Community.entity.UserLive_Entity;

import java.util.List;

public class UserLiveAdapter extends BaseQuickAdapter<UserLive_Entity, BaseViewHolder> {
    /**
     * The cover height is computed once, when the adapter is created, as a 355:170 width-to-height
     * ratio. Multiplying before dividing keeps integer precision: a width of 1080 gives
     * 1080*170/355 = 517.
     */
    private int videoCoverHeight = ScreenUtils.getScreenWidth() * 170 / 355;
    public UserLiveAdapter(List<UserLive_Entity> data) {
        super(R.layout.item_user_live, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, UserLive_Entity item) {
        helper.setText(R.id.tv_title,item.getTitle());
        ImageView videoView = (ImageView) helper.getView(R.id.video_iv_cover);
        Glide.with(mContext).load(item.getCoverUrl()).into(videoView);
        ViewGroup.LayoutParams lp = videoView.getLayoutParams();
        // The height is set on every bind because recycled views may have been resized elsewhere.
        lp.height = videoCoverHeight;
        videoView.setLayoutParams(lp);
        SuperButton sbtn_livePlayBack = helper.getView(R.id.sbtn_livePlayBack);
        // Only an underway value of exactly "1" shows the red "正在直播" badge; null, empty or any
        // other string shows the blue replay badge.
        if(StringUtils.isEmpty(item.getUnderway())||(!item.getUnderway().equals("1"))){
            sbtn_livePlayBack.setText("直播回放");
            sbtn_livePlayBack.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_2284EB)).setUseShape();
        }else {
            sbtn_livePlayBack.setText("正在直播");
            sbtn_livePlayBack.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_F86867)).setUseShape();
        }
        // The watch count is followed by 人观看.
        helper.setText(R.id.sbtn_seeNumber,item.getWatchNum()+"人观看");
    }
}
