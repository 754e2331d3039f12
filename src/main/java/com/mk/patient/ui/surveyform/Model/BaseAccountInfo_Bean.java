/*
 * Plain holder for nine String account fields, with all setters listed first and all getters
 * after, and no logic in either.
 */
package com.mk.patient.ui.surveyform.Model;

/**
 * isEmpower is text rather than a boolean and createTime is an unparsed string, so any flag test
 * or date comparison has to be done by the caller on the raw text.
 */
public class BaseAccountInfo_Bean {
    /**
     * Fields start null; each setter overwrites without checks, and each getter returns the stored
     * reference as is.
     */
    private String emUserId;
    private String createTime;
    private String isEmpower;
    private String name;
    private String emAccount;
    private String id;
    private String userid;
    private String emName;
    private String account;

    public void setEmUserId(String emUserId) {
        this.emUserId = emUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsEmpower(String isEmpower) {
        this.isEmpower = isEmpower;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmAccount(String emAccount) {
        this.emAccount = emAccount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setEmName(String emName) {
        this.emName = emName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEmUserId() {
        return emUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsEmpower() {
        return isEmpower;
    }

    public String getName() {
        return name;
    }

    public String getEmAccount() {
        return emAccount;
    }

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getEmName() {
        return emName;
    }

    public String getAccount() {
        return account;
    }
}
