/*
 * Holds one symptom entry as three strings, a type, an id and supplementary text, each set and
 * read through plain accessors with no checks; all three start null.
 */
package com.mk.patient.Model;

public class SymptomSave_Bean {
    private String symptomType;
    private String symptomId;
    private String supplement;

    public String getSymptomType() {
        return symptomType;
    }

    public void setSymptomType(String symptomType) {
        this.symptomType = symptomType;
    }

    public String getSymptomId() {
        return symptomId;
    }

    public void setSymptomId(String symptomId) {
        this.symptomId = symptomId;
    }

    public String getSupplement() {
        return supplement;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }
}
