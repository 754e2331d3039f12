/* Stand-in for MPAndroidChart (com.github.mikephil.charting.utils): keeps the display metrics used
 * to turn dp into pixels. */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {
    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp) {
        return metrics == null ? dp : dp * metrics.density;
    }
}
