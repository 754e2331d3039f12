/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean.constant): Which advertisements a search listens to. */
package com.lifesense.ble.bean.constant;

public enum BroadcastType {
    ALL,
    NORMAL,
    PAIR
}
