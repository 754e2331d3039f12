/*
 * Flat list entry for one goods item: picture, price, name, redeem_score and goodsid, all strings
 * with plain accessors and no logic.
 */
package com.mk.patient.Model;

public class JiFenGoodsList_Bean {
    private String picture;
    private String price;
    private String name;
    /**
     * Uses the same snake_case name redeem_score as JiFenGoodsDetail_Bean, while the id here is
     * goodsid rather than a product id.
     */
    private String redeem_score;
    private String goodsid;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRedeem_score() {
        return redeem_score;
    }

    public void setRedeem_score(String redeem_score) {
        this.redeem_score = redeem_score;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }
}
