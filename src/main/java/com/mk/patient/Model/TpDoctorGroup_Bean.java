/*
 * Holds doctor, dietician and nurse names, a list of Doctor_Bean team members and an int sysPush
 * value; nothing is validated or derived.
 */
package com.mk.patient.Model;

import java.util.List;

public class TpDoctorGroup_Bean {
    private String doctorName;
    private String dieticianName;
    private String nurseName;
    /**
     * Null until setMDTTeam is called; the accessors follow the field's uppercase spelling.
     */
    private List<Doctor_Bean> MDTTeam;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int sysPush;

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDieticianName() {
        return dieticianName;
    }

    public void setDieticianName(String dieticianName) {
        this.dieticianName = dieticianName;
    }

    public String getNurseName() {
        return nurseName;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public List<Doctor_Bean> getMDTTeam() {
        return MDTTeam;
    }

    public void setMDTTeam(List<Doctor_Bean> MDTTeam) {
        this.MDTTeam = MDTTeam;
    }

    public int getSysPush() {
        return sysPush;
    }

    public void setSysPush(int sysPush) {
        this.sysPush = sysPush;
    }
}
