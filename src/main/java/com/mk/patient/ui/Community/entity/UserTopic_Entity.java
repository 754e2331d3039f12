/*
 * Holds one post's content: its text, image list, share link, like state, forward, comment and
 * like counts, the text library's UserModel and TopicModel lists, and an optional nested Transmit
 * record. Accessors only store and return values. Unset fields read as null, or as 0 for isLiked.
 */
package com.mk.patient.ui.Community.entity;

import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import java.util.List;

public class UserTopic_Entity {
    private String id;
    private List<String> imageList;
    private String content;
    private String shareLink;
    /**
     * An int rather than a boolean; no value is interpreted here, and it defaults to 0.
     */
    private int isLiked;
    /**
     * All three counts are text, so parse them before adding or comparing; a fresh object holds
     * null in each.
     */
    private String forwardNum;
    private String commentNum;
    private String likeNum;
    private List<UserModel> userModels;
    private List<TopicModel> topicModels;
    private Transmit transmit;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public String getForwardNum() {
        return forwardNum;
    }

    public void setForwardNum(String forwardNum) {
        this.forwardNum = forwardNum;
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

    /**
     * Returns the stored list itself, so changes made through it alter this object; it is null
     * until setUserModels is called.
     */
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
     * A separate type from UserDynamic_Entity.Transmit, which also has a type field; the two are
     * not interchangeable even though they share a name.
     */
    public static class Transmit {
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
