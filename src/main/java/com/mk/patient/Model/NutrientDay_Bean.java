/*
 * One nutrient entry: name, unit and rNum strings, a boxed Float num and an int type.
 */
package com.mk.patient.Model;

public class NutrientDay_Bean {
    private String name;
    /**
     * Boxed Float, null until set; unboxing it before then throws NullPointerException. It also
     * differs in type from the String rNum.
     */
    private Float num;
    private String unit;
    private String rNum;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getNum() {
        return num;
    }

    public void setNum(Float num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getrNum() {
        return rNum;
    }

    public void setrNum(String rNum) {
        this.rNum = rNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
