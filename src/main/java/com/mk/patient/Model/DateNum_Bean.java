/*
 * Pairs a date string with a count string; both stay null until set and neither is parsed or
 * checked.
 */
package com.mk.patient.Model;

public class DateNum_Bean {
    private String date;
    private String num;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
