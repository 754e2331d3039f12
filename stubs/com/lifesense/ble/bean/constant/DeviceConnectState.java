/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean.constant): The link state of a measuring device. */
package com.lifesense.ble.bean.constant;

public enum DeviceConnectState {
    CONNECTED_SUCCESS,
    CONNECTED_FAILED,
    DISCONNECTED
}
