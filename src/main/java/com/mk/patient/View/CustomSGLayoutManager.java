/*
 * Scales each scroll distance by a settable factor before the staggered grid scrolls, so the list
 * moves faster or slower than the finger.
 */
package com.mk.patient.View;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * 可调滑动速度的瀑布流布局管理器：滑动距离乘以 speedRatio
 */
public class CustomSGLayoutManager extends StaggeredGridLayoutManager {

    private double speedRatio = 1.0;

    public CustomSGLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void setSpeedRatio(double speedRatio) {
        this.speedRatio = speedRatio;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int a = super.scrollHorizontallyBy((int) (speedRatio * dx), recycler, state);
        // If the scaled distance was fully scrolled, the original delta is reported as consumed,
        // so the RecyclerView sees no leftover. For example, ratio 0.5 and dx 40 scroll 20 but
        // return 40. Near an edge, the real, smaller amount is returned.
        if (a == (int) (speedRatio * dx)) {
            return dx;
        }
        return a;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int a = super.scrollVerticallyBy((int) (speedRatio * dy), recycler, state);
        if (a == (int) (speedRatio * dy)) {
            return dy;
        }
        return a;
    }
}
