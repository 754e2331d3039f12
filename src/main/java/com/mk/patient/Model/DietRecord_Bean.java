/*
 * Describes one meal entry of a diet record: its display name, meal type, suggested and eaten food
 * counts, a note, a fasting bean and the list of recorded foods. The constructors differ in which
 * fields they fill: some put placeholder values in the counts and note, and others take them from
 * the caller. There is no validation, so any field can be null depending on the constructor used.
 */
package com.mk.patient.Model;

import java.util.List;

/**
 * 饮食记录
 */
public class DietRecord_Bean  {
    private String typeName;                //三餐统称
    private String mealType;
    private String suggestIntakeNum;        //建议摄入食物数量
    /**
     * Boxed `Integer`, so it is null after the no-argument constructor unless set, and unboxing it
     * would then throw.
     */
    private Integer ingestedNum;            //已摄入食物种类数目
    private String eatingInfo;              //早餐晚进食时间记录病情描述
    private Fasting_Bean eatingBean;
    private List<FoodDetails_Bean> foodRecordList;
    /**
     * Set only by the three-argument constructor or `setExtraMeal`. Every other constructor leaves
     * it null.
     */
    private Integer extraMeal;
    /**
     * Leaves every field null, for use by code that fills the bean through setters.
     */
    public DietRecord_Bean() {
    }


    /**
     * Gives a blank meal slot: suggested count "0", eaten count 0 and an empty note. The fasting
     * bean and food list stay null rather than an empty list, so readers must null-check
     * `getFoodRecordList()` before iterating.
     */
    public DietRecord_Bean(String typeName, String mealType) {
        this.typeName = typeName;
        this.mealType = mealType;
        this.suggestIntakeNum = "0";
        this.ingestedNum = 0;
        this.eatingInfo = "";
        this.eatingBean = null;
        this.foodRecordList = null;
    }

    /**
     * Same placeholders as the two-argument form, plus `extraMeal`.
     */
    public DietRecord_Bean(String typeName, String mealType, Integer extraMeal) {
        this.typeName = typeName;
        this.mealType = mealType;
        this.suggestIntakeNum = "0";
        this.ingestedNum = 0;
        this.eatingInfo = "";
        this.eatingBean = null;
        this.foodRecordList = null;
        this.extraMeal = extraMeal;
    }

    /**
     * This form takes no meal type, so `mealType` stays null, as does `extraMeal`.
     */
    public DietRecord_Bean(String typeName, String suggestIntakeNum, Integer ingestedNum, String eatingInfo, Fasting_Bean eatingBean, List<FoodDetails_Bean> foodRecordList) {
        this.typeName = typeName;
        this.suggestIntakeNum = suggestIntakeNum;
        this.ingestedNum = ingestedNum;
        this.eatingInfo = eatingInfo;
        this.eatingBean = eatingBean;
        this.foodRecordList = foodRecordList;
    }

    /**
     * Sets every field except `extraMeal`, which stays null.
     */
    public DietRecord_Bean(String typeName, String mealType, String suggestIntakeNum, Integer ingestedNum, String eatingInfo, Fasting_Bean eatingBean, List<FoodDetails_Bean> foodRecordList) {
        this.typeName = typeName;
        this.mealType = mealType;
        this.suggestIntakeNum = suggestIntakeNum;
        this.ingestedNum = ingestedNum;
        this.eatingInfo = eatingInfo;
        this.eatingBean = eatingBean;
        this.foodRecordList = foodRecordList;
    }

    public Integer getExtraMeal() {
        return extraMeal;
    }

    public void setExtraMeal(Integer extraMeal) {
        this.extraMeal = extraMeal;
    }

    public Fasting_Bean getEatingBean() {
        return eatingBean;
    }

    public void setEatingBean(Fasting_Bean eatingBean) {
        this.eatingBean = eatingBean;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSuggestIntakeNum() {
        return suggestIntakeNum;
    }

    public void setSuggestIntakeNum(String suggestIntakeNum) {
        this.suggestIntakeNum = suggestIntakeNum;
    }

    public Integer getIngestedNum() {
        return ingestedNum;
    }

    public void setIngestedNum(Integer ingestedNum) {
        this.ingestedNum = ingestedNum;
    }

    public String getEatingInfo() {
        return eatingInfo;
    }

    public void setEatingInfo(String eatingInfo) {
        this.eatingInfo = eatingInfo;
    }


    public List<FoodDetails_Bean> getFoodRecordList() {
        return foodRecordList;
    }

    public void setFoodRecordList(List<FoodDetails_Bean> foodRecordList) {
        this.foodRecordList = foodRecordList;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }
}
