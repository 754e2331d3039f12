/*
 * The same horizontal-list touch handling as ScrollRecyclerView under a separate class name; all
 * three constructors only pass their arguments to the parent.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 放在竖直滚动列表里的横向列表（搜索页的用户列表）：横向拖动时不让外层拦截触摸
 */
public class ScrollRecyclerView2 extends ScrollRecyclerView {

    public ScrollRecyclerView2(Context context) {
        super(context);
    }

    public ScrollRecyclerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView2(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
