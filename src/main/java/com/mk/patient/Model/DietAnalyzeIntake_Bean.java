package com.mk.patient.Model;

import java.util.List;

public class DietAnalyzeIntake_Bean {

    /**
     * 日摄入
     */
    private String name;
    private List<FoodDetails_Bean> foodDetailsBeans;
    private Fasting_Bean fastingBean;

    /**
     * No-argument constructor for deserializers. Every field starts as null.
     */
    public DietAnalyzeIntake_Bean() {
    }

    /**
     * Keeps the given list and Fasting_Bean as references without copying. Null arguments are
     * accepted as they are.
     */
    public DietAnalyzeIntake_Bean(String name, List<FoodDetails_Bean> foodDetailsBeans, Fasting_Bean fastingBean) {
        this.name = name;
        this.foodDetailsBeans = foodDetailsBeans;
        this.fastingBean = fastingBean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FoodDetails_Bean> getFoodDetailsBeans() {
        return foodDetailsBeans;
    }

    public void setFoodDetailsBeans(List<FoodDetails_Bean> foodDetailsBeans) {
        this.foodDetailsBeans = foodDetailsBeans;
    }

    public Fasting_Bean getFastingBean() {
        return fastingBean;
    }

    public void setFastingBean(Fasting_Bean fastingBean) {
        this.fastingBean = fastingBean;
    }
}
