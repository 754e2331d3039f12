/*
 * Describes one item with image, name, number, id, type and project id as strings and energy as a
 * double; each accessor gets or sets one field with no checks.
 */
package com.mk.patient.Model;

public class GlycemicExtraInfo_Common_Bean {
    private String image;
    private String name;
    private String number;
    /**
     * Primitive, so it reads 0.0 when never set, unlike the String fields, which default to null.
     */
    private double energy;
    private String id;
    private String type;
    private String projectId;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public double getEnergy() {
        return energy;
    }

    public void setEnergy(double energy) {
        this.energy = energy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
