/*
 * Plays one small-video entity full screen and closes when the close button is tapped. initView
 * reads the entity from the launch intent, passes it to a player wrapper, attaches that wrapper to
 * the full-screen view and then starts playback. onStop pauses the view, and onDestroy stops both
 * the view and the wrapper.
 */
package com.mk.patient.Activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.View.TXVideoPlayer.TXFullVideoView;
import com.mk.patient.View.TXVideoPlayer.TXVodPlayerWrapper;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;

public class VideoFull_Activity extends BaseActivity {
    @BindView(R.id.videoView)
    TXFullVideoView videoView;

    private TXVodPlayerWrapper txVodPlayerWrapper;
    private SmallVideo_Entity smallVideoEntity;
    private String url, title;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_video_full;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTitleGone();

        // The entity is read from the serializable extra under the key SmallVideo_Entity, so the
        // launching code must use that exact key.
        smallVideoEntity = (SmallVideo_Entity) getIntent().getSerializableExtra("SmallVideo_Entity");           // 传递数据

        txVodPlayerWrapper = new TXVodPlayerWrapper(mContext);                          // 初始化 player
        // The wrapper receives its data and is attached to the view before startPlay is called.
        txVodPlayerWrapper.preStartPlay(smallVideoEntity);                              // 给 player 传入播放数据

        videoView.setTXVodPlayer(txVodPlayerWrapper);                                   // 设置 controller 控制器
        videoView.startPlay();
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        // Quick repeat clicks on the same id are ignored.
        if (AntiShake.check(view.getId())) {                     // 判断是否快速点击，快速点击不生效
            return;
        }
        if (view.getId() == R.id.iv_close) {
            finish();
        }
    }
    
    

    @Override
    public void onStop() {
        super.onStop();
        if (videoView != null) {
            // Playback is paused whenever the screen is no longer visible.
            videoView.pausePlayer();
        }
    }

    @Override
    protected void onDestroy() {
        // The view's player and the wrapper are both stopped, each only if it exists.
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayer();
        }
        if (txVodPlayerWrapper != null) {
            txVodPlayerWrapper.stopPlay();
        }
    }
}
