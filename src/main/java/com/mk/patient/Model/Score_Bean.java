/*
 * Pairs a time string with a float totalScore, unlike the int score in RecTime_Bean; an unset
 * score reads 0.0.
 */
package com.mk.patient.Model;

public class Score_Bean {
    private String time;
    private float totalScore;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }
}
