package com.mk.patient.ui.CloudClinic.entity;

import java.io.Serializable;

/**
 * Serializable holder for a disease entry: icon, label, profile, introduction and id as strings,
 * set and read only through plain accessors.
 */
public class CLDisease_Entity implements Serializable {
    /**
     * Pinning the version id to 1L means serialization compatibility is not tied to a computed
     * class hash; fields missing from a stream read back as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No field has a default, so each getter returns null until its setter has been called.
     */
    private String icon;
    private String label;
    private String profile;
    private String introduce;
    private String id;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
