/*
 * Carries one food entry of a meal as five strings: meal type, food id, weight, food type and
 * extra-meal marker. Each stays null until its setter runs.
 */
package com.mk.patient.Model;

public class CookBookFoodSub_Bean {
    private String mealType;
    private String foodId;
    /**
     * Weight is kept as text, so callers must parse it before doing arithmetic and must handle
     * null or non-numeric values.
     */
    private String foodWeight;
    private String foodType;
    private String extraMeal;

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getFoodWeight() {
        return foodWeight;
    }

    public void setFoodWeight(String foodWeight) {
        this.foodWeight = foodWeight;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public String getExtraMeal() {
        return extraMeal;
    }

    public void setExtraMeal(String extraMeal) {
        this.extraMeal = extraMeal;
    }
}
