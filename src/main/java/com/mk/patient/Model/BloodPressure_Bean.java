/*
 * Serializable record of one blood pressure entry holding two int readings, a selection flag, a
 * record type, an id and two time strings.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class BloodPressure_Bean implements Serializable {
    /**
     * Fixed at 1L; the serialization runtime compares this value on reading, so changing it makes
     * earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;

    private boolean selected;
    private String dateTime;
    private int shoupressure;
    private int shupressure;
    /**
     * Boxed Integer, unlike the two int readings that default to 0, so it can be null and must be
     * checked before unboxing.
     */
    private Integer recordType;
    private String id;
    private String time;

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getShoupressure() {
        return shoupressure;
    }

    public void setShoupressure(int shoupressure) {
        this.shoupressure = shoupressure;
    }

    public int getShupressure() {
        return shupressure;
    }

    public void setShupressure(int shupressure) {
        this.shupressure = shupressure;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
