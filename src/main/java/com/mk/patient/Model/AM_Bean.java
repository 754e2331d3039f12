/*
 * Aggregates several lists and single objects into one holder that fastjson fills from JSON or
 * writes back to it. Fields marked with @JSONField are bound to the JSON key named in the
 * annotation instead of the field name, so renaming such a field in Java leaves its JSON key
 * unchanged. The fields without the annotation use fastjson's default naming. No field has an
 * initializer, so each one stays null until it is set or present in the JSON. The accessors only
 * read and write the fields.
 */
package com.mk.patient.Model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * AM对象
 */

public class AM_Bean {
    @JSONField(name = "targetComplete")
    private List<AdTarget_Bean> adTargets;
    /**
     * Has no annotation, so its JSON key follows the property name healthProblem.
     */
    private List<TCHealthProblem_Bean> healthProblem;
    private List<TCItemExplain_Bean> actionItems;
    @JSONField(name = "diagnosisPlan")
    private List<TpDiagnosisPlan_Bean> plans;
    @JSONField(name = "doctor")
    private TpDoctorGroup_Bean doctorGroup;
    private TpEnvironmentSave_Bean environmental;
    /**
     * A single object rather than a list, bound under the key pathway.
     */
    private EventPlan_Entity pathway;
    @JSONField(name = "target")
    private List<EventTarget_Bean> targets;

    public List<AdTarget_Bean> getAdTargets() {
        return adTargets;
    }

    public void setAdTargets(List<AdTarget_Bean> adTargets) {
        this.adTargets = adTargets;
    }

    public List<TCHealthProblem_Bean> getHealthProblem() {
        return healthProblem;
    }

    public void setHealthProblem(List<TCHealthProblem_Bean> healthProblem) {
        this.healthProblem = healthProblem;
    }

    public List<TCItemExplain_Bean> getActionItems() {
        return actionItems;
    }

    public void setActionItems(List<TCItemExplain_Bean> actionItems) {
        this.actionItems = actionItems;
    }

    public List<TpDiagnosisPlan_Bean> getPlans() {
        return plans;
    }

    public void setPlans(List<TpDiagnosisPlan_Bean> plans) {
        this.plans = plans;
    }

    public TpDoctorGroup_Bean getDoctorGroup() {
        return doctorGroup;
    }

    public void setDoctorGroup(TpDoctorGroup_Bean doctorGroup) {
        this.doctorGroup = doctorGroup;
    }

    public TpEnvironmentSave_Bean getEnvironmental() {
        return environmental;
    }

    public void setEnvironmental(TpEnvironmentSave_Bean environmental) {
        this.environmental = environmental;
    }

    public EventPlan_Entity getPathway() {
        return pathway;
    }

    public void setPathway(EventPlan_Entity pathway) {
        this.pathway = pathway;
    }

    public List<EventTarget_Bean> getTargets() {
        return targets;
    }

    public void setTargets(List<EventTarget_Bean> targets) {
        this.targets = targets;
    }
}
