/*
 * Holds one day's diet summary: energy figures, recommended ranges, totals for calories, protein,
 * fat and carbohydrate, the foods per meal, recommendations and abnormal findings. It is a plain
 * serializable holder filled by setters, with no call order. Only the protein, fat and
 * carbohydrate range getters substitute a default. Every numeric total is a boxed `Double` that
 * stays null until set.
 */
package com.mk.patient.Model;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.List;

public class DietDayInfo_Bean implements Serializable  {
    /**
     * These four strings are returned as stored and can be null.
     */
    private String rZao;
    private String rWu;
    private String rWan;
    private String rJia;

    /**
     * These are boxed `Double`s, so an unset value is null rather than 0. A caller that assigns a
     * getter result to a primitive `double` throws `NullPointerException` in that case.
     */
    private Double energy1;
    private Double energy2;
    private Double energy3;
    private Double energy4;
    private String rEnergy;

    private String rProtein;
    private String rFat;
    private String rCarbo;
    /**
     * The field name starts with a capital letter. `setKcal` still assigns it correctly because
     * its parameter `kcal` differs in case.
     */
    private Double Kcal;
    private Double protein;
    private Double fat;
    private Double carbo;
    private FoodAndFeel_Bean zao;
    private FoodAndFeel_Bean wu;
    private FoodAndFeel_Bean wan;
    private List<FoodAndFeel_Bean> jia;
    private List<Recommend> recommend;
    private List<Abnormal> abnormal;

    public List<Abnormal> getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(List<Abnormal> abnormal) {
        this.abnormal = abnormal;
    }
    /**
     * Null and "" both become "0.0" through `ObjectUtils.isEmpty`. A string of spaces is returned
     * as is.
     */
    public String getrProtein() {
        if (ObjectUtils.isEmpty(rProtein)){
            return "0.0";
        }else {
            return rProtein;
        }

    }

    public void setrProtein(String rProtein) {
        this.rProtein = rProtein;
    }

    public String getrFat() {
        if (ObjectUtils.isEmpty(rFat)){
            return "0.0";
        }else {
            return rFat;
        }
    }

    public void setrFat(String rFat) {
        this.rFat = rFat;
    }

    public String getrCarbo() {
        if (ObjectUtils.isEmpty(rCarbo)){
            return "0.0";
        }else {
            return rCarbo;
        }
    }

    public void setrCarbo(String rCarbo) {
        this.rCarbo = rCarbo;
    }

    public FoodAndFeel_Bean getZao() {
        return zao;
    }

    public void setZao(FoodAndFeel_Bean zao) {
        this.zao = zao;
    }

    public FoodAndFeel_Bean getWu() {
        return wu;
    }

    public void setWu(FoodAndFeel_Bean wu) {
        this.wu = wu;
    }

    public FoodAndFeel_Bean getWan() {
        return wan;
    }

    public void setWan(FoodAndFeel_Bean wan) {
        this.wan = wan;
    }

    public List<FoodAndFeel_Bean> getJia() {
        return jia;
    }

    public void setJia(List<FoodAndFeel_Bean> jia) {
        this.jia = jia;
    }

    public Double getEnergy4() {
        return energy4;
    }

    public Double getEnergy3() {
        return energy3;
    }

    public Double getEnergy2() {
        return energy2;
    }

    public Double getEnergy1() {
        return energy1;
    }

    public Double getKcal() {
        return Kcal;
    }

    public void setKcal(Double kcal) {
        Kcal = kcal;
    }

    public Double getProtein() {
        return protein;
    }

    public void setProtein(Double protein) {
        this.protein = protein;
    }

    public Double getFat() {
        return fat;
    }

    public void setFat(Double fat) {
        this.fat = fat;
    }

    public Double getCarbo() {
        return carbo;
    }

    public void setCarbo(Double carbo) {
        this.carbo = carbo;
    }

    /**
     * Unlike the other three range getters, this one has no default and can return null.
     */
    public String getrEnergy() {
        return rEnergy;
    }

    public void setrEnergy(String rEnergy) {
        this.rEnergy = rEnergy;
    }

    public String getrZao() {
        return rZao;
    }

    public void setrZao(String rZao) {
        this.rZao = rZao;
    }

    public String getrWu() {
        return rWu;
    }

    public void setrWu(String rWu) {
        this.rWu = rWu;
    }

    public String getrWan() {
        return rWan;
    }

    public void setrWan(String rWan) {
        this.rWan = rWan;
    }

    public String getrJia() {
        return rJia;
    }

    public void setrJia(String rJia) {
        this.rJia = rJia;
    }

    public void setEnergy4(Double energy4) {
        this.energy4 = energy4;
    }

    public void setEnergy3(Double energy3) {
        this.energy3 = energy3;
    }

    public void setEnergy2(Double energy2) {
        this.energy2 = energy2;
    }

    public void setEnergy1(Double energy1) {
        this.energy1 = energy1;
    }

    public List<Recommend> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<Recommend> recommend) {
        this.recommend = recommend;
    }

    /**
     * Groups a name with its list of `DietElementValue_Bean` details. As a non-static inner class,
     * it needs an enclosing `DietDayInfo_Bean` to be created and is serialized together with it.
     */
    public class Recommend implements Serializable {
        private String name;
        private List<DietElementValue_Bean> detail;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DietElementValue_Bean> getDetail() {
            return detail;
        }

        public void setDetail(List<DietElementValue_Bean> detail) {
            this.detail = detail;
        }
    }

    /**
     * This type is distinct from `DietAnalyze_Bean.Abnormal` despite the same fields, so lists of
     * one cannot be assigned to the other.
     */
    public class Abnormal implements Serializable {
        private String name;
        private String pedia;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPedia() {
            return pedia;
        }

        public void setPedia(String pedia) {
            this.pedia = pedia;
        }
    }

}
