/*
 * Binds Video_Entity rows into the channel video item layout: it loads the cover with Glide,
 * forces the cover's height, and fills in the title, the duration and a line with the comment
 * count and release time. The cover height is computed once in the constructor from the screen
 * width.
 */
package com.mk.patient.ui.Community.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.ui.Community.entity.Video_Entity;

import java.util.List;

public class UserVideoAdapter extends BaseQuickAdapter<Video_Entity, BaseViewHolder> {
    private int videoCoverHeight;

    public UserVideoAdapter(List<Video_Entity> data) {
        super(R.layout.item_channel_content_video, data);
        // Keeps the cover at a 355:170 width-to-height ratio using integer math; on a
        // 1080-pixel-wide screen, 1080 * 170 / 355 = 517 pixels.
        videoCoverHeight = (ScreenUtils.getScreenWidth() * 170 / 355);
    }

    @Override
    protected void convert(BaseViewHolder helper, Video_Entity item) {
        ImageView videoCover = helper.getView(R.id.video_iv_cover);
        Glide.with(mContext).load(item.getCoverUrl())
                .into(videoCover);
        //控制封面的高度
        ViewGroup.LayoutParams params = videoCover.getLayoutParams();
        params.height = videoCoverHeight;
        videoCover.setLayoutParams(params);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.video_sbtn_duration, TimeUtils.formatMusicTime(item.getDuration() * 1000));
        helper.setText(R.id.otherinfo_tv_description, (item.getCommentNum() + "评论   " + item.getReleaseTime()));
        helper.addOnClickListener(R.id.video_iv_play, R.id.otherinfo_iv_del);
        // The delete icon is registered for child clicks but hidden, so in this list it is never
        // tapped.
        helper.setGone(R.id.otherinfo_iv_del, false);
    }
}
