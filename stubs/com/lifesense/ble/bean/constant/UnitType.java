/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean.constant): Weight unit of a scale. */
package com.lifesense.ble.bean.constant;

public enum UnitType {
    UNIT_KG
}
