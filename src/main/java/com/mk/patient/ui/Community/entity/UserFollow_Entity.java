/*
 * Describes one user in a follow list: name, avatar, ids, follow state, description, fan count and
 * two int type codes, exposed through plain accessors with no checks.
 */
package com.mk.patient.ui.Community.entity;

public class UserFollow_Entity {
    private String name;
    private String avatar;
    private int userType;
    private String userId;
    private int isFollow;
    private String describe;
    /**
     * Held as text, unlike the int fields, so it is shown as received and must be parsed before
     * any arithmetic.
     */
    private String fansNum;
    private int type;

    /**
     * Leaves every field at its default: null for the strings and 0 for userType, isFollow and
     * type.
     */
    public UserFollow_Entity() {
    }

    /**
     * Sets only the name; all other fields stay null or 0 until their setters are called.
     */
    public UserFollow_Entity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
