/*
 * Holds one set of body measurements as strings: height, weight, BMI, age, body-composition rates,
 * waist and hip sizes and similar values. Each getter returns exactly what its setter stored, with
 * no parsing, units or checks. Any field that was never set reads as null.
 */
package com.mk.patient.ui.surveyform.Model;

public class BasicDataCollection_Bean {
    /**
     * Because the values are Strings, they can hold empty or non-numeric text, so callers that
     * parse a number must handle a failure.
     */
    private String height;
    private String weight;
    /**
     * Stored, not computed: getBMI derives nothing from height and weight, so callers must keep
     * the three consistent.
     */
    private String BMI;
    /**
     * Also a free-form string rather than an int, so any arithmetic on age needs parsing first.
     */
    private String age;
    private String fatRate;
    private String muscleRate;
    private String waterContent;
    private String boneMass;
    private String basicRate;
    private String fatGrade;
    private String subcutaneousFat;
    private String proteinRate;
    /**
     * waist, hipline and waistHipRatio are independent fields. Setting waist or hipline leaves
     * waistHipRatio unchanged.
     */
    private String waist;
    private String hipline;
    private String waistHipRatio;
    private String upArmLength;
    private String skinLand;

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

    public String getBMI() {
        return BMI;
    }

    /**
     * The parameter shadows the upper-case field, so the assignment needs this.BMI.
     */
    public void setBMI(String BMI) {
        this.BMI = BMI;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getFatRate() {
        return fatRate;
    }

    public void setFatRate(String fatRate) {
        this.fatRate = fatRate;
    }

    public String getMuscleRate() {
        return muscleRate;
    }

    public void setMuscleRate(String muscleRate) {
        this.muscleRate = muscleRate;
    }

    public String getWaterContent() {
        return waterContent;
    }

    public void setWaterContent(String waterContent) {
        this.waterContent = waterContent;
    }

    public String getBoneMass() {
        return boneMass;
    }

    public void setBoneMass(String boneMass) {
        this.boneMass = boneMass;
    }

    public String getBasicRate() {
        return basicRate;
    }

    public void setBasicRate(String basicRate) {
        this.basicRate = basicRate;
    }

    public String getFatGrade() {
        return fatGrade;
    }

    public void setFatGrade(String fatGrade) {
        this.fatGrade = fatGrade;
    }

    public String getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public void setSubcutaneousFat(String subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    public String getProteinRate() {
        return proteinRate;
    }

    public void setProteinRate(String proteinRate) {
        this.proteinRate = proteinRate;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    public String getHipline() {
        return hipline;
    }

    public void setHipline(String hipline) {
        this.hipline = hipline;
    }

    public String getWaistHipRatio() {
        return waistHipRatio;
    }

    public void setWaistHipRatio(String waistHipRatio) {
        this.waistHipRatio = waistHipRatio;
    }

    public String getUpArmLength() {
        return upArmLength;
    }

    public void setUpArmLength(String upArmLength) {
        this.upArmLength = upArmLength;
    }

    public String getSkinLand() {
        return skinLand;
    }

    public void setSkinLand(String skinLand) {
        this.skinLand = skinLand;
    }
}
