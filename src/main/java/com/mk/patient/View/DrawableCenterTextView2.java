/*
 * Draws the text and its left or top compound drawable as one block centered in the view, by
 * shifting the canvas before the normal text drawing. A left drawable takes precedence over a top
 * one. With neither, drawing is unchanged.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 图标和文字一起居中的 TextView（左侧或顶部图标）
 */
public class DrawableCenterTextView2 extends AppCompatTextView {

    public DrawableCenterTextView2(Context context) {
        super(context);
    }

    public DrawableCenterTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable top = drawables[1];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            // Width of text, icon and gap together. For example, text 100, icon 40 and gap 10 give
            // 150, so in a 300 px content area dx is 75.
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float dx = (getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2f;
            canvas.save();
            // Clamped at zero so content wider than the view is never shifted left.
            canvas.translate(Math.max(0, dx), 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        if (top != null) {
            // Uses the height of a single line, from the font metrics top to bottom.
            float textHeight = getPaint().getFontMetrics().bottom - getPaint().getFontMetrics().top;
            float bodyHeight = textHeight + top.getIntrinsicHeight() + getCompoundDrawablePadding();
            float dy = (getHeight() - getPaddingTop() - getPaddingBottom() - bodyHeight) / 2f;
            canvas.save();
            canvas.translate(0, Math.max(0, dy));
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
