/*
 * Wraps a single name string, which is null until setName is called.
 */
package com.mk.patient.ui.surveyform.Model;

public class ICDDiagnosis_Bean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
