/*
 * Holds the values a health summary reads, almost all as ready-to-show strings. Fields start with
 * display placeholders, "---" for measurements and "0" for energy and sport figures, so a getter
 * returns the placeholder until its setter runs. shu, jia, shou, sleep and intestinal have no
 * default and return null until set.
 */
package com.mk.patient.Model;

public class HealthFragment_Bean {

    private String shu;
    private String sportEnergy = "0";
    private String jia;//已达成?份
    /**
     * Uses "---" rather than null or empty, so the text shows a dash placeholder when no value was
     * supplied. weight, waistline and kongBlood use the same default.
     */
    private String shuiBlood = "---";
    private String surplusEnergy = "0";

    /**
     * The int fields wan, zao and zhong start at 0. Unlike the string fields they cannot hold a
     * missing value, so 0 is both the default and a possible real value.
     */
    private int wan = 0;

    private int zao = 0;


    private String weight = "---";
    private String shou;
    private String sleep;

    private String intestinal;


    private int zhong = 0;

    private String waistline = "---";

    /**
     * Energy values are held as text, so any arithmetic on them needs parsing first; each starts
     * as "0", which parses cleanly.
     */
    private String countEnergy = "0";
    private String dietEnergy = "0";
    private String sport = "0";
    private String kongBlood = "---";


    public void setShu(String shu) {
        this.shu = shu;
    }

    public void setSportEnergy(String sportEnergy) {
        this.sportEnergy = sportEnergy;
    }

    public void setJia(String jia) {
        this.jia = jia;
    }

    public void setShuiBlood(String shuiBlood) {
        this.shuiBlood = shuiBlood;
    }

    public void setSurplusEnergy(String surplusEnergy) {
        this.surplusEnergy = surplusEnergy;
    }

    public void setWan(int wan) {
        this.wan = wan;
    }

    public void setZao(int zao) {
        this.zao = zao;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setShou(String shou) {
        this.shou = shou;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public void setIntestinal(String intestinal) {
        this.intestinal = intestinal;
    }

    public void setZhong(int zhong) {
        this.zhong = zhong;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public void setCountEnergy(String countEnergy) {
        this.countEnergy = countEnergy;
    }

    public void setDietEnergy(String dietEnergy) {
        this.dietEnergy = dietEnergy;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public void setKongBlood(String kongBlood) {
        this.kongBlood = kongBlood;
    }

    public String getShu() {
        return shu;
    }

    public String getSportEnergy() {
        return sportEnergy;
    }

    public String getJia() {
        return jia;
    }

    public String getShuiBlood() {
        return shuiBlood;
    }

    public String getSurplusEnergy() {
        return surplusEnergy;
    }

    public int getWan() {
        return wan;
    }

    public int getZao() {
        return zao;
    }

    public String getWeight() {
        return weight;
    }

    public String getShou() {
        return shou;
    }

    public String getSleep() {
        return sleep;
    }

    public String getIntestinal() {
        return intestinal;
    }

    public int getZhong() {
        return zhong;
    }

    public String getWaistline() {
        return waistline;
    }

    public String getCountEnergy() {
        return countEnergy;
    }

    public String getDietEnergy() {
        return dietEnergy;
    }

    public String getSport() {
        return sport;
    }

    public String getKongBlood() {
        return kongBlood;
    }
}
