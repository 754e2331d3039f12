/*
 * Pairs an int login code with a user-info object; the code defaults to 0 when never set.
 */
package com.mk.patient.Model;

/**
 * 绑定手机
 */

public class BindPhone_Bean {
    private int loginCode;
    private UserInfo_Bean userInfo;

    public int getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(int loginCode) {
        this.loginCode = loginCode;
    }

    public UserInfo_Bean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo_Bean userInfo) {
        this.userInfo = userInfo;
    }
}
