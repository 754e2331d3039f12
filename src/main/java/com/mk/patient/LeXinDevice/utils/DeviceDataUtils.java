/*
 * Keeps measurement objects in memory, keyed by a device id that getDeviceBroadcastID works out
 * from the data type. add and get are synchronized on the class, and get hands back a copy of the
 * list. No method removes entries.
 */
package com.mk.patient.LeXinDevice.utils;

import com.lifesense.ble.bean.BloodPressureData;
import com.lifesense.ble.bean.HeightData;
import com.lifesense.ble.bean.KitchenScaleData;
import com.lifesense.ble.bean.PedometerData;
import com.lifesense.ble.bean.WeightData_A2;
import com.lifesense.ble.bean.WeightData_A3;
import com.lifesense.ble.bean.constant.PacketProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本次运行中收到的设备测量数据，按设备（广播 id）分组保存在内存里
 */
public class DeviceDataUtils {

    private static final Map<String, List<Object>> sMeasurementData = new HashMap<>();

    private DeviceDataUtils() {
    }

    /**
     * 测量数据所属设备的广播 id；数据里没有 id 时用数据包类型代替
     */
    public static String getDeviceBroadcastID(Object data, PacketProfile packetProfile) {
        // Each known type is read through its own getter, and KitchenScaleData uses getDeviceId
        // instead. Any other type, or null data, leaves id null.
        String id = null;
        if (data instanceof PedometerData) {
            id = ((PedometerData) data).getBroadcastId();
        } else if (data instanceof BloodPressureData) {
            id = ((BloodPressureData) data).getBroadcastId();
        } else if (data instanceof WeightData_A2) {
            id = ((WeightData_A2) data).getBroadcastId();
        } else if (data instanceof WeightData_A3) {
            id = ((WeightData_A3) data).getBroadcastId();
        } else if (data instanceof HeightData) {
            id = ((HeightData) data).getBroadcastId();
        } else if (data instanceof KitchenScaleData) {
            id = ((KitchenScaleData) data).getDeviceId();
        }
        // The fallback key is the profile's string form, or "null" when packetProfile is null. As
        // a result, id-less readings of the same profile land in one list even when they come from
        // different devices.
        if (id == null || id.isEmpty()) {
            id = String.valueOf(packetProfile);
        }
        return id;
    }

    /**
     * 保存一条测量数据
     */
    public static synchronized void addDeviceMeasurementData(String broadcastId, Object data) {
        if (broadcastId == null || data == null) {
            return;
        }
        // Duplicates are kept: adding the same object twice stores it twice.
        List<Object> list = sMeasurementData.get(broadcastId);
        if (list == null) {
            list = new ArrayList<>();
            sMeasurementData.put(broadcastId, list);
        }
        list.add(data);
    }

    /**
     * 该设备已收到的测量数据（没有时为空列表）
     */
    public static synchronized List<Object> getDeviceMeasurementData(String broadcastId) {
        List<Object> list = sMeasurementData.get(broadcastId);
        // A copy is returned so callers can iterate while other threads add. The stored objects
        // themselves are shared, not copied.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
