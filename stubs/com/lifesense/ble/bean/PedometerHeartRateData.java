/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): Heart rates from a step counter. */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class PedometerHeartRateData implements Serializable {

    private java.util.Date measureTime;
    private long utc;
    private java.util.List<Integer> heartRates;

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

    public java.util.List<Integer> getHeartRates() {
        return heartRates;
    }

    public void setHeartRates(java.util.List<Integer> heartRates) {
        this.heartRates = heartRates;
    }

    @Override
    public String toString() {
        return "PedometerHeartRateData{measureTime=" + measureTime + ", utc=" + utc + ", heartRates=" + heartRates + "}";
    }
}
