/*
 * Carries one sport entry as a name, image, id and duration held as strings, plus a numeric
 * energy; the accessors just read and write the fields.
 */
package com.mk.patient.Model;

public class GlycemicAddSport_Bean {
    private String name;
    /**
     * A primitive double, so an entry never given an energy reads as 0.0 rather than null.
     */
    private double energy;
    private String image;
    private String duration;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getEnergy() {
        return energy;
    }

    public void setEnergy(double energy) {
        this.energy = energy;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
