/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): A step counter reading. */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class PedometerData implements Serializable {

    private String broadcastId;
    private java.util.Date measureTime;
    private long utc;
    private int walkSteps;
    private int runSteps;
    private int distance;
    private double calories;
    private int exerciseTime;
    private int sleepStatus;

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public java.util.Date getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(java.util.Date measureTime) {
        this.measureTime = measureTime;
    }

    public long getUtc() {
        return utc;
    }

    public void setUtc(long utc) {
        this.utc = utc;
    }

    public int getWalkSteps() {
        return walkSteps;
    }

    public void setWalkSteps(int walkSteps) {
        this.walkSteps = walkSteps;
    }

    public int getRunSteps() {
        return runSteps;
    }

    public void setRunSteps(int runSteps) {
        this.runSteps = runSteps;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public double getCalories() {
        return calories;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public int getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(int exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public int getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(int sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    @Override
    public String toString() {
        return "PedometerData{broadcastId=" + broadcastId + ", measureTime=" + measureTime + ", utc=" + utc + ", walkSteps=" + walkSteps + ", runSteps=" + runSteps + ", distance=" + distance + ", calories=" + calories + ", exerciseTime=" + exerciseTime + ", sleepStatus=" + sleepStatus + "}";
    }
}
