/*
 * Bundles the lists for a service-finding view (directions, offline stores, hot products and
 * doctors) plus a name and a code. The outer class and all four static nested classes implement
 * Serializable, so a whole instance, lists included, can be written with ObjectOutputStream.
 * Nothing is computed; each getter returns the stored reference, so list changes made through a
 * getter alter this bean.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class FindService_Bean implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream version stable, so adding a field later still lets
     * older serialized data load with the new field at its default; changing this value makes old
     * data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Java serialization writes these lists element by element, so each element type must be
     * Serializable and so must the runtime List implementation, as ArrayList is; otherwise writing
     * throws NotSerializableException.
     */
    private List<Direction> directionArray;
    private List<OfflineStore> offlineStoreArray;
    private List<Product> hotProductArray;
    private String name;
    private String code;
    private List<Doctor> doctorArray;

    public List<Direction> getDirectionArray() {
        return directionArray;
    }

    public void setDirectionArray(List<Direction> directionArray) {
        this.directionArray = directionArray;
    }

    public List<OfflineStore> getOfflineStoreArray() {
        return offlineStoreArray;
    }

    public void setOfflineStoreArray(List<OfflineStore> offlineStoreArray) {
        this.offlineStoreArray = offlineStoreArray;
    }

    public List<Product> getHotProductArray() {
        return hotProductArray;
    }

    public void setHotProductArray(List<Product> hotProductArray) {
        this.hotProductArray = hotProductArray;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Doctor> getDoctorArray() {
        return doctorArray;
    }

    public void setDoctorArray(List<Doctor> doctorArray) {
        this.doctorArray = doctorArray;
    }

    /**
     * Static nested classes carry no hidden reference to an outer instance, so serializing a
     * Direction does not drag in the enclosing FindService_Bean.
     */
    public static class Direction implements Serializable {
        private static final long serialVersionUID = 1L;

        private String icon;
        private String name;
        private String id;
        /**
         * catid is an int defaulting to 0, while id is a String; the two are separate fields with
         * no link enforced here.
         */
        private int catid;
        /**
         * Defaults to false until setShowBottomLine runs; the accessor is named getShowBottomLine
         * rather than isShowBottomLine.
         */
        private boolean showBottomLine;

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

        public int getCatid() {
            return catid;
        }

        public void setCatid(int catid) {
            this.catid = catid;
        }

        public boolean getShowBottomLine() {
            return showBottomLine;
        }

        public void setShowBottomLine(boolean showBottomLine) {
            this.showBottomLine = showBottomLine;
        }
    }

    /**
     * Uses name and qualification fields where Doc_Bean has doctorName and title, so code moving
     * data between the two has to copy each field by its own name.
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
     * An offline store record identified by a hospitalId string, with icon, name, introduce and
     * location text, each null until set.
     */
    public static class OfflineStore implements Serializable {
        private static final long serialVersionUID = 1L;

        private String icon;
        private String hospitalName;
        private String introduce;
        private String location;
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

    /**
     * Holds only a product id string; it still implements Serializable because it is the element
     * type of hotProductArray.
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
