/*
 * Extends the AppBarLayout behavior so that, once the bar is fully expanded, further downward
 * drags move the whole bar down with damping instead of being passed on. The pull distance lives
 * in mOverScroll, is capped at mMaxOverScroll, and each change is reported to the listener as a
 * 0-1 fraction. When the nested scroll stops with some pull left, release reports the final
 * fraction with isRelease true and animates the translation back to zero, while mIsAnimating
 * blocks new pulls.
 */
package com.mk.patient.View.Behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * AppBarLayout 下拉回弹：完全展开后继续下拉时 AppBarLayout 整体下移（阻尼），
 * 通过 OnProgressChangeListener 报告下拉进度（0-1），松手时 isRelease 为 true 并回弹
 */
public class AppBarLayoutOverScrollViewBehavior extends AppBarLayout.Behavior {

    /** 下拉进度回调 */
    public interface OnProgressChangeListener {
        /**
         * @param progress  0-1，1 表示拉到了最大距离
         * @param isRelease 是否已松手
         */
        void onProgressChange(float progress, boolean isRelease);
    }

    /** 最大下拉距离（dp） */
    private static final float MAX_OVER_SCROLL_DP = 80f;
    /** 阻尼系数 */
    private static final float DAMPING = 0.4f;

    /**
     * Cap in pixels, computed from 80dp on the first layout; it stays 0 until then.
     */
    private float mMaxOverScroll;
    /**
     * Current downward translation in pixels, kept between 0 and mMaxOverScroll.
     */
    private float mOverScroll;
    /**
     * True while the return animation runs; cleared when the value reaches 0 or a new nested
     * scroll starts.
     */
    private boolean mIsAnimating;
    private View mTarget;
    private OnProgressChangeListener mListener;

    public AppBarLayoutOverScrollViewBehavior() {
    }

    public AppBarLayoutOverScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        // Pull handling needs mTarget, so nothing over-scrolls before the first layout.
        mTarget = abl;
        if (mMaxOverScroll == 0) {
            // Example: at density 3 the cap is 80 * 3 = 240 px.
            mMaxOverScroll = MAX_OVER_SCROLL_DP * abl.getResources().getDisplayMetrics().density;
        }
        return handled;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        // A new gesture clears the flag, so pulling is allowed again even if the return animation
        // is still running.
        mIsAnimating = false;
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target,
                                  int dx, int dy, int[] consumed, int type) {
        // Only touch scrolls (type 0) are taken: a downward drag (dy < 0) while the bar is fully
        // expanded, or an upward drag while some pull remains, which shrinks the pull first.
        if (mTarget != null && !mIsAnimating && type == 0
                && ((dy < 0 && child.getBottom() >= child.getHeight()) || (dy > 0 && mOverScroll > 0))) {
            // Example: dy = -50 adds 50 * 0.4 = 20 px, and the result is clamped to
            // 0..mMaxOverScroll.
            mOverScroll = Math.max(0, Math.min(mMaxOverScroll, mOverScroll - dy * DAMPING));
            applyOverScroll(false);
            // The whole dy is marked consumed so the scrolling child does not also move.
            consumed[1] = dy;
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // Skipped when nothing is pulled or a return is already running.
        if (mOverScroll > 0 && !mIsAnimating) {
            release();
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }

    private void applyOverScroll(boolean isRelease) {
        if (mTarget != null) {
            mTarget.setTranslationY(mOverScroll);
        }
        if (mListener != null && mMaxOverScroll > 0) {
            mListener.onProgressChange(mOverScroll / mMaxOverScroll, isRelease);
        }
    }

    private void release() {
        applyOverScroll(true);
        mIsAnimating = true;
        // Animates from the current pull to 0 over 200 ms; each frame updates only the
        // translation, and the listener is not called again.
        ValueAnimator animator = ValueAnimator.ofFloat(mOverScroll, 0f).setDuration(200);
        animator.addUpdateListener(animation -> {
            mOverScroll = (float) animation.getAnimatedValue();
            if (mTarget != null) {
                mTarget.setTranslationY(mOverScroll);
            }
            if (mOverScroll == 0f) {
                mIsAnimating = false;
            }
        });
        animator.start();
    }
}
