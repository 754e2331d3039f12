package com.mk.patient.View.video;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 视频相关文件：输出路径、把图片保存为文件（应用外部文件目录下的指定子目录）
 */
public class VideoUtil {

    private VideoUtil() {
    }

    private static File dir(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 新的 mp4 输出路径：dirName/prefix + 时间戳 + .mp4
     */
    public static String getTrimmedVideoPath(Context context, String dirName, String fileNamePrefix) {
        return new File(dir(context, dirName), fileNamePrefix + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /**
     * 保存为 jpg，返回文件路径；bitmap 为 null 或写入失败返回 null
     */
    public static String saveBitmap(Context context, String dirName, Bitmap bitmap) {
        return save(context, dirName, bitmap, Bitmap.CompressFormat.JPEG, ".jpg");
    }

    /**
     * 保存为 png（保留透明），返回文件路径；bitmap 为 null 或写入失败返回 null
     */
    public static String savePngBitmap(Context context, String dirName, Bitmap bitmap) {
        return save(context, dirName, bitmap, Bitmap.CompressFormat.PNG, ".png");
    }

    private static String save(Context context, String dirName, Bitmap bitmap, Bitmap.CompressFormat format, String suffix) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(dir(context, dirName), "picture_" + System.currentTimeMillis() + suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
