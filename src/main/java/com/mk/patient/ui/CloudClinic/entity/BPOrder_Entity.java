/*
 * Serializable bean holding five String fields (hospital, team, doctor, shipping address and
 * ordersn), each reachable only through its own plain getter and setter, with no validation or
 * constructor logic.
 */
package com.mk.patient.ui.CloudClinic.entity;

import java.io.Serializable;

public class BPOrder_Entity implements Serializable {

    /**
     * 医院id
     */
    private String hospitalId;

    private String teamId;

    /**
     * 医生id
     */
    private String doctorId;

    /*
     * 交付地址id
     */
    private String shipID;

    /**
     * Like every field here it has no default value and is never set by a constructor, so it reads
     * as null until setOrdersn is called.
     */
    private String ordersn;

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getShipID() {
        return shipID;
    }

    public void setShipID(String shipID) {
        this.shipID = shipID;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}
