/*
 * Stand-in for the app's player view (com.tencent.liteav.demo.superplayer): shows the cover and
 * title of the model it is given and holds what the code sets. It plays nothing, so its state
 * stays END and no playback event is raised; the position is where playback would start.
 */
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.liteav.demo.superplayer.model.ISuperPlayerListener;

public class MkSuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlaying();

        void onPlayPause();

        void onPlayEnd();

        void onError(int code);
    }

    private final ImageView coverView;
    private final TextView titleView;
    private SuperPlayerModel model;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.END;
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private OnSuperPlayerViewCallback playerViewCallback;
    private ISuperPlayerListener superPlayerListener;
    private double startTime;
    private boolean needToPause;
    private int videoWidth;
    private int videoHeight;

    public MkSuperPlayerView(Context context) {
        this(context, null);
    }

    public MkSuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MkSuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        titleView.setText(model.title);
        if (model.coverPictureUrl != null && model.coverPictureUrl.length() > 0) {
            Glide.with(getContext()).load(model.coverPictureUrl).into(coverView);
        }
    }

    public SuperPlayerModel getModel() {
        return model;
    }

    /** Where playback starts, in seconds. */
    public void setStartTime(double seconds) {
        startTime = seconds;
    }

    /** Where playback starts, in seconds, as text; text that is no number means 0. */
    public void setStartTime(String seconds) {
        try {
            startTime = seconds == null ? 0 : Double.parseDouble(seconds.trim());
        } catch (NumberFormatException e) {
            startTime = 0;
        }
    }

    /** The playback position in seconds: the start position, as nothing is played. */
    public long getCurrentDuration() {
        return (long) startTime;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        playerViewCallback = callback;
    }

    public void setSuperPlayerListener(ISuperPlayerListener listener) {
        superPlayerListener = listener;
    }

    public void setFullOrientation(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setNeedToPause(boolean needToPause) {
        this.needToPause = needToPause;
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return playerMode;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Drops the model; the view shows nothing. */
    public void resetPlayer() {
        model = null;
        playerState = SuperPlayerDef.PlayerState.END;
        titleView.setText("");
        coverView.setImageDrawable(null);
    }

    public void release() {
        playerViewCallback = null;
        superPlayerListener = null;
    }
}
