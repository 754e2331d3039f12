/*
 * Holds one video's id, cover URL, title, duration, comment count, release time and user id, with
 * plain getters and setters and no checks.
 */
package com.mk.patient.ui.Community.entity;

public class Video_Entity {
    private String id;
    private String coverUrl;
    private String title;
    /**
     * duration and commentNum are ints, so a fresh object reports 0 for both; this class does not
     * fix the unit of duration.
     */
    private int duration;
    private int commentNum;
    /**
     * Kept as text; nothing here parses it.
     */
    private String releaseTime;
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
