/* Stand-in for AndroidUtilCode: color resources and color formatting. */
package com.blankj.utilcode.util;

import android.support.v4.content.ContextCompat;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(final int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }

    public static String int2RgbString(int colorInt) {
        colorInt = colorInt & 0x00ffffff;
        String color = Integer.toHexString(colorInt);
        while (color.length() < 6) {
            color = "0" + color;
        }
        return "#" + color;
    }
}
