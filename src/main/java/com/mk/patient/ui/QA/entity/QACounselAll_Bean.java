/*
 * Holds one counsel record as five strings (content, reply, watch, consultId, PID) plus a list of
 * image strings. There is no declared constructor, so every field starts out null until its setter
 * runs, and each getter returns the stored field directly.
 */
package com.mk.patient.ui.QA.entity;

import java.util.List;

public class QACounselAll_Bean {
    private String content;
    private String reply;
    private String watch;
    private String consultId;
    private String PID;
    private List<String> images;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getWatch() {
        return watch;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    /**
     * Returns the stored list reference itself, so changes to the returned list are seen by this
     * bean.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
