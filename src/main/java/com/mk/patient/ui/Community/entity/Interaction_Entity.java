package com.mk.patient.ui.Community.entity;

import java.io.Serializable;

/**
 * Serializable object holding an avatar, a user name and a creation date, all as strings, set and
 * read through paired accessors with no checks. Because every field is a String, standard Java
 * serialization handles an instance with no extra work.
 */
public class Interaction_Entity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userAvatar;
    private String userName;
    /**
     * Stored as the supplied text; nothing here parses it into a date.
     */
    private String createDate;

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
}
