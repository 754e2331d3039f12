/*
 * Holds a prescription flag, a path flag and a nested appointment object. The prescription flag is
 * an Integer, so it can be null, unlike a primitive int.
 */
package com.mk.patient.Model;

/**
 * 活动日程对象
 */

public class ActivityScheme_Bean {
    private Integer prescriptionFlag;
    private String pathFlag;
    private AppointmentContent_Bean note;

    public Integer getPrescriptionFlag() {
        return prescriptionFlag;
    }

    public void setPrescriptionFlag(Integer prescriptionFlag) {
        this.prescriptionFlag = prescriptionFlag;
    }

    public String getPathFlag() {
        return pathFlag;
    }

    public void setPathFlag(String pathFlag) {
        this.pathFlag = pathFlag;
    }

    public AppointmentContent_Bean getNote() {
        return note;
    }

    public void setNote(AppointmentContent_Bean note) {
        this.note = note;
    }
}
