/*
 * Stand-in for flexbox-layout: a RecyclerView.LayoutManager that lays the items out in rows from
 * the left, wraps to a new row when an item no longer fits the width, stretches each item to the
 * height of its row and scrolls vertically (the row / wrap / flex-start / stretch setting the app
 * gives it).
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int flexWrap = FlexWrap.WRAP;
    private int flexDirection = FlexDirection.ROW;
    private int alignItems = AlignItems.STRETCH;
    private int justifyContent = JustifyContent.FLEX_START;

    private int scrollOffset;
    private int contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    /**
     * Stored but never read: items always go in rows from left to right, unlike the library, which
     * honours each direction.
     */
    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    /**
     * Only STRETCH has an effect here; the library can also align items to the start, end, centre
     * or baseline of their line.
     */
    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    /**
     * Stored but never read: each line always starts at the left, whereas the library can also
     * centre items, push them to the end or spread them.
     */
    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // These are plain RecyclerView params, so the per-item grow, shrink and basis settings of
        // the library's own LayoutParams are absent here.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            contentHeight = 0;
            return;
        }
        fill(recycler, state);
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Places every item on its row; rows outside the visible part are given back to the recycler. */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        boolean layoutAll = getHeightMode() == View.MeasureSpec.UNSPECIFIED;
        int lineWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int itemCount = state.getItemCount();
        List<View> line = new ArrayList<>();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = outerWidth(view);
            if (!line.isEmpty() && x + w > lineWidth && flexWrap == FlexWrap.WRAP) {
                placeLine(line, y, lineHeight, layoutAll, recycler);
                y += lineHeight;
                line.clear();
                x = 0;
                lineHeight = 0;
            }
            line.add(view);
            x += w;
            lineHeight = Math.max(lineHeight, outerHeight(view));
        }
        placeLine(line, y, lineHeight, layoutAll, recycler);
        contentHeight = y + lineHeight;
        int maxOffset = Math.max(0, contentHeight - visibleHeight());
        if (scrollOffset > maxOffset && !layoutAll) {
            scrollOffset = maxOffset;
            fill(recycler, state);
        }
    }

    private void placeLine(List<View> line, int lineTop, int lineHeight, boolean layoutAll, RecyclerView.Recycler recycler) {
        int top = getPaddingTop() + lineTop - (layoutAll ? 0 : scrollOffset);
        boolean visible = layoutAll || (top + lineHeight > getPaddingTop() && top < getHeight() - getPaddingBottom());
        int left = getPaddingLeft();
        for (View view : line) {
            if (!visible) {
                removeAndRecycleView(view, recycler);
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            if (alignItems == AlignItems.STRETCH && lp.height < 0 && outerHeight(view) < lineHeight) {
                int height = lineHeight - lp.topMargin - lp.bottomMargin
                        - getTopDecorationHeight(view) - getBottomDecorationHeight(view);
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, height), View.MeasureSpec.EXACTLY));
            }
            int w = outerWidth(view);
            layoutDecoratedWithMargins(view, left, top, left + w, top + outerHeight(view));
            left += w;
        }
    }

    private int outerWidth(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int maxOffset = Math.max(0, contentHeight - visibleHeight());
        int target = Math.max(0, Math.min(maxOffset, scrollOffset + dy));
        int consumed = target - scrollOffset;
        if (consumed != 0) {
            scrollOffset = target;
            fill(recycler, state);
        }
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return Math.min(visibleHeight(), contentHeight);
    }
}
