/*
 * Plays one video from an address passed in the intent, using a player view under a title bar with
 * a back button. initView reads the title, video address and browse id from the intent and starts
 * playback through a player model. onResume and onPause work together through mIsManualPause:
 * onPause records whether the player was already paused, and onResume restarts playback only when
 * it was not, so a video the user paused stays paused. Each onPause also reports a browse event
 * with the title, browse id and pageTime.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.JEventUtils;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Textutils;
import com.tencent.liteav.demo.superplayer.MkSuperPlayerView;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

public class Video_Activity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.superPlayerView)
    MkSuperPlayerView mSuperPlayerView;                                         // 腾讯视频 播放器

    private String title;
    private String introMedia;
    private String browseId;

    private String testUrl = "http://videos.example/342a5f7ef6124a4a8faf00e738b8bee4/cf6d9db0bd4d41f59d09ea0a81e918fd-5287d2089db37e62345123a1be272f8b.mp4";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleGone();

        // The title and browse id come from intent extras; the title is shown at once in the title
        // bar.
        title = getIntent().getStringExtra("title");
        browseId = getIntent().getStringExtra("browseId");
        title_tv.setText(title);

        introMedia = getIntent().getStringExtra("introMedia");

        playVideoModel();                                                                           // 准备开始播放 某些 视频
    }

    @OnClick({R.id.back_iv})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {                     // 判断是否快速点击，快速点击不生效
            return;
        }
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    /**
     * True when the player was already paused at the last onPause, so that onResume leaves it
     * paused.
     */
    private boolean mIsManualPause = false;

    /**
     * 腾讯 播放器 效果
     */
    private void playVideoModel() {
        // The model takes its title and address from the intent extras; if the introMedia extra is
        // missing, url is null.
        SuperPlayerModel model = new SuperPlayerModel();
        model.title = title;                                                     // 视频名称
        model.url = introMedia;                                                         // 视频地址
        model.playAction = 1;                                                                       // 播放模式
        mSuperPlayerView.playWithModel(model);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSuperPlayerView != null) {
            // Playback resumes only for a player that was playing or paused and was not paused by
            // the user before leaving; the need-to-pause flag is cleared in every case.
            if ((mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING || mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) && !mIsManualPause) {
                mSuperPlayerView.onResume();
            }
            mSuperPlayerView.setNeedToPause(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A floating player keeps running; only players in other modes are paused and have their
        // manual-pause state recorded.
        if (mSuperPlayerView != null && (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT)) {
            if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
                mIsManualPause = true;
            } else {
                mIsManualPause = false;
            }
            mSuperPlayerView.onPause();
            mSuperPlayerView.setNeedToPause(true);
        }

        // A title or browse id that Textutils reports as empty is sent as an empty string.
        String productName = Textutils.checkEmptyString(title) ? "" : title;
        String helpId = Textutils.checkEmptyString(browseId) ? "" : browseId;
        JEventUtils.onBrowseEvent(this, helpId, productName, "", pageTime, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSuperPlayerView != null) {
            // release always runs first; resetPlayer is skipped when the player is in floating
            // mode.
            mSuperPlayerView.release();
            if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.resetPlayer();
            }
        }
    }
}
