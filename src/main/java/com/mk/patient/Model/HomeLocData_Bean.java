/*
 * Holds a date, a time and a value as strings, built either empty or with all three at once.
 */
package com.mk.patient.Model;

public class HomeLocData_Bean {
    private String date;
    private String time;
    private String value;

    /**
     * Leaves every field null. It is needed alongside the three-argument constructor, because
     * declaring that one removes the implicit default constructor.
     */
    public HomeLocData_Bean() {
    }

    public HomeLocData_Bean(String date, String time, String value) {
        this.date = date;
        this.time = time;
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
