/*
 * Holds four strings (typeName, timeString, type, assessId) and an int status, each with a plain
 * getter and setter.
 */
package com.mk.patient.Model;

public class SurveyForm_Bean {
    private String typeName;
    private String timeString;
    /**
     * status is a primitive int, so it reads 0 until set and cannot be null like the string
     * fields.
     */
    private int status;
    private String type;
    private String assessId;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAssessId() {
        return assessId;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }
}
