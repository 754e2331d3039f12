/*
 * One record with medication, dosage, unit, dateTime and id strings plus a selected flag, all
 * plain fields.
 */
package com.mk.patient.Model;

public class MeditationRecord_Bean {
    private String medication;
    private String dosage;
    private String unit;
    /**
     * dateTime is kept as text, so sorting by it is lexical unless it is parsed first.
     */
    private String dateTime;
    private String id;
    /**
     * selected is a primitive boolean, false for each new instance until setSelected(true); its
     * getter uses the isSelected boolean naming.
     */
    private boolean selected;

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
