/*
 * Carries the data of one user's home page: navigation channels, name, avatar, health name, sex,
 * certification, motto, several counts, follow state and user id. Both this class and its nested
 * Channel implement Serializable with a fixed version id, so the object and its channels can take
 * part in Java serialization, provided the list that is set is itself serializable. The getters
 * and setters only store and return values.
 */
package com.mk.patient.ui.Community.entity;

import java.io.Serializable;
import java.util.List;

public class UserHomePage_Entity implements Serializable {
    /**
     * Fixed at 1L, so serialized forms stay readable while the fields stay compatible; changing it
     * makes previously serialized objects fail to load.
     */
    private static final long serialVersionUID = 1L;

    private List<Channel> navigation;
    private String userName;
    private String userAvatar;
    private String healthName;
    /**
     * A boxed Integer, so it is null when never set, and unboxing that null into an int throws
     * NullPointerException; isFollow, by contrast, defaults to 0.
     */
    private Integer sex;
    private String certification;
    private String motto;
    /**
     * The counts are text, shown as received; parse them before any arithmetic.
     */
    private String dynamicCount;
    private String followerCount;
    private String fansCount;
    private String videoCount;
    private int isFollow;
    private String userId;

    public List<Channel> getNavigation() {
        return navigation;
    }

    public void setNavigation(List<Channel> navigation) {
        this.navigation = navigation;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getHealthName() {
        return healthName;
    }

    public void setHealthName(String healthName) {
        this.healthName = healthName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(String dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public String getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(String followerCount) {
        this.followerCount = followerCount;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Must stay Serializable, because a non-empty navigation list of non-serializable items would
     * make serializing the outer object throw NotSerializableException.
     */
    public static class Channel implements Serializable {
        private static final long serialVersionUID = 1L;

        private String enName;
        private String name;

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
