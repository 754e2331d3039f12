/*
 * Swipe-refresh layout that can start a refresh from code: it keeps the listener given to
 * setOnRefreshListener so autoRefresh can show the spinner and call that listener itself.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * 可以代码触发刷新的下拉刷新控件：autoRefresh() 显示刷新圈并回调刷新监听
 */
public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {

    private OnRefreshListener mListener;

    public AutoSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        mListener = listener;
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {
        // Posting defers the work to the view's message queue, so autoRefresh can be called before
        // the view has been laid out.
        post(() -> {
            setRefreshing(true);
            // setRefreshing(true) only shows the spinner, so the stored listener is called
            // directly to load data.
            if (mListener != null) {
                mListener.onRefresh();
            }
        });
    }
}
