/*
 * Holds one doctor's display fields as plain strings, each read and written through its own getter
 * and setter pair with no validation, conversion or shared state between fields.
 */
package com.mk.patient.Model;

/**
 * Every field starts as null and stays null until its setter runs, so callers reading any getter
 * must handle null.
 */
public class Doc_Bean {
    private String visit;
    private String picurl;
    private String doctorName;
    private String title;
    private String hospital;
    private String duty;
    private String expert;
    /**
     * The identifier is kept as a String, so comparing two doctors needs equals rather than ==,
     * and no format or range is enforced.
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

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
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
