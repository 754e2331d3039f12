/*
 * Draws 1-unit light grey lines in a three-column grid. The first two columns get a right line and
 * a bottom line; the last column gets only a bottom line, so no vertical line runs past the grid's
 * right edge. The column is taken as itemPosition % 3, which assumes items fill each row in order.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Color;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

/**
 * 设置对应的Item样式
 * 注：该方法仅适用于网格布局，且目前仅适用于3个item一行的样式
 */

public class DividerItemDecoration extends Y_DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context);
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        //注：该方法仅适用于网格布局，且目前仅适用于3个item一行的样式
        switch (itemPosition % 3) {
            case 0:
            case 1:
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, Color.parseColor("#e7e7e7"), 1, 0, 0)//右边的分割线
                        .setBottomSideLine(true, Color.parseColor("#e7e7e7"), 1, 0, 0) //底部分割线
                        .create();
                break;
            case 2:
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, Color.parseColor("#e7e7e7"), 1, 0, 0) //底部分割线
                        .create();
                break;
        }
        return divider;
    }
}
