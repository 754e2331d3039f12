/*
 * Holds an int day, three int counts (emptyNum, dayNum, nightNum) and a date string. The int
 * fields read 0 until set, so a missing count and a true zero look the same.
 */
package com.mk.patient.Model;

public class SleepChartLine_Bean {
    private int day;
    private int emptyNum;
    private int dayNum;
    private int nightNum;
    /**
     * date is text while day is an int, and nothing here keeps the two in step.
     */
    private String date;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getEmptyNum() {
        return emptyNum;
    }

    public void setEmptyNum(int emptyNum) {
        this.emptyNum = emptyNum;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getNightNum() {
        return nightNum;
    }

    public void setNightNum(int nightNum) {
        this.nightNum = nightNum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
