/* Stand-in for AndroidUtilCode: string checks and string resources. */
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(final CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isTrimEmpty(final String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String getString(int id) {
        return Utils.getApp().getResources().getString(id);
    }

    public static String[] getStringArray(int id) {
        return Utils.getApp().getResources().getStringArray(id);
    }
}
