/*
 * Aggregates five lists for one response, articles, products, doctors, stores and education items,
 * each element a static nested type holding display strings plus a few ids. The lists are returned
 * as stored, with no copy and no empty default, so callers check each for null before use. Doctor
 * and Store have the same fields as the same-named types in DiagDirectionInfo_Bean but are
 * distinct classes, so moving data between the two needs field-by-field copying. Product and
 * Education differ in fields from their namesakes there.
 */
package com.mk.patient.Model;

import java.util.List;

public class DietNutrition_Bean {
    /**
     * articleArray stays null until set, like the other four lists.
     */
    private List<Article> articleArray;
    private List<Product> productArray;
    private List<Doctor> doctorArray;
    private List<Store> storeArray;
    private List<Education> educationArray;

    public List<Article> getArticleArray() {
        return articleArray;
    }

    public void setArticleArray(List<Article> articleArray) {
        this.articleArray = articleArray;
    }

    public List<Product> getProductArray() {
        return productArray;
    }

    public void setProductArray(List<Product> productArray) {
        this.productArray = productArray;
    }

    public List<Doctor> getDoctorArray() {
        return doctorArray;
    }

    public void setDoctorArray(List<Doctor> doctorArray) {
        this.doctorArray = doctorArray;
    }

    public List<Store> getStoreArray() {
        return storeArray;
    }

    public void setStoreArray(List<Store> storeArray) {
        this.storeArray = storeArray;
    }

    public List<Education> getEducationArray() {
        return educationArray;
    }

    public void setEducationArray(List<Education> educationArray) {
        this.educationArray = educationArray;
    }

    /**
     * Article holds only a cover string and a title and has no id field, so this class alone
     * cannot tell entries apart by key.
     */
    public static class Article {
        private String cover;
        private String title;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Doctor has the same eight string fields as DiagDirectionInfo_Bean.Doctor, all null until
     * set.
     */
    public static class Doctor {
        private String visit;
        private String picurl;
        private String name;
        private String qualification;
        private String hospital;
        private String duty;
        private String expert;
        /**
         * doctorId is the only identifier in Doctor and is kept as text.
         */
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
     * Education has the same two fields as Article, title and cover, yet the two are separate
     * types that cannot be assigned to each other.
     */
    public static class Education {
        private String title;
        private String cover;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    /**
     * Product names its category with an int catId, unlike the String ids used by Doctor and
     * Store.
     */
    public static class Product {
        private String icon;
        /**
         * catId is primitive, so a value that was never set reads as 0 and cannot be told apart
         * from a real 0.
         */
        private int catId;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }
    }

    /**
     * Store has the same five string fields as DiagDirectionInfo_Bean.Store; location is a single
     * free-text string.
     */
    public static class Store {
        private String icon;
        private String hospitalName;
        private String introduce;
        private String location;
        /**
         * hospitalId is Store's only identifier and is kept as text.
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
