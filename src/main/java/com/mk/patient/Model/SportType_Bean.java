/*
 * Holds the fields for one sport type and implements Serializable, with a fixed serialVersionUID
 * so its serialized form keeps one version id.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class SportType_Bean implements Serializable {
    /**
     * Keeping this value fixed lets serialized instances be read back after compatible field
     * changes; changing it makes older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String image;
    private String name;
    /**
     * sportTime, frequency and heartRate are boxed Integers that can be null, unlike addType;
     * unboxing a null one throws a NullPointerException.
     */
    private Integer sportTime;
    private Integer frequency;
    private Integer heartRate;
    private int addType;
    private String id;
    /**
     * energy is a String here, whereas Sport in SportScaleInfo_Bean keeps energy as a Double.
     */
    private String energy;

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

    public Integer getSportTime() {
        return sportTime;
    }

    public void setSportTime(Integer sportTime) {
        this.sportTime = sportTime;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }
}
