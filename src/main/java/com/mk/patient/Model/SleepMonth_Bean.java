/*
 * Holds one month's sleep result: a Data object that splits Sleep_Bean entries into day and night
 * lists, plus summary values kept as strings. Plain getters and setters move values in and out
 * with no checks or conversion, so any number formatting is left to whoever fills or reads the
 * strings. Only the nested Data class implements Serializable; the outer holder does not.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 睡眠 按月查询
 */
public class SleepMonth_Bean {
    /**
     * Null until setSleepList is called, and no field here is initialized, so callers reading
     * getSleepList().getDay() must check both the holder and each list for null.
     */
    private Data sleepList;
    private String averageSleep;
    private String averageDaySleep;
    private String averageNightSleep;
    /**
     * The om-prefixed fields mirror averageSleep, averageDaySleep and averageNightSleep as
     * separate strings; setting one group never updates the other.
     */
    private String omAverageSleep;
    private String omAverageDaySleep;
    private String omAverageNightSleep;
    private String oneMonthSleep;
    private String sevenDaysSleep;

    public String getSevenDaysSleep() {
        return sevenDaysSleep;
    }

    public void setSevenDaysSleep(String sevenDaysSleep) {
        this.sevenDaysSleep = sevenDaysSleep;
    }

    public String getAverageSleep() {
        return averageSleep;
    }

    public void setAverageSleep(String averageSleep) {
        this.averageSleep = averageSleep;
    }

    public String getAverageDaySleep() {
        return averageDaySleep;
    }

    public void setAverageDaySleep(String averageDaySleep) {
        this.averageDaySleep = averageDaySleep;
    }

    public String getAverageNightSleep() {
        return averageNightSleep;
    }

    public void setAverageNightSleep(String averageNightSleep) {
        this.averageNightSleep = averageNightSleep;
    }

    public Data getSleepList() {
        return sleepList;
    }

    public void setSleepList(Data sleepList) {
        this.sleepList = sleepList;
    }

    public String getOneMonthSleep() {
        return oneMonthSleep;
    }

    public void setOneMonthSleep(String oneMonthSleep) {
        this.oneMonthSleep = oneMonthSleep;
    }

    public String getOmAverageSleep() {
        return omAverageSleep;
    }

    public void setOmAverageSleep(String omAverageSleep) {
        this.omAverageSleep = omAverageSleep;
    }

    public String getOmAverageDaySleep() {
        return omAverageDaySleep;
    }

    public void setOmAverageDaySleep(String omAverageDaySleep) {
        this.omAverageDaySleep = omAverageDaySleep;
    }

    public String getOmAverageNightSleep() {
        return omAverageNightSleep;
    }

    public void setOmAverageNightSleep(String omAverageNightSleep) {
        this.omAverageNightSleep = omAverageNightSleep;
    }

    /**
     * Static nested, so it can be built and filled without any outer SleepMonth_Bean instance.
     */
    public static class Data implements Serializable{
        private List<Sleep_Bean> day;
        private List<Sleep_Bean> night;

        public List<Sleep_Bean> getDay() {
            return day;
        }

        public void setDay(List<Sleep_Bean> day) {
            this.day = day;
        }

        public List<Sleep_Bean> getNight() {
            return night;
        }

        public void setNight(List<Sleep_Bean> night) {
            this.night = night;
        }
    }
}
