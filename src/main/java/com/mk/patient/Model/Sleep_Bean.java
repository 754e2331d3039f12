/*
 * Holds nine string fields: time, sleepDuration, type, bedridden, bedTime, wakeUpTime, fallAsleep,
 * getUp and sleepcondition. Each has a plain getter and setter. Every value, including durations
 * and clock times, is text, so any arithmetic or comparison needs parsing outside this class.
 */
package com.mk.patient.Model;

public class Sleep_Bean {
    private String time;
    /**
     * sleepDuration is stored on its own and is not derived from bedTime or wakeUpTime, so the two
     * can disagree.
     */
    private String sleepDuration;
    private String type;
    private String bedridden;
    private String bedTime;
    private String wakeUpTime;
    private String fallAsleep;
    private String getUp;
    private String sleepcondition;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSleepDuration() {
        return sleepDuration;
    }

    public void setSleepDuration(String sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBedridden() {
        return bedridden;
    }

    public void setBedridden(String bedridden) {
        this.bedridden = bedridden;
    }

    public String getBedTime() {
        return bedTime;
    }

    public void setBedTime(String bedTime) {
        this.bedTime = bedTime;
    }

    public String getWakeUpTime() {
        return wakeUpTime;
    }

    public void setWakeUpTime(String wakeUpTime) {
        this.wakeUpTime = wakeUpTime;
    }

    public String getFallAsleep() {
        return fallAsleep;
    }

    public void setFallAsleep(String fallAsleep) {
        this.fallAsleep = fallAsleep;
    }

    /**
     * The getter for the getUp field is named getGetUp, following the usual get-plus-field
     * pattern.
     */
    public String getGetUp() {
        return getUp;
    }

    public void setGetUp(String getUp) {
        this.getUp = getUp;
    }

    public String getSleepcondition() {
        return sleepcondition;
    }

    public void setSleepcondition(String sleepcondition) {
        this.sleepcondition = sleepcondition;
    }
}
