/*
 * Gathers four lists, of Direction, Feature, Store and Product entries, each list held and
 * returned by reference through its own accessor pair. Direction and Feature have the same icon,
 * name and id fields but are distinct types, so a List<Direction> cannot be passed where a
 * List<Feature> is expected. Product carries only an id, and Store holds an icon, a hospital name,
 * introduce text, a location text and a hospital id.
 */
package com.mk.patient.Model;

import java.util.List;

public class PhyRecure_Bean {
    /**
     * Any of the four lists stays null until its setter runs, so callers iterating them must check
     * for null first.
     */
    private List<Direction> directionArray;
    private List<Feature> featureArray;
    private List<Store> storeArray;
    private List<Product> productArray;

    public List<Direction> getDirectionArray() {
        return directionArray;
    }

    public void setDirectionArray(List<Direction> directionArray) {
        this.directionArray = directionArray;
    }

    public List<Feature> getFeatureArray() {
        return featureArray;
    }

    public void setFeatureArray(List<Feature> featureArray) {
        this.featureArray = featureArray;
    }

    public List<Store> getStoreArray() {
        return storeArray;
    }

    public void setStoreArray(List<Store> storeArray) {
        this.storeArray = storeArray;
    }

    public List<Product> getProductArray() {
        return productArray;
    }

    public void setProductArray(List<Product> productArray) {
        this.productArray = productArray;
    }

    /**
     * Kept as a separate class from Feature although the fields match; changing one does not
     * change the other.
     */
    public static class Direction {
        private String icon;
        private String name;
        private String id;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class Feature {
        private String icon;
        private String name;
        private String id;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Only an id is held; it carries no name, price or other detail.
     */
    public static class Product {
        private String productId;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    public static class Store {
        private String icon;
        private String hospitalName;
        private String introduce;
        /**
         * location is a single text value, not separate coordinates, so any distance or map use
         * needs parsing by the caller.
         */
        private String location;
        /**
         * hospitalId is the Store's only identifier; there is no field named id here, unlike
         * Direction and Feature.
         */
        private String hospitalId;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }
    }
}
