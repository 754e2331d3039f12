/*
 * Plain mutable holder for a product record: six string fields, each with a getter and a setter,
 * and no validation, defaults or derived values.
 */
package com.mk.patient.ui.CloudClinic.entity;

public class BusinessProduct_Entity {
    /**
     * Every field starts null and stays null until its setter runs, so readers must allow null for
     * any value that was never filled in.
     */
    private String shopId;
    private String hospitalId;
    private String product;
    private String period;
    private String introduce;
    /**
     * The price is held as text, so a caller that needs a number must parse it and handle text
     * that does not parse.
     */
    private String price;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
