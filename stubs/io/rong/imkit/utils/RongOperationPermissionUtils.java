/* Stand-in for RongCloud IM kit (io.rong.imkit.utils): media use is blocked only by a call in progress, and there are none. */
package io.rong.imkit.utils;

import android.content.Context;

public class RongOperationPermissionUtils {

    public static boolean isMediaOperationPermit(Context context) {
        return true;
    }
}
