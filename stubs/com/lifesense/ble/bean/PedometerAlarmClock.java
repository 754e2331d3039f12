/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): An alarm set on a step counter. */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class PedometerAlarmClock implements Serializable {

    private String deviceId;
    private String macAddress;
    private int switch1;
    private int hour1;
    private int minute1;
    private int day1;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setSwitch1(int switch1) {
        this.switch1 = switch1;
    }

    public void setHour1(int hour1) {
        this.hour1 = hour1;
    }

    public void setMinute1(int minute1) {
        this.minute1 = minute1;
    }

    public void setDay1(int day1) {
        this.day1 = day1;
    }

    @Override
    public String toString() {
        return "PedometerAlarmClock{deviceId=" + deviceId + ", macAddress=" + macAddress + ", switch1=" + switch1 + ", hour1=" + hour1 + ", minute1=" + minute1 + ", day1=" + day1 + "}";
    }
}
