/*
 * One prescription line: name, amount, unit, freq and comments as strings, plus an int type, a
 * prodGoodsno string and an int prodAmount.
 */
package com.mk.patient.Model;

public class MedicalPrescription_Bean {
    private String name;
    /**
     * amount is text while prodAmount is an int; the two are separate fields and nothing keeps
     * them consistent.
     */
    private String amount;
    private String unit;
    /**
     * freq is free text; nothing here parses it.
     */
    private String freq;
    private String comments;
    /**
     * type and prodAmount read as 0 until set, and a caller cannot tell that from a real 0.
     */
    private int type;
    private String prodGoodsno;
    private int prodAmount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFreq() {
        return freq;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProdGoodsno() {
        return prodGoodsno;
    }

    public void setProdGoodsno(String prodGoodsno) {
        this.prodGoodsno = prodGoodsno;
    }

    public int getProdAmount() {
        return prodAmount;
    }

    public void setProdAmount(int prodAmount) {
        this.prodAmount = prodAmount;
    }
}
