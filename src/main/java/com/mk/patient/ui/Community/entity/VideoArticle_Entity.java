/*
 * Carries the full data of one video or article detail: title, content, description, video and
 * cover addresses, author details, counts, follow, like and collect states, a type record and a
 * list of recommended HomeArticle_Entity items. Every accessor simply stores or returns its field
 * with no checks or conversion. The counts differ in kind: commentNum is an int, while watchNum
 * and likeNum are text, so code that updates them must treat each accordingly. The nested Type
 * implements Serializable with a fixed version id.
 */
package com.mk.patient.ui.Community.entity;

import java.io.Serializable;
import java.util.List;

public class VideoArticle_Entity {
    private String title;
    /**
     * Text, unlike commentNum; parse it before any arithmetic and expect null until it is set.
     */
    private String watchNum;
    /**
     * releaseTime is kept as text in whatever form it was set; nothing here formats or parses it.
     */
    private String releaseTime;
    private String userAvatar;
    private String userName;
    private String userDuty;
    private String userHospital;
    private String userDept;
    private String userId;
    private String coverUrl;
    private String shareLink;
    private String description;
    /**
     * An int, so a fresh object reports 0 comments rather than null, and the value can be
     * incremented directly.
     */
    private int commentNum;
    private String likeNum;
    /**
     * Null until setRecommend is called; the getter returns this same list, so changes made
     * through it change this object.
     */
    private List<HomeArticle_Entity> recommend;
    /**
     * Null until set, so check what getType() returns before calling its getters.
     */
    private Type type;
    private String content;
    /**
     * isFollow, isLiked and isCollect are ints that default to 0; no value is given meaning here.
     */
    private int isFollow;
    private String id;
    private int isLiked;
    private int isCollect;
    private String videoUrl;
    /**
     * Stored as a String; nothing here parses or checks it.
     */
    private String watchLocation;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserDuty() {
        return userDuty;
    }

    public void setUserDuty(String userDuty) {
        this.userDuty = userDuty;
    }

    public String getUserHospital() {
        return userHospital;
    }

    public void setUserHospital(String userHospital) {
        this.userHospital = userHospital;
    }

    public String getUserDept() {
        return userDept;
    }

    public void setUserDept(String userDept) {
        this.userDept = userDept;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public List<HomeArticle_Entity> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<HomeArticle_Entity> recommend) {
        this.recommend = recommend;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getWatchLocation() {
        return watchLocation;
    }

    public void setWatchLocation(String watchLocation) {
        this.watchLocation = watchLocation;
    }

    /**
     * Small type record holding a name and an id as strings. It is Serializable with version id
     * 1L, so changing that id makes previously serialized Type objects fail to load.
     */
    public static class Type implements Serializable {
        private static final long serialVersionUID = 1L;

        private String typeName;
        private String typeId;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}
