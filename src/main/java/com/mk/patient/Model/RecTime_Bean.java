/*
 * Pairs a time string with an int totalScore; totalScore reads 0 until set, so an unset score
 * looks the same as a real zero.
 */
package com.mk.patient.Model;

public class RecTime_Bean {
    private String time;
    private int totalScore;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
