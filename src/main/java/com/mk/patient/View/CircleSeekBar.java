/*
 * Touch-driven ring slider: the touch angle, measured clockwise from the top around the view's
 * center, maps linearly to a value from 0 to maxProgress, 330 by default. Each change made by
 * touch is clamped, stored and sent to the listener, while setCurrentProgress from code only
 * redraws. onDraw renders a gray ring, a blue arc for the value and a thumb circle at its end.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 环形拖动条：沿圆环拖动选择进度（0-maxProgress），从顶部顺时针增加
 */
public class CircleSeekBar extends View {

    /** 进度变化的回调 */
    public interface OnProgressChangeListener {
        void onProgressChange(int currentProgress);
    }

    private int maxProgress = 330;
    private int currentProgress;
    private OnProgressChangeListener listener;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(10 * density);
        bgPaint.setColor(Color.parseColor("#E6E6E6"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(10 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2284EB"));
        thumbPaint.setColor(Color.parseColor("#2284EB"));
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxProgress(int maxProgress) {
        // Values below 1 become 1 so the sweep in onDraw never divides by zero.
        this.maxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public void setCurrentProgress(int progress) {
        currentProgress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as scroll views from taking over the drag; there is no break,
                // so the down event also sets the value as a move does.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                // atan2(dx, -dy) puts 0 degrees at the top and grows clockwise because screen y
                // grows downward; e.g. a touch straight right of the center gives 90.
                double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
                if (angle < 0) {
                    angle += 360;
                }
                // Example with maxProgress 330: 90 degrees gives round(0.25 * 330) = round(82.5) =
                // 83; a touch just left of the top gives close to 360 degrees, the maximum.
                int progress = (int) Math.round(angle / 360 * maxProgress);
                // The listener is called only when the rounded value actually changes.
                if (progress != currentProgress) {
                    setCurrentProgress(progress);
                    if (listener != null) {
                        listener.onProgressChange(currentProgress);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands interception back to the parent when the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = bgPaint.getStrokeWidth();
        // Insets by a stroke on each side so the thumb, whose radius equals the stroke width, fits
        // inside the view.
        float size = Math.min(getWidth(), getHeight()) - stroke * 2;
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        float sweep = 360f * currentProgress / maxProgress;
        canvas.drawArc(rect, -90, sweep, false, progressPaint);
        double a = Math.toRadians(sweep - 90);
        canvas.drawCircle((float) (cx + r * Math.cos(a)), (float) (cy + r * Math.sin(a)), stroke, thumbPaint);
    }
}
