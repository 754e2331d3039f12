/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): Sleep values from a step counter. */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class PedometerSleepData implements Serializable {

    private java.util.Date measureTime;
    private long utc;
    private int deltaUtc;
    private int remainCount;
    private java.util.List<Integer> sleeps;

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

    public int getDeltaUtc() {
        return deltaUtc;
    }

    public void setDeltaUtc(int deltaUtc) {
        this.deltaUtc = deltaUtc;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public java.util.List<Integer> getSleeps() {
        return sleeps;
    }

    public void setSleeps(java.util.List<Integer> sleeps) {
        this.sleeps = sleeps;
    }

    @Override
    public String toString() {
        return "PedometerSleepData{measureTime=" + measureTime + ", utc=" + utc + ", deltaUtc=" + deltaUtc + ", remainCount=" + remainCount + ", sleeps=" + sleeps + "}";
    }
}
