/* Stand-in for the Aicare body-fat scale SDK (aicare.net.cn.iweightlibrary.utils): logging. */
package aicare.net.cn.iweightlibrary.utils;

import android.util.Log;

public class L {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
