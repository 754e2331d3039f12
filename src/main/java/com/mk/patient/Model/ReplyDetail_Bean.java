/*
 * Holds eight string fields: two matching sets, one prefixed from and one prefixed to, each with a
 * user id, name and image, plus content and replyid. Each field has a plain getter and setter and
 * stays null until set.
 */
package com.mk.patient.Model;

public class ReplyDetail_Bean {
    /**
     * The to and from fields are set independently, so nothing here keeps the name, id and image
     * of one side consistent with each other.
     */
    private String toUserImg;
    private String fromUserName;
    private String toUserName;
    private String content;
    private String fromUserid;
    private String fromUserImg;
    private String toUserid;
    private String replyid;

    public String getToUserImg() {
        return toUserImg;
    }

    public void setToUserImg(String toUserImg) {
        this.toUserImg = toUserImg;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromUserid() {
        return fromUserid;
    }

    public void setFromUserid(String fromUserid) {
        this.fromUserid = fromUserid;
    }

    public String getFromUserImg() {
        return fromUserImg;
    }

    public void setFromUserImg(String fromUserImg) {
        this.fromUserImg = fromUserImg;
    }

    public String getToUserid() {
        return toUserid;
    }

    public void setToUserid(String toUserid) {
        this.toUserid = toUserid;
    }

    public String getReplyid() {
        return replyid;
    }

    public void setReplyid(String replyid) {
        this.replyid = replyid;
    }
}
