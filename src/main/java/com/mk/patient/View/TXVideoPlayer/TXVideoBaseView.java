/*
 * One page of the short-video feed. It wraps a layout that contains a cover image and a follow
 * button. Playing adds a VideoView at the bottom of the stack, and it is removed again on stop.
 * startForPlaying always stops first, so at most one VideoView exists. The cover is shown whenever
 * no video is attached and is hidden once the video is prepared.
 */
package com.mk.patient.View.TXVideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.mk.patient.R;

/**
 * 小视频列表的一页：封面、作者信息与操作按钮（来自布局），播放时在最底层放一个视频播放控件
 */
public class TXVideoBaseView extends FrameLayout {

    /**
     * The author and video ids are only stored and returned here.
     */
    private String authorId;
    private String videoId;
    private VideoView videoView;

    public TXVideoBaseView(Context context) {
        super(context);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * 关注按钮状态：1 已关注（隐藏关注按钮），其他显示
     */
    public void changeFollowUserStatus(int isFollow) {
        // 1 hides the follow button and any other value shows it; nothing happens when the layout
        // has no such view.
        View follow = findViewById(R.id.iv_followUser);
        if (follow != null) {
            follow.setVisibility(isFollow == 1 ? GONE : VISIBLE);
        }
    }

    /**
     * 从头播放，循环；开始播放后隐藏封面
     */
    public void startForPlaying(String url) {
        // Removes any earlier VideoView and shows the cover again before the new one is built.
        stopForPlaying();
        // For a null or empty URL, the page stays stopped with its cover visible.
        if (url == null || url.isEmpty()) {
            return;
        }
        videoView = new VideoView(getContext());
        // Index 0 places the video below the cover and the controls from the layout.
        addView(videoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // The cover is hidden only once the video is prepared, so it stays visible while the video
        // loads and when loading fails.
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            ImageView cover = findViewById(R.id.iv_cover);
            if (cover != null) {
                cover.setVisibility(INVISIBLE);
            }
        });
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void pausePlaying() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void resumePlaying() {
        // After stopForPlaying the VideoView is null, so a resume without a new start does
        // nothing.
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    /**
     * 停止播放并显示封面
     */
    public void stopForPlaying() {
        if (videoView != null) {
            videoView.stopPlayback();
            // Removed and released, so that the next start builds a fresh VideoView.
            removeView(videoView);
            videoView = null;
        }
        // Runs even when nothing was playing, so a stop always leaves the cover showing.
        ImageView cover = findViewById(R.id.iv_cover);
        if (cover != null) {
            cover.setVisibility(VISIBLE);
        }
    }
}
