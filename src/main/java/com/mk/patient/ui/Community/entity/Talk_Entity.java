/*
 * Holds one record with a title, an id, a description, background and main image strings, a
 * topicFlag string, read and comment counts, a list of ChatUser entries, a chat user count, a chat
 * group, two int flags, a group id and name, content and a last-time string. Every value passes
 * through a get/set pair unchanged. The ChatUser list and chatUserCount are stored separately, so
 * the count is never derived from the list size.
 */
package com.mk.patient.ui.Community.entity;

import java.util.List;

public class Talk_Entity {
    private String title;
    private String id;
    private String description;
    private String bgimage;
    private String image;
    /**
     * topicFlag is a String, not an int like ifChatFlag and isJoin below, so checks against it
     * need equals, not ==.
     */
    private String topicFlag;
    /**
     * readNum and commentNum are strings, kept as supplied and needing parsing before numeric use.
     */
    private String readNum;
    private String commentNum;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<ChatUser> chatUserList;
    /**
     * Independent of chatUserList: a list of 3 entries can sit next to a count of "120", because
     * nothing computes the count from the list.
     */
    private String chatUserCount;
    private String chatGroup;
    /**
     * ifChatFlag and isJoin are int flags that read 0 until set; any value is accepted.
     */
    private int ifChatFlag;
    private int isJoin;
    /**
     * rongGroupId and rongGroupName are kept apart from chatGroup; the class does not relate them.
     */
    private String rongGroupId;
    private String rongGroupName;
    private String content;
    /**
     * Stored as text, with no parsing or time-zone handling here.
     */
    private String lastTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBgimage() {
        return bgimage;
    }

    public void setBgimage(String bgimage) {
        this.bgimage = bgimage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTopicFlag() {
        return topicFlag;
    }

    public void setTopicFlag(String topicFlag) {
        this.topicFlag = topicFlag;
    }

    public String getReadNum() {
        return readNum;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public List<ChatUser> getChatUserList() {
        return chatUserList;
    }

    public void setChatUserList(List<ChatUser> chatUserList) {
        this.chatUserList = chatUserList;
    }

    public String getChatUserCount() {
        return chatUserCount;
    }

    public void setChatUserCount(String chatUserCount) {
        this.chatUserCount = chatUserCount;
    }

    public String getChatGroup() {
        return chatGroup;
    }

    public void setChatGroup(String chatGroup) {
        this.chatGroup = chatGroup;
    }

    public int getIfChatFlag() {
        return ifChatFlag;
    }

    public void setIfChatFlag(int ifChatFlag) {
        this.ifChatFlag = ifChatFlag;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public String getRongGroupId() {
        return rongGroupId;
    }

    public void setRongGroupId(String rongGroupId) {
        this.rongGroupId = rongGroupId;
    }

    public String getRongGroupName() {
        return rongGroupName;
    }

    public void setRongGroupName(String rongGroupName) {
        this.rongGroupName = rongGroupName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Static nested type carrying only a head image string; it holds no reference to an outer
     * Talk_Entity.
     */
    public static class ChatUser {
        private String headimg;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }
    }
}
