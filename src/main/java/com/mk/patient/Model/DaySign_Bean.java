/*
 * Holds a day count and day score as boxed Integers plus a score string.
 */
package com.mk.patient.Model;

public class DaySign_Bean {
    /**
     * The boxed Integer fields start as null, so unboxing them into int without a check throws
     * NullPointerException.
     */
    private Integer daynum;
    private Integer dayscore;
    private String score;

    public Integer getDaynum() {
        return daynum;
    }

    public void setDaynum(Integer daynum) {
        this.daynum = daynum;
    }

    public Integer getDayscore() {
        return dayscore;
    }

    public void setDayscore(Integer dayscore) {
        this.dayscore = dayscore;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
