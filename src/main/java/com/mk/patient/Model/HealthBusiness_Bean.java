/*
 * Carries an icon, a name, an introduction text and a direction id, all strings, through plain
 * getters and setters with no validation.
 */
package com.mk.patient.Model;

public class HealthBusiness_Bean {
    private String icon;
    private String name;
    private String introduce;
    /**
     * Stored as text even though it is an id, so any numeric use needs parsing outside this class.
     */
    private String directionId;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getDirectionId() {
        return directionId;
    }

    public void setDirectionId(String directionId) {
        this.directionId = directionId;
    }
}
