/*
 * Holds one hospital-stay record as plain fields with matching getters and setters and no logic.
 * Every date, from admission through operation, care and discharge, is a String stored exactly as
 * set, with no parsing and no check that the dates fall in order.
 */
package com.mk.patient.Model;

public class InHos_Bean {
    private String admissionDate;
    /**
     * Boxed Integer rather than int, so it is null until set; unboxing it in a comparison before
     * then throws NullPointerException.
     */
    private Integer isComplete;
    private String id;
    private String hospitalName;
    private String mainDoctorName;
    /**
     * operation and operationDate are separate fields; setting one neither requires nor clears the
     * other.
     */
    private String operation;
    private String operationDate;
    private String care;
    /**
     * inCareDate and outCareDate are independent strings; nothing here requires the out date to
     * follow the in date, or either of them to be present.
     */
    private String inCareDate;
    private String outCareDate;
    private String recovery;
    /**
     * other and otherContent are set separately, so one can be present while the other stays null.
     */
    private String other;
    private String otherContent;
    private String dischargedDate;
    /**
     * plan is free text; no length or format limit is enforced here.
     */
    private String plan;

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public Integer getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Integer isComplete) {
        this.isComplete = isComplete;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getMainDoctorName() {
        return mainDoctorName;
    }

    public void setMainDoctorName(String mainDoctorName) {
        this.mainDoctorName = mainDoctorName;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public String getCare() {
        return care;
    }

    public void setCare(String care) {
        this.care = care;
    }

    public String getInCareDate() {
        return inCareDate;
    }

    public void setInCareDate(String inCareDate) {
        this.inCareDate = inCareDate;
    }

    public String getOutCareDate() {
        return outCareDate;
    }

    public void setOutCareDate(String outCareDate) {
        this.outCareDate = outCareDate;
    }

    public String getRecovery() {
        return recovery;
    }

    public void setRecovery(String recovery) {
        this.recovery = recovery;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    public String getDischargedDate() {
        return dischargedDate;
    }

    public void setDischargedDate(String dischargedDate) {
        this.dischargedDate = dischargedDate;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }
}
