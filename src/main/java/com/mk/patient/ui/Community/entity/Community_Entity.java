/*
 * Holds one feed item whose fields cover several kinds of content. It implements MultiItemEntity
 * so that a multi-type adapter from BaseRecyclerViewAdapterHelper can read getItemType to choose
 * each row's layout. All members are plain getters and setters that store and return values
 * unchanged, and the nested Transmit class carries an embedded record with id, image, title and
 * type. Lists are stored and handed back as the same objects, so changes through a getter's result
 * alter this item.
 */
package com.mk.patient.ui.Community.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import java.util.List;

public class Community_Entity implements MultiItemEntity {
    private String id;
    /**
     * Both image lists, imageList and quesImage, are null until set, so code showing them must
     * check for null as well as for an empty list.
     */
    private List<String> imageList;
    private String userAvatar;
    private String title;
    private String userName;
    private List<UserModel> userModels;
    private List<TopicModel> topicModels;
    private String userId;
    /**
     * Read by the multi-type adapter through getItemType, which picks the layout registered under
     * this exact value. It defaults to 0 when never set.
     */
    private int itemType;
    /**
     * The int flags isCollect, isFans and isLove default to 0 when unset, and their setters accept
     * any int. isHot, by contrast, is a String.
     */
    private int isCollect;
    private int isFans;
    private String isHot;
    private String brief;
    private String underway;
    private String watchCount;
    /**
     * An int that defaults to 0 when unset. Nothing here states or converts its unit.
     */
    private int duration;
    private String questionType;
    private String quesTitle;
    private List<String> quesImage;
    private String quesId;
    /**
     * Counters have mixed types: shareCount, watchCount and answerNumber are Strings, while
     * replyCount and loveCount are ints, so only the ints can be incremented directly. Going from
     * "4" to 5 needs Integer.parseInt("4") + 1, which throws NumberFormatException on null or
     * non-numeric text.
     */
    private String shareCount;
    private int replyCount;
    private int loveCount;
    private int isLove;
    private String timeElapse;
    /**
     * describe, descript and brief are separate fields with no link between them, so setting one
     * leaves the others unchanged.
     */
    private String describe;
    /**
     * Null unless the item embeds another record, so read its fields only after checking for null.
     */
    private Transmit transmit;
    private String shareLink;
    private String descript;
    private String videoCover;
    private String videoId;
    private String collectId;
    private String answerNumber;
    private String type;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Required by MultiItemEntity, it returns the stored itemType without any mapping.
     */
    public int getItemType() {
        return itemType;
    }

    /**
     * Changing this after the item is in an adapter's list only affects the shown row once the
     * adapter is notified of the change.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsFans() {
        return isFans;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public String getIsHot() {
        return isHot;
    }

    public void setIsHot(String isHot) {
        this.isHot = isHot;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getUnderway() {
        return underway;
    }

    public void setUnderway(String underway) {
        this.underway = underway;
    }

    public String getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuesTitle() {
        return quesTitle;
    }

    public void setQuesTitle(String quesTitle) {
        this.quesTitle = quesTitle;
    }

    /**
     * Returns the stored list itself, or null if never set.
     */
    public List<String> getQuesImage() {
        return quesImage;
    }

    public void setQuesImage(List<String> quesImage) {
        this.quesImage = quesImage;
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getLoveCount() {
        return loveCount;
    }

    public void setLoveCount(int loveCount) {
        this.loveCount = loveCount;
    }

    public int getIsLove() {
        return isLove;
    }

    public void setIsLove(int isLove) {
        this.isLove = isLove;
    }

    public String getTimeElapse() {
        return timeElapse;
    }

    public void setTimeElapse(String timeElapse) {
        this.timeElapse = timeElapse;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Returns the nested object itself, so setting its fields changes this item.
     */
    public Transmit getTransmit() {
        return transmit;
    }

    public void setTransmit(Transmit transmit) {
        this.transmit = transmit;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getAnswerNumber() {
        return answerNumber;
    }

    public void setAnswerNumber(String answerNumber) {
        this.answerNumber = answerNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A static nested class, so instances exist without an outer Community_Entity. Unlike the
     * Transmit in DynamicArticle_Entity, it does not implement Serializable.
     */
    public static class Transmit {
        /**
         * All four fields are Strings and null until set, so type is a String here too, not an
         * int.
         */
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
