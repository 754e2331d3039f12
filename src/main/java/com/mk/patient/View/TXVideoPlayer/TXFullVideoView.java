/*
 * A full-screen video view that plays the URL held by a TXVodPlayerWrapper in a VideoView with the
 * system media controls. setTXVodPlayer must be called before startPlay; otherwise startPlay does
 * nothing. The wrapper's stopped flag also blocks startPlay.
 */
package com.mk.patient.View.TXVideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * 全屏视频播放：播放 TXVodPlayerWrapper 传入的视频，带系统播放控制条
 */
public class TXFullVideoView extends FrameLayout {

    private final VideoView videoView;
    private TXVodPlayerWrapper player;

    public TXFullVideoView(Context context) {
        this(context, null);
    }

    public TXFullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        // Full width and natural height, centred on the screen, so the video keeps its aspect
        // inside the frame.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTXVodPlayer(TXVodPlayerWrapper player) {
        this.player = player;
    }

    public void startPlay() {
        // Nothing plays when there is no wrapper, when it has been stopped, or when it has no
        // video or URL.
        if (player == null || player.isStopped() || player.getVideoUrl() == null) {
            return;
        }
        // The path is set again on each call, so every startPlay plays from the beginning.
        videoView.setVideoPath(player.getVideoUrl());
        videoView.start();
    }

    public void pausePlayer() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void stopPlayer() {
        // Stops only the VideoView; the wrapper's stopped flag is left as it was.
        videoView.stopPlayback();
    }
}
