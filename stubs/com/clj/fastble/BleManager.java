/*
 * Stand-in for FastBle (com.clj.fastble): no radio is used. A scan finds only the devices a test
 * hands in with deliverScanResult(); connecting to such a device succeeds; notifications and
 * indications carry only the data a test hands in with deliverCharacteristicData(). All callbacks
 * run on the main thread.
 */
package com.clj.fastble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    private BleScanCallback scanCallback;
    private BleScanAndConnectCallback scanAndConnectCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Runnable scanTimeout = this::finishScan;

    private final Map<String, BleGattCallback> connected = new LinkedHashMap<>();
    private final Map<String, Map<String, BleNotifyCallback>> notifyCallbacks = new HashMap<>();
    private final Map<String, Map<String, BleIndicateCallback>> indicateCallbacks = new HashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here, while FastBle keeps the application and its Bluetooth adapter; the four
     * setters below likewise ignore their arguments, where FastBle stores them as logging,
     * reconnect, connect-timeout and operation-timeout settings.
     */
    public void init(Application app) {
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int time) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /**
     * Always reports a started scan and quietly replaces any scan already running, whereas FastBle
     * reports onScanStarted(false) when Bluetooth is off or another scan is still in progress.
     */
    public void scan(final BleScanCallback callback) {
        stopScan();
        scanCallback = callback;
        handler.post(() -> callback.onScanStarted(true));
        handler.postDelayed(scanTimeout, scanRule.getScanTimeOut());
    }

    public void scanAndConnect(final BleScanAndConnectCallback callback) {
        stopScan();
        scanAndConnectCallback = callback;
        handler.post(() -> callback.onScanStarted(true));
        handler.postDelayed(scanTimeout, scanRule.getScanTimeOut());
    }

    public void cancelScan() {
        if (scanCallback != null || scanAndConnectCallback != null) {
            handler.removeCallbacks(scanTimeout);
            finishScan();
        }
    }

    /**
     * Hands a running scan a device, as if it had been seen on the air. Devices that the scan rule
     * does not name, or that were already seen, are ignored.
     */
    public void deliverScanResult(final BleDevice device) {
        handler.post(() -> {
            if (scanCallback == null && scanAndConnectCallback == null) {
                return;
            }
            if (!scanRule.matches(device.getName())) {
                return;
            }
            for (BleDevice seen : scanResults) {
                if (seen.getKey().equals(device.getKey())) {
                    return;
                }
            }
            scanResults.add(device);
            if (scanCallback != null) {
                scanCallback.onScanning(device);
            } else {
                BleScanAndConnectCallback callback = scanAndConnectCallback;
                callback.onScanning(device);
                handler.removeCallbacks(scanTimeout);
                stopScan();
                callback.onScanFinished(device);
                connect(device, callback);
            }
        });
    }

    /**
     * Success is reported with a null BluetoothGatt and status 0, where FastBle passes the
     * device's real gatt, and no connect timeout or reconnect attempt ever applies.
     */
    public void connect(final BleDevice device, final BleGattCallback callback) {
        handler.post(() -> {
            callback.onStartConnect();
            if (device == null || device.getDevice() == null) {
                callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
                return;
            }
            connected.put(device.getKey(), callback);
            callback.onConnectSuccess(device, null, 0);
        });
    }

    public boolean isConnected(BleDevice device) {
        return device != null && connected.containsKey(device.getKey());
    }

    /**
     * The service UUID is ignored here and any characteristic UUID is accepted, whereas FastBle
     * looks the characteristic up under that service and reports a failure when it is not found.
     */
    public void notify(final BleDevice device, String serviceUuid, final String characteristicUuid,
                       final BleNotifyCallback callback) {
        handler.post(() -> {
            if (!isConnected(device)) {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
                return;
            }
            characteristics(notifyCallbacks, device).put(characteristicUuid.toLowerCase(), callback);
            callback.onNotifySuccess();
        });
    }

    public void indicate(final BleDevice device, String serviceUuid, final String characteristicUuid,
                         final BleIndicateCallback callback) {
        handler.post(() -> {
            if (!isConnected(device)) {
                callback.onIndicateFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
                return;
            }
            characteristics(indicateCallbacks, device).put(characteristicUuid.toLowerCase(), callback);
            callback.onIndicateSuccess();
        });
    }

    /**
     * Hands the notify or indicate callback registered for this device and characteristic the data,
     * as if the device had sent it.
     */
    public void deliverCharacteristicData(final BleDevice device, final String characteristicUuid, final byte[] data) {
        handler.post(() -> {
            String key = characteristicUuid.toLowerCase();
            Map<String, BleNotifyCallback> notifies = notifyCallbacks.get(device.getKey());
            if (notifies != null && notifies.get(key) != null) {
                notifies.get(key).onCharacteristicChanged(data);
            }
            Map<String, BleIndicateCallback> indicates = indicateCallbacks.get(device.getKey());
            if (indicates != null && indicates.get(key) != null) {
                indicates.get(key).onCharacteristicChanged(data);
            }
        });
    }

    public void clearCharacterCallback(BleDevice device) {
        if (device != null) {
            notifyCallbacks.remove(device.getKey());
            indicateCallbacks.remove(device.getKey());
        }
    }

    public void disconnect(final BleDevice device) {
        if (device == null) {
            return;
        }
        clearCharacterCallback(device);
        final BleGattCallback callback = connected.remove(device.getKey());
        if (callback != null) {
            // The disconnect is reported with a null BluetoothGatt and status 0, where FastBle
            // passes the gatt it closed.
            handler.post(() -> callback.onDisConnected(true, device, null, 0));
        }
    }

    /** Stops any scan and drops every connection and callback, without reporting them. */
    public void destroy() {
        handler.removeCallbacks(scanTimeout);
        stopScan();
        connected.clear();
        notifyCallbacks.clear();
        indicateCallbacks.clear();
    }

    private void finishScan() {
        final BleScanCallback callback = scanCallback;
        final BleScanAndConnectCallback connectCallback = scanAndConnectCallback;
        final List<BleDevice> results = new ArrayList<>(scanResults);
        stopScan();
        if (callback != null) {
            handler.post(() -> callback.onScanFinished(results));
        }
        if (connectCallback != null) {
            handler.post(() -> connectCallback.onScanFinished(null));
        }
    }

    private void stopScan() {
        scanCallback = null;
        scanAndConnectCallback = null;
        scanResults.clear();
    }

    private static <T> Map<String, T> characteristics(Map<String, Map<String, T>> all, BleDevice device) {
        Map<String, T> map = all.get(device.getKey());
        if (map == null) {
            map = new HashMap<>();
            all.put(device.getKey(), map);
        }
        return map;
    }
}
