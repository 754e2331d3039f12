/*
 * Carries one entry's id, title, topic flag, image, description, elapsed-time label and comment
 * count, all as strings, through plain getters and setters with no checks; unset fields read as
 * null.
 */
package com.mk.patient.ui.Community.entity;

public class UserFollowTalk_Entity {
    private String id;
    private String title;
    /**
     * A String, not a boolean; no value is interpreted here.
     */
    private String topicFlag;
    private String image;
    private String description;
    private String timeElapse;
    /**
     * The count is text rather than a number, so it needs parsing before it can be compared or
     * summed.
     */
    private String commentNum;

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

    public String getTopicFlag() {
        return topicFlag;
    }

    public void setTopicFlag(String topicFlag) {
        this.topicFlag = topicFlag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTimeElapse() {
        return timeElapse;
    }

    public void setTimeElapse(String timeElapse) {
        this.timeElapse = timeElapse;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }
}
