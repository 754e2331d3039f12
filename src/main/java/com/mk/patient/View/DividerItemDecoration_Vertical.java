/*
 * Draws a line on the right side of every item in the stored colour and thickness, with no bottom
 * line, which separates items placed side by side in a horizontal list. The short constructor uses
 * R.color.driver at thickness 1.0.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.mk.patient.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

/**
 * 设置对应的Item样式
 * 注：每个item右侧添加一条分割线
 */

public class DividerItemDecoration_Vertical extends Y_DividerItemDecoration {

    int color;
    /**
     * Used as the width of the right line even though it is named as a height; it defaults to
     * 1.0f.
     */
    float hight=1.0f;
    public DividerItemDecoration_Vertical(Context context) {
        super(context);

        this.color = ContextCompat.getColor(context,R.color.driver);
    }

    public DividerItemDecoration_Vertical(Context context, float hight, int color) {
        super(context);
        this.hight = hight;
        this.color = color;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        return new Y_DividerBuilder()
                        .setRightSideLine(true, color, hight, 0, 0) //右侧分割线
                        .create();
    }
}
