/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble): progress of pairing with a device. */
package com.lifesense.ble;

import com.lifesense.ble.bean.LsDeviceInfo;

import java.util.List;

public abstract class PairCallback {

    public void onDiscoverUserInfo(String macAddress, List userInfoList) {
    }

    /** code 0: paired. */
    public void onPairResults(LsDeviceInfo deviceInfo, int code) {
    }

    public void onWifiPasswordConfigResults(LsDeviceInfo deviceInfo, boolean succeed, int code) {
    }
}
