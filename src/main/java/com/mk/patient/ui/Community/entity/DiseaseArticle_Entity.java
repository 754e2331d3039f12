/*
 * Holds one article record as plain fields whose getters and setters store and return values
 * unchanged, with nothing computed or validated.
 */
package com.mk.patient.ui.Community.entity;

import java.util.List;

public class DiseaseArticle_Entity {
    private String id;
    private String title;
    private String userName;
    /**
     * A String here, not an int flag, so checks compare text rather than numbers.
     */
    private String isHot;
    /**
     * commentNum and forwardNum are ints that default to 0, while watchNum and likeNum are
     * Strings. Incrementing a String count such as "7" means Integer.parseInt("7") + 1 = 8, then
     * writing back String.valueOf(8).
     */
    private int commentNum;
    /**
     * Kept as a String, and no date parsing happens in this class.
     */
    private String releaseTime;
    /**
     * Null until set, and the getter hands back the same list, so adding to it changes this
     * record.
     */
    private List<String> images;
    /**
     * Spelled userid in lowercase, unlike userId in Article_Entity, so code copying between them
     * must map it by hand.
     */
    private String userid;
    private String userAvatar;
    private String watchNum;
    private String contentCode;
    private String shareLink;
    private String content;
    private int forwardNum;
    private String likeNum;
    /**
     * The three int flags default to 0 when never set, and their setters take any int value
     * without checks.
     */
    private int isFollow;
    private int isLiked;
    private int isCollect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getForwardNum() {
        return forwardNum;
    }

    public void setForwardNum(int forwardNum) {
        this.forwardNum = forwardNum;
    }

    /**
     * Returns the like count as text, or null if unset.
     */
    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
