/*
 * Holds one blood-sugar reading as a long time value and a float value.
 */
package com.mk.patient.Model;

/**
 * 血糖
 */

public class BloodSugar_Bean {
    private long bloodTime;
    private float bloodValue;

    public long getBloodTime() {
        return bloodTime;
    }

    public void setBloodTime(long bloodTime) {
        this.bloodTime = bloodTime;
    }

    public float getBloodValue() {
        return bloodValue;
    }

    public void setBloodValue(float bloodValue) {
        this.bloodValue = bloodValue;
    }

    /**
     * As the only constructor, it requires both values, so the class has no no-argument
     * constructor.
     */
    public BloodSugar_Bean(long bloodTime, float bloodValue) {
        this.bloodTime = bloodTime;
        this.bloodValue = bloodValue;
    }
}
