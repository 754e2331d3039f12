/*
 * Holds one measurement record with id, pid, time, weight, waistline, hipline and war, all Strings
 * whose plain accessors return null when unset. It does not implement Serializable, unlike
 * PersonalInfo_Bean and RadiationTherapy_Bean, so ObjectOutputStream refuses it.
 */
package com.mk.patient.Model;

public class RecordYW_Bean {
    private String hipline;
    private String war;
    private String id;
    private String waistline;
    private String time;
    private String pid;
    private String weight;

    public String getHipline() {
        return hipline;
    }

    public void setHipline(String hipline) {
        this.hipline = hipline;
    }

    /**
     * Stored as given; nothing here computes war from waistline and hipline.
     */
    public String getWar() {
        return war;
    }

    public void setWar(String war) {
        this.war = war;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public String getWaistline() {
        return waistline;
    }

    public String getTime() {
        return time;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Values are kept verbatim, so units and number format are whatever the caller supplies.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }
}
