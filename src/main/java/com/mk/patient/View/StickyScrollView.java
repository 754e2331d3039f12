/*
 * A NestedScrollView that pins tagged descendants to its top edge with translationY. After each
 * layout it searches the content for views tagged "sticky". On every layout and every scroll
 * change it moves each of them down by however far its natural position has scrolled past the top.
 * The position is recomputed from layout offsets each time, so the translation applied earlier
 * doesn't affect it.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 带吸顶效果的滚动控件：tag 为 "sticky" 的子 View 滚到顶部后停留在顶部
 */
public class StickyScrollView extends NestedScrollView {

    /**
     * Matched with equals against a view's tag, so the tag must be exactly this String.
     */
    public static final String STICKY_TAG = "sticky";

    private final List<View> mStickyViews = new ArrayList<>();

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The list is rebuilt on every layout, so views that are added, removed or retagged are
        // picked up.
        mStickyViews.clear();
        if (getChildCount() > 0) {
            // Only the first child is searched, as the scroll view holds its content under one
            // child.
            findStickyViews(getChildAt(0));
        }
        updateSticky();
    }

    /**
     * A depth-first search: the view itself is checked, and then every descendant, so sticky views
     * nested inside other sticky views are also collected.
     */
    private void findStickyViews(View view) {
        if (STICKY_TAG.equals(view.getTag())) {
            mStickyViews.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
    }

    private void updateSticky() {
        int scrollY = getScrollY();
        for (View view : mStickyViews) {
            int top = topInContent(view);
            // For example, a view whose top is at 400 with scrollY 550 is moved down 150 and so
            // stays at the visible top; while scrollY is at most 400, the offset is 0.
            view.setTranslationY(scrollY > top ? scrollY - top : 0);
        }
    }

    /**
     * Adds up getTop along the parent chain; getTop ignores translation, so the result is the
     * untranslated position in the content.
     */
    private int topInContent(View view) {
        int top = 0;
        View v = view;
        while (v != null && v != this) {
            top += v.getTop();
            // Stops when the chain leaves the view tree without reaching this scroll view.
            if (!(v.getParent() instanceof View)) {
                break;
            }
            v = (View) v.getParent();
            if (v == this) {
                break;
            }
        }
        return top;
    }
}
