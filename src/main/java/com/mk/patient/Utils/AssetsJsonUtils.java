/*
 * Reads a whole file from the app's assets into one string.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * @description: 读本地的数据
 */
public class AssetsJsonUtils {
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without separators, so line breaks are dropped, which leaves
                // JSON content unchanged.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On IOException it returns whatever was read so far, which may be an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
