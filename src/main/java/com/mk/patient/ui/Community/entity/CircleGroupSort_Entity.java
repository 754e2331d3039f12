/*
 * Holds circle categories split into three lists, pTerminal, doctor and staff, with plain getters
 * and setters; a list that is never set stays null.
 */
package com.mk.patient.ui.Community.entity;

import com.mk.patient.Model.Circle_classify_Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类说明： 圈子分组实体类， 按照类型分
 */

public class CircleGroupSort_Entity implements Serializable {
    private List<Circle_classify_Bean> pTerminal;
    private List<Circle_classify_Bean> doctor;
    private List<Circle_classify_Bean> staff;

    public List<Circle_classify_Bean> getpTerminal() {
        return pTerminal;
    }

    public void setpTerminal(List<Circle_classify_Bean> pTerminal) {
        this.pTerminal = pTerminal;
    }

    public List<Circle_classify_Bean> getDoctor() {
        return doctor;
    }

    public void setDoctor(List<Circle_classify_Bean> doctor) {
        this.doctor = doctor;
    }

    public List<Circle_classify_Bean> getStaff() {
        return staff;
    }

    public void setStaff(List<Circle_classify_Bean> staff) {
        this.staff = staff;
    }
}
