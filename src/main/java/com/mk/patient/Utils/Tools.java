/*
 * Stateless helpers: decimal rounding through BigDecimal, rounding to whole numbers, current time
 * text, network availability, a stage-name lookup, and the channel meta-data and version name from
 * the package manager. Bad numbers and failed package lookups give 0 or an empty string instead of
 * throwing.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具：数值保留小数、取整，网络状态，渠道名，版本名
 */
public class Tools {

    private Tools() {
    }

    /**
     * 保留一位小数（四舍五入），空或非数字时为 0
     */
    public static float convertScaleOnefloat(String value) {
        // Half-up rounding on the exact decimal text, so "2.45" gives 2.5 and "abc" gives 0.0.
        return toDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float convertScaleOnefloat(double value) {
        // Going through the shortest decimal text avoids binary error: 0.15 rounds to 0.2 here,
        // while new BigDecimal(0.15) would round to 0.1.
        return convertScaleOnefloat(String.valueOf(value));
    }

    /**
     * 保留一位小数（四舍五入），空或非数字时为 0
     */
    public static double convertScaleOneDouble(String value) {
        return toDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 保留两位小数（四舍五入），空或非数字时为 0
     */
    public static double convertScaleTwoDouble(String value) {
        return toDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double convertScaleTwoDouble(double value) {
        return convertScaleTwoDouble(String.valueOf(value));
    }

    /**
     * Null, blank or non-numeric text becomes zero; surrounding spaces are trimmed, and exponent
     * forms such as "1.5E2" are accepted.
     */
    private static BigDecimal toDecimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 四舍五入取整
     */
    public static int floatToInt(float f) {
        // Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(f);
    }

    /**
     * 四舍五入取整
     */
    public static int doubleToInt(double d) {
        return (int) Math.round(d);
    }

    /**
     * 按格式取当前时间，例如 "yyyy-MM-dd"
     */
    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * 网络是否可用
     */
    public static boolean isConnected(Context context) {
        // A missing connectivity service counts as offline; otherwise only the connected state of
        // the active network is checked.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // 获取阶段名称，0:总目标1:第一阶段2:第二阶段3:第三阶段4:第四阶段
    public static String getEventTargetName(int targetId) {
        // Ids 0-4 map to the overall target and stages one to four; any other id gives an empty
        // string.
        switch (targetId) {
            case 0:
                return "总目标";
            case 1:
                return "第一阶段";
            case 2:
                return "第二阶段";
            case 3:
                return "第三阶段";
            case 4:
                return "第四阶段";
            default:
                return "";
        }
    }

    /**
     * 渠道名，取清单 application 的 meta-data "UMENG_CHANNEL"，没有时为空串
     */
    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is needed for metaData to be filled in; get accepts any stored type,
            // so a numeric value comes back through toString.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object channel = metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 当前版本名，取不到时为空串
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details, since only versionName is used, and a null
            // name becomes an empty string.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
