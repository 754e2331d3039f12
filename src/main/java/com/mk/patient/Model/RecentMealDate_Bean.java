/*
 * Pairs a time string with an assessAdviceDetailId; both are strings that stay null until their
 * setters run.
 */
package com.mk.patient.Model;

public class RecentMealDate_Bean {
    private String time;
    private String assessAdviceDetailId;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAssessAdviceDetailId() {
        return assessAdviceDetailId;
    }

    public void setAssessAdviceDetailId(String assessAdviceDetailId) {
        this.assessAdviceDetailId = assessAdviceDetailId;
    }
}
