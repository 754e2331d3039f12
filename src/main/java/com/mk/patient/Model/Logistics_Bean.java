/*
 * One tracking entry: a context text and its time, both stored as plain strings without parsing.
 */
package com.mk.patient.Model;

public class Logistics_Bean {
    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
