/*
 * Groups one day's FoodRecordInfo_Bean records into three flat lists, zao, wu and wan, plus jia, a
 * list of lists that can hold any number of extra groups. The fields are package-private with
 * plain accessors and no defaults, so each list is null until set.
 */
package com.mk.patient.Model;

import java.util.List;

public class SameDayMeal {
    List<FoodRecordInfo_Bean> zao;
    List<FoodRecordInfo_Bean> wu;
    List<FoodRecordInfo_Bean> wan;
    /**
     * Each inner list is one separate group of records.
     */
    List<List<FoodRecordInfo_Bean>> jia;

    public List<FoodRecordInfo_Bean> getZao() {
        return zao;
    }

    public void setZao(List<FoodRecordInfo_Bean> zao) {
        this.zao = zao;
    }

    public List<FoodRecordInfo_Bean> getWu() {
        return wu;
    }

    public void setWu(List<FoodRecordInfo_Bean> wu) {
        this.wu = wu;
    }

    public List<FoodRecordInfo_Bean> getWan() {
        return wan;
    }

    public void setWan(List<FoodRecordInfo_Bean> wan) {
        this.wan = wan;
    }

    public List<List<FoodRecordInfo_Bean>> getJia() {
        return jia;
    }

    public void setJia(List<List<FoodRecordInfo_Bean>> jia) {
        this.jia = jia;
    }
}
