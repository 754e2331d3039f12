/*
 * Bundles a project id, a type and an id as strings, read and written through plain accessors with
 * no validation.
 */
package com.mk.patient.Model;

public class GlycemicSave_Bean {
    private String projectId;
    /**
     * Held as text here, unlike the int type in GlycemicInfo_Bean.
     */
    private String type;
    private String id;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
