/*
 * Holds six descriptive answers as text, each with a getter and setter that store and return the
 * value unchanged; every field starts null.
 */
package com.mk.patient.ui.surveyform.Model;

public class IMAForm_Bean {
    private String frequency;
    private String peculiarity;
    private String colour;
    private String smell;
    /**
     * Stored independently of the other five fields; nothing derives it from frequency, colour or
     * smell.
     */
    private String evaluation;
    /**
     * Plain text, so its unit and format are kept as given.
     */
    private String duration;

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getPeculiarity() {
        return peculiarity;
    }

    public void setPeculiarity(String peculiarity) {
        this.peculiarity = peculiarity;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getSmell() {
        return smell;
    }

    public void setSmell(String smell) {
        this.smell = smell;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
