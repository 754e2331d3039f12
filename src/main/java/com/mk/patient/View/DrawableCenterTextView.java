/*
 * Replaces one compound drawable at a chosen pixel size and keeps the other three, on top of the
 * centered drawing it inherits.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * 图标和文字一起居中的 TextView，可按位置设置图标
 */
public class DrawableCenterTextView extends DrawableCenterTextView2 {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置指定大小的图标
     *
     * @param position 0 左，1 上，2 右，3 下
     * @param drawable 图标，null 时去掉
     * @param width    图标宽（px）
     * @param height   图标高（px）
     */
    public void setDrawable(int position, Drawable drawable, int width, int height) {
        if (drawable != null) {
            // setCompoundDrawables draws each drawable with the bounds it already has, so these
            // bounds decide the drawn size.
            drawable.setBounds(0, 0, width, height);
        }
        Drawable[] drawables = getCompoundDrawables();
        // position indexes the left, top, right, bottom array, so a value outside 0 to 3 throws; a
        // null drawable clears that slot.
        drawables[position] = drawable;
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
