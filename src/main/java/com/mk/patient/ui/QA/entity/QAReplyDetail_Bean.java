/*
 * Serializable data holder for one reply: the replying user and the replied-to user by id and
 * name, the replier's avatar, the reply text and time, a flag kept as text, and a list of
 * QACallPeople_Bean entries. Accessors only store and return values, with no checks or defaults.
 */
package com.mk.patient.ui.QA.entity;

import java.io.Serializable;
import java.util.List;

public class QAReplyDetail_Bean  implements Serializable {

    private String fromUserName;
    private String fromUserid;
    private String replyid;
    /**
     * isLove holds a flag as text, and nothing here checks what values it takes.
     */
    private String isLove;
    private String toUserName;
    private String time;
    private String fromUserImg;
    private String toUserid;
    private String content;

    /**
     * users stays null until setUsers runs. getUsers hands back the stored list itself, not a
     * copy.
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
