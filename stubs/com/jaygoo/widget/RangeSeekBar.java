/* Stand-in for RangeSeekBar (com.jaygoo.widget): a bar from 0 to 100 with a left and a right
 * thumb; dragging the nearer thumb changes the range and reports it. */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float leftValue = 0f;
    private float rightValue = 100f;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Attributes from layout XML are ignored, so a min, max, mode or colour set there has no
     * effect here, unlike the library, which reads them.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(min, max);
    }

    public void setValue(float left, float right) {
        leftValue = Math.max(min, Math.min(left, max));
        rightValue = Math.max(leftValue, Math.min(right, max));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float xOf(float value) {
        float r = radius();
        return r + (getWidth() - 2 * r) * (value - min) / (max - min);
    }

    private float valueOf(float x) {
        float r = radius();
        float f = (x - r) / Math.max(1f, getWidth() - 2 * r);
        return min + Math.max(0f, Math.min(1f, f)) * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (radius() * 3);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float r = radius();
        paint.setStrokeWidth(r / 3);
        paint.setColor(0xFFD7D7D7);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(0xFF2284EB);
        canvas.drawLine(xOf(leftValue), cy, xOf(rightValue), cy, paint);
        canvas.drawCircle(xOf(leftValue), cy, r, paint);
        canvas.drawCircle(xOf(rightValue), cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float v = valueOf(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(v - leftValue) <= Math.abs(v - rightValue) && !(leftValue == rightValue && v > rightValue);
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                move(v);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(v);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(v);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, draggingLeft);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void move(float v) {
        if (draggingLeft) {
            leftValue = Math.min(v, rightValue);
        } else {
            rightValue = Math.max(v, leftValue);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
