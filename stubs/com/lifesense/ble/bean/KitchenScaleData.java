/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): A kitchen scale reading. */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class KitchenScaleData implements Serializable {

    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "KitchenScaleData{deviceId=" + deviceId + "}";
    }
}
