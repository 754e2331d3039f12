/*
 * Line chart that keeps scrolling ancestors from taking over its touch gesture, so a drag inside
 * the chart pans the chart.
 */
package com.mk.patient.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * 放在滚动控件里的折线图：触摸图表时不让外层滚动控件拦截（可左右拖动图表）
 */
public class LineChartInScrollView extends LineChartView {

    public LineChartInScrollView(Context context) {
        super(context);
    }

    public LineChartInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartInScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            // Requested on down and again on every move; ViewGroup passes the request up through
            // each ancestor.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                parent.requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Lifting or cancelling hands interception back, so ancestors scroll normally
                // afterward.
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
