/*
 * Image view that spins continuously around its center. One call toggles between running and
 * paused, and another stops it. The state field records which of the three constants applies and
 * decides what startRotate does next, so it must stay in step with the animator.
 */
package com.mk.patient.View;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * ImageView进行旋转动画的控制，通过开始、暂停、重新开始。
 */
public class RotateImageView extends AppCompatImageView {

    // 一个旋转动画
    private ObjectAnimator objectAnimator;

    public int state;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_STOP = 3;


    public RotateImageView(Context context) {
        super(context);
        init();
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化View、定义一个ObjectAnimator动画
     */
    private void init() {
        state = STATE_STOP;

        // One full 0 to 360 degree turn every 6000 ms at constant speed, restarting forever, so a
        // quarter turn takes 1.5 s.
        objectAnimator = ObjectAnimator.ofFloat(this,"rotation",0f,360f);
        objectAnimator.setDuration(6000);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * 调用方法执行该动画。
     */
    public void startRotate() {
        // Acts as a toggle: stopped starts from 0, paused resumes from the current angle, and
        // playing pauses.
        if (state == STATE_STOP) {
            objectAnimator.start();
            state = STATE_PLAYING;
        }else if (state == STATE_PAUSE) {
            objectAnimator.resume();
            state = STATE_PLAYING;
        }else if (state == STATE_PLAYING) {
            objectAnimator.pause();
            state = STATE_PAUSE;
        }
    }

    /**
     * 有该方法，停止动画。
     */
    public void stopRotate() {
        // end() jumps the rotation to its end value of 360, which looks the same as 0, so the next
        // start begins from the same visible pose.
        objectAnimator.end();
        state = STATE_STOP;
    }

}
