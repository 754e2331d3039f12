/*
 * Holds one message summary: title, image, name, type and id strings, an int unread count, the
 * message content with its long time, an end content with its long end time, and an int mesSize.
 */
package com.mk.patient.Model;

public class Message_Bean {
    private String title;
    private String image;
    /**
     * Primitive int, so it reads 0 until set; nothing here keeps it in step with mesSize or stops
     * negative values.
     */
    private int unreadMessageCount;
    private String messageContent;
    /**
     * A long that is 0 until set; the bean stores whatever number it is given and does not convert
     * units.
     */
    private long messageTime;
    private String id;
    private String name;
    private String type;
    /**
     * endContent and endTime form a second content-and-time pair stored apart from messageContent
     * and messageTime; nothing here orders or links the two.
     */
    private String endContent;
    private long endTime;
    private int mesSize;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEndContent() {
        return endContent;
    }

    public void setEndContent(String endContent) {
        this.endContent = endContent;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getMesSize() {
        return mesSize;
    }

    public void setMesSize(int mesSize) {
        this.mesSize = mesSize;
    }
}
