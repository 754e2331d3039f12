/*
 * Holds one consultation's details as plain fields with getters and setters, and every value
 * except images is a String, including the answer count. It does not implement Serializable, so it
 * cannot be put into an Intent extra as one.
 */
package com.mk.patient.ui.QA.entity;

import java.util.List;

public class QACounselDetail_Bean {

    private String consultId;
    private List<String> images;
    private String headimg;
    private String  createTime;
    /**
     * isCollect and collect are two separate String fields, and nothing in the class keeps them in
     * step.
     */
    private String isCollect;
    /**
     * PID keeps its upper-case name in the field and in the getPID and setPID accessors.
     */
    private String PID;
    private String shareLink;
    private String  description;
    /**
     * The answer count is a String, so arithmetic needs a parse, and an unset count is null, not
     * 0.
     */
    private String  answerNumber;
    private String  userName;
    private String  collect;
    private String  content;

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public void setAnswerNumber(String answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConsultId() {
        return consultId;
    }

    public List<String> getImages() {
        return images;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getDescription() {
        return description;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getPID() {
        return PID;
    }

    public String getAnswerNumber() {
        return answerNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getCollect() {
        return collect;
    }

    public String getContent() {
        return content;
    }



}
