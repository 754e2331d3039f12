/*
 * Holds one meal's nutrient amounts and a time string. Each nutrient getter turns a null field
 * into 0.0, writes that back into the field, and passes the value's decimal text to
 * Tools.convertScaleOnefloat to get a float. A read can therefore change the stored state: a field
 * left null by its setter holds 0.0 after its first get. The time field has no such default.
 */
package com.mk.patient.Model;

import com.mk.patient.Utils.Tools;

public class MealRecord_Bean {
    private Double carbo;
    private Double energy;
    private Double fat;
    private Double fibtg;
    private Double protein;
    private String time;

    /**
     * Because carbo becomes 0.0 when null, the text passed on is "0.0" rather than "null". The
     * getter returns float while the setter takes Double, so a value read back is the converted
     * float, not the stored Double.
     */
    public float getCarbo() {
        if (carbo==null) carbo = 0.0;
        return Tools.convertScaleOnefloat(""+carbo);
    }

    public void setCarbo(Double carbo) {
        this.carbo = carbo;
    }

    public float getEnergy() {
        if (energy==null) energy = 0.0;
        return Tools.convertScaleOnefloat(""+energy);
    }

    public void setEnergy(Double energy) {
        this.energy = energy;
    }

    public float getFat() {
        if (fat==null) fat = 0.0;
        return Tools.convertScaleOnefloat(""+fat);
    }

    public void setFat(Double fat) {
        this.fat = fat;
    }

    public float getFibtg() {
        if (fibtg==null) fibtg = 0.0;
        return Tools.convertScaleOnefloat(""+fibtg);
    }

    public void setFibtg(Double fibtg) {
        this.fibtg = fibtg;
    }

    public float getProtein() {
        if (protein==null) protein = 0.0;
        return Tools.convertScaleOnefloat(""+protein);
    }

    public void setProtein(Double protein) {
        this.protein = protein;
    }

    /**
     * Unlike the nutrient getters, this returns null when time was never set.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
