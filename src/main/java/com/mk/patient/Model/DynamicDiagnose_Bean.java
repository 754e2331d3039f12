/*
 * Holds a question with two related text fields and a boolean open flag. It has no logic beyond
 * plain getters and setters.
 */
package com.mk.patient.Model;

public class DynamicDiagnose_Bean
{
    /**
     * A primitive flag, so it is false until setOpen(true) is called.
     */
    private boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * All three strings are declared together and start as null.
     */
    private String question ,pathogeny,signsSymptoms;

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setPathogeny(String pathogeny) {
        this.pathogeny = pathogeny;
    }

    public void setSignsSymptoms(String signsSymptoms) {
        this.signsSymptoms = signsSymptoms;
    }

    public String getQuestion() {
        return question;
    }

    public String getPathogeny() {
        return pathogeny;
    }

    public String getSignsSymptoms() {
        return signsSymptoms;
    }
}
