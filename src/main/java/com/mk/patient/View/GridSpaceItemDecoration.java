/*
 * Gives grid items row and column spacing by setting item offsets, with the spacing between
 * columns split evenly so that each item loses the same width. The column comes from the adapter
 * position modulo the span count, and every row after the first gets a top offset.
 */
package com.mk.patient.View;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

/**
 * 网格布局的行间距、列间距Decoration，列间距在各列之间均分
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = "GridSpaceItemDecoration";
    private int mSpanCount, mRowSpacing, mColumnSpacing;


    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int positon = parent.getChildAdapterPosition(view); // 获取View 在整个Recycleview上的位置
        // Worked example: spanCount 3 and columnSpacing 30. Column 0 gets left 0 and right 20.
        // Column 1 gets 10 and 10. Column 2 gets 20 and 0. Each item gives up 20 in total, and
        // each gap between columns is 30. Integer division can round these values.
        int column = positon % mSpanCount; // view 所在的列

        // 左边距
        outRect.left = column * mColumnSpacing / mSpanCount;
        // 右边距
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;

        Log.e(TAG, "position:" + positon + "    columnIndex: " + column + "    left,right ->" + outRect.left + "," + outRect.right);

        // 当前位置不在第一行时，设置顶部偏移
        if (positon >= mSpanCount) {
            outRect.top = mRowSpacing; // item top
        }

    }
}
