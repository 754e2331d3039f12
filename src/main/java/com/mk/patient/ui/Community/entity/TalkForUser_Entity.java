/*
 * Serializable object for one user item. It holds an id, an image list, the user's avatar, name
 * and description, text content, a release time, an address, a topic id, a share link, counters,
 * follow/like/collect flags, textutillib UserModel and TopicModel lists, and a nested Transmit
 * with another id, image and title. Fields are stored and returned without copying or checks. Java
 * serialization walks every non-null field, so an instance serializes only if Transmit and every
 * element of the two model lists are serializable; otherwise writeObject throws
 * NotSerializableException.
 */
package com.mk.patient.ui.Community.entity;

import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import java.io.Serializable;
import java.util.List;

public class TalkForUser_Entity implements Serializable {
    /**
     * Fixed version id shared by all serialized copies; changing it breaks reading older ones.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Null until set; returned as the same list object, so adding to it through the getter changes
     * this entity.
     */
    private List<String> imageList;
    private String userAvatar;
    private String content;
    private String userName;
    private String releaseTime;
    /**
     * watchNum is a String while forwardNum, commentNum and likeNum are ints, so only the ints
     * support direct arithmetic.
     */
    private String watchNum;
    private String shareLink;
    private int forwardNum;
    private int commentNum;
    private int likeNum;
    private String userid;
    private int isFollow;
    /**
     * Null until set; callers must null-check it before calling its getters.
     */
    private Transmit transmit;
    /**
     * isLiked and likeNum are separate fields, and nothing here keeps them consistent.
     */
    private int isLiked;
    /**
     * Both model lists keep the caller's reference and are null until set.
     */
    private List<UserModel> userModels;
    private List<TopicModel> topicModels;
    private int isCollect;
    private String userDescription;
    /**
     * Holds a single id while topicModels holds a list; the class does not check that they agree.
     */
    private String topicId;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public Transmit getTransmit() {
        return transmit;
    }

    public void setTransmit(Transmit transmit) {
        this.transmit = transmit;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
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

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getUserDescription() {
        return userDescription;
    }

    public void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing TalkForUser_Entity and can be
     * created and serialized on its own; its own serialVersionUID versions it independently.
     */
    public static class Transmit implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;
        private String image;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
