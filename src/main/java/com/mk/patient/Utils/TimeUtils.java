/*
 * Date and time helpers built on one strict parser. parse tries a fixed list of patterns in order.
 * The string-taking methods reformat, shift or compare the first match, and when nothing matches
 * they fall back to the input text, the current time, 0, false or true. Day comparisons zero the
 * time fields first. Months are 1-12 in some methods and 0-11 in others, as noted on each.
 */
package com.mk.patient.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具：取当前日期、格式转换、日期比较
 */
public class TimeUtils {

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMDHM = "yyyy-MM-dd HH:mm";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * 按几种常见格式解析时间字符串（yyyy-MM-dd HH:mm:ss / yyyy-MM-dd HH:mm / yyyy-MM-dd / yyyy/MM/dd），
     * 解析不了返回 null
     */
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        String t = time.trim();
        // Order matters because parse succeeds on a matching prefix and ignores the rest of the
        // text: trying yyyy-MM-dd first would read "2020-01-02 10:30" as midnight. yyyy-MM comes
        // last, so "2020-03" gives the first of March.
        String[] patterns = {YMDHMS, YMDHM, YMD, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyy-MM"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // Strict mode rejects out-of-range fields such as month 13 or 2021-02-30 instead of
            // rolling them into the next month.
            format.setLenient(false);
            try {
                return format.parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String reformat(String time, String pattern) {
        Date date = parse(time);
        // Text that cannot be parsed comes back unchanged, and null becomes an empty string.
        return date == null ? (time == null ? "" : time) : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Sets the time of day to midnight in place and returns the same calendar.
     */
    private static Calendar dayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * clear() keeps current-time fields from leaking in, so the result is exactly midnight of the
     * given day; month0 is 0-11, and the calendar is lenient, so (2020, 0, 32) becomes 2020-02-01.
     */
    private static Calendar day(int year, int month0, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month0, day);
        return calendar;
    }

    private static Calendar today() {
        return dayStart(Calendar.getInstance());
    }

    /** 当前日期 yyyy-MM-dd */
    public static String getDate() {
        return now(YMD);
    }

    /** 当前日期 yyyy-MM-dd */
    public static String getDate2() {
        return now(YMD);
    }

    /** 当前日期 yyyy年MM月dd日（分享图上的日期） */
    public static String getDate4() {
        return now("yyyy年MM月dd日");
    }

    /** 当前日期 yyyy-MM-dd */
    public static String getDate5() {
        return now(YMD);
    }

    /** 当前时间 yyyy-MM-dd HH:mm */
    public static String getDate6() {
        return now(YMDHM);
    }

    /** 当前时间 HH:mm */
    public static String getTime() {
        return now("HH:mm");
    }

    /** 今天 yyyy-MM-dd */
    public static String getToday() {
        return now(YMD);
    }

    /** 昨天 yyyy-MM-dd */
    public static String getYesterday() {
        // Subtracting a day from now crosses month and year boundaries; for example, on 2021-03-01
        // the result is 2021-02-28.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return new SimpleDateFormat(YMD, Locale.getDefault()).format(calendar.getTime());
    }

    /** 日历的日期 yyyy-MM-dd */
    public static String getDateforCalendar(Calendar calendar) {
        return new SimpleDateFormat(YMD, Locale.getDefault()).format(calendar.getTime());
    }

    /** yyyy-MM-dd 转成 Calendar，解析不了时为今天 */
    public static Calendar String2Calendar(String time) {
        // The calendar starts at now, so null or unparseable text gives the current moment with
        // its time of day; parsed text keeps its parsed time.
        Calendar calendar = Calendar.getInstance();
        Date date = parse(time);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * 距今 months 个月前的日期，按 pattern 格式化
     */
    public static String getAppointedDate(int months, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day when the target month is shorter; for example, 2021-03-31 minus
        // one month gives 2021-02-28.
        calendar.add(Calendar.MONTH, -months);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /** 前一天 yyyy-MM-dd */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        return addDays(specifiedDay, -1);
    }

    /** 后一天 yyyy-MM-dd */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        return addDays(specifiedDay, 1);
    }

    private static String addDays(String specifiedDay, int days) {
        // Goes through String2Calendar, so any pattern that parse accepts works here, and
        // unparseable text is stepped from today.
        Calendar calendar = String2Calendar(specifiedDay);
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat(YMD, Locale.getDefault()).format(calendar.getTime());
    }

    /** 上个月 yyyy-MM */
    public static String getSpecifiedMonthBefore(String specifiedMonth) {
        return addMonths(specifiedMonth, -1);
    }

    /** 下个月 yyyy-MM */
    public static String getSpecifiedMonthAfter(String specifiedMonth) {
        return addMonths(specifiedMonth, 1);
    }

    private static String addMonths(String specifiedMonth, int months) {
        Calendar calendar = String2Calendar(specifiedMonth);
        // Only the month is output; for example, "2020-12" plus one gives "2021-01", and a full
        // date such as "2021-01-31" minus one gives "2020-12".
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.MONTH, months);
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * 上个月
     *
     * @param month 1-12
     */
    public static Calendar getBeforeYYYYMM(int year, int month) {
        // month is 1-12 and is converted to 0-11 for day(); the result is midnight on the first of
        // the previous month, so (2021, 1) gives 2020-12-01.
        Calendar calendar = day(year, month - 1, 1);
        calendar.add(Calendar.MONTH, -1);
        return calendar;
    }

    /**
     * 下个月
     *
     * @param month 1-12
     */
    public static Calendar getAfterYYYYMM(int year, int month) {
        // For example, (2020, 12) gives 2021-01-01 at midnight.
        Calendar calendar = day(year, month - 1, 1);
        calendar.add(Calendar.MONTH, 1);
        return calendar;
    }

    /** 某月的天数，参数如 2020-2-01 */
    public static int getDaysOfMonth(String date) {
        // Only the first two dash-separated parts are read, so "2020-2-01" and "2020-02" both work
        // and give 29, since getActualMaximum accounts for leap years; fewer parts or non-numeric
        // parts throw.
        String[] parts = date.split("-");
        Calendar calendar = day(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 日期是当月的第几天 */
    public static int getDayNum(String date) {
        // Text that cannot be parsed falls back to today's day of the month.
        return String2Calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /** 日（如 "5"） */
    public static String getdd(String time) {
        // The pattern d has no leading zero, so 2020-03-05 gives "5".
        return reformat(time, "d");
    }

    /** HH:mm */
    public static String getHHmm(String time) {
        return reformat(time, "HH:mm");
    }

    /** 按 format 解析后取 HH:mm，解析不了原样返回 */
    public static String getHHmm(String time, DateFormat format) {
        try {
            // The given format may be lenient and may accept more than parse does; a null format
            // throws NullPointerException here, and the time is then returned unchanged.
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(format.parse(time));
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /** MM-dd HH:mm:ss */
    public static String getMMddHHmmss(String time) {
        return reformat(time, "MM-dd HH:mm:ss");
    }

    /** yyyy-MM-dd */
    public static String getyyyyMMdd3(String time) {
        return reformat(time, YMD);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getyyyyMMddHHmm(String time) {
        return reformat(time, YMDHM);
    }

    /** 数据库时间（如 2020-01-02 00:00:00.0）只取 yyyy-MM-dd */
    public static String transformSQLDate(String time) {
        if (time == null) {
            return "";
        }
        // Keeps the first 19 characters, the length of yyyy-MM-dd HH:mm:ss, so "2020-01-02
        // 00:00:00.0" gives "2020-01-02".
        return reformat(time.length() > 19 ? time.substring(0, 19) : time, YMD);
    }

    /** 图表横轴的日期 MM/dd */
    public static String converData5(String time) {
        return reformat(time, "MM/dd");
    }

    /**
     * 发布时间的友好显示：刚刚、x分钟前、x小时前、昨天 HH:mm、MM-dd HH:mm、yyyy-MM-dd
     */
    public static String progressDate2(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        long span = System.currentTimeMillis() - date.getTime();
        // A time in the future gives a negative span and is shown in full as yyyy-MM-dd HH:mm.
        if (span < 0) {
            return new SimpleDateFormat(YMDHM, Locale.getDefault()).format(date);
        }
        if (span < 60 * 1000L) {
            return "刚刚";
        }
        if (span < 60 * 60 * 1000L) {
            // Whole minutes, rounded down, so 150 s ago gives 2分钟前.
            return span / (60 * 1000L) + "分钟前";
        }
        Calendar todayStart = today();
        // Anything from midnight today onward shows whole hours, rounded down; for example, posted
        // at 08:10 and read at 11:05 gives 2小时前.
        if (date.getTime() >= todayStart.getTimeInMillis()) {
            return span / (60 * 60 * 1000L) + "小时前";
        }
        // todayStart moves back to yesterday's midnight, so this branch covers all of yesterday.
        todayStart.add(Calendar.DATE, -1);
        if (date.getTime() >= todayStart.getTimeInMillis()) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Older times in the current year drop the year; times from earlier years show only the
        // date.
        if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat(YMD, Locale.getDefault()).format(date);
    }

    /** 播放时长 mm:ss（超过一小时为 HH:mm:ss），参数为毫秒 */
    public static String formatMusicTime(long millis) {
        // Negative input counts as 0 and leftover milliseconds are dropped; for example, 3725999
        // ms is 1 h 2 min 5 s, giving 01:02:05, while 65000 ms gives 01:05.
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /** 按出生日期（yyyy-MM-dd）算周岁，解析不了为 0 */
    public static int getAge(String birthday) {
        Date date = parse(birthday);
        if (date == null) {
            return 0;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar now = Calendar.getInstance();
        // Year difference, less one if this year's birthday has not come yet (month first, then
        // day); for example, someone born 2000-06-15 is 20 on 2021-06-14, and a future birth date
        // is raised to 0.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** 日期（yyyy-MM-dd）是否在今天之后 */
    public static boolean isAfterNow(String date) {
        Date d = parse(date);
        if (d == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // Both sides are at midnight, so a date of today gives false and tomorrow gives true.
        return dayStart(calendar).after(today());
    }

    /** 时间是否在现在之后 */
    public static boolean isAfterNow(Date date) {
        // Compares with the exact current moment, not the day; a null date throws.
        return date.after(new Date());
    }

    /**
     * 日期是否在今天之后
     *
     * @param month 0-11（同 Calendar.MONTH）
     */
    public static boolean isAfterNow(int year, int month, int day) {
        // month is 0-11 here.
        return day(year, month, day).after(today());
    }

    /**
     * 开始日期不晚于结束日期时为 true（月份 1-12）
     */
    public static boolean isAfterNow(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // Compares the two given dates only, without involving today; months are 1-12 and shifted
        // to 0-11, and equal dates give true.
        return !day(startYear, startMonth - 1, startDay).after(day(endYear, endMonth - 1, endDay));
    }

    /**
     * 日期是否在昨天之后（今天及以后）
     *
     * @param month 0-11
     */
    public static boolean isAfterYesterday(int year, int month, int day) {
        // A day at midnight is not before today's midnight, so today and later give true.
        return !day(year, month, day).before(today());
    }

    /**
     * 开始日期不晚于结束日期时为 true（月份与 Calendar.MONTH 一致）
     */
    public static boolean isStartBeforeEnd(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // Same comparison as the six-argument isAfterNow, but months are passed through unchanged
        // as 0-11.
        return !day(startYear, startMonth, startDay).after(day(endYear, endMonth, endDay));
    }

    /**
     * 开始日期不晚于结束日期时为 true；解析不了时为 true
     */
    public static boolean isStartBeforeEnd(String startTime, String endTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        // If either side cannot be parsed the range counts as valid and the result is true; equal
        // times also give true.
        if (start == null || end == null) {
            return true;
        }
        return !start.after(end);
    }

    /**
     * 今天是否第一次打开该页面；是则记下今天的日期
     *
     * @param key 保存打开日期的 key
     */
    public static boolean isTodayFirstOpenPage(String key) {
        String today = getToday();
        // Reading and writing go through the utility library's SPUtils singleton, not the SPUtils
        // class in this package.
        String last = com.blankj.utilcode.util.SPUtils.getInstance().getString(key);
        if (today.equals(last)) {
            return false;
        }
        // The first call of a day stores that day, so later calls the same day return false, and
        // the first call on a new day returns true again.
        com.blankj.utilcode.util.SPUtils.getInstance().put(key, today);
        return true;
    }
}
