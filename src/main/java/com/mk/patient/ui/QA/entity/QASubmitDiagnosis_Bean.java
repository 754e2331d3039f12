/*
 * Holds four strings, problem, reason, symptoms and advice, each with a plain getter and setter.
 * There is no declared constructor, so all four start out null until set.
 */
package com.mk.patient.ui.QA.entity;

public class QASubmitDiagnosis_Bean {
    private String problem;
    private String reason;
    private String symptoms;
    private String advice;

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }
}
