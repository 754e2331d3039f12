/*
 * Holds cnName, enName and unit strings, set through the constructor and changeable through
 * setters.
 */
package com.mk.patient.Model;

public class TraceElement_Bean {
    private String cnName;
    private String unit;
    private String enName;

    /**
     * Parameters come as (cnName, enName, unit), not in field order; all three are Strings, so
     * swapped arguments still compile.
     */
    public TraceElement_Bean(String cnName, String enName, String unit) {
        this.cnName = cnName;
        this.enName = enName;
        this.unit = unit;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }
}
