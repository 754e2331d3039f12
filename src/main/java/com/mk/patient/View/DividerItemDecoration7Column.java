/*
 * Draws lines in a seven-column grid. The first six columns get a right line of width 10 and a
 * bottom line of width 0, in the stored colour. The seventh column gets only the zero-width bottom
 * line, so nothing is drawn at the right edge.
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
 * 注：该方法仅适用于网格布局，且目前仅适用于7个item一行的样式
 */

public class DividerItemDecoration7Column extends Y_DividerItemDecoration {
    int widthDp=1;
    int color;
    public DividerItemDecoration7Column(Context context) {
        super(context);
        this.color = ContextCompat.getColor(context,R.color.driver);
    }


    public DividerItemDecoration7Column(Context context,int widthDp, int color) {
        super(context);
       this.widthDp = widthDp;
       this.color = color;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        //注：该方法仅适用于网格布局，且目前仅适用于7个item一行的样式
        switch (itemPosition % 7) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, color, 10, 0, 0)//右边的分割线
                        .setBottomSideLine(true, color, 0, 0, 0) //底部分割线
                        .create();
                break;
            case 6:
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, color, 0, 0, 0) //底部分割线
                        .create();
                break;
        }
        return divider;
    }
}
