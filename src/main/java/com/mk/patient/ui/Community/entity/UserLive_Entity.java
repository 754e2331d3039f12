/*
 * Holds one live entry's id, title, cover URL, underway value and watch count as strings behind
 * plain getters and setters; unset fields read as null.
 */
package com.mk.patient.ui.Community.entity;

public class UserLive_Entity {
    private String id;
    private String title;
    private String coverUrl;
    /**
     * Kept as a String rather than a boolean; no value is interpreted here, so callers must agree
     * on its text.
     */
    private String underway;
    private String watchNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUnderway() {
        return underway;
    }

    public void setUnderway(String underway) {
        this.underway = underway;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }
}
