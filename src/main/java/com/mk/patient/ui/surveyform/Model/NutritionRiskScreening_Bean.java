/*
 * Stores one screening record as sixteen string fields: patient measures (age, height, weight,
 * bmi), an operation time, three disease entries, several part scores, a diagnosis and a total
 * score. Nothing here computes bmi from height and weight, or totalScore from the part scores;
 * each holds whatever text the caller set, so the caller must keep them consistent. Every field
 * starts null and has a plain getter and setter.
 */
package com.mk.patient.ui.surveyform.Model;

public class NutritionRiskScreening_Bean {
    private String age;
    private String height;
    private String weight;
    /**
     * Independent of height and weight; setting either of those does not refresh this value.
     */
    private String bmi;
    /**
     * A date-time kept as a plain string, so its format depends on whoever sets it and it cannot
     * be ordered chronologically without parsing.
     */
    private String operationDateTime;
    private String diseaseOne;
    private String diseaseTwo;
    private String diseaseThree;
    private String diseaseScore;
    private String BMIScore;
    private String heightLostTime;
    private String dietDecrease;
    private String nutritionScore;
    private String ageScore;
    private String nutritionalDiagnosis;
    /**
     * Not recomputed from diseaseScore, nutritionScore and ageScore; setting those to "1", "2" and
     * "1" leaves this null until setTotalScore is called, for example with "4".
     */
    private String totalScore;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getOperationDateTime() {
        return operationDateTime;
    }

    public void setOperationDateTime(String operationDateTime) {
        this.operationDateTime = operationDateTime;
    }

    public String getDiseaseOne() {
        return diseaseOne;
    }

    public void setDiseaseOne(String diseaseOne) {
        this.diseaseOne = diseaseOne;
    }

    public String getDiseaseTwo() {
        return diseaseTwo;
    }

    public void setDiseaseTwo(String diseaseTwo) {
        this.diseaseTwo = diseaseTwo;
    }

    public String getDiseaseThree() {
        return diseaseThree;
    }

    public void setDiseaseThree(String diseaseThree) {
        this.diseaseThree = diseaseThree;
    }

    public String getDiseaseScore() {
        return diseaseScore;
    }

    public void setDiseaseScore(String diseaseScore) {
        this.diseaseScore = diseaseScore;
    }

    public String getBMIScore() {
        return BMIScore;
    }

    public void setBMIScore(String BMIScore) {
        this.BMIScore = BMIScore;
    }

    public String getHeightLostTime() {
        return heightLostTime;
    }

    public void setHeightLostTime(String heightLostTime) {
        this.heightLostTime = heightLostTime;
    }

    public String getDietDecrease() {
        return dietDecrease;
    }

    public void setDietDecrease(String dietDecrease) {
        this.dietDecrease = dietDecrease;
    }

    public String getNutritionScore() {
        return nutritionScore;
    }

    public void setNutritionScore(String nutritionScore) {
        this.nutritionScore = nutritionScore;
    }

    public String getAgeScore() {
        return ageScore;
    }

    public void setAgeScore(String ageScore) {
        this.ageScore = ageScore;
    }

    public String getNutritionalDiagnosis() {
        return nutritionalDiagnosis;
    }

    public void setNutritionalDiagnosis(String nutritionalDiagnosis) {
        this.nutritionalDiagnosis = nutritionalDiagnosis;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
