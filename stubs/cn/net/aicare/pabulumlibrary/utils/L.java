/* Stand-in for the Aicare food scale SDK (cn.net.aicare.pabulumlibrary.utils): logging. */
package cn.net.aicare.pabulumlibrary.utils;

import android.util.Log;

public class L {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
