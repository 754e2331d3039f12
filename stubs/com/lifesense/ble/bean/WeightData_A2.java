/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): A weight reading (A2 protocol). */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class WeightData_A2 implements Serializable {

    private String broadcastId;

    public String getBroadcastId() {
        return broadcastId;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    @Override
    public String toString() {
        return "WeightData_A2{broadcastId=" + broadcastId + "}";
    }
}
