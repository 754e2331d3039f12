/*
 * One message with content, time, title and msgId strings and an int isRead.
 */
package com.mk.patient.Model;

public class MyMsg_Bean {
    private String content;
    private String time;
    /**
     * isRead is an int here, 0 until set, while MessageDetail_Bean keeps its isRead as a String;
     * code moving values between them must convert.
     */
    private int isRead;
    private String title;
    private String msgId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
