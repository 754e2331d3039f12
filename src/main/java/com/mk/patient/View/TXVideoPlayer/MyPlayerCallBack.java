/*
 * Implements every MkSuperPlayerView.OnSuperPlayerViewCallback method with an empty body, so an
 * instance ignores all player events and a subclass needs to override only the events it uses.
 */
package com.mk.patient.View.TXVideoPlayer;

import com.tencent.liteav.demo.superplayer.MkSuperPlayerView;

public class MyPlayerCallBack implements MkSuperPlayerView.OnSuperPlayerViewCallback {

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    /**
     * A separate listener for playback ending and resuming; nothing in this class calls it.
     */
    public interface Callback{
        void onPlayEnd();  //视频播放完毕 变为图片的回调
        void onPlaying(); //视频播放时  变为视频的回调
    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onError(int errorCode){

    }

    @Override
    public void onPlaying(){

    }

    @Override
    public void onPlayEnd(){

    }
}
