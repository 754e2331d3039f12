/*
 * Models one blood glucose reading together with the range it is judged against. The outer bean
 * holds the time strings, an int type, the reading as a boxed Float and an id. It nests a
 * BloodType that holds a start, an end and an id. Both classes implement Serializable, so a
 * reading and its range can be written out as one object graph.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class GlycemicInfo_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String time;
    private int type;
    /**
     * Boxed Float, so a missing reading stays null; unboxing it into a float without a null check
     * throws NullPointerException.
     */
    private Float number;
    private BloodType bloodGlucoseType;
    private String dateTime;
    private String id;
    private String createtime;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Float getNumber() {
        return number;
    }

    public void setNumber(Float number) {
        this.number = number;
    }

    public BloodType getBloodGlucoseType() {
        return bloodGlucoseType;
    }

    public void setBloodGlucoseType(BloodType bloodGlucoseType) {
        this.bloodGlucoseType = bloodGlucoseType;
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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * Must stay Serializable, because serializing the outer bean with a non-null bloodGlucoseType
     * would otherwise throw NotSerializableException.
     */
    public static class BloodType implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * start and end are boxed too, so either bound can be null; nothing here checks that start
         * is below end.
         */
        private Float end;
        private Float start;
        private String id;

        public Float getEnd() {
            return end;
        }

        public void setEnd(Float end) {
            this.end = end;
        }

        public Float getStart() {
            return start;
        }

        public void setStart(Float start) {
            this.start = start;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
