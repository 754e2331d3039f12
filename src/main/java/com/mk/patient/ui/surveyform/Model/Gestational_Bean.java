/*
 * Holds one row of measured values: a project name, a unit, a reference value and a detected
 * value. All four are strings, so comparing the detected value with the reference or doing
 * arithmetic on either needs parsing by the caller, and each field is null until set.
 */
package com.mk.patient.ui.surveyform.Model;

public class Gestational_Bean {
    private String projectName;
    private String unit;
    private String referenceValue;
    private String detectionValue;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getReferenceValue() {
        return referenceValue;
    }

    public void setReferenceValue(String referenceValue) {
        this.referenceValue = referenceValue;
    }

    public String getDetectionValue() {
        return detectionValue;
    }

    public void setDetectionValue(String detectionValue) {
        this.detectionValue = detectionValue;
    }
}
