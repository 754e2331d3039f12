/*
 * Pairs one symptom object with a list of PEF records.
 */
package com.mk.patient.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * 哮喘
 */

public class Asthma_Bean {
    private AsthmaSymptom_Bean symptpm;
    /**
     * Starts as an empty list, so getRecord returns a non-null list unless setRecord is given
     * null.
     */
    private List<AsthmaPEF_Bean> record = new ArrayList<>();

    public List<AsthmaPEF_Bean> getRecord() {
        return record;
    }

    public void setRecord(List<AsthmaPEF_Bean> record) {
        this.record = record;
    }

    public AsthmaSymptom_Bean getSymptpm() {
        return symptpm;
    }

    public void setSymptpm(AsthmaSymptom_Bean symptpm) {
        this.symptpm = symptpm;
    }
}
