/*
 * Horizontal ruler picker. offset is the scroll distance in pixels from minValue, and the tick
 * under the centre indicator is the selected value. A drag moves offset directly. A fast release
 * starts an OverScroller fling that computeScroll follows frame by frame, and a slow release snaps
 * to the nearest tick. moveTo is the single path that clamps offset, derives the value from the
 * nearest tick and notifies the listener when the value changes. setSelectedValue goes the other
 * way, from value to offset, without notifying.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

/**
 * 横向刻度尺：左右拖动选择数值，中间指针处为选中值；每格 step，每 10 格一个长刻度并标数字
 */
public class RulerView extends View {

    /** 选中值变化的回调 */
    public interface OnValueChangeListener {
        void onValueChange(View view, float value);
    }

    protected float minValue = 0f;
    protected float maxValue = 250f;
    protected float step = 0.1f;

    private float selectedValue = 0f;
    /** 相邻刻度间距 */
    private final float gap;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private float lastX;
    /** 当前偏移（px），0 对应 minValue */
    private float offset;
    private OnValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        gap = 8 * density;
        linePaint.setColor(Color.parseColor("#BDBDBD"));
        linePaint.setStrokeWidth(1 * density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(Color.parseColor("#2284EB"));
        indicatorPaint.setStrokeWidth(3 * density);
        scroller = new OverScroller(context);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选中值（超出范围时取边界）
     */
    public void setSelectedValue(float value) {
        selectedValue = clamp(value);
        // Each step of value equals one gap of offset. With minValue 0, step 0.1 and gap 16 px,
        // value 60 gives 600 ticks × 16 = 9600 px.
        offset = (selectedValue - minValue) / step * gap;
        invalidate();
    }

    public float getSelectedValue() {
        return selectedValue;
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float maxOffset() {
        // With the defaults, 250 / 0.1 = 2500 ticks, so at a 16 px gap the ruler is 40000 px long.
        return (maxValue - minValue) / step * gap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                // Stops a parent scroll container from taking over horizontal drags. The request
                // is released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left gives a positive dx. That raises offset, which slides the
                // ticks left and selects larger values.
                float dx = lastX - event.getX();
                lastX = event.getX();
                moveTo(offset + dx, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int vx = (int) velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                // Velocity is in pixels per second. Above 300, the fling runs with the velocity
                // negated, because offset moves opposite to the finger, and it is bounded to
                // 0..maxOffset.
                if (Math.abs(vx) > 300) {
                    scroller.fling((int) offset, 0, -vx, 0, 0, (int) maxOffset(), 0, 0);
                    postInvalidateOnAnimation();
                } else {
                    moveTo(offset, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Snapping happens only on the frame where the fling has finished, so the ruler comes
            // to rest on a tick.
            moveTo(scroller.getCurrX(), scroller.isFinished());
            postInvalidateOnAnimation();
        }
    }

    /**
     * @param snap 是否对齐到最近的刻度
     */
    private void moveTo(float newOffset, boolean snap) {
        // Clamping keeps offset between 0 and maxOffset for every caller: drags, snaps and fling
        // frames.
        offset = Math.max(0, Math.min(maxOffset(), newOffset));
        // The nearest tick decides the value even in mid-drag. For example, offset 9610 with a 16
        // px gap is 600.625, which rounds to tick 601 and gives value 60.1.
        long index = Math.round(offset / gap);
        if (snap) {
            offset = index * gap;
        }
        float value = clamp(minValue + index * step);
        // Rounding to whole steps and then to two decimals removes float drift, so 601 × 0.1 is
        // reported as 60.1. The same tick then always gives the same value, and the listener fires
        // only when the tick changes.
        value = Math.round(value / step) * step;
        value = Math.round(value * 100f) / 100f;
        if (value != selectedValue) {
            selectedValue = value;
            if (listener != null) {
                listener.onValueChange(this, selectedValue);
            }
        }
        invalidate();
    }

    /**
     * 刻度上显示的文字
     */
    protected String formatLabel(float value) {
        // Whole numbers print without a decimal point, e.g. 60.0 becomes "60", while 60.5 stays
        // "60.5".
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float centerX = width / 2f;
        // Only ticks within half the view's width on either side of the centre are drawn. The loop
        // bounds are clamped to 0 and total, so nothing is drawn past either end of the range.
        long first = (long) Math.floor((offset - centerX) / gap);
        long last = (long) Math.ceil((offset + centerX) / gap);
        long total = Math.round((maxValue - minValue) / step);
        for (long i = Math.max(0, first); i <= Math.min(total, last); i++) {
            float x = centerX + i * gap - offset;
            // Every 10th tick is long and labelled, every 5th is medium, and the rest are short.
            // With step 0.1, a label appears every 1.0.
            boolean longLine = i % 10 == 0;
            boolean midLine = i % 5 == 0;
            float lineHeight = height * (longLine ? 0.45f : (midLine ? 0.32f : 0.22f));
            canvas.drawLine(x, 0, x, lineHeight, linePaint);
            if (longLine) {
                // Label values are rounded to two decimals, like the selected value, so float
                // drift does not show in the text.
                canvas.drawText(formatLabel(Math.round((minValue + i * step) * 100f) / 100f), x,
                        height * 0.45f + textPaint.getTextSize() + 4, textPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height * 0.55f, indicatorPaint);
    }
}
