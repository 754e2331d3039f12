/*
 * Holds bracelet readings for distance, steps, heart rate and calories. All four are Strings with
 * no unit or number parsing, so callers must convert them before doing arithmetic.
 */
package com.mk.patient.Model;

/**
 * 智能手环(bean)
 */

public class BraceletInfo_Bean {
    private String distance;//行走距离
    private String walkSteps;//步数
    private String hrNumber;//心率次数
    private String calories;//卡路里

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setWalkSteps(String walkSteps) {
        this.walkSteps = walkSteps;
    }

    public void setHrNumber(String hrNumber) {
        this.hrNumber = hrNumber;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public String getDistance() {
        return distance;
    }

    public String getWalkSteps() {
        return walkSteps;
    }

    public String getHrNumber() {
        return hrNumber;
    }

    public String getCalories() {
        return calories;
    }
}
