/*
 * Pairs a device broadcast ID with a DeviceConnectState from the imported BLE library as one value
 * object. toString prints both fields for logging. For example, with broadcastID "A1" and a null
 * state it yields ShouHuanEvent_Bean{broadcastID='A1', connectState=null}.
 */
package com.mk.patient.Model;

import com.lifesense.ble.bean.constant.DeviceConnectState;

public class ShouHuanEvent_Bean {
    private String broadcastID;
    private DeviceConnectState connectState;

    /**
     * Both values are stored as given, and null is accepted for either.
     */
    public ShouHuanEvent_Bean(String broadcastID, DeviceConnectState connectState) {
        this.broadcastID = broadcastID;
        this.connectState = connectState;
    }

    public String getBroadcastID() {
        return broadcastID;
    }

    public void setBroadcastID(String broadcastID) {
        this.broadcastID = broadcastID;
    }

    public DeviceConnectState getConnectState() {
        return connectState;
    }

    public void setConnectState(DeviceConnectState connectState) {
        this.connectState = connectState;
    }

    @Override
    public String toString() {
        return "ShouHuanEvent_Bean{" +
                "broadcastID='" + broadcastID + '\'' +
                ", connectState=" + connectState +
                '}';
    }
}
