/* Stand-in for AndroidUtilCode: date/time formatting, parsing and friendly time spans. */
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    private static DateFormat getDefaultFormat() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static String getNowString(final DateFormat format) {
        return millis2String(System.currentTimeMillis(), format);
    }

    public static String millis2String(final long millis) {
        return millis2String(millis, getDefaultFormat());
    }

    private static String millis2String(final long millis, final DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String date2String(final Date date, final DateFormat format) {
        return format.format(date);
    }

    public static Date string2Date(final String time) {
        return string2Date(time, getDefaultFormat());
    }

    private static Date string2Date(final String time, final DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static long string2Millis(final String time, final DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Span between two times in the given unit (see TimeConstants), as an absolute value.
     */
    public static long getTimeSpan(final String time1, final String time2, final DateFormat format, final int unit) {
        return Math.abs(string2Millis(time1, format) - string2Millis(time2, format)) / unit;
    }

    public static String getFriendlyTimeSpanByNow(final String time, final DateFormat format) {
        return getFriendlyTimeSpanByNow(string2Millis(time, format));
    }

    /**
     * 刚刚 / n秒前 / n分钟前 / 今天HH:mm / 昨天HH:mm / yyyy-MM-dd; a future time is shown in full.
     */
    public static String getFriendlyTimeSpanByNow(final long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0) return String.format("%tc", millis);
        if (span < 1000) return "刚刚";
        if (span < 60000) return String.format(Locale.getDefault(), "%d秒前", span / 1000);
        if (span < 3600000) return String.format(Locale.getDefault(), "%d分钟前", span / 60000);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long wee = cal.getTimeInMillis();
        if (millis >= wee) return String.format("今天%tR", millis);
        if (millis >= wee - 86400000L) return String.format("昨天%tR", millis);
        return String.format("%tF", millis);
    }
}
