/*
 * Holds three String values, loveUserId, loveUserName and headimg, each set and read through plain
 * accessors that do no checking and stay null until set.
 */
package com.mk.patient.ui.QA.entity;

public class QALikeInfo_Bean {
    private String loveUserId;
    private String loveUserName;
    private String headimg;

    public void setLoveUserId(String loveUserId) {
        this.loveUserId = loveUserId;
    }

    public void setLoveUserName(String loveUserName) {
        this.loveUserName = loveUserName;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getLoveUserId() {
        return loveUserId;
    }

    public String getLoveUserName() {
        return loveUserName;
    }

    public String getHeadimg() {
        return headimg;
    }
}
