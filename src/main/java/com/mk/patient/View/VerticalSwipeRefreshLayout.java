/*
 * A SwipeRefreshLayout that does not intercept horizontal drags, so horizontal children keep them.
 * The down position is stored on ACTION_DOWN. Each move is compared with it until the drag is
 * judged horizontal, and then the rest of the gesture is left to the children. All other cases use
 * the parent's normal interception.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 只响应竖直方向滑动的下拉刷新控件，横向滑动交给子控件（如横向列表、ViewPager）
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float mPrevX;
    private float mPrevY;
    /**
     * Set once a gesture is judged horizontal; it stays set until the next down, up or cancel.
     */
    private boolean mIsHorizontalDrag;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = event.getX();
                mPrevY = event.getY();
                // Reset on every down, so each gesture is judged afresh.
                mIsHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsHorizontalDrag) {
                    // Once the drag is horizontal, the layout doesn't intercept again in this
                    // gesture, even if the finger later moves vertically.
                    return false;
                }
                float dx = Math.abs(event.getX() - mPrevX);
                float dy = Math.abs(event.getY() - mPrevY);
                // Distances are measured from the down point. For example, with a slop of 16, dx
                // 30 and dy 10 mark the drag as horizontal.
                if (dx > mTouchSlop && dx > dy) {
                    mIsHorizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsHorizontalDrag = false;
                break;
            default:
                break;
        }
        // Vertical drags and undecided moves use the default pull-to-refresh interception.
        return super.onInterceptTouchEvent(event);
    }
}
