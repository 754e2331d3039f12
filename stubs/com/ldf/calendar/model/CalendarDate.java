/* Stand-in for SuperCalendar (com.ldf.calendar.model): a day as year, month (1-12) and day. */
package com.ldf.calendar.model;

import java.io.Serializable;
import java.util.Calendar;

public class CalendarDate implements Serializable {
    private int year;
    private int month;
    private int day;

    /** Today. */
    public CalendarDate() {
        Calendar c = Calendar.getInstance();
        this.year = c.get(Calendar.YEAR);
        this.month = c.get(Calendar.MONTH) + 1;
        this.day = c.get(Calendar.DAY_OF_MONTH);
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The first day of the month that is monthOffset months from this one. */
    public CalendarDate modifyMonth(int monthOffset) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.MONTH, monthOffset);
        return new CalendarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 1);
    }

    public boolean equals(CalendarDate date) {
        return date != null && date.year == year && date.month == month && date.day == day;
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
