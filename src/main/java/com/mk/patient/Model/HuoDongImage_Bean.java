/*
 * Holds a banner, a link path, a goods id string and a title, all strings passed through plain
 * accessors.
 */
package com.mk.patient.Model;

public class HuoDongImage_Bean {
    private String banner;
    private String linkpath;
    /**
     * One string, not a list; if it carries several ids, splitting them happens outside this
     * class.
     */
    private String goodsids;
    private String title;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getLinkpath() {
        return linkpath;
    }

    public void setLinkpath(String linkpath) {
        this.linkpath = linkpath;
    }

    public String getGoodsids() {
        return goodsids;
    }

    public void setGoodsids(String goodsids) {
        this.goodsids = goodsids;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
