/*
 * Paints the status bar of an Activity one solid color on Lollipop and later; any other Context,
 * or an older release, is left untouched.
 */
package com.mk.patient.Utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 窗口工具：设置状态栏颜色
 */
public class WindowUtils {

    private WindowUtils() {
    }

    public static void setSystemBarTintManager(Context context, int color) {
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        // The translucent flag must be cleared and the system-bar background flag set, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
