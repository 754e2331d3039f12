/*
 * Holds one user entry with an id, an int follow flag, an avatar, a name, a title and a fan count,
 * the same field set as HealthNumber_Entity. The accessors only store and return values.
 */
package com.mk.patient.ui.Community.entity;

public class SearchPeople_Entity {
    private String userId;
    /**
     * Reads 0 until set; nothing here rejects other values.
     */
    private int isFollow;
    private String userAvatar;
    private String name;
    private String title;
    /**
     * String count, so text such as a formatted number is kept verbatim and must be parsed before
     * arithmetic.
     */
    private String fansNum;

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

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }
}
