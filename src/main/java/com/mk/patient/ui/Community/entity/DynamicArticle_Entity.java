/*
 * Holds one post with its text, images, counts, location strings and an optional embedded Transmit
 * record. The class and the nested Transmit both implement Serializable, so a whole instance with
 * a transmit value can be written by Java serialization. For that to succeed, the lists of strings
 * and models must also hold serializable objects. Every member is a getter or setter that stores
 * or returns values unchanged.
 */
package com.mk.patient.ui.Community.entity;

import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import java.io.Serializable;
import java.util.List;

public class DynamicArticle_Entity implements Serializable {
    /**
     * Fixed at 1 for both this class and Transmit, and Java serialization compares it when reading
     * an object back.
     */
    private static final long serialVersionUID = 1L;

    private String userAvatar;
    private String userName;
    private String timeElapse;
    private String watchNum;
    /**
     * Null until set, and the getter returns this list itself, so edits through it change the
     * post.
     */
    private List<String> imageList;
    private String shareLink;
    private String content;
    /**
     * commentNum is an int defaulting to 0, but watchNum and likeNum are Strings. A like toggle
     * that turns "10" into 11 has to parse, add and convert back to text.
     */
    private int commentNum;
    private String likeNum;
    private String userId;
    /**
     * isFollow and isLiked are ints that default to 0 and accept any value.
     */
    private int isFollow;
    /**
     * Null when the post embeds nothing, so check before reading its fields.
     */
    private Transmit transmit;
    private int isLiked;
    private String id;
    private List<UserModel> userModels;
    private List<TopicModel> topicModels;
    /**
     * Location text and coordinates are Strings. Double.parseDouble("39.9") gives 39.9, while
     * parsing null throws NullPointerException and non-numeric text throws NumberFormatException.
     */
    private String location;
    private String longitude;
    private String latitude;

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

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns the raw text, so any numeric use must parse it.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * A static nested class that implements Serializable on its own, so it can also be written
     * without an outer DynamicArticle_Entity. Its four fields are Strings and null until set.
     */
    public static class Transmit implements Serializable {
        private static final long serialVersionUID = 1L;

        private String id;
        private String image;
        private String title;
        private String type;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
