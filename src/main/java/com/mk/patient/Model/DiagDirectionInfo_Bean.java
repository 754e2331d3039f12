/*
 * Aggregates five lists for one response: services, products, stores, doctors and education
 * entries, each element a static nested type with its own fields. None of these classes is
 * Serializable and none copies its lists, so callers receive the stored List itself, and any of
 * the five may be null until set. Doctor, Store, Education and Product repeat names used in
 * DietNutrition_Bean but are separate types, so objects of one cannot be assigned to the other.
 * Product here has only a string productId, and Education only a title.
 */
package com.mk.patient.Model;

import java.util.List;

public class DiagDirectionInfo_Bean {
    /**
     * serviceArray holds Service entries and stays null until setServiceArray runs, so callers
     * must check before iterating.
     */
    private List<Service> serviceArray;
    /**
     * Product entries are stored under the diagnose-prefixed name, which the getter and setter
     * keep.
     */
    private List<Product> diagnoseProductArray;
    private List<Store> storeArray;
    /**
     * doctorArray is returned as stored, so sorting or filtering it in place changes this bean.
     */
    private List<Doctor> doctorArray;
    private List<Education> diagnoseEducationArray;

    public List<Service> getServiceArray() {
        return serviceArray;
    }

    public void setServiceArray(List<Service> serviceArray) {
        this.serviceArray = serviceArray;
    }

    public List<Product> getDiagnoseProductArray() {
        return diagnoseProductArray;
    }

    public void setDiagnoseProductArray(List<Product> diagnoseProductArray) {
        this.diagnoseProductArray = diagnoseProductArray;
    }

    public List<Store> getStoreArray() {
        return storeArray;
    }

    public void setStoreArray(List<Store> storeArray) {
        this.storeArray = storeArray;
    }

    public List<Doctor> getDoctorArray() {
        return doctorArray;
    }

    public void setDoctorArray(List<Doctor> doctorArray) {
        this.doctorArray = doctorArray;
    }

    public List<Education> getDiagnoseEducationArray() {
        return diagnoseEducationArray;
    }

    public void setDiagnoseEducationArray(List<Education> diagnoseEducationArray) {
        this.diagnoseEducationArray = diagnoseEducationArray;
    }

    /**
     * Doctor carries eight strings, all null until set; doctorId is its only identifier and is
     * kept as text.
     */
    public static class Doctor {
        /**
         * visit is stored as text with no format imposed here.
         */
        private String visit;
        /**
         * picurl holds an image address as a string; nothing here checks that it is well formed.
         */
        private String picurl;
        private String name;
        private String qualification;
        private String hospital;
        private String duty;
        private String expert;
        private String doctorId;

        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQualification() {
            return qualification;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getExpert() {
            return expert;
        }

        public void setExpert(String expert) {
            this.expert = expert;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }
    }

    /**
     * Education holds only a title, unlike the same-named type in DietNutrition_Bean, which also
     * has a cover.
     */
    public static class Education {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Product is reduced to a single text productId, so any other product details must come from
     * elsewhere.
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

    /**
     * Service combines display strings with showBottomLine, a boolean that starts false.
     */
    public static class Service {
        private String icon;
        private String name;
        /**
         * showBottomLine is per-item state, so a caller wanting a line on particular rows must set
         * it on each Service.
         */
        private boolean showBottomLine;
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

        public boolean getShowBottomLine() {
            return showBottomLine;
        }

        public void setShowBottomLine(boolean showBottomLine) {
            this.showBottomLine = showBottomLine;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Store describes one hospital entry with icon, name, introduction, location and hospitalId
     * strings; location is a single string with no separate coordinate fields.
     */
    public static class Store {
        private String icon;
        private String hospitalName;
        private String introduce;
        private String location;
        /**
         * hospitalId is the only identifier field in Store and is kept as text.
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
