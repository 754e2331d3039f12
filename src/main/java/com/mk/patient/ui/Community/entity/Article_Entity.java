/*
 * Holds one article record as plain fields whose getters and setters store and return values
 * unchanged, with no validation or conversion.
 */
package com.mk.patient.ui.Community.entity;

public class Article_Entity {
    private String id;
    private String headline;
    private String userName;
    /**
     * Boxed, so it stays null when unset, and assigning getCate() to an int then throws
     * NullPointerException.
     */
    private Integer cate;
    private String cateName;
    private String contentCode;
    private String address;
    private String userId;
    /**
     * The int flags isFollow, isCollect and isLiked default to 0 when never set, and their setters
     * accept any int value.
     */
    private int isFollow;
    private int isCollect;
    private String userAvatar;
    private String timeElapse;
    /**
     * Counts here have mixed types: watchNum and likeNum are Strings, while forwardNum and
     * commentNum are ints. Arithmetic on a String count needs parsing first, e.g.
     * Integer.parseInt("12") gives 12, while null or non-numeric text throws
     * NumberFormatException.
     */
    private String watchNum;
    private String details;
    private String shareLink;
    private String brief;
    private String hot;
    private int forwardNum;
    private int commentNum;
    private String likeNum;
    /**
     * Boxed like cate, so callers comparing it must check for null before unboxing.
     */
    private Integer contentType;
    private int isLiked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored Integer itself, possibly null.
     */
    public Integer getCate() {
        return cate;
    }

    public void setCate(Integer cate) {
        this.cate = cate;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getTimeElapse() {
        return timeElapse;
    }

    public void setTimeElapse(String timeElapse) {
        this.timeElapse = timeElapse;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from a real count of zero.
     */
    public int getForwardNum() {
        return forwardNum;
    }

    public void setForwardNum(int forwardNum) {
        this.forwardNum = forwardNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    /**
     * Takes the count as text, and nothing checks that it is numeric.
     */
    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * Returns null when never set, so compare with equals or check for null before using it as an
     * int.
     */
    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public int getIsLiked() {
        return isLiked;
    }

    /**
     * Overwrites the flag with any int, and no state transition is enforced.
     */
    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }
}
