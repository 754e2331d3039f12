/*
 * Describes one biochemical entry with eight text fields and only the implicit empty constructor,
 * so each value is null until its setter runs.
 */
package com.mk.patient.Model;

public class Biochemical_Bean {
    /**
     * Kept as text like referenceValue and unit; nothing here compares realValue against
     * referenceValue or checks the unit.
     */
    private String realValue;
    /**
     * A String rather than a boolean, so callers must compare its text; no method here parses or
     * validates it.
     */
    private String isRequired;
    private String code;
    private String type;
    private String bioId;
    private String name;
    private String referenceValue;
    private String unit;

    public String getRealValue() {
        return realValue;
    }

    public void setRealValue(String realValue) {
        this.realValue = realValue;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBioId() {
        return bioId;
    }

    public void setBioId(String bioId) {
        this.bioId = bioId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReferenceValue() {
        return referenceValue;
    }

    public void setReferenceValue(String referenceValue) {
        this.referenceValue = referenceValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
