/*
 * Measures a file or directory tree in bytes and formats the size with 1024-based units. Also
 * deletes every entry under the app's internal cache directory. Both operations walk directories
 * recursively through the private length and delete helpers.
 */
package com.mk.patient.Utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清除缓存（设置页）
 */
public class FileUtil {

    /**
     * 目录（或文件）大小，如 "1.25MB"
     */
    public static String getCacheSize(File file) {
        double size = length(file);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the size is below 1024 or the units run out: 1,310,720 bytes
        // become 1280 KB, then 1.25 MB, shown as "1.25MB". Larger sizes stay in GB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // The default locale picks the decimal separator, so some locales show a comma.
        return String.format(Locale.getDefault(), "%.2f%s", size, units[unit]);
    }

    /**
     * 清除内部缓存目录 /data/data/包名/cache 下的所有文件
     */
    public static boolean cleanInternalCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        // Once any top-level entry fails to delete, &= keeps the result false, but the remaining
        // entries are still tried. The cache directory itself is kept.
        boolean cleaned = true;
        if (files != null) {
            for (File file : files) {
                cleaned &= delete(file);
            }
        }
        return cleaned;
    }

    /**
     * A null or missing file counts as 0, and so does a directory whose listing returns null.
     */
    private static long length(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                total += length(child);
            }
        }
        return total;
    }

    private static boolean delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                // Children go first because deleting a non-empty directory fails. Their own
                // results are ignored, and only this entry's delete decides the return value.
                delete(child);
            }
        }
        return file.delete();
    }
}
