/*
 * Holds one chart point: an x label, a second x label, and a y value with its low and high bounds,
 * all set by the constructor and changeable through setters.
 */
package com.mk.patient.Model;

public class GlycemicInfo_Value_Bean {
    private float yValue;
    private float yHightValue;
    private float yLowValue;
    private String xValue;
    private String x2Value;

    /**
     * Takes boxed Floats but stores primitive floats, so each is unboxed on assignment, and a null
     * yValue, yLowValue or yHightValue throws NullPointerException. The arguments run x, y, x2,
     * low, high: ("a", 1.5f, "b", 1.0f, 2.0f) stores y 1.5, low 1.0 and high 2.0.
     */
    public GlycemicInfo_Value_Bean(String xValue, Float yValue, String x2Value, Float yLowValue, Float yHightValue) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.x2Value = x2Value;
        this.yLowValue = yLowValue;
        this.yHightValue = yHightValue;
    }

    public float getyValue() {
        return yValue;
    }

    public void setyValue(float yValue) {
        this.yValue = yValue;
    }

    public float getyHightValue() {
        return yHightValue;
    }

    public void setyHightValue(float yHightValue) {
        this.yHightValue = yHightValue;
    }

    public float getyLowValue() {
        return yLowValue;
    }

    public void setyLowValue(float yLowValue) {
        this.yLowValue = yLowValue;
    }

    public String getxValue() {
        return xValue;
    }

    public void setxValue(String xValue) {
        this.xValue = xValue;
    }

    public String getX2Value() {
        return x2Value;
    }

    public void setX2Value(String x2Value) {
        this.x2Value = x2Value;
    }
}
