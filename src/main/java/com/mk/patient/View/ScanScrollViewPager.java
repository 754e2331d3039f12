/*
 * A ViewPager whose swipe gesture can be switched on or off at runtime. When the flag is false, it
 * neither intercepts nor handles touches, so children still get their taps, and pages can still be
 * changed from code.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可开关手势滑动的 ViewPager（答题时只能答完一题再滑到下一题）
 */
public class ScanScrollViewPager extends ViewPager {

    /** true 时可以手势滑动 */
    private boolean scanScroll = true;

    public ScanScrollViewPager(Context context) {
        super(context);
    }

    public ScanScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    public boolean getScanScroll() {
        return scanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuit: when swiping is disabled, the parent's handling is never called and the
        // event is reported as not consumed.
        return scanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves every touch with the child views while swiping is disabled.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }
}
