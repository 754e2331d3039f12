/*
 * A ViewPager whose finger swiping between pages is off until setScroll(true) is called. While
 * off, it neither intercepts nor acts on drags, so pages change only through calls such as
 * setCurrentItem. The isScroll flag is read on every touch event, so toggling it takes effect on
 * the next event.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CommunityViewPager extends ViewPager {

    /**
     * Defaults to false, so a newly built pager ignores swipes.
     */
    private boolean isScroll = false;

    public CommunityViewPager(Context context) {
        super(context);
    }

    public CommunityViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (isScroll) {//如果可以左右滑动则把触摸事件交给父类处理，可以切换页面
            return super.onInterceptTouchEvent(ev);
        } else {
            // Returning false leaves the whole gesture to the child views, so taps and child
            // scrolling still work while paging is off.
            return false;//不拦截触摸事件
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            // When swiping is off, the event is consumed here, so a drag ends at the pager and
            // never reaches its parent.
            return super.onTouchEvent(ev);
        } else {
            //消费触摸事件，不切换页面
            return true;
        }
    }

    /**
     * 设置是否可以左右滑动
     *
     * @param isCanScroll
     */
    public void setScroll(boolean isCanScroll) {
        this.isScroll = isCanScroll;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Reporting that no child can scroll means ViewPager never yields a horizontal drag to a
        // nested horizontal scroller, so with swiping on, the pager always takes the drag.
        return false;
    }
}
