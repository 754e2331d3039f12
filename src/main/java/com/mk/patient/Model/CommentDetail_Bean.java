package com.mk.patient.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment with its nested replies. Unlike CircleInfo_Bean it is not Serializable.
 */
public class CommentDetail_Bean {

    private String content;
    private String fromUserid;
    private String fromUserImg;
    private String fromUserName;
    private String replyid;
    private String time;
    private String toUserName;
    private String toUserid;
    /**
     * Starts as an empty list, so getReplys is non-null until setReplys is given null or a
     * deserializer replaces it.
     */
    private List<ReplyDetail_Bean> replys=new ArrayList<>();

    public List<ReplyDetail_Bean> getReplys() {
        return replys;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setReplys(List<ReplyDetail_Bean> replys) {
        this.replys = replys;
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

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getReplyid() {
        return replyid;
    }

    public void setReplyid(String replyid) {
        this.replyid = replyid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getToUserid() {
        return toUserid;
    }

    public void setToUserid(String toUserid) {
        this.toUserid = toUserid;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
