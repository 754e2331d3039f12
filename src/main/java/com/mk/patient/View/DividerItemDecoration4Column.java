/*
 * Draws lines in a four-column grid. Every item gets a left line and a bottom line, and the fourth
 * column also gets a right line. Unlike the two- and three-column versions, the outer left and
 * right edges of the grid are therefore lined. The short constructor uses R.color.driver at width
 * 1.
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
 * 注：该方法仅适用于网格布局，且目前仅适用于4个item一行的样式
 */

public class DividerItemDecoration4Column extends Y_DividerItemDecoration {
    int widthDp=1;
    int color;
    public DividerItemDecoration4Column(Context context) {
        super(context);
        this.color = ContextCompat.getColor(context,R.color.driver);
    }


    public DividerItemDecoration4Column(Context context,int widthDp, int color) {
        super(context);
       this.widthDp = widthDp;
       this.color = color;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        //注：该方法仅适用于网格布局，且目前仅适用于4个item一行的样式
        switch (itemPosition % 4) {
            case 0:
            case 1:
            case 2:
                divider = new Y_DividerBuilder()
                        .setLeftSideLine(true, color, widthDp, 0, 0)//左边的分割线
                        .setBottomSideLine(true, color, widthDp, 0, 0) //底部分割线
                        .create();
                break;
            case 3:
                divider = new Y_DividerBuilder()
                        .setLeftSideLine(true, color, widthDp, 0, 0)//左边的分割线
                        .setRightSideLine(true, color, widthDp, 0, 0)//右边的分割线
                        .setBottomSideLine(true, color, widthDp, 0, 0) //底部分割线
                        .create();
                break;
        }
        return divider;
    }
}
