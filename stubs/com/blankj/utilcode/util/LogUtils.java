/* Stand-in for AndroidUtilCode: logging through android.util.Log, with an on/off switch. */
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    /**
     * Every message goes under this fixed tag in this stub, whereas the library by default tags
     * each line with the calling class's file name.
     */
    private static final String TAG = "LogUtils";
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void e(final Object... contents) {
        if (CONFIG.logSwitch) Log.e(TAG, join(contents));
    }

    public static void i(final Object... contents) {
        if (CONFIG.logSwitch) Log.i(TAG, join(contents));
    }

    private static String join(Object... contents) {
        if (contents == null) return "null";
        if (contents.length == 1) return String.valueOf(contents[0]);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) sb.append(' ');
            sb.append(contents[i]);
        }
        return sb.toString();
    }

    public static final class Config {

        private boolean logSwitch = true;

        Config() {
        }

        public Config setLogSwitch(final boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }
    }
}
