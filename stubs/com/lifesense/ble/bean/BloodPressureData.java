/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): A blood pressure reading. */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class BloodPressureData implements Serializable {

    private String broadcastId;

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    @Override
    public String toString() {
        return "BloodPressureData{broadcastId=" + broadcastId + "}";
    }
}
