/*
 * One medication entry with name, dosage, unit and id strings and a list of TakeTime wrappers,
 * each holding a single takeTime string, so one entry can carry several take times.
 */
package com.mk.patient.Model;

import java.util.List;

public class MedicationRoutine_Bean {
    private String medication;
    private String dosage;
    private String unit;
    private String id;
    /**
     * Stored by reference and null until set, so callers should check for null before iterating.
     */
    private List<TakeTime> takeTimeArray;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TakeTime> getTakeTimeArray() {
        return takeTimeArray;
    }

    public void setTakeTimeArray(List<TakeTime> takeTimeArray) {
        this.takeTimeArray = takeTimeArray;
    }

    public static class TakeTime {
        /**
         * Each wrapper holds one time as text; no format is enforced.
         */
        private String takeTime;

        public String getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }
    }
}
