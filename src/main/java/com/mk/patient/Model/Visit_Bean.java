/*
 * Pairs an id with a discharged date kept as a String, so any date arithmetic needs parsing by the
 * caller.
 */
package com.mk.patient.Model;

public class Visit_Bean {
    private String dischargedDate;
    private String id;

    public String getDischargedDate() {
        return dischargedDate;
    }

    public void setDischargedDate(String dischargedDate) {
        this.dischargedDate = dischargedDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
