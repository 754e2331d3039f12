/*
 * Holds one item's user id, avatar and name, its own id, a creation date, an image string and text
 * content, plus lists of UserModel and TopicModel objects from textutillib. Every field is a plain
 * get/set pair with no validation or copying, so whatever the caller stores is exactly what later
 * readers get back.
 */
package com.mk.patient.ui.Community.entity;

import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import java.util.List;

public class Forward_Entity {
    /**
     * Kept apart from id below; the class never compares or links the two strings.
     */
    private String userid;
    private String id;
    private String userAvatar;
    private String userName;
    /**
     * Held as the supplied string; nothing here parses or formats it, so comparing two values
     * compares text, not time.
     */
    private String createDate;
    private String image;
    private String content;
    /**
     * Null until set, so readers must handle null as well as an empty list.
     */
    private List<UserModel> userModels;
    private List<TopicModel> topicModels;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * this entity.
     */
    public List<UserModel> getUserModels() {
        return userModels;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up here
     * too.
     */
    public void setUserModels(List<UserModel> userModels) {
        this.userModels = userModels;
    }

    public List<TopicModel> getTopicModels() {
        return topicModels;
    }

    public void setTopicModels(List<TopicModel> topicModels) {
        this.topicModels = topicModels;
    }
}
