/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): A height reading. */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class HeightData implements Serializable {

    private String broadcastId;

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    @Override
    public String toString() {
        return "HeightData{broadcastId=" + broadcastId + "}";
    }
}
