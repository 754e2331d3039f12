/* Stand-in for RongCloud IM (io.rong.common): the folder where media of a kind is kept. */
package io.rong.common;

import android.content.Context;

import java.io.File;

public class LibStorageUtils {

    /** App-private folder for media of the given kind (e.g. "video"), created when missing. */
    public static String getMediaDownloadDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
