/*
 * Describes one entry with name, describe, shitShape, shitTime and sign as text and img as an int,
 * each with a plain getter and setter.
 */
package com.mk.patient.Model;

public class BristolStoolDetail_Bean {
    private String name;
    private String describe;
    /**
     * The only non-text field; it defaults to 0 while the String fields default to null, so if 0
     * is also a valid value an unset img cannot be told from a set one.
     */
    private int img;
    private String shitShape;
    private String shitTime;
    private String sign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getShitShape() {
        return shitShape;
    }

    public void setShitShape(String shitShape) {
        this.shitShape = shitShape;
    }

    public String getShitTime() {
        return shitTime;
    }

    public void setShitTime(String shitTime) {
        this.shitTime = shitTime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
