/*
 * Holds a doctor's profile summary, name, department, title, hospital, head image, fans values and
 * a qrcode string, each behind a plain getter and setter.
 */
package com.mk.patient.Model;

public class DoctorInfo_Bean {
    private String userName;
    private String dept;
    private String title;
    private String hospital;
    private String headimg;
    /**
     * Primitive int, so it reads 0 before setFans runs and can never be null; it is stored
     * separately from fansCount and neither setter updates the other.
     */
    private int fans;
    /**
     * Kept as a String, so any numeric use needs parsing, and it may be null while fans is 0.
     */
    private String fansCount;
    private String qrcode;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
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

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
