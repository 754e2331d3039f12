/* Stand-in for RongCloud IM (io.rong.common): file sizes and the media folder. */
package io.rong.common;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** Size of a file in bytes, 0 when it does not exist. */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        return file.length();
    }

    public static String getMediaDownloadDir(Context context, String type) {
        return LibStorageUtils.getMediaDownloadDir(context, type);
    }
}
