/*
 * Pairs a classifyId with a type. The only constructor requires both, and the setters can replace
 * either afterwards.
 */
package com.mk.patient.ui.Community.entity;

public class ChannelSave_Entity {
    private String classifyId;
    private String type;

    /**
     * Stores the arguments as given, null included.
     */
    public ChannelSave_Entity(String classifyId, String type) {
        this.classifyId = classifyId;
        this.type = type;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
