/*
 * Serializable record of a user's id, nickname and avatar, with an optional phone number that is
 * filled in only through its setter.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class WechatUserInfo_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String avatar;
    private String nickName;
    private String phoneNum;

    /**
     * Arguments come as (id, nickName, avatar), not in field order; phoneNum stays null here, and
     * there is no no-argument constructor.
     */
    public WechatUserInfo_Bean(String id, String nickName, String avatar) {
        this.id = id;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
