/*
 * Holds one measured value as a name, a double amount, a unit and a recommendation text, plus an
 * int type and optional min and max bounds set only through setters.
 */
package com.mk.patient.Model;

public class DietElementValue_Bean {
    private String recommend;
    /**
     * value is a primitive double, so it cannot be null, and nothing here checks it against
     * minValue or maxValue.
     */
    private double value;
    private int type;
    /**
     * minValue and maxValue are boxed Doubles, so they can be null; the constructor never sets
     * them, so both start null and type starts at 0.
     */
    private Double minValue;
    private Double maxValue;
    private String name;
    private String unit;

    /**
     * The parameter order is name, value, unit, recommend, which differs from the field order;
     * because unit and recommend are both Strings, swapping them still compiles.
     */
    public DietElementValue_Bean(String name, double value, String unit, String recommend) {
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.recommend = recommend;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Double getMinValue() {
        return minValue;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
