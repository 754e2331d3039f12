/*
 * Small string helpers: emptiness checks, formatting epoch milliseconds in the default locale and
 * time zone, stepping a yyyy-MM-dd date by one day, and reading an asset file as text. Each call
 * creates its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.mk.patient.Utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串工具：判空、时间戳转日期字符串、前后一天、读取 assets 里的 json
 */
public class StringUtils {

    private static final String YMD = "yyyy-MM-dd";

    private StringUtils() {
    }

    /** null 或长度为 0 */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** null 或去掉首尾空白后长度为 0 */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** 时间戳转 yyyy-MM-dd */
    public static String getDateToString(long milliseconds) {
        return new SimpleDateFormat(YMD, Locale.getDefault()).format(new Date(milliseconds));
    }

    /** 时间戳转 yyyy年MM月 */
    public static String getDateToString1(long milliseconds) {
        return new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date(milliseconds));
    }

    /** 时间戳转 MM-dd（月-日），配合 get 拆开 */
    public static String getDateTimeToString(long milliseconds) {
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(milliseconds));
    }

    /** 按 "-" 拆开，如 "05-12" 得到 {"05", "12"} */
    public static String[] get(String s) {
        // split drops trailing empty parts and returns the whole string as a single element when
        // it has no dash; a null argument throws.
        return s.split("-");
    }

    /** yyyy-MM-dd 的前一天 */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        return addDays(specifiedDay, -1);
    }

    /** yyyy-MM-dd 的后一天 */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        return addDays(specifiedDay, 1);
    }

    private static String addDays(String specifiedDay, int days) {
        SimpleDateFormat format = new SimpleDateFormat(YMD, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            // If the text cannot be parsed, the exception is printed and the calendar keeps the
            // current time, so the result is the day before or after today.
            calendar.setTime(format.parse(specifiedDay));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calendar.add carries across months and years; for example, 2020-03-01 minus one day
        // gives 2020-02-29.
        calendar.add(Calendar.DATE, days);
        return format.format(calendar.getTime());
    }

    /** 读取 assets 下的文件内容（UTF-8），读不到返回空串 */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), Charset.forName("UTF-8")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line gets a newline appended, including the last one, and readLine has
                // already stripped the original line endings.
                stringBuilder.append(line).append('\n');
            }
        } catch (IOException e) {
            // If open fails the result is empty; if reading fails partway, the lines read so far
            // are returned.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
