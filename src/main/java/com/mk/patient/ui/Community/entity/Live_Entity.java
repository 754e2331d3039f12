/*
 * Holds one item's cover image URL, user name, fan count, user description, title, an int live
 * flag and a watch count, all set and read back unchanged. No field is derived from another, so
 * each must be filled separately by the caller.
 */
package com.mk.patient.ui.Community.entity;

public class Live_Entity {
    private String coverUrl;
    private String userName;
    /**
     * fansNum and watchNum are strings, so they are kept exactly as supplied and must be parsed
     * before any comparison by size or arithmetic.
     */
    private String fansNum;
    private String userDescription;
    private String title;
    /**
     * Int flag that reads 0 until set; any other value is stored as given, since nothing here
     * checks it.
     */
    private int isLive;
    private String watchNum;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getUserDescription() {
        return userDescription;
    }

    public void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }
}
