/*
 * Converts between Bitmap and Base64 text. Encoding first compresses to JPEG at quality 80, so
 * alpha and exact pixels are not kept; decoding only reverses the Base64 step.
 */
package com.mk.patient.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64BitmapUtil {
    /**
     * bitmap转为base64
     *
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        // Stays null for a null bitmap or a failed write.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // 创建用于存放Bitmap转换成功后的图像数据
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                // 刷新此输出流
                baos.flush();
                baos.close();
                // 将Bitmap转换成字节数组
                byte[] bitmapByte = baos.toByteArray();
                // 获取进行Base64编码后的图像数据字符串
                result = Base64.encodeToString(bitmapByte, Base64.DEFAULT);

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * base64转为bitmap
     *
     * @param base64Data
     * @return
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
