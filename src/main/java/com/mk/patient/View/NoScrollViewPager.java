/*
 * ViewPager whose swipe paging can be switched off. While noScroll is true, both touch handling
 * and interception return false, so gestures neither turn pages nor get taken from child views,
 * and pages change only through code. setNoScroll and setScroll set the same flag with opposite
 * meanings.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止左右滑动的 ViewPager：禁止时只能代码切换页面
 */
public class NoScrollViewPager extends ViewPager {

    /** true 时禁止手势滑动 */
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * @param scroll true 允许滑动
     */
    public void setScroll(boolean scroll) {
        this.noScroll = !scroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        // The && short-circuits, so the base handler is not called at all while swiping is
        // disabled.
        return !noScroll && super.onTouchEvent(arg0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        return !noScroll && super.onInterceptTouchEvent(arg0);
    }
}
