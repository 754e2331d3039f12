/*
 * Carries a day's carbo, energy, fat and protein totals as primitive floats, the diet list of
 * FoodDetails_Bean entries, and a Fasting_Bean held under the name file. The constructor starts
 * diet as an empty list, so getDiet returns null only after setDiet(null).
 */
package com.mk.patient.Model;

import java.util.ArrayList;
import java.util.List;

public class SameDayMeal_Bean {
    /**
     * Primitive floats read as 0.0 when never set.
     */
    private float carbo ;
    private float energy;
    private float fat;
    private float protein;
    private List<FoodDetails_Bean> diet;
    private Fasting_Bean file;

    public SameDayMeal_Bean() {
      diet=new ArrayList<>();
    }

    public float getCarbo() {
        return carbo;
    }

    /**
     * Takes a boxed Float and auto-unboxes it into the primitive field, so passing null throws
     * NullPointerException. The same holds for setEnergy, setFat and setProtein.
     */
    public void setCarbo(Float carbo) {
        this.carbo = carbo;
    }

    public float getEnergy() {
        return energy;
    }

    public void setEnergy(Float energy) {
        this.energy = energy;
    }

    public float getFat() {
        return fat;
    }

    public void setFat(Float fat) {
        this.fat = fat;
    }

    public float getProtein() {
        return protein;
    }

    public void setProtein(Float protein) {
        this.protein = protein;
    }

    public List<FoodDetails_Bean> getDiet() {
        return diet;
    }

    public void setDiet(List<FoodDetails_Bean> diet) {
        this.diet = diet;
    }

    public Fasting_Bean getFile() {
        return file;
    }

    public void setFile(Fasting_Bean file) {
        this.file = file;
    }
}
