/*
 * Holds one piece of content and its time, both as text, with plain getters and setters.
 */
package com.mk.patient.Model;

public class CampaignEvaluation_Bean {
    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
