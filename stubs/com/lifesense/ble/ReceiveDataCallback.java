/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble): link states and readings of the measuring devices. */
package com.lifesense.ble;

import com.lifesense.ble.bean.BloodGlucoseData;
import com.lifesense.ble.bean.BloodPressureData;
import com.lifesense.ble.bean.HeightData;
import com.lifesense.ble.bean.KitchenScaleData;
import com.lifesense.ble.bean.LsDeviceInfo;
import com.lifesense.ble.bean.PedometerData;
import com.lifesense.ble.bean.WeightData_A2;
import com.lifesense.ble.bean.WeightData_A3;
import com.lifesense.ble.bean.WeightUserInfo;
import com.lifesense.ble.bean.constant.DeviceConnectState;
import com.lifesense.ble.bean.constant.PacketProfile;

public abstract class ReceiveDataCallback {

    public void onDeviceConnectStateChange(DeviceConnectState connectState, String broadcastId) {
    }

    public void onReceiveDeviceInfo(LsDeviceInfo lsDeviceInfo) {
    }

    public void onReceiveBloodPressureData(BloodPressureData bloodPressureData) {
    }

    public void onReceiveWeightDta_A2(WeightData_A2 weightData) {
    }

    public void onReceiveWeightData_A3(WeightData_A3 weightData) {
    }

    public void onReceivePedometerData(PedometerData pedometerData) {
    }

    public void onReceivePedometerMeasureData(Object measureData, PacketProfile packetProfile, String deviceId) {
    }

    public void onReceiveHeightData(HeightData heightData) {
    }

    public void onReceiveKitchenScaleData(KitchenScaleData kitchenScaleData) {
    }

    public void onReceiveUserInfo(WeightUserInfo userInfo) {
    }

    public void onReceiveBloodGlucoseData(BloodGlucoseData data) {
    }
}
