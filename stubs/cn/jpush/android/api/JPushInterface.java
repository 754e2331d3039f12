/* Stand-in for JPush: no push service here; init and debug mode are accepted and nothing connects. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }
}
