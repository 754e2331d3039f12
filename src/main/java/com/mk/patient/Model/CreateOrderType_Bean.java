package com.mk.patient.Model;

/**
 * Four string identifiers carried together. Every field is null until set, and no value is
 * checked.
 */
public class CreateOrderType_Bean {
    private String code;// 诊疗方案code
    private String bsteamid;
    private String prescriptionId;//处方id
    private String markethid;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBsteamid() {
        return bsteamid;
    }

    public void setBsteamid(String bsteamid) {
        this.bsteamid = bsteamid;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getMarkethid() {
        return markethid;
    }

    public void setMarkethid(String markethid) {
        this.markethid = markethid;
    }
}
