/* Stand-in for AndroidUtilCode: finds the running Application, as the app never hands one over. */
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {

    private static Application sApp;

    private Utils() {
    }

    static Application getApp() {
        if (sApp != null) return sApp;
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            sApp = (Application) app;
        } catch (Exception e) {
            throw new IllegalStateException("no current Application", e);
        }
        if (sApp == null) throw new IllegalStateException("no current Application");
        return sApp;
    }
}
