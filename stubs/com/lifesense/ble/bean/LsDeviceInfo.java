/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): A device as a search reports it. */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class LsDeviceInfo implements Serializable {

    private String deviceId;
    private String deviceName;
    private String macAddress;
    private String broadcastID;
    private String deviceType;
    private int deviceUserNumber;
    private int pairStatus;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getBroadcastID() {
        return broadcastID;
    }

    public void setBroadcastID(String broadcastID) {
        this.broadcastID = broadcastID;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getDeviceUserNumber() {
        return deviceUserNumber;
    }

    public void setDeviceUserNumber(int deviceUserNumber) {
        this.deviceUserNumber = deviceUserNumber;
    }

    public int getPairStatus() {
        return pairStatus;
    }

    public void setPairStatus(int pairStatus) {
        this.pairStatus = pairStatus;
    }

    @Override
    public String toString() {
        return "LsDeviceInfo{deviceId=" + deviceId + ", deviceName=" + deviceName + ", macAddress=" + macAddress + ", broadcastID=" + broadcastID + ", deviceType=" + deviceType + ", deviceUserNumber=" + deviceUserNumber + ", pairStatus=" + pairStatus + "}";
    }
}
