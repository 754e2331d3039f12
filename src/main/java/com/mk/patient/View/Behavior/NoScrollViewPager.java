/*
 * Subclass that only forwards both constructors to the NoScrollViewPager in the View package and
 * adds no behavior of its own.
 */
package com.mk.patient.View.Behavior;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可禁止左右滑动的 ViewPager（用于 CoordinatorLayout 页面）：setNoScroll(true) 或 setScroll(false) 后只能代码切换页面
 */
public class NoScrollViewPager extends com.mk.patient.View.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
