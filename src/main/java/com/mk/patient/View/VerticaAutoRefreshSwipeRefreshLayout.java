/*
 * A vertical-only swipe refresh layout that can start a refresh from code. It keeps the listener
 * it is given, because autoRefresh has to call it directly as well as showing the spinner.
 */
package com.mk.patient.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只响应竖直滑动、并可代码触发刷新的下拉刷新控件
 */
public class VerticaAutoRefreshSwipeRefreshLayout extends VerticalSwipeRefreshLayout {

    private OnRefreshListener mListener;

    public VerticaAutoRefreshSwipeRefreshLayout(Context context) {
        super(context);
    }

    public VerticaAutoRefreshSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        // Kept in a field because setRefreshing(true) only shows the spinner and doesn't call the
        // refresh listener.
        mListener = listener;
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {
        // Posted so that it runs after the view is attached and laid out, where the spinner can be
        // shown.
        post(() -> {
            setRefreshing(true);
            if (mListener != null) {
                mListener.onRefresh();
            }
        });
    }
}
