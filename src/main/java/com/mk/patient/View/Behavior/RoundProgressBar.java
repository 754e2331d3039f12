/*
 * Circular indicator drawn as a white stroked arc: setProgress draws a partial arc from the top,
 * and reaching 360 switches to a spinning 270-degree arc that redraws itself every frame until
 * stopSpinning clears both the spin and the progress.
 */
package com.mk.patient.View.Behavior;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下拉刷新的圆形进度：setProgress(0-360) 画出弧形，到 360 时开始转圈，stopSpinning() 停止并隐藏进度
 */
public class RoundProgressBar extends View {

    /** 是否正在转圈 */
    public boolean isSpinning = false;

    private int progress;
    private float spinAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    /**
     * @param progress 0-360，到 360 开始转圈
     */
    public void setProgress(int progress) {
        // While it is spinning, progress updates are ignored; only stopSpinning leaves that state.
        if (isSpinning) {
            return;
        }
        // Input is clamped, so any value of 360 or more starts the spin and negative values draw
        // nothing.
        this.progress = Math.max(0, Math.min(360, progress));
        if (this.progress >= 360) {
            isSpinning = true;
            spinAngle = 0;
        }
        invalidate();
    }

    public void stopSpinning() {
        isSpinning = false;
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth();
        rect.set(half, half, getWidth() - half, getHeight() - half);
        if (isSpinning) {
            canvas.drawArc(rect, spinAngle - 90, 270, false, paint);
            // Each frame moves the arc on by 10 degrees and asks for another frame, so the spin
            // continues until isSpinning is false.
            spinAngle = (spinAngle + 10) % 360;
            postInvalidateOnAnimation();
        } else if (progress > 0) {
            canvas.drawArc(rect, -90, progress, false, paint);
        }
    }
}
