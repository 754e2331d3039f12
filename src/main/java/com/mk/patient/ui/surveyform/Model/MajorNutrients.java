/*
 * Holds three nutrient amounts, carbo, fat and protein, as boxed Float values that are null until
 * set, so arithmetic on an unset value throws NullPointerException when it is unboxed.
 */
package com.mk.patient.ui.surveyform.Model;

public class MajorNutrients {
    private Float carbo;
    private Float fat;
    private Float protein;

    public Float getCarbo() {
        return carbo;
    }

    public void setCarbo(Float carbo) {
        this.carbo = carbo;
    }

    public Float getFat() {
        return fat;
    }

    public void setFat(Float fat) {
        this.fat = fat;
    }

    public Float getProtein() {
        return protein;
    }

    public void setProtein(Float protein) {
        this.protein = protein;
    }
}
