/*
 * Holds one answer as plain fields with getters and setters, and can sit in a multi-type list
 * because getItemType returns the itemType field unchanged. Whoever builds the list has to set
 * itemType, since nothing in the class derives it. It is Serializable, so it can be put in an
 * Intent or Bundle as long as the list object held in answerImages is serializable too.
 */
package com.mk.patient.ui.QA.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class QAAnswerDetail_Bean implements MultiItemEntity,Serializable {

    /**
     * Public as well as settable. Left unset it is 0, so every answer without an explicit type
     * shares view type 0.
     */
    public int  itemType;

    private String answerId;
    private String answerContent;
    private String answerTime;
    private String answerHeadimg;
    /**
     * Stays null until set, and the getter hands back the same list object rather than a copy.
     */
    private List<String> answerImages;
    private String answerType;
    /**
     * Kept as an int here, while the comment bean keeps its own isLove as a String.
     */
    private int isLove ;
    private String userName;
    private int loveNumber;

    /**
     * replyNumber and loveNumber are ints, so a missing value reads as 0 rather than null.
     */
    private int replyNumber;
    private String shareLink;
    private String answerUserId;

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getAnswerUserId() {
        return answerUserId;
    }

    public void setAnswerUserId(String answerUserId) {
        this.answerUserId = answerUserId;
    }

    public int getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setAnswerHeadimg(String answerHeadimg) {
        this.answerHeadimg = answerHeadimg;
    }

    public void setAnswerImages(List<String> answerImages) {
        this.answerImages = answerImages;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setIsLove(int isLove) {
        this.isLove = isLove;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLoveNumber(int loveNumber) {
        this.loveNumber = loveNumber;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public String getAnswerHeadimg() {
        return answerHeadimg;
    }

    public List<String> getAnswerImages() {
        return answerImages;
    }

    public String getAnswerType() {
        return answerType;
    }

    public int getIsLove() {
        return isLove;
    }

    public String getUserName() {
        return userName;
    }

    public int getLoveNumber() {
        return loveNumber;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


}
