/*
 * Holds one mall category: its id and name, its goods, brands and features, and a selection flag.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallHome_Bean implements Serializable {

    private int catid;
    private String name;
    private List<GoodsInfo_Bean> goods;
    /**
     * Boxed Boolean exposed through getSelect and setSelect rather than isSelect-style names. The
     * constructor sets it to false, so it is not null at first.
     */
    private Boolean isSelect;
    private List<Brand_Bean> brands;
    private List<Feature_Bean> features ;

    public List<Feature_Bean> getFeatures() {
        return features;
    }

    public void setFeatures(List<Feature_Bean> features) {
        this.features = features;
    }

    public List<Brand_Bean> getBrands() {
        return brands;
    }

    public void setBrands(List<Brand_Bean> brands) {
        this.brands = brands;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public List<GoodsInfo_Bean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsInfo_Bean> goods) {
        this.goods = goods;
    }

    /**
     * Starts every list empty and isSelect false, so getters return non-null values until a setter
     * passes null. catid stays 0 and name stays null.
     */
    public MallHome_Bean() {
        goods = new ArrayList<>();
        isSelect = false;
        brands = new ArrayList<>();
        features= new ArrayList<>();
    }

    public int getCatid() {
        return catid;
    }

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
