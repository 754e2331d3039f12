/*
 * Draws a bottom line under every item in the colour and width given to the constructor, whatever
 * its position, which suits a single-column list.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.ColorInt;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

/**
 * 设置对应的Item样式
 * 注：该方法仅适用于网格布局，且目前仅适用于1个item一行的样式
 */

public class DividerItemDecoration1Column extends Y_DividerItemDecoration {

    private int colorRGB;
    private int lineWidthDp;

    public DividerItemDecoration1Column(Context context, int lineWidthDp, @ColorInt int colorRGB) {
        super(context);
        this.colorRGB = colorRGB;
        this.lineWidthDp = lineWidthDp;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // A new divider is built on each call, and the position plays no part in it.
        Y_Divider divider = new Y_DividerBuilder()
                                    .setBottomSideLine(true, colorRGB, lineWidthDp, 0, 0) //底部分割线
                                    .create();
        return divider;
    }
}
