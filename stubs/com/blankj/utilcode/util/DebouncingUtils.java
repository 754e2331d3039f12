/* Stand-in for AndroidUtilCode: rejects a second click on the same view within one second. */
package com.blankj.utilcode.util;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class DebouncingUtils {

    private static final long DEFAULT_DURATION = 1000;
    private static final Map<Integer, Long> KEY_MILLIS_MAP = new HashMap<>();

    private DebouncingUtils() {
    }

    public static boolean isValid(final View view) {
        if (view == null) return false;
        int key = view.hashCode();
        long curTime = System.currentTimeMillis();
        Long validTime = KEY_MILLIS_MAP.get(key);
        if (validTime == null || curTime >= validTime) {
            KEY_MILLIS_MAP.put(key, curTime + DEFAULT_DURATION);
            return true;
        }
        return false;
    }
}
