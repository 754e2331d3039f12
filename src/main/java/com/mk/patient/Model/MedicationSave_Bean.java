/*
 * Flat record of one medication with a single takeTime string, plus medicationId, medication,
 * dosage and unit. Unlike MedicationRoutine_Bean it holds one time rather than a list, so several
 * times need several instances.
 */
package com.mk.patient.Model;

public class MedicationSave_Bean {
    private String takeTime;
    /**
     * medicationId and medication are separate strings; nothing ties one to the other.
     */
    private String medicationId;
    private String medication;
    private String dosage;
    private String unit;

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getMedicationId() {
        return medicationId;
    }

    public void setMedicationId(String medicationId) {
        this.medicationId = medicationId;
    }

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
}
