/*
 * Draws a bottom line under every item in the stored colour and thickness, whatever its position,
 * which separates the rows of a vertical list. The short constructor uses R.color.driver at
 * thickness 1.0.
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
 * 注：每个item底部添加一条分割线
 */

public class DividerItemDecoration_Horizontal extends Y_DividerItemDecoration {

    int color;
    /**
     * A float, so fractional thicknesses can be passed straight to the builder; it stays 1.0f
     * unless the three-argument constructor overrides it.
     */
    float hight=1.0f;
    public DividerItemDecoration_Horizontal(Context context) {
        super(context);
        this.color = ContextCompat.getColor(context,R.color.driver);
    }

    public DividerItemDecoration_Horizontal(Context context, float hight, int color) {
        super(context);
        this.hight = hight;
        this.color = color;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, color, hight, 0, 0) //底部分割线
                        .create();
        return divider;
    }
}
