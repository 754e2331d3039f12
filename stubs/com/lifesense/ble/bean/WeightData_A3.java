/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): A weight reading (A3 protocol). */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class WeightData_A3 implements Serializable {

    private String broadcastId;

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    @Override
    public String toString() {
        return "WeightData_A3{broadcastId=" + broadcastId + "}";
    }
}
