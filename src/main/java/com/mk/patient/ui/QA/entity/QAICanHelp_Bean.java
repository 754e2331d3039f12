/*
 * Holds one question entry as plain fields with getters and setters, and every value but images is
 * a String, counts included. getFootnote is the only accessor that changes what it returns: it
 * turns a null or empty footnote into "" so callers get text without a null check.
 */
package com.mk.patient.ui.QA.entity;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class QAICanHelp_Bean {

    private List<String> images;
    private String questionId;
    private String headimg;
    /**
     * watch and answerNumber are Strings here, while the home list bean keeps the same names as
     * ints.
     */
    private String watch;
    private String createTime;
    private String shareLink;
    private String PID;
    private String footnote;
    private String answerNumber;
    private String userName;
    private String content;

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }



    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }



    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setAnswerNumber(String answerNumber) {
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

    public String getQuestionId() {
        return questionId;
    }



    public String getHeadimg() {
        return headimg;
    }

    public String getWatch() {
        return watch;
    }

    public String getCreateTime() {
        return createTime;
    }


    public String getShareLink() {
        return shareLink;
    }

    public String getPID() {
        return PID;
    }

    public String getFootnote() {

        // StringUtils.isEmpty is true for null and for a zero-length string, so both return "". A
        // string of spaces is returned as it is.
        if (StringUtils.isEmpty(footnote)) {
            return "";
        }

        return footnote;
    }

    public String getAnswerNumber() {
        return answerNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

}
