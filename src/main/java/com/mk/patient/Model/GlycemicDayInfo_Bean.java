/*
 * Holds one day of records: the day as two strings (week and time) and a list of RecordEntity
 * entries. Each entry carries glucose value, energy, sport energy, weight and medication fields
 * side by side, together with an int type. The getters return stored values unchanged, except that
 * two of them turn empty text into display placeholders.
 */
package com.mk.patient.Model;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class GlycemicDayInfo_Bean {


    /**
     * week : 2019年10月08日
     * record : [{"dateTime":"18:20","number":0,"sportEnergy":0,"weight":200,"medicationRecord":"2019-10-08 餐时胰岛素","type":0,"energy":200,"bloodGlucoseType":{"start":0,"end":0,"id":0}},{"dateTime":"19:06","number":5.6,"sportEnergy":0,"weight":0,"medicationRecord":"餐前","type":1,"energy":0,"bloodGlucoseType":{"start":3.9,"end":10,"id":2}},{"dateTime":"11:29","number":50,"sportEnergy":0,"weight":0,"type":3,"energy":0,"bloodGlucoseType":{"start":0,"end":0,"id":0}}]
     * time : 2019-10-08
     */

    private String week;
    /**
     * In the sample this is the date in yyyy-MM-dd form, while week holds the same day written
     * with Chinese date characters.
     */
    private String time;
    /**
     * dateTime : 18:20
     * number : 0
     * sportEnergy : 0.0
     * weight : 200.0
     * medicationRecord : 2019-10-08 餐时胰岛素
     * type : 0
     * energy : 200.0
     * bloodGlucoseType : {"start":0,"end":0,"id":0}
     */

    private List<RecordEntity> record;

    public void setWeek(String week) {
        this.week = week;
    }

    public void setRecord(List<RecordEntity> record) {
        this.record = record;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeek() {
        return week;
    }

    public List<RecordEntity> getRecord() {
        return record;
    }

    public String getTime() {
        return time;
    }

    public class RecordEntity {
        private String dateTime;
        private float number;
        private float sportEnergy;
        private float weight;
        private String medicationRecord;
        private int type;
        private float energy;
        /**
         * start : 0
         * end : 0
         * id : 0
         */

        private BloodGlucoseTypeEntity bloodGlucoseType;

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setNumber(float number) {
            this.number = number;
        }

        public void setSportEnergy(float sportEnergy) {
            this.sportEnergy = sportEnergy;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public void setMedicationRecord(String medicationRecord) {
            this.medicationRecord = medicationRecord;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setBloodGlucoseType(BloodGlucoseTypeEntity bloodGlucoseType) {
            this.bloodGlucoseType = bloodGlucoseType;
        }

        public void setEnergy(float energy) {
            this.energy = energy;
        }

        /**
         * Never returns null. StringUtils.isEmpty treats both null and a zero-length string as
         * empty, and either becomes "" so the value can be shown directly.
         */
        public String getDateTime() {
            if (StringUtils.isEmpty(dateTime)) return "";
            return dateTime;
        }

        public float getNumber() {
            return number;
        }

        /**
         * The field is a float and the return type widens it to double, so callers get a float's
         * precision, not extra accuracy.
         */
        public double getSportEnergy() {
            return sportEnergy;
        }

        public float getWeight() {
            return weight;
        }

        /**
         * Returns "--" for a null or empty value. Otherwise it splits on a single space and
         * returns the second piece, so "2019-10-08 餐时胰岛素" becomes "餐时胰岛素". Any words after that
         * second piece are dropped.
         */
        public String getMedicationRecord() {
            if (StringUtils.isEmpty(medicationRecord)) return "--";
            return medicationRecord.split(" ")[1];
        }

        public int getType() {
            return type;
        }

        public BloodGlucoseTypeEntity getBloodGlucoseType() {
            return bloodGlucoseType;
        }

        public float getEnergy() {
            return energy;
        }

        /**
         * Band for a glucose value, given by start and end. Here id is an int, unlike the String
         * id in the class of the same name in GlycemicAnalysis_Bean.
         */
        public class BloodGlucoseTypeEntity {
            private float start;
            private float end;
            private int id;

            public void setStart(float start) {
                this.start = start;
            }

            public void setEnd(float end) {
                this.end = end;
            }

            public void setId(int id) {
                this.id = id;
            }

            public float getStart() {
                return start;
            }

            public float getEnd() {
                return end;
            }

            public int getId() {
                return id;
            }
        }
    }
}
