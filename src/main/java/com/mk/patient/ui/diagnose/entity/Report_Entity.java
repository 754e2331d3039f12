/*
 * Carries one report's id and createTime, both strings with plain accessors; createTime is kept as
 * given, with no parsing.
 */
package com.mk.patient.ui.diagnose.entity;

public class Report_Entity {
    private String createTime;
    private String id;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
