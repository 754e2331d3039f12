/*
 * Holds details of one activity: two int fields, status and join, and string fields for price,
 * user count, bonus, activity link, start time, name and goods id. The two ints default to 0, and
 * every string stays null until set.
 */
package com.mk.patient.Model;

public class DaysWeightInfo21_Bean {
    private int status;
    private int join;
    /**
     * price is text, so any arithmetic needs parsing that handles null or malformed values.
     */
    private String price;
    /**
     * usernum is also a string rather than a number, so counting or comparing it requires
     * conversion first.
     */
    private String usernum;
    private String bouns;
    private String activityUrl;
    /**
     * startTime is unparsed text; comparing or sorting times requires parsing it first.
     */
    private String startTime;
    private String name;
    private String goodsid;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getJoin() {
        return join;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUsernum() {
        return usernum;
    }

    public void setUsernum(String usernum) {
        this.usernum = usernum;
    }

    public String getBouns() {
        return bouns;
    }

    public void setBouns(String bouns) {
        this.bouns = bouns;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }
}
