/*
 * Holds one symptom entry with its date, id and memo, all as strings that stay null until set. The
 * date is kept as text, so sorting or comparing entries needs parsing.
 */
package com.mk.patient.Model;

public class AsthmaSymptom_Bean {
    private String symptom;
    private String date;
    private String id;
    private String memo;

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
