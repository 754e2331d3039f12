/*
 * Holds a doctor's display data, namely user name, avatar, user id and department name, as plain
 * strings with getters and setters. Nothing is validated, so any field may be null, and because
 * userId is a string, ids are compared with equals, not ==.
 */
package com.mk.patient.ui.login;

public class Doctor_Entity {
    private String userName;
    private String userAvatar;
    private String userId;
    private String departmentName;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }
}
