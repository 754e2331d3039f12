/*
 * Holds one question record in mutable fields with paired setters and getters. Nothing is
 * computed, validated or converted, so each getter returns what its setter last stored, or the
 * Java default (0 for ints, null otherwise) if it was never set.
 */
package com.mk.patient.ui.QA.entity;

import java.util.List;

public class QABestQuestion_Bean {
    private int questionId;
    /**
     * Kept as text with no parsing, so its format is whatever the caller supplied.
     */
    private String createTime;
    private int watch;
    private String shareLink;
    private int PID;
    /**
     * Stored on its own; nothing here keeps it in step with any list of answers.
     */
    private int answerNumber;
    private String userName;
    private String headimg;
    private String content;
    /**
     * The list reference is stored and returned as given, so later changes to that list through
     * either side show up in this object.
     */
    private List<String> images;

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setWatch(int watch) {
        this.watch = watch;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    /**
     * Accepts any int, including zero or negative; no range is enforced.
     */
    public void setPID(int PID) {
        this.PID = PID;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }


    public int getQuestionId() {
        return questionId;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getWatch() {
        return watch;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getPID() {
        return PID;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }
}
