/*
 * Groups a list of PEF records with a list of symptom entries. Neither list has a default, so each
 * is null until set. The accessors use the field name symptpm as it stands.
 */
package com.mk.patient.Model;

import java.util.List;

/**
 * 哮喘统计对象
 */
public class AsthmaStatistic_Bean {
    private List<AsthmaPEF_Bean> record;
    private List<AsthmaSymptom_Bean> symptpm;

    public List<AsthmaPEF_Bean> getRecord() {
        return record;
    }

    public void setRecord(List<AsthmaPEF_Bean> record) {
        this.record = record;
    }

    public List<AsthmaSymptom_Bean> getSymptpm() {
        return symptpm;
    }

    public void setSymptpm(List<AsthmaSymptom_Bean> symptpm) {
        this.symptpm = symptpm;
    }
}
