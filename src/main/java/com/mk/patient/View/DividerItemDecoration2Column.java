/*
 * Draws lines in a two-column grid. Even positions, the left column, get a right line and a bottom
 * line; odd positions get only a bottom line, so the right edge stays open. The short constructor
 * uses the R.color.driver colour at width 1, and the other constructor sets both values.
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
 * 注：该方法仅适用于网格布局，且目前仅适用于2个item一行的样式
 */

public class DividerItemDecoration2Column extends Y_DividerItemDecoration {
    /**
     * Width 1 is used unless the three-argument constructor overrides it.
     */
    int widthDp=1;
    int color;
    public DividerItemDecoration2Column(Context context) {
        super(context);
        // ContextCompat resolves the colour resource to an int in the same way on every API level.
        this.color = ContextCompat.getColor(context,R.color.driver);
    }


    public DividerItemDecoration2Column(Context context,int widthDp, int color) {
        super(context);
       this.widthDp = widthDp;
       this.color = color;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        //注：该方法仅适用于网格布局，且目前仅适用于2个item一行的样式
        switch (itemPosition % 2) {
            case 0:
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, color, widthDp, 0, 0)//右边的分割线
                        .setBottomSideLine(true, color, widthDp, 0, 0) //底部分割线
                        .create();
                break;
            case 1:
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, color, widthDp, 0, 0) //底部分割线
                        .create();
                break;
        }
        return divider;
    }
}
