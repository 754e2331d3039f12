/*
 * Holds one value and its time, both as text, with null defaults until the setters run.
 */
package com.mk.patient.Model;

public class BodyValue_Bean {
    private String value;
    private String time;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
