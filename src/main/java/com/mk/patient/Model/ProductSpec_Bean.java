/*
 * Describes one purchasable product variant: its specification values, stock counts, prices,
 * discount and a checked flag that starts false. The Javadoc above the fields shows the key/value
 * shape of the data it holds, and each specList entry is a SpecListEntity. Counts are primitive
 * ints that default to 0, prices are boxed Doubles that may be null, and getDiscount is the only
 * getter that substitutes a value for null.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class ProductSpec_Bean implements Serializable {

    /**
     * specList : [{"spec_value_id":16,"spec_order":6,"spec_image":"","spec_id":7,"spec_type":1,"spec_value":"5Raf"},{"spec_value_id":19,"spec_order":1,"spec_image":"","spec_id":8,"spec_type":2,"spec_value":"无"}]
     * goods_id : 35
     * specsvIdJson : ["16","19"]
     * weight : 0
     * store : 99
     * specs : 5Raf:无
     * price : 101.0
     * product_id : 310
     * enable_store : 99
     * name : 新人首次注册
     * sn : 666
     */

    private int cost;
    /**
     * Kept as a String; getDiscount returns "0" when it is null without storing it, so unlike the
     * patient bean getters the field itself stays null.
     */
    private String discount;
    /**
     * Starts false on every new instance, and only setChecked changes it.
     */
    private boolean checked=false;
    private List<SpecListEntity> specList;
    private String goods_id;
    /**
     * Ids are held as strings here while SpecListEntity.spec_value_id is an int; in the sample the
     * two line up by value ("16" with 16, "19" with 19), but nothing here checks that they match.
     */
    private List<String> specsvIdJson;
    private int weight;
    /**
     * store and enable_store are independent counts, both 99 in the sample; neither setter rejects
     * negative values.
     */
    private int store;
    /**
     * A single display string; in the sample it is the two spec_value entries joined by a colon,
     * but it is stored as given and not rebuilt from specList.
     */
    private String specs;
    /**
     * price and origprice are boxed, so either getter may return null, and unboxing that to double
     * throws NullPointerException.
     */
    private Double price;
    private Double origprice;
    private String product_id;
    private int enable_store;
    private String name;
    private String sn;

    public Double getOrigprice() {
        return origprice;
    }

    public void setOrigprice(Double origprice) {
        this.origprice = origprice;
    }

    public String getDiscount() {
        if (discount==null){
            return "0";
        }
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setSpecList(List<SpecListEntity> specList) {
        this.specList = specList;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setSpecsvIdJson(List<String> specsvIdJson) {
        this.specsvIdJson = specsvIdJson;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setEnable_store(int enable_store) {
        this.enable_store = enable_store;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getCost() {
        return cost;
    }

    public List<SpecListEntity> getSpecList() {
        return specList;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public List<String> getSpecsvIdJson() {
        return specsvIdJson;
    }

    public int getWeight() {
        return weight;
    }

    public int getStore() {
        return store;
    }

    public String getSpecs() {
        return specs;
    }

    public Double getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getEnable_store() {
        return enable_store;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing ProductSpec_Bean and
     * cannot be created without one; serialising an entry also writes that enclosing instance.
     */
    public class SpecListEntity implements  Serializable{
        /**
         * spec_value_id : 16
         * spec_order : 6
         * spec_image :
         * spec_id : 7
         * spec_type : 1
         * spec_value : 5Raf
         */

        private int spec_value_id;
        /**
         * Carried as given; nothing in this class sorts specList by spec_order.
         */
        private int spec_order;
        private String spec_image;
        private int spec_id;
        private int spec_type;
        private String spec_value;

        public void setSpec_value_id(int spec_value_id) {
            this.spec_value_id = spec_value_id;
        }

        public void setSpec_order(int spec_order) {
            this.spec_order = spec_order;
        }

        public void setSpec_image(String spec_image) {
            this.spec_image = spec_image;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        public void setSpec_type(int spec_type) {
            this.spec_type = spec_type;
        }

        public void setSpec_value(String spec_value) {
            this.spec_value = spec_value;
        }

        public int getSpec_value_id() {
            return spec_value_id;
        }

        public int getSpec_order() {
            return spec_order;
        }

        public String getSpec_image() {
            return spec_image;
        }

        public int getSpec_id() {
            return spec_id;
        }

        public int getSpec_type() {
            return spec_type;
        }

        public String getSpec_value() {
            return spec_value;
        }
    }
}
