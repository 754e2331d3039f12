/*
 * Keeps systolic, diastolic and date all as text, settable through the three-argument constructor
 * or by setters after the empty one.
 */
package com.mk.patient.Model;

public class BloodPressure_Db_Bean {
    private String systolic;
    private String diastolic;
    private String date;

    /**
     * The empty constructor leaves all three fields null; values are never parsed here, so a
     * non-numeric reading is stored as given.
     */
    public BloodPressure_Db_Bean() {
    }

    public BloodPressure_Db_Bean(String systolic, String diastolic, String date) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.date = date;
    }

    public String getSystolic() {
        return systolic;
    }

    public void setSystolic(String systolic) {
        this.systolic = systolic;
    }

    public String getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(String diastolic) {
        this.diastolic = diastolic;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
