/*
 * Draws lines in a three-column grid in a colour and width that can be set. Positions with
 * remainder 0 or 1 get right and bottom lines, and the third column gets only a bottom line, so no
 * line is drawn at the right edge. The short constructor uses R.color.driver at width 1.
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
 * 注：该方法仅适用于网格布局，且目前仅适用于3个item一行的样式
 */

public class DividerItemDecoration3Column extends Y_DividerItemDecoration {
    int widthDp=1;
    int color;
    public DividerItemDecoration3Column(Context context) {
        super(context);
        // The colour resource is resolved once here and then reused for every divider.
        this.color = ContextCompat.getColor(context,R.color.driver);
    }


    public DividerItemDecoration3Column(Context context,int widthDp, int color) {
        super(context);
       this.widthDp = widthDp;
       this.color = color;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        //注：该方法仅适用于网格布局，且目前仅适用于3个item一行的样式
        switch (itemPosition % 3) {
            case 0:
            case 1:
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, color, widthDp, 0, 0)//右边的分割线
                        .setBottomSideLine(true, color, widthDp, 0, 0) //底部分割线
                        .create();
                break;
            case 2:
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, color, widthDp, 0, 0) //底部分割线
                        .create();
                break;
        }
        return divider;
    }
}
