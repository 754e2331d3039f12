/*
 * Plain holder of five free-text medical history entries. It has no defaults and no derived
 * values, so each getter returns whatever its setter last stored, including null.
 */
package com.mk.patient.Model;

public class MedicalHistory_Bean {

    /**
     * All five fields are independent strings; nothing here checks or links their contents.
     */
    private String past;
    private String allergy;
    private String operation;
    private String now;
    private String family;

    public String getAllergy() {
        return allergy;
    }

    public void setAllergy(String allergy) {
        this.allergy = allergy;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getPast() {
        return past;
    }

    public void setPast(String past) {
        this.past = past;
    }
}
