package com.mk.patient.Model;

import java.util.List;

public class CookBook_Bean {

    private String id;
    private String name;
    private String figure;
    private String energy;
    /**
     * Integer, so it may be null. Compare with a null check or equals before treating it as an
     * int.
     */
    private Integer isTop;// 1:已置顶
    private Detail detail;
    private String mealType;
    /**
     * Starts as false rather than null, so unboxing getSelected is safe unless setSelected(null)
     * has been called.
     */
    private Boolean selected=false;  //选中

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public Integer getIsTop() {
        return isTop;
    }

    public void setIsTop(Integer isTop) {
        this.isTop = isTop;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * Static nested class, so it can be built without a CookBook_Bean instance. Each list is null
     * when its key is missing.
     */
    public static class Detail {
        private List<FoodDetails_Bean> zao;
        private List<FoodDetails_Bean> wu;
        private List<FoodDetails_Bean> wan;
        /**
         * One level deeper than zao, wu and wan: a list of groups, each group being its own list
         * of foods.
         */
        private List<List<FoodDetails_Bean>> jia;

        public List<FoodDetails_Bean> getZao() {
            return zao;
        }

        public void setZao(List<FoodDetails_Bean> zao) {
            this.zao = zao;
        }

        public List<FoodDetails_Bean> getWu() {
            return wu;
        }

        public void setWu(List<FoodDetails_Bean> wu) {
            this.wu = wu;
        }

        public List<FoodDetails_Bean> getWan() {
            return wan;
        }

        public void setWan(List<FoodDetails_Bean> wan) {
            this.wan = wan;
        }

        public List<List<FoodDetails_Bean>> getJia() {
            return jia;
        }

        public void setJia(List<List<FoodDetails_Bean>> jia) {
            this.jia = jia;
        }
    }
}
