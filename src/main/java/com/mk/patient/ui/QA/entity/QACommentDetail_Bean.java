/*
 * Holds one comment as plain fields: sender and recipient names and ids, the sender's image, the
 * time, the text, and an isLove flag kept as a String. It nests two lists of QAReplyDetail_Bean,
 * replyList and parentReply, plus a list of QACallPeople_Bean in users, so one object carries a
 * comment together with two reply lists and a user list. It is Serializable, so it can pass
 * through an Intent when the nested beans are serializable as well.
 */
package com.mk.patient.ui.QA.entity;

import java.io.Serializable;
import java.util.List;

public class QACommentDetail_Bean implements Serializable {

    private String fromUserName;
    private String fromUserid;
   private String replyid;
   /**
    * A String, so an unset value reads as null rather than 0, and any comparison has to be done as
    * text.
    */
   private String isLove;
    private String toUserName;
    private String time;
    private String fromUserImg;
    private String toUserid;
    private String content;

    private List<QAReplyDetail_Bean> replyList;

    /**
     * Declared separately from replyList with the same element type; both stay null until set.
     */
    private List<QAReplyDetail_Bean> parentReply;


    public List<QAReplyDetail_Bean> getParentReply() {
        return parentReply;
    }

    public void setParentReply(List<QAReplyDetail_Bean> parentReply) {
        this.parentReply = parentReply;
    }

    /**
     * Declared after the first accessors. Field order has no effect on the object, and this field
     * stays null until set.
     */
    private List<QACallPeople_Bean> users;

    public List<QACallPeople_Bean> getUsers() {
        return users;
    }

    public void setUsers(List<QACallPeople_Bean> users) {
        this.users = users;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public List<QAReplyDetail_Bean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<QAReplyDetail_Bean> replyList) {
        this.replyList = replyList;
    }

    public void setFromUserid(String fromUserid) {
        this.fromUserid = fromUserid;
    }

    public void setReplyid(String replyid) {
        this.replyid = replyid;
    }

    public void setIsLove(String isLove) {
        this.isLove = isLove;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFromUserImg(String fromUserImg) {
        this.fromUserImg = fromUserImg;
    }

    public void setToUserid(String toUserid) {
        this.toUserid = toUserid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getFromUserid() {
        return fromUserid;
    }

    public String getReplyid() {
        return replyid;
    }

    public String getIsLove() {
        return isLove;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getTime() {
        return time;
    }

    public String getFromUserImg() {
        return fromUserImg;
    }

    public String getToUserid() {
        return toUserid;
    }

    public String getContent() {
        return content;
    }



}
