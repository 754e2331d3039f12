/*
 * Describes one testing type with an image and a content string plus three lists of doctors,
 * products and articles. Each list holds one of the nested static classes, which are plain holders
 * themselves: Doctor carries eight strings, Product only an id and Article only a title. None of
 * these classes is Serializable, and no list is created here, so each list reads null until a
 * setter supplies it.
 */
package com.mk.patient.Model;

import java.util.List;

public class HomeTestingType_Bean {
    private String image;
    private String content;
    /**
     * Null until setArrayDoctor is called; the getter returns the same list object that was set,
     * so changes made through it show up here.
     */
    private List<Doctor> arrayDoctor;
    private List<Product> arrayProduct;
    private List<Article> arrayArticle;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Doctor> getArrayDoctor() {
        return arrayDoctor;
    }

    public void setArrayDoctor(List<Doctor> arrayDoctor) {
        this.arrayDoctor = arrayDoctor;
    }

    public List<Product> getArrayProduct() {
        return arrayProduct;
    }

    public void setArrayProduct(List<Product> arrayProduct) {
        this.arrayProduct = arrayProduct;
    }

    public List<Article> getArrayArticle() {
        return arrayArticle;
    }

    public void setArrayArticle(List<Article> arrayArticle) {
        this.arrayArticle = arrayArticle;
    }

    /**
     * Static nested, so an Article can be created without an outer instance; it holds a title
     * only.
     */
    public static class Article {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Eight string fields with plain accessors; doctorId is the only identifier and, like the
     * rest, is not checked.
     */
    public static class Doctor {
        private String visit;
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
     * Holds just a product id string; no other product details are part of this type.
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
}
