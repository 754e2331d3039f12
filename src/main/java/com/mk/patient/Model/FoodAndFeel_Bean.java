/*
 * Groups one meal entry: a list of FoodDetails_Bean items, a Fasting_Bean for the meal's details,
 * and an extraMeal string.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class FoodAndFeel_Bean implements Serializable {
    public String getExtraMeal() {
        return extraMeal;
    }

    public void setExtraMeal(String extraMeal) {
        this.extraMeal = extraMeal;
    }

    private String extraMeal;

    public List<FoodDetails_Bean> getDiet() {
        return diet;
    }

    public void setDiet(List<FoodDetails_Bean> diet) {
        this.diet = diet;
    }

    /**
     * setDiet keeps the caller's list reference, so later changes to that list show here.
     */
    private List<FoodDetails_Bean> diet;

    public Fasting_Bean getFeel() {
        return feel;
    }

    public void setFeel(Fasting_Bean feel) {
        this.feel = feel;
    }

    private Fasting_Bean feel;

}
