/*
 * Holds four scores as text, with totalScore kept apart from the eyes, speech and sport parts.
 * Nothing adds the parts, so setting eyes to "4" leaves totalScore unchanged.
 */
package com.mk.patient.ui.surveyform.Model;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can go through Java serialization; its String fields
 * serialize with it.
 */
public class GCSSub_Bean implements Serializable {

    private String totalScore;
    private String sport;
    private String eyes;
    private String speech;

    public String getEyes() {
        return eyes;
    }

    public void setEyes(String eyes) {
        this.eyes = eyes;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
