/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): A blood glucose reading. */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class BloodGlucoseData implements Serializable {

    private float concentration;
    private long utc;

    public float getConcentration() {
        return concentration;
    }

    public void setConcentration(float concentration) {
        this.concentration = concentration;
    }

    public long getUtc() {
        return utc;
    }

    public void setUtc(long utc) {
        this.utc = utc;
    }

    @Override
    public String toString() {
        return "BloodGlucoseData{concentration=" + concentration + ", utc=" + utc + "}";
    }
}
