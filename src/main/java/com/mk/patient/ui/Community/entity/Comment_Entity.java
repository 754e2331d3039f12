/*
 * Holds one comment and, through nextcomlist, the comments nested under it as instances of this
 * same class, forming a tree. It is Serializable, which requires every object reachable from its
 * fields to be serializable when it is written.
 */
package com.mk.patient.ui.Community.entity;

import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import java.io.Serializable;
import java.util.List;

public class Comment_Entity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String videoId;
    private String userName;
    /**
     * The author id is an int here, while id and articleid are Strings, so comparing them needs an
     * explicit conversion.
     */
    private int userid;
    private int commentCount;
    private String userAvatar;
    private String createDate;
    private int likeCount;
    /**
     * The int flag and the counts default to 0 when unset, and their setters store any value.
     */
    private int likeFlag;
    private String id;
    private String articleid;
    /**
     * Same type as the outer object, so code walking replies must recurse or loop over each level.
     * The list is null when never set.
     */
    private List<Comment_Entity> nextcomlist;
    private String replyid;
    private String content;
    /**
     * Lists of textutillib models kept alongside content. They are stored and returned as the same
     * list objects, not copies.
     */
    private List<UserModel> userModels;
    private List<TopicModel> topicModels;
    /**
     * Boxed Boolean, so it is null until set, and using getInsert() directly in a condition then
     * throws NullPointerException. Boolean.TRUE.equals(getInsert()) avoids that.
     */
    private Boolean insert;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public List<Comment_Entity> getNextcomlist() {
        return nextcomlist;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here.
     */
    public void setNextcomlist(List<Comment_Entity> nextcomlist) {
        this.nextcomlist = nextcomlist;
    }

    public String getReplyid() {
        return replyid;
    }

    public void setReplyid(String replyid) {
        this.replyid = replyid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<UserModel> getUserModels() {
        return userModels;
    }

    public void setUserModels(List<UserModel> userModels) {
        this.userModels = userModels;
    }

    public List<TopicModel> getTopicModels() {
        return topicModels;
    }

    public void setTopicModels(List<TopicModel> topicModels) {
        this.topicModels = topicModels;
    }

    public Boolean getInsert() {
        return insert;
    }

    public void setInsert(Boolean insert) {
        this.insert = insert;
    }
}
