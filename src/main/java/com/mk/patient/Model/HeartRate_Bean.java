/*
 * Pairs a heart-rate value with its time, both kept as strings, with an empty constructor and one
 * that sets both fields.
 */
package com.mk.patient.Model;

public class HeartRate_Bean {

    /**
     * Text, not a number, so numeric use needs parsing.
     */
    private String heartValue;
    private String heartTime;

    public HeartRate_Bean() {
    }

    public HeartRate_Bean(String heartValue, String heartTime) {
        this.heartValue = heartValue;
        this.heartTime = heartTime;
    }

    public String getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(String heartValue) {
        this.heartValue = heartValue;
    }

    public String getHeartTime() {
        return heartTime;
    }

    public void setHeartTime(String heartTime) {
        this.heartTime = heartTime;
    }
}
