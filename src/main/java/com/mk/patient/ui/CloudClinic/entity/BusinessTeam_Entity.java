/*
 * Mutable record of a team's label, icon, introduction, id, business segment and hospital id, with
 * one getter and one setter per field and no checks. Implementing Serializable lets it be written
 * and read by Java object serialization.
 */
package com.mk.patient.ui.CloudClinic.entity;

import java.io.Serializable;

public class BusinessTeam_Entity implements Serializable {
    /**
     * A fixed serialVersionUID keeps older serialized forms readable after fields change; a field
     * added later reads back as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All six fields start null, and every setter stores its argument as given, null included.
     */
    private String label;
    private String icon;
    private String introduce;
    private String id;
    private String businessSegment;
    private String hospitalId;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessSegment() {
        return businessSegment;
    }

    public void setBusinessSegment(String businessSegment) {
        this.businessSegment = businessSegment;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }
}
