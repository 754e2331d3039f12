/*
 * Holds a title given at construction, though still settable later, and hour and minute values
 * kept as separate strings that stay null until filled in.
 */
package com.mk.patient.ui.surveyform.Model;

public class SleepTime_Bean {
    private String title;
    private String hourValue;
    private String minuteValue;

    public SleepTime_Bean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHourValue() {
        return hourValue;
    }

    public void setHourValue(String hourValue) {
        this.hourValue = hourValue;
    }

    public String getMinuteValue() {
        return minuteValue;
    }

    public void setMinuteValue(String minuteValue) {
        this.minuteValue = minuteValue;
    }
}
