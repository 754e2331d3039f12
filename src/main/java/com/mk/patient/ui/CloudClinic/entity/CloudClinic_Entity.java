/*
 * Serializable container grouping three lists (segment, team and caseShare) behind getters and
 * setters. The setters store the passed reference directly, so the caller and this object share
 * one list, and any of the three may be null until set.
 */
package com.mk.patient.ui.CloudClinic.entity;

import java.io.Serializable;
import java.util.List;

public class CloudClinic_Entity implements Serializable {

    private List<CLDisease_Entity> segment;
    private List<BusinessTeam_Entity> team;
    private List<Case_Entity> caseShare;


    public List<CLDisease_Entity> getSegment() {
        return segment;
    }

    public void setSegment(List<CLDisease_Entity> segment) {
        this.segment = segment;
    }

    public List<BusinessTeam_Entity> getTeam() {
        return team;
    }

    public void setTeam(List<BusinessTeam_Entity> team) {
        this.team = team;
    }

    public List<Case_Entity> getCaseShare() {
        return caseShare;
    }

    public void setCaseShare(List<Case_Entity> caseShare) {
        this.caseShare = caseShare;
    }
}
