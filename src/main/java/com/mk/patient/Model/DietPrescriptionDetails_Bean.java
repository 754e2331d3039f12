/*
 * Holds one nutrition prescription as loose fields: a per-food-group amount for egg, milk,
 * vegetables, staple food, oil, meat, sugar and beans, plus energy, protein, fat and carbohydrate.
 * It also has an id and a state string. Every field is reached only through its getter and setter,
 * with no defaults, checks or derived values. It does not implement `Serializable`, unlike the
 * other diet beans here.
 */
package com.mk.patient.Model;

/**
 * 营养处方
 */
public class DietPrescriptionDetails_Bean {
    /**
     * Each food-group and nutrient value is kept as a string exactly as set, so an unset one reads
     * as null and callers must null-check before parsing or showing it.
     */
    private String energy;
    /**
     * The four `*Total` fields are primitive ints. An unset total reads as 0, which cannot be told
     * apart from a real zero.
     */
    private int energyTotal;
    private String egg;
    private String milk;
    private String vegetables;
    private String stapleFood;
    private int fatTotal;
    private String oil;
    private String protein;
    private int carboTotal;
    private String fat;
    private String meat;
    private int proteinTotal;
    private String id;
    private String state;
    private String sugar;
    private String bean;

    public void setEnergyTotal(int energyTotal) {
        this.energyTotal = energyTotal;
    }

    public void setEgg(String egg) {
        this.egg = egg;
    }

    public void setMilk(String milk) {
        this.milk = milk;
    }

    public void setVegetables(String vegetables) {
        this.vegetables = vegetables;
    }

    public void setStapleFood(String stapleFood) {
        this.stapleFood = stapleFood;
    }

    public void setFatTotal(int fatTotal) {
        this.fatTotal = fatTotal;
    }

    public void setOil(String oil) {
        this.oil = oil;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public void setCarboTotal(int carboTotal) {
        this.carboTotal = carboTotal;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public void setMeat(String meat) {
        this.meat = meat;
    }

    public void setProteinTotal(int proteinTotal) {
        this.proteinTotal = proteinTotal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public int getEnergyTotal() {
        return energyTotal;
    }

    public String getEgg() {
        return egg;
    }

    public String getMilk() {
        return milk;
    }

    public String getVegetables() {
        return vegetables;
    }

    public String getStapleFood() {
        return stapleFood;
    }

    public int getFatTotal() {
        return fatTotal;
    }

    public String getOil() {
        return oil;
    }

    public String getProtein() {
        return protein;
    }

    public int getCarboTotal() {
        return carboTotal;
    }

    public String getFat() {
        return fat;
    }

    public String getMeat() {
        return meat;
    }

    public int getProteinTotal() {
        return proteinTotal;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getSugar() {
        return sugar;
    }

    public String getBean() {
        return bean;
    }

    public String getEnergy() {
        return energy;
    }
}
