/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean.constant): Sex in a user profile. */
package com.lifesense.ble.bean.constant;

public enum SexType {
    MALE,
    FEMALE
}
