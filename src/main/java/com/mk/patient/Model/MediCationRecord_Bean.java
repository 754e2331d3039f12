/*
 * Groups MediCation entries into three separate lists, zaoArr, zhongArr and wanArr, all with the
 * same element type. Each entry carries a name, dosage, unit, dateTime and medicationRecordId as
 * strings.
 */
package com.mk.patient.Model;

import java.util.List;

public class MediCationRecord_Bean {
    /**
     * Setters keep the passed list itself, so later changes to that list, or to the one a getter
     * returns, show through this bean. Each list is null until set.
     */
    private List<MediCation> zaoArr;
    private List<MediCation> zhongArr;
    private List<MediCation> wanArr;

    public List<MediCation> getZaoArr() {
        return zaoArr;
    }

    public void setZaoArr(List<MediCation> zaoArr) {
        this.zaoArr = zaoArr;
    }

    public List<MediCation> getZhongArr() {
        return zhongArr;
    }

    public void setZhongArr(List<MediCation> zhongArr) {
        this.zhongArr = zhongArr;
    }

    public List<MediCation> getWanArr() {
        return wanArr;
    }

    public void setWanArr(List<MediCation> wanArr) {
        this.wanArr = wanArr;
    }

    public static class MediCation {
        private String name;
        /**
         * dosage and unit are separate strings; combining or converting them is left to the
         * caller.
         */
        private String dosage;
        private String unit;
        /**
         * dateTime is kept as text, not as a date type.
         */
        private String dateTime;
        private String medicationRecordId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getMedicationRecordId() {
            return medicationRecordId;
        }

        public void setMedicationRecordId(String medicationRecordId) {
            this.medicationRecordId = medicationRecordId;
        }
    }
}
