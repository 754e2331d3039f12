/*
 * Mutable holder for a doctor's picture reference, name, title, introduction and id, all as
 * strings, with a getter and setter for each and no validation.
 */
package com.mk.patient.ui.CloudClinic.entity;

public class OnlineClinicDoctorInfo_Entity {
    /**
     * Every field starts null until set, so any field the caller never fills in reads back as
     * null.
     */
    private String headimg;
    private String name;
    private String title;
    private String intro;
    private String doctorId;

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}
