/* Stand-in for AndroidUtilCode: file existence and copying of files and directories. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExists(final String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    public static boolean copy(final File src, final File dest, final OnReplaceListener listener) {
        if (src == null) return false;
        if (src.isDirectory()) return copyDir(src, dest, listener);
        return copyFile(src, dest, listener);
    }

    private static boolean copyDir(final File srcDir, final File destDir, final OnReplaceListener listener) {
        if (destDir == null) return false;
        String srcPath = srcDir.getPath() + File.separator;
        String destPath = destDir.getPath() + File.separator;
        if (destPath.contains(srcPath)) return false;
        if (!srcDir.exists() || !srcDir.isDirectory()) return false;
        if (!destDir.exists() && !destDir.mkdirs()) return false;
        File[] files = srcDir.listFiles();
        if (files == null) return true;
        for (File file : files) {
            File oneDest = new File(destPath + file.getName());
            if (file.isFile()) {
                if (!copyFile(file, oneDest, listener)) return false;
            } else if (file.isDirectory()) {
                if (!copyDir(file, oneDest, listener)) return false;
            }
        }
        return true;
    }

    private static boolean copyFile(final File srcFile, final File destFile, final OnReplaceListener listener) {
        if (destFile == null) return false;
        if (srcFile.equals(destFile)) return false;
        if (!srcFile.exists() || !srcFile.isFile()) return false;
        if (destFile.exists()) {
            if (listener == null || listener.onReplace(srcFile, destFile)) {
                if (!destFile.delete()) return false;
            } else {
                return true;
            }
        }
        File parent = destFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcFile);
            out = new FileOutputStream(destFile);
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    public interface OnReplaceListener {
        boolean onReplace(File srcFile, File destFile);
    }
}
