/*
 * Holds one item of a user's posted content as plain mutable fields: its text, a list of image
 * strings, like and comment counts, an elapsed-time label, lists of the text library's UserModel
 * and TopicModel objects, and an optional nested Transmit record. Nothing is computed or checked,
 * so every getter returns exactly what its setter last stored. A field that was never set reads as
 * null, or as 0 for isLiked.
 */
package com.mk.patient.ui.Community.entity;

import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import java.util.List;

public class UserDynamic_Entity {
    private String id;
    /**
     * Stored as an int, not a boolean; no value is given meaning here, and it defaults to 0.
     */
    private int isLiked;
    private List<String> imageList;
    /**
     * Comment and like counts are kept as text, so they are shown as received and must be parsed
     * before any arithmetic.
     */
    private String commentNum;
    private String likeNum;
    private String timeElapse;
    private String content;
    private List<UserModel> userModels;
    private List<TopicModel> topicModels;
    private Transmit transmit;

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

    /**
     * Returns the stored list itself, not a copy, so a caller's changes appear in this object; it
     * is null until set.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getTimeElapse() {
        return timeElapse;
    }

    public void setTimeElapse(String timeElapse) {
        this.timeElapse = timeElapse;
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

    public Transmit getTransmit() {
        return transmit;
    }

    public void setTransmit(Transmit transmit) {
        this.transmit = transmit;
    }

    /**
     * Nested record for the item's transmit data. It is a separate type from
     * UserTopic_Entity.Transmit, which lacks the type field, so the two cannot be assigned to each
     * other.
     */
    public static class Transmit {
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
