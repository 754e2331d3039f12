/*
 * Debounces clicks: onClick forwards to onMultiClick only when at least 1000 ms of elapsed
 * realtime have passed since the last forwarded click.
 */
package com.mk.patient.Utils;

import android.view.View;

/**
 * 防止连续点击的点击监听：距上次有效点击不足 MIN_CLICK_DELAY_TIME 毫秒的点击被忽略
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    /** 两次点击的最短间隔（毫秒） */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Time of the last forwarded click, zero until the first one, so the first click always
     * passes; ignored clicks leave it unchanged.
     */
    private long lastClickTime;

    /** 有效点击 */
    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long curClickTime = android.os.SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onMultiClick(v);
        }
    }
}
