package com.mk.patient.View.colortClipView;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * 频道标签栏：可按位置选中标签
 */
public class ColorClipTabLayout extends TabLayout {

    public ColorClipTabLayout(Context context) {
        super(context);
    }

    public ColorClipTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorClipTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 选中第 position 个标签（超出范围时不变）
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        Tab tab = getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }
}
