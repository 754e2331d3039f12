/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean.constant): Kinds of measuring device. */
package com.lifesense.ble.bean.constant;

public enum DeviceType {
    SPHYGMOMANOMETER,
    FAT_SCALE,
    WEIGHT_SCALE,
    HEIGHT_RULER,
    PEDOMETER,
    KITCHEN_SCALE,
    BLOOD_GLUCOSE_METER
}
