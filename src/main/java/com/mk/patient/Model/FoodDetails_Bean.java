/*
 * Holds a food or dish record: its name, figure and ids, a long set of nutrient values, unit and
 * cooked-unit figures, type strings and a list of DishFood components. The numeric fields are
 * boxed Float, so a value that was never set reads as null rather than 0. The class and its nested
 * DishFood are Serializable with a fixed serialVersionUID, which lets the whole record, food list
 * included, be written with Java serialization. No value is derived; every getter returns exactly
 * what its setter stored.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class FoodDetails_Bean implements Serializable {
    /**
     * Keeping serialVersionUID at 1L lets streams written before a field was added still
     * deserialize, with the added field left null.
     */
    private static final long serialVersionUID = 1L;

    private String foodName;
    private String figure;
    private String id;
    /**
     * Boxed Float: assigning a getter result to a primitive, as in float e = getEnercyKcal(),
     * throws NullPointerException when the value was never set, so null checks must come before
     * arithmetic.
     */
    private Float enercyKcal;
    private Float procnt;
    private Float fat;
    private Float chocdf;
    private Float vita;
    private Float vitc;
    private Float vitd;
    private Float vitet;
    private Float vitk;
    private Float thia;
    private Float ribf;
    private Float vitb12;
    private Float fol;
    private Float ca;
    private Float mg;
    private Float p;
    private Float k;
    private Float na;
    private Float chl;
    private Float fe;
    private Float zn;
    private Float se;
    private Float iod;
    private Float fibtg;
    /**
     * foodnumber, id and foodid are three independent strings; setting one never updates the
     * others.
     */
    private String foodnumber;
    /**
     * Stored as a boxed Float, yet setUnit takes a primitive float, so passing a Float variable
     * that holds null throws NullPointerException while unboxing at the call, and getUnit returns
     * null only if setUnit was never called.
     */
    private Float unit;
    private String foodType;
    private String extraMeal;
    private String foodid;
    private String diettype;
    /**
     * cookedUnit has a Float setter, unlike unit, so it can be set back to null explicitly.
     */
    private Float cookedUnit;
    /**
     * Component list for the record; null until setFood runs, and because it is serialized with
     * the bean, both its runtime List type and its DishFood elements must be serializable.
     */
    private List<DishFood> food;

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Float getEnercyKcal() {
        return enercyKcal;
    }

    public void setEnercyKcal(Float enercyKcal) {
        this.enercyKcal = enercyKcal;
    }

    public Float getProcnt() {
        return procnt;
    }

    public void setProcnt(Float procnt) {
        this.procnt = procnt;
    }

    public Float getFat() {
        return fat;
    }

    public void setFat(Float fat) {
        this.fat = fat;
    }

    public Float getChocdf() {
        return chocdf;
    }

    public void setChocdf(Float chocdf) {
        this.chocdf = chocdf;
    }

    public Float getVita() {
        return vita;
    }

    public void setVita(Float vita) {
        this.vita = vita;
    }

    public Float getVitc() {
        return vitc;
    }

    public void setVitc(Float vitc) {
        this.vitc = vitc;
    }

    public Float getVitd() {
        return vitd;
    }

    public void setVitd(Float vitd) {
        this.vitd = vitd;
    }

    public Float getVitet() {
        return vitet;
    }

    public void setVitet(Float vitet) {
        this.vitet = vitet;
    }

    public Float getVitk() {
        return vitk;
    }

    public void setVitk(Float vitk) {
        this.vitk = vitk;
    }

    public Float getThia() {
        return thia;
    }

    public void setThia(Float thia) {
        this.thia = thia;
    }

    public Float getRibf() {
        return ribf;
    }

    public void setRibf(Float ribf) {
        this.ribf = ribf;
    }

    public Float getVitb12() {
        return vitb12;
    }

    public void setVitb12(Float vitb12) {
        this.vitb12 = vitb12;
    }

    public Float getFol() {
        return fol;
    }

    public void setFol(Float fol) {
        this.fol = fol;
    }

    public Float getCa() {
        return ca;
    }

    public void setCa(Float ca) {
        this.ca = ca;
    }

    public Float getMg() {
        return mg;
    }

    public void setMg(Float mg) {
        this.mg = mg;
    }

    public Float getP() {
        return p;
    }

    public void setP(Float p) {
        this.p = p;
    }

    public Float getK() {
        return k;
    }

    public void setK(Float k) {
        this.k = k;
    }

    public Float getNa() {
        return na;
    }

    public void setNa(Float na) {
        this.na = na;
    }

    public Float getChl() {
        return chl;
    }

    public void setChl(Float chl) {
        this.chl = chl;
    }

    public Float getFe() {
        return fe;
    }

    public void setFe(Float fe) {
        this.fe = fe;
    }

    public Float getZn() {
        return zn;
    }

    public void setZn(Float zn) {
        this.zn = zn;
    }

    public Float getSe() {
        return se;
    }

    public void setSe(Float se) {
        this.se = se;
    }

    public Float getIod() {
        return iod;
    }

    public void setIod(Float iod) {
        this.iod = iod;
    }

    public Float getFibtg() {
        return fibtg;
    }

    public void setFibtg(Float fibtg) {
        this.fibtg = fibtg;
    }

    public String getFoodnumber() {
        return foodnumber;
    }

    public void setFoodnumber(String foodnumber) {
        this.foodnumber = foodnumber;
    }

    public Float getUnit() {
        return unit;
    }

    /**
     * The primitive argument is autoboxed into a Float here, so setUnit(2.5f) stores
     * Float.valueOf(2.5f).
     */
    public void setUnit(float unit) {
        this.unit = unit;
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

    public String getFoodid() {
        return foodid;
    }

    public void setFoodid(String foodid) {
        this.foodid = foodid;
    }

    public String getDiettype() {
        return diettype;
    }

    public void setDiettype(String diettype) {
        this.diettype = diettype;
    }

    public Float getCookedUnit() {
        return cookedUnit;
    }

    public void setCookedUnit(Float cookedUnit) {
        this.cookedUnit = cookedUnit;
    }

    public List<DishFood> getFood() {
        return food;
    }

    public void setFood(List<DishFood> food) {
        this.food = food;
    }

    /**
     * Static and Serializable, so each component can be written as part of the outer food list
     * without an enclosing instance reference.
     */
    public static class DishFood implements Serializable {
        private static final long serialVersionUID = 1L;

        private Float unit;
        private String name;
        /**
         * Boxed Float that reads null until set, so unboxing it without a check throws
         * NullPointerException.
         */
        private Float nenuKcal;
        private String id;
        private String type;

        public Float getUnit() {
            return unit;
        }

        public void setUnit(Float unit) {
            this.unit = unit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Float getNenuKcal() {
            return nenuKcal;
        }

        public void setNenuKcal(Float nenuKcal) {
            this.nenuKcal = nenuKcal;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
