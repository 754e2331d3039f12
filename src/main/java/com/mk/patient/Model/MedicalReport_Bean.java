/*
 * Serializable pair of a time string and a hospital string; serialVersionUID is fixed at 1L and
 * must match the value recorded in stored serialized copies for them to load.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class MedicalReport_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String time;
    private String hospital;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }
}
