/*
 * Holds one dated record of measured energy, protein, fat, carbo and weight, together with
 * recommended values and low/high bounds. Some getters replace a null with zero and store that
 * zero in the field, so reading them changes the object. The other getters return the stored value
 * as it is, which may be null.
 */
package com.mk.patient.Model;

public class EnergyRecord_Bean {
    private String time;

    /**
     * A boxed Float. getEnergy returns null when it is unset, unlike getrEnergy, which substitutes
     * 0.
     */
    private Float energy;

    /**
     * The recommended protein, fat and carbo values are Strings, while the measured amounts and
     * the low/high bounds are Floats. Their getters default to "0" rather than 0f.
     */
    private String rProtein;
    private Float protein;
    private String rFat;
    private Float fat;
    private String rCarbo;
    private Float carbo;
    private Float weight;
    //推荐
    private Float rEnergy,rFatLow,rFatHigh,rCarboLow,rCarboHigh,rProteinLow,rProteinHigh;

    //图表时间
    private String chartTime;

    public String getChartTime() {
        return chartTime;
    }

    public void setChartTime(String chartTime) {
        this.chartTime = chartTime;
    }

    /**
     * The bound getters return the stored Float unchanged. Unboxing a null bound to a float throws
     * NullPointerException.
     */
    public Float getrFatLow() {
        return rFatLow;
    }

    public void setrFatLow(Float rFatLow) {
        this.rFatLow = rFatLow;
    }

    public Float getrFatHigh() {
        return rFatHigh;
    }

    public void setrFatHigh(Float rFatHigh) {
        this.rFatHigh = rFatHigh;
    }

    public Float getrCarboLow() {
        return rCarboLow;
    }

    public void setrCarboLow(Float rCarboLow) {
        this.rCarboLow = rCarboLow;
    }

    public Float getrCarboHigh() {
        return rCarboHigh;
    }

    public void setrCarboHigh(Float rCarboHigh) {
        this.rCarboHigh = rCarboHigh;
    }

    public Float getrProteinLow() {
        return rProteinLow;
    }

    public void setrProteinLow(Float rProteinLow) {
        this.rProteinLow = rProteinLow;
    }

    public Float getrProteinHigh() {
        return rProteinHigh;
    }

    public void setrProteinHigh(Float rProteinHigh) {
        this.rProteinHigh = rProteinHigh;
    }

    public Float getEnergy() {
        return energy;
    }

    public void setEnergy(Float energy) {
        this.energy = energy;
    }

    public Float getrEnergy() {
        // The 0f default is written into the field, so after the first read rEnergy is no longer
        // null. A later setrEnergy(null) makes the next read store 0f again.
        if(rEnergy==null){
            rEnergy = 0f;
        }
        return rEnergy;
    }

    public void setrEnergy(Float rEnergy) {
        this.rEnergy = rEnergy;
    }

    public Float getProtein() {
        return protein;
    }
    public void setProtein(Float protein) {
        this.protein = protein;
    }

    public String getrProtein() {
        if(rProtein==null){
            // A null is stored back as the string "0". For example, a record with no recommended
            // protein returns "0" and keeps it from then on.
            rProtein = "0";
        }
        return rProtein;
    }

    public void setrProtein(String rProtein) {
        this.rProtein = rProtein;
    }

    public Float getFat() {
        return fat;
    }

    public void setFat(Float fat) {
        this.fat = fat;
    }

    public String getrFat() {
        if(rFat==null){
            rFat = "0";
        }
        return rFat;
    }

    public void setrFat(String rFat) {
        this.rFat = rFat;
    }

    public Float getCarbo() {
        return carbo;
    }

    public void setCarbo(Float carbo) {
        this.carbo = carbo;
    }

    public String getrCarbo() {
        if(rCarbo==null){
            rCarbo = "0";
        }
        return rCarbo;
    }

    public void setrCarbo(String rCarbo) {
        this.rCarbo = rCarbo;
    }

    public Float getWeight() {
        // After this default is stored, a missing weight cannot be told apart from a real weight
        // of 0.
        if(weight==null){
            weight = 0f;
        }
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
