/*
 * A horizontal ProgressBar that leaves space above the bar for an optional indicator drawable and
 * draws the indicator over the current progress. setProgressIndicator stores the drawable and asks
 * for a new layout. onMeasure adds the indicator's height. onDraw shifts the bar down by that
 * height and then places the icon horizontally at the progress ratio.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条，进度位置上方画一个指示图标
 */
public class SaundProgressBar extends ProgressBar {

    private Drawable indicator;

    public SaundProgressBar(Context context) {
        this(context, null);
    }

    public SaundProgressBar(Context context, AttributeSet attrs) {
        // Uses the platform horizontal style when no style attribute is given.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public SaundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgressIndicator(Drawable indicator) {
        this.indicator = indicator;
        if (indicator != null) {
            // Bounds start at the origin, so onDraw only needs to translate the canvas to place
            // the icon.
            indicator.setBounds(0, 0, indicator.getIntrinsicWidth(), indicator.getIntrinsicHeight());
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height grows by the icon height only when an indicator is set; without one, the
        // measurement is the parent's.
        if (indicator != null) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + indicator.getIntrinsicHeight());
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (indicator == null) {
            super.onDraw(canvas);
            return;
        }
        int indicatorHeight = indicator.getIntrinsicHeight();
        canvas.save();
        // Moves the bar below the reserved strip so the icon above it doesn't cover it.
        canvas.translate(0, indicatorHeight);
        super.onDraw(canvas);
        canvas.restore();
        int barWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // A max of 0 gives a ratio of 0, so there is no division by zero.
        float ratio = getMax() > 0 ? (float) getProgress() / getMax() : 0f;
        // Centres the icon on the progress point. For example, a 300 px bar, no padding, progress
        // 50 of 100 and a 20 px icon give x = 150 - 10 = 140.
        float x = getPaddingLeft() + barWidth * ratio - indicator.getIntrinsicWidth() / 2f;
        // Clamps the icon inside the view, so at 0% or 100% it stays fully visible instead of
        // being cut off at the edge.
        x = Math.max(0, Math.min(getWidth() - indicator.getIntrinsicWidth(), x));
        canvas.save();
        canvas.translate(x, 0);
        indicator.draw(canvas);
        canvas.restore();
    }
}
