/*
 * Holds the strings name, photoIntro, location, phone, trafficToute and introduce, plus a list of
 * nested Doctor entries under staffArray and a list of nested Product entries. The outer class and
 * both nested classes implement Serializable, each with its own serialVersionUID. A whole instance
 * serializes only if the list objects it holds are serializable as well.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class StoreInfo_Bean implements Serializable {
    /**
     * Each of the three classes fixes its serialVersionUID at 1L; changing one breaks reading data
     * that was written with the old value for that class.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String photoIntro;
    /**
     * Despite the field name, the elements are Doctor objects, and the list object itself must
     * also be serializable for this class to serialize.
     */
    private List<Doctor> staffArray;
    /**
     * This Product is the nested StoreInfo_Bean.Product, a separate class from
     * PubEdu_Bean.Product, even though both hold only a productId.
     */
    private List<Product> productArray;
    private String location;
    private String phone;
    private String trafficToute;
    private String introduce;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoIntro() {
        return photoIntro;
    }

    public void setPhotoIntro(String photoIntro) {
        this.photoIntro = photoIntro;
    }

    public List<Doctor> getStaffArray() {
        return staffArray;
    }

    public void setStaffArray(List<Doctor> staffArray) {
        this.staffArray = staffArray;
    }

    public List<Product> getProductArray() {
        return productArray;
    }

    public void setProductArray(List<Product> productArray) {
        this.productArray = productArray;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTrafficToute() {
        return trafficToute;
    }

    public void setTrafficToute(String trafficToute) {
        this.trafficToute = trafficToute;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Holds eight string fields per staff entry, including doctorId, and is serialized as part of
     * the outer list.
     */
    public static class Doctor implements Serializable {
        private static final long serialVersionUID = 1L;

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
     * Holds only a productId string and is Serializable, so it can be serialized inside the outer
     * class's productArray.
     */
    public static class Product implements Serializable {
        private static final long serialVersionUID = 1L;

        private String productId;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
