/*
 * Carries one prescription-package record as thirteen String fields, each with a plain getter and
 * setter that store and return the value unchanged, null included. No constructor is declared, so
 * the implicit no-argument one leaves every field null until a setter runs. Unlike the patient
 * profile bean, it does not implement Serializable.
 */
package com.mk.patient.Model;

public class PrescriptionPackage_Bean {
    /**
     * prescriptionType, prescriptionTypeId and prescriptionTypeName are three independent fields;
     * setting one does not change the others, so they agree only if the caller sets all three.
     */
    private String prescriptionType;
    /**
     * updateFlag, isExecute and invalid are Strings rather than booleans, so any test on them must
     * match the exact text stored, and each may be null.
     */
    private String updateFlag;
    /**
     * Spelled pathWayId with a capital W, while PersonalInfo_Bean uses pathwayId, so code copying
     * between the two beans has to use the matching accessor on each side.
     */
    private String pathWayId;
    private String id;
    private String pmId;
    private String instructName;
    private String dateTime;
    private String prescriptionTypeId;
    private String prescriptionTypeName;
    private String nurId;
    private String payType;
    private String isExecute;
    private String invalid;

    public String getInvalid() {
        return invalid;
    }

    public void setInvalid(String invalid) {
        this.invalid = invalid;
    }

    public String getIsExecute() {
        return isExecute;
    }

    public void setIsExecute(String isExecute) {
        this.isExecute = isExecute;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getNurId() {
        return nurId;
    }

    public void setNurId(String nurId) {
        this.nurId = nurId;
    }

    public String getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setPathWayId(String pathWayId) {
        this.pathWayId = pathWayId;
    }

    public void setPrescriptionTypeId(String prescriptionTypeId) {
        this.prescriptionTypeId = prescriptionTypeId;
    }

    public void setPrescriptionTypeName(String prescriptionTypeName) {
        this.prescriptionTypeName = prescriptionTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public void setInstructName(String instructName) {
        this.instructName = instructName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getPathWayId() {
        return pathWayId;
    }

    public String getPrescriptionTypeId() {
        return prescriptionTypeId;
    }

    public String getPrescriptionTypeName() {
        return prescriptionTypeName;
    }

    public String getId() {
        return id;
    }

    public String getPmId() {
        return pmId;
    }

    public String getInstructName() {
        return instructName;
    }
}
