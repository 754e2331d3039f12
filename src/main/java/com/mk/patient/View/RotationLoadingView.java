/*
 * Loading indicator. It draws a fixed 270-degree blue arc and turns the whole view through an
 * ObjectAnimator on its rotation property, one full turn per second. The turning repeats until the
 * view is detached.
 */
package com.mk.patient.View;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载中的旋转圆弧
 */
public class RotationLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ObjectAnimator animator;

    public RotationLoadingView(Context context) {
        this(context, null);
    }

    public RotationLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotationLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#2284EB"));
    }

    /**
     * 开始无限旋转
     */
    public void startRotationAnimation() {
        if (animator == null) {
            // The animator is created once and reused, so repeated calls do not stack animations.
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            animator.setDuration(1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // The isStarted check avoids restarting from 0 degrees while a turn is under way.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Cancelling on detach stops the endless animation once the view leaves the window.
            // After reattaching, it runs again only if startRotationAnimation is called.
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc is inset by the full stroke width, so the round caps are not cut off at the
        // view's edges. At density 3 that is 9 px on every side.
        float half = paint.getStrokeWidth();
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, 0, 270, false, paint);
    }
}
