/*
 * Pairs a name and type with a numeric value and a selection flag, all set together by the single
 * constructor.
 */
package com.mk.patient.Model;

public class BloodGlucoseScaleInfo_Bean {
    private String name;
    private String type;
    /**
     * Boxed Float, so it may hold null; unboxing a null from getNum into a float throws
     * NullPointerException.
     */
    private Float num;
    private boolean select;

    public BloodGlucoseScaleInfo_Bean(String name, String type, Float num, boolean select) {
        this.name = name;
        this.type = type;
        this.num = num;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Float getNum() {
        return num;
    }

    public void setNum(Float num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
