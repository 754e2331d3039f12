/*
 * Aggregates the data for one doctor's home view: profile strings plus lists of Tag, Drug and
 * Member entries and a nested CircleInfo_Bean. The three static nested classes are plain holders
 * used as element types of those lists. Each list getter returns the stored reference itself, so a
 * caller that adds to or removes from it changes this bean's contents. The class fills in nothing
 * itself; every field is null until its setter runs.
 */
package com.mk.patient.Model;

import java.util.List;

public class DoctorHome_Bean {
    private String userName;
    private String visit;
    private String title;
    private String qualification;
    private String hospital;
    private String picUrl;
    private String expert;
    /**
     * Null until setTagArray runs, so a missing tag list and an empty one differ, and callers must
     * check for null before iterating.
     */
    private List<Tag> tagArray;
    private List<Drug> drugArray;
    private CircleInfo_Bean appCircle;
    /**
     * Each Member carries its own picture, name, title, hospital and expert strings, independent
     * of this bean's fields of the same names.
     */
    private List<Member> memberArray;
    private String introduce;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getExpert() {
        return expert;
    }

    public void setExpert(String expert) {
        this.expert = expert;
    }

    public List<Tag> getTagArray() {
        return tagArray;
    }

    public void setTagArray(List<Tag> tagArray) {
        this.tagArray = tagArray;
    }

    public List<Drug> getDrugArray() {
        return drugArray;
    }

    public void setDrugArray(List<Drug> drugArray) {
        this.drugArray = drugArray;
    }

    public CircleInfo_Bean getAppCircle() {
        return appCircle;
    }

    public void setAppCircle(CircleInfo_Bean appCircle) {
        this.appCircle = appCircle;
    }

    public List<Member> getMemberArray() {
        return memberArray;
    }

    public void setMemberArray(List<Member> memberArray) {
        this.memberArray = memberArray;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Carries only a product identifier string and nothing else.
     */
    public static class Drug {
        private String productId;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    /**
     * Static, so a Member holds no reference to an enclosing DoctorHome_Bean and can be created on
     * its own.
     */
    public static class Member {
        private String picurl;
        private String memberName;
        private String title;
        private String hospital;
        private String expert;

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getExpert() {
            return expert;
        }

        public void setExpert(String expert) {
            this.expert = expert;
        }
    }

    /**
     * Wraps one tag name string; tag order is whatever order the list passed to setTagArray holds.
     */
    public static class Tag {
        private String tagName;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
