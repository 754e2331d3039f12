/*
 * Holds six pairs of values, each a text field beside a matching code field, such as activityPath
 * with apCode and venue with venueCode. Every accessor stores or returns one field unchanged, and
 * nothing links the two halves of a pair, so code that edits one must set the other itself to keep
 * them in step. All twelve fields start null, and the class is Serializable.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class TpEnvironmentSave_Bean implements Serializable {
    private String leadingParticipate;//主导参与
    private String apCode;//活动路径id
    private String activityPath;//活动路径
    /**
     * Paired with leadingParticipate by position only; no method sets the two together.
     */
    private String lpCode;
    /**
     * Paired with operationMode the same way; changing the mode text leaves this code as it was.
     */
    private String omCode;
    private String offlineCode;
    /**
     * The online, offline and venue pairs follow the same rule: setting a code leaves its text
     * field untouched.
     */
    private String onlineCode;
    private String venueCode;
    private String venue;
    private String online;
    private String offline;
    private String operationMode;//操作模式

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getVenueCode() {
        return venueCode;
    }

    public void setVenueCode(String venueCode) {
        this.venueCode = venueCode;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getOnlineCode() {
        return onlineCode;
    }

    public void setOnlineCode(String onlineCode) {
        this.onlineCode = onlineCode;
    }

    public String getOffline() {
        return offline;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public String getOfflineCode() {
        return offlineCode;
    }

    public void setOfflineCode(String offlineCode) {
        this.offlineCode = offlineCode;
    }

    public String getLeadingParticipate() {
        return leadingParticipate;
    }

    public void setLeadingParticipate(String leadingParticipate) {
        this.leadingParticipate = leadingParticipate;
    }

    public String getLpCode() {
        return lpCode;
    }

    public void setLpCode(String lpCode) {
        this.lpCode = lpCode;
    }

    public String getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(String operationMode) {
        this.operationMode = operationMode;
    }

    public String getOmCode() {
        return omCode;
    }

    public void setOmCode(String omCode) {
        this.omCode = omCode;
    }

    public String getActivityPath() {
        return activityPath;
    }

    public void setActivityPath(String activityPath) {
        this.activityPath = activityPath;
    }

    public String getApCode() {
        return apCode;
    }

    public void setApCode(String apCode) {
        this.apCode = apCode;
    }
}
