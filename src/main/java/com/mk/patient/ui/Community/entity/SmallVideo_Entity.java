/*
 * Serializable object for one video item. It holds the item's id, description, video and cover
 * URLs, user details, follow/like/collect flags, a duration, an address and coordinates, a share
 * link, and forward, comment, like and watch counts. It has no logic: each field is stored and
 * returned as is, so counters and flags change only when a caller sets them. With only String, int
 * and Integer fields, a whole instance passes through Java serialization unchanged.
 */
package com.mk.patient.ui.Community.entity;

import java.io.Serializable;

public class SmallVideo_Entity implements Serializable {
    /**
     * Fixed version id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String descript;
    private String userName;
    private String video;
    private String videoCover;
    private String userId;
    private int isFollow;
    /**
     * Boxed Integer, unlike the int fields, so it stays null when never set, and unboxing it, as
     * in int d = getDuration(), throws NullPointerException in that case.
     */
    private Integer duration;
    /**
     * isLiked and likeNum are independent; setting one does not adjust the other, so a caller
     * changing the liked state must update both.
     */
    private int isLiked;
    /**
     * address is free text kept separately from latitude and longitude; nothing keeps them in
     * step.
     */
    private String address;
    private String shareLink;
    /**
     * forwardNum, commentNum and likeNum are ints while watchNum is a String, so only the first
     * three can be incremented directly.
     */
    private int forwardNum;
    private int commentNum;
    private int likeNum;
    private String userAvatar;
    private String timeElapse;
    private String watchNum;
    private int isCollect;
    /**
     * Coordinates are strings; Double.parseDouble is needed before any numeric use, and it throws
     * on null or non-numeric text.
     */
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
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

    /**
     * Returns the boxed value, which may be null.
     */
    public Integer getDuration() {
        return duration;
    }

    /**
     * Accepts null, which clears a previously stored duration.
     */
    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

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

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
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

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
