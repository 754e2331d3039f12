/*
 * Stand-in for the Lifesense BLE SDK (com.lifesense.ble): no radio is used. A search reports only
 * the devices a test hands in with deliverDevice(); pairing with such a device succeeds; a
 * measuring device counts as connected once it is handed in while the data service runs; readings
 * come only from deliverData(). Callbacks run on the main thread.
 */
package com.lifesense.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.lifesense.ble.bean.BloodGlucoseData;
import com.lifesense.ble.bean.BloodPressureData;
import com.lifesense.ble.bean.HeightData;
import com.lifesense.ble.bean.KitchenScaleData;
import com.lifesense.ble.bean.LsDeviceInfo;
import com.lifesense.ble.bean.PedometerAlarmClock;
import com.lifesense.ble.bean.PedometerData;
import com.lifesense.ble.bean.PedometerHeartRateData;
import com.lifesense.ble.bean.PedometerSleepData;
import com.lifesense.ble.bean.PedometerUserInfo;
import com.lifesense.ble.bean.WeightData_A2;
import com.lifesense.ble.bean.WeightData_A3;
import com.lifesense.ble.bean.WeightUserInfo;
import com.lifesense.ble.bean.constant.BroadcastType;
import com.lifesense.ble.bean.constant.DeviceConnectState;
import com.lifesense.ble.bean.constant.DeviceType;
import com.lifesense.ble.bean.constant.PacketProfile;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LsBleManager {

    private static final LsBleManager INSTANCE = new LsBleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private SearchCallback searchCallback;
    private ReceiveDataCallback receiveCallback;
    private final List<LsDeviceInfo> measureDevices = new ArrayList<>();
    private final Set<String> connected = new LinkedHashSet<>();

    public static LsBleManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerMessageService() {
    }

    public void registerBluetoothBroadcastReceiver(Context context) {
    }

    public void setBlelogFilePath(String path, String name, String tag) {
    }

    public void enableWriteDebugMessageToFiles(boolean enable, String tag) {
    }

    public boolean isSupportLowEnergy() {
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isOpenBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean searchLsDevice(SearchCallback callback, List<DeviceType> deviceTypes, BroadcastType broadcastType) {
        searchCallback = callback;
        return true;
    }

    public void stopSearch() {
        searchCallback = null;
    }

    /** Pairs with a device; it becomes a measuring device. */
    public boolean pairingWithDevice(final LsDeviceInfo device, final PairCallback callback) {
        if (device != null) {
            addMeasureDevice(device);
        }
        handler.post(() -> callback.onPairResults(device, device == null ? -1 : 0));
        return device != null;
    }

    /** Replaces the measuring devices (null or empty: none). */
    public void setMeasureDevice(List<LsDeviceInfo> devices) {
        measureDevices.clear();
        if (devices != null) {
            measureDevices.addAll(devices);
        }
    }

    public void addMeasureDevice(LsDeviceInfo device) {
        if (device != null) {
            measureDevices.add(device);
        }
    }

    public boolean startDataReceiveService(ReceiveDataCallback callback) {
        receiveCallback = callback;
        return true;
    }

    /** Stops listening; connected devices are reported disconnected. */
    public void stopDataReceiveService() {
        final ReceiveDataCallback callback = receiveCallback;
        receiveCallback = null;
        for (final String broadcastId : new ArrayList<>(connected)) {
            if (callback != null) {
                handler.post(() -> callback.onDeviceConnectStateChange(DeviceConnectState.DISCONNECTED, broadcastId));
            }
        }
        connected.clear();
    }

    public void setProductUserInfo(WeightUserInfo userInfo) {
    }

    public void setPedometerUserInfo(PedometerUserInfo userInfo) {
    }

    public void setPedometerAlarmClock(PedometerAlarmClock alarmClock) {
    }

    /**
     * Hands in a device as if it were advertising: a running search reports it, and a measuring
     * device (same broadcast id or MAC address) connects while the data service runs.
     */
    public void deliverDevice(final LsDeviceInfo device) {
        handler.post(() -> {
            if (searchCallback != null) {
                searchCallback.onSearchResults(device);
            }
            if (receiveCallback != null && isMeasureDevice(device) && connected.add(device.getBroadcastID())) {
                receiveCallback.onDeviceConnectStateChange(DeviceConnectState.CONNECTED_SUCCESS, device.getBroadcastID());
            }
        });
    }

    /**
     * Hands the data service a reading from a measuring device, as if the device had sent it. The
     * reading goes to the callback method of its kind.
     */
    public void deliverData(final Object data, final String deviceId) {
        handler.post(() -> {
            ReceiveDataCallback callback = receiveCallback;
            if (callback == null || data == null) {
                return;
            }
            if (data instanceof BloodPressureData) {
                callback.onReceiveBloodPressureData((BloodPressureData) data);
            } else if (data instanceof WeightData_A2) {
                callback.onReceiveWeightDta_A2((WeightData_A2) data);
            } else if (data instanceof WeightData_A3) {
                callback.onReceiveWeightData_A3((WeightData_A3) data);
            } else if (data instanceof PedometerData) {
                callback.onReceivePedometerData((PedometerData) data);
            } else if (data instanceof PedometerHeartRateData) {
                callback.onReceivePedometerMeasureData(data, PacketProfile.HEART_RATE_DATA, deviceId);
            } else if (data instanceof PedometerSleepData) {
                callback.onReceivePedometerMeasureData(data, PacketProfile.SLEEP_DATA, deviceId);
            } else if (data instanceof HeightData) {
                callback.onReceiveHeightData((HeightData) data);
            } else if (data instanceof KitchenScaleData) {
                callback.onReceiveKitchenScaleData((KitchenScaleData) data);
            } else if (data instanceof WeightUserInfo) {
                callback.onReceiveUserInfo((WeightUserInfo) data);
            } else if (data instanceof BloodGlucoseData) {
                callback.onReceiveBloodGlucoseData((BloodGlucoseData) data);
            } else if (data instanceof LsDeviceInfo) {
                callback.onReceiveDeviceInfo((LsDeviceInfo) data);
            }
        });
    }

    private boolean isMeasureDevice(LsDeviceInfo device) {
        for (LsDeviceInfo known : measureDevices) {
            if ((known.getBroadcastID() != null && known.getBroadcastID().equals(device.getBroadcastID()))
                    || (known.getMacAddress() != null && known.getMacAddress().equals(device.getMacAddress()))) {
                return true;
            }
        }
        return false;
    }
}
