/*
 * Holds three strings (circleId, icon, circle) with a plain getter and setter for each.
 */
package com.mk.patient.ui.CloudClinic.entity;

public class Case_Entity {
    /**
     * These fields start null, and the setters accept null.
     */
    private String circleId;
    private String icon;
    private String circle;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }
}
