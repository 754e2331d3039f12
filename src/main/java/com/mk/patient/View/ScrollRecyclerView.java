/*
 * A RecyclerView that claims its drag for itself as soon as a touch starts. It hands the gesture
 * back to its parent only when the movement turns out to be mainly vertical. It is for horizontal
 * lists inside vertically scrolling containers. The position at touch-down is stored and compared
 * against on every move.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 放在竖直滚动列表里的横向列表：横向拖动时不让外层拦截触摸
 */
public class ScrollRecyclerView extends RecyclerView {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public ScrollRecyclerView(Context context) {
        this(context, null);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The system distance a finger must move before it counts as a drag, scaled for the screen
        // density.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Blocks interception from the start of the gesture, so that the parent can't take
                // a horizontal drag before this list sees it.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Vertical movement is measured from the touch-down point. For example, with a
                // slop of 16, a move of dx 5 and dy 20 gives the gesture back so the outer list
                // can scroll.
                if (dy > mTouchSlop && dy > dx) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the request when the gesture ends, so the next gesture starts from the
                // default.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
