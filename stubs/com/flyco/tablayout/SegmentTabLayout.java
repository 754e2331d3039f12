/* Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout): a segmented control with
 * a rounded border; the current segment is filled. */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends FrameLayout {
    private final TabStrip tabStrip;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabStrip = new TabStrip(context, true);
        tabStrip.setDrawIndicator(false);
        // Border, fill and text colours are fixed here, whereas the library takes them from the
        // layout's XML attributes.
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(tabStrip.dp(4));
        border.setStroke(tabStrip.dp(1), TabStrip.SELECTED_COLOR);
        tabStrip.setBackground(border);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tabStrip.setOnTabClick(position -> {
            if (position == tabStrip.getCurrent()) {
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            } else {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            }
        });
    }

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        }
        tabStrip.setTabs(titles, null, null);
        paint();
    }

    private void paint() {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            boolean selected = i == tabStrip.getCurrent();
            tabStrip.getChildAt(i).setBackgroundColor(selected ? TabStrip.SELECTED_COLOR : Color.TRANSPARENT);
            tabStrip.titleView(i).setTextColor(selected ? Color.WHITE : TabStrip.SELECTED_COLOR);
        }
    }

    public void setCurrentTab(int currentTab) {
        tabStrip.setCurrent(currentTab);
        paint();
    }

    public int getCurrentTab() {
        return tabStrip.getCurrent();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
