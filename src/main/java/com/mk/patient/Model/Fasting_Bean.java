/*
 * Describes the eating details of one meal: type, times, feeling, taste, company, eating out,
 * oiliness and extra meals. It is Serializable and mapped to JSON through fastjson names. Several
 * getters turn a missing value into a fixed default instead of null, but they differ in whether an
 * empty string also triggers the default. Several fields start as "" so that a fresh instance
 * reads empty rather than null.
 */
package com.mk.patient.Model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class Fasting_Bean  implements Serializable
{
    /**
     * A primitive id, so it is 0 until setId is called.
     */
    private int id;
    private String creatTme;
    private String diettype;
    private String abrosia;
    /**
     * These "" defaults mean getMealTime, getMealFeel, getDiningTime and getMealSalty return "" on
     * a fresh object. They return null only after a setter is passed null.
     */
    private String mealTime="";
    private String mealFeel="";
    private String time;

    private String pid;

    /**
     * getEatOut maps a null here to "".
     */
    private String eatOut;


    public String getExtraMeal() {
        return extraMeal;
    }

    public String getOily() {
        // StringUtils.isEmpty is true for both null and "", so either one returns "". getAbrosia,
        // getEatOut and getDinnerParty replace only null.
        if(StringUtils.isEmpty(oily)){
            return "";
        }
        return oily;
    }

    public void setOily(String oily) {
        this.oily = oily;
    }

    public void setExtraMeal(String extraMeal) {
        this.extraMeal = extraMeal;
    }

    private String oily;
    private String extraMeal;

    private String diningTime="";

    public String getDiningTime() {
        return diningTime;
    }

    public void setDiningTime(String diningTime) {
        this.diningTime = diningTime;
    }

    public String getMealSalty() {
        return mealSalty;
    }

    public void setMealSalty(String mealSalty) {
        this.mealSalty = mealSalty;
    }


    /**
     * fastjson reads and writes this field under the JSON key "taste".
     */
    @JSONField(name = "taste")
    private String mealSalty="";

    /**
     * Bound to the JSON key "dineTogether".
     */
    @JSONField(name = "dineTogether")
    private String dinnerParty="";

    public String getDinnerParty() {
        // Only null is replaced. The initial "" default is returned unchanged.
        if(dinnerParty==null){
            return "";
        }
        return dinnerParty;
    }

    public void setDinnerParty(String dinnerParty) {
        this.dinnerParty = dinnerParty;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAbrosia() {
        if(abrosia==null){
            return "";
        }
        return abrosia;
    }

    public void setAbrosia(String abrosia) {
        this.abrosia = abrosia;
    }

    public String getEatOut() {
        if(eatOut==null){
            return "";
        }
        return eatOut;
    }

    public void setEatOut(String eatOut) {
        this.eatOut = eatOut;
    }

    public String getMealTime() {
        return mealTime;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public String getMealFeel() {
        return mealFeel;
    }

    public void setMealFeel(String mealFeel) {
        this.mealFeel = mealFeel;
    }

    public String getCreatTme() {
        return creatTme;
    }

    public void setCreatTme(String creatTme) {
        this.creatTme = creatTme;
    }

    public String getDiettype() {
        return diettype;
    }

    public void setDiettype(String diettype) {
        this.diettype = diettype;
    }

    public String getTime() {
        // Both null and "" become "00:00". A whitespace-only value such as " " has a nonzero
        // length and is returned as it is.
        if (StringUtils.isEmpty(time)){
            return "00:00";
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
