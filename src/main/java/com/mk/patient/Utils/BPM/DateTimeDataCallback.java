/*
 * Turns a 7-byte date-time field at an offset in a BPMMutableData into a Calendar. The field holds
 * a little-endian 16-bit year, then month, day, hour, minute and second as single unsigned bytes.
 */
package com.mk.patient.Utils.BPM;

import java.util.Calendar;

/**
 * 读取蓝牙数据包中的时间戳（7 字节：年 2、月、日、时、分、秒）
 */
public class DateTimeDataCallback {

    private DateTimeDataCallback() {
    }

    /**
     * @return 时间戳对应的 Calendar；数据不足 7 字节时返回 null
     */
    public static Calendar readDateTime(BPMMutableData data, int offset) {
        // Checked up front so that a short packet returns null instead of making getIntValue
        // throw.
        if (data.size() < offset + 7) {
            return null;
        }
        int year = data.getIntValue(BPMMutableData.FORMAT_UINT16, offset);
        int month = data.getIntValue(BPMMutableData.FORMAT_UINT8, offset + 2);
        int day = data.getIntValue(BPMMutableData.FORMAT_UINT8, offset + 3);
        int hour = data.getIntValue(BPMMutableData.FORMAT_UINT8, offset + 4);
        int minute = data.getIntValue(BPMMutableData.FORMAT_UINT8, offset + 5);
        int second = data.getIntValue(BPMMutableData.FORMAT_UINT8, offset + 6);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The packet month is 1-based and Calendar's is 0-based. A zero month or day is clamped to
        // the first month or day instead of rolling back into the previous year or month. The
        // earlier clear() leaves milliseconds at 0.
        calendar.set(year, month > 0 ? month - 1 : 0, day > 0 ? day : 1, hour, minute, second);
        return calendar;
    }
}
