/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean.constant): Kind of a step counter measure packet. */
package com.lifesense.ble.bean.constant;

public enum PacketProfile {
    HEART_RATE_DATA,
    SLEEP_DATA
}
