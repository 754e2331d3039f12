/*
 * Holds one food's nutrient profile with its name, logo, title and ids, readable through plain
 * getters and setters. Most nutrient fields are primitive float, while vitd, vitk, vitb12, fol,
 * chl and iod are boxed Float, so the two groups behave differently when a value is missing:
 * primitives read 0.0f and boxed ones read null. The class is Serializable with a fixed
 * serialVersionUID, and no value is computed from another.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class FoodInfo_Bean implements Serializable {
    /**
     * A fixed serialVersionUID of 1L keeps older serialized instances loadable after compatible
     * changes such as adding a field; changing it makes those streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * componentname, logo and title are independent strings, each null until set.
     */
    private String componentname;
    private String logo;
    private String title;
    /**
     * foodnumber, id and foodid are separate strings; nothing links or validates them.
     */
    private String foodnumber;
    private String id;
    /**
     * Primitive float from here through se: an unset value reads 0.0f, so a real zero and a
     * missing value look the same; a fresh bean returns 0.0f from getEnergy.
     */
    private float energy;
    private float protein;
    private float fat;
    private float carbo;
    private float fibtg;
    private float va;
    private float vb1;
    private float vb2;
    private float vc;
    private float ve;
    private float chole;
    private float k;
    private float na;
    private float ca;
    private float mg;
    private float fe;
    private float mn;
    private float zn;
    private float cu;
    private float p;
    private float se;
    /**
     * foodType is a free string; the class checks no set of allowed values.
     */
    private String foodType;
    private String foodid;
    /**
     * Boxed Float from here through iod: null until set, so float v = getVitd() on a fresh bean
     * throws NullPointerException.
     */
    private Float vitd;
    private Float vitk;
    private Float vitb12;
    private Float fol;
    private Float chl;
    private Float iod;

    public String getComponentname() {
        return componentname;
    }

    public void setComponentname(String componentname) {
        this.componentname = componentname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFoodnumber() {
        return foodnumber;
    }

    public void setFoodnumber(String foodnumber) {
        this.foodnumber = foodnumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored primitive directly, so the result is never null and needs no check before
     * arithmetic.
     */
    public float getEnergy() {
        return energy;
    }

    /**
     * Accepts any float, including negative values and NaN, since no range is checked.
     */
    public void setEnergy(float energy) {
        this.energy = energy;
    }

    public float getProtein() {
        return protein;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public float getFat() {
        return fat;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public float getCarbo() {
        return carbo;
    }

    public void setCarbo(float carbo) {
        this.carbo = carbo;
    }

    public float getFibtg() {
        return fibtg;
    }

    public void setFibtg(float fibtg) {
        this.fibtg = fibtg;
    }

    public float getVa() {
        return va;
    }

    public void setVa(float va) {
        this.va = va;
    }

    public float getVb1() {
        return vb1;
    }

    public void setVb1(float vb1) {
        this.vb1 = vb1;
    }

    public float getVb2() {
        return vb2;
    }

    public void setVb2(float vb2) {
        this.vb2 = vb2;
    }

    public float getVc() {
        return vc;
    }

    public void setVc(float vc) {
        this.vc = vc;
    }

    public float getVe() {
        return ve;
    }

    public void setVe(float ve) {
        this.ve = ve;
    }

    public float getChole() {
        return chole;
    }

    public void setChole(float chole) {
        this.chole = chole;
    }

    public float getK() {
        return k;
    }

    public void setK(float k) {
        this.k = k;
    }

    public float getNa() {
        return na;
    }

    public void setNa(float na) {
        this.na = na;
    }

    public float getCa() {
        return ca;
    }

    public void setCa(float ca) {
        this.ca = ca;
    }

    public float getMg() {
        return mg;
    }

    public void setMg(float mg) {
        this.mg = mg;
    }

    public float getFe() {
        return fe;
    }

    public void setFe(float fe) {
        this.fe = fe;
    }

    public float getMn() {
        return mn;
    }

    public void setMn(float mn) {
        this.mn = mn;
    }

    public float getZn() {
        return zn;
    }

    public void setZn(float zn) {
        this.zn = zn;
    }

    public float getCu() {
        return cu;
    }

    public void setCu(float cu) {
        this.cu = cu;
    }

    public float getP() {
        return p;
    }

    public void setP(float p) {
        this.p = p;
    }

    public float getSe() {
        return se;
    }

    public void setSe(float se) {
        this.se = se;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public String getFoodid() {
        return foodid;
    }

    public void setFoodid(String foodid) {
        this.foodid = foodid;
    }

    public Float getVitd() {
        return vitd;
    }

    /**
     * Accepts null, which resets the value to absent, unlike the primitive setters above.
     */
    public void setVitd(Float vitd) {
        this.vitd = vitd;
    }

    public Float getVitk() {
        return vitk;
    }

    public void setVitk(Float vitk) {
        this.vitk = vitk;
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

    public Float getChl() {
        return chl;
    }

    public void setChl(Float chl) {
        this.chl = chl;
    }

    public Float getIod() {
        return iod;
    }

    public void setIod(Float iod) {
        this.iod = iod;
    }
}
