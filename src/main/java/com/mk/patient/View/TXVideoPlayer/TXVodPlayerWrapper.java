/*
 * Holds the video that full-screen playback should show and a stopped flag. preStartPlay sets the
 * video and clears the flag. stopPlay sets the flag, and from then on TXFullVideoView.startPlay
 * refuses to play until preStartPlay is called again.
 */
package com.mk.patient.View.TXVideoPlayer;

import android.content.Context;

import com.mk.patient.ui.Community.entity.SmallVideo_Entity;

/**
 * 全屏播放的数据与状态：preStartPlay 传入要播放的视频，由 TXFullVideoView 播放
 */
public class TXVodPlayerWrapper {

    private final Context mContext;
    private SmallVideo_Entity mVideo;
    private boolean mStopped;

    public TXVodPlayerWrapper(Context context) {
        mContext = context;
    }

    /**
     * 传入要播放的视频
     */
    public void preStartPlay(SmallVideo_Entity video) {
        mVideo = video;
        // Clearing the flag here is what allows playback again after an earlier stopPlay.
        mStopped = false;
    }

    public SmallVideo_Entity getVideo() {
        return mVideo;
    }

    public String getVideoUrl() {
        // null when no video has been set; the entity's own URL may also be null.
        return mVideo == null ? null : mVideo.getVideo();
    }

    public boolean isStopped() {
        return mStopped;
    }

    /**
     * 停止播放，之后不能再开始
     */
    public void stopPlay() {
        mStopped = true;
    }
}
