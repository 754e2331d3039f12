/*
 * Stand-in for the drasalor scale SDK (cn.com.drasalor.scalelib): no radio is used. A scan finds
 * only the devices a test hands in with deliverScanResult(); connecting to such a device succeeds;
 * notifications carry only the data a test hands in with deliverCharacteristicData(); writes to a
 * connected device succeed. All callbacks run on the main thread.
 */
package cn.com.drasalor.scalelib;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.com.drasalor.scalelib.callback.BleGattCallback;
import cn.com.drasalor.scalelib.callback.BleNotifyCallback;
import cn.com.drasalor.scalelib.callback.BleScanCallback;
import cn.com.drasalor.scalelib.callback.BleWriteCallback;
import cn.com.drasalor.scalelib.data.BleDevice;
import cn.com.drasalor.scalelib.exception.BleException;

public class BleManager {

    private static final long SCAN_TIME_OUT = 10000;
    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    private BleScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Runnable scanTimeout = this::finishScan;

    private final Map<String, BleGattCallback> connected = new LinkedHashMap<>();
    private final Map<String, BleDevice> connectedDevices = new LinkedHashMap<>();
    private final Map<String, Map<String, BleNotifyCallback>> notifyCallbacks = new HashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setMaxConnectCount(int count) {
        return this;
    }

    public BleManager setOperateTimeout(int time) {
        return this;
    }

    /** Whether the phone has Bluetooth Low Energy. */
    public boolean isSupportBle() {
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public void scan(final BleScanCallback callback) {
        handler.removeCallbacks(scanTimeout);
        scanResults.clear();
        scanCallback = callback;
        handler.post(() -> callback.onScanStarted(true));
        handler.postDelayed(scanTimeout, SCAN_TIME_OUT);
    }

    public void cancelScan() {
        if (scanCallback != null) {
            handler.removeCallbacks(scanTimeout);
            finishScan();
        }
    }

    /** Hands a running scan a device, as if it had been seen on the air; repeats are ignored. */
    public void deliverScanResult(final BleDevice device) {
        handler.post(() -> {
            if (scanCallback == null) {
                return;
            }
            for (BleDevice seen : scanResults) {
                if (seen.getKey().equals(device.getKey())) {
                    return;
                }
            }
            scanResults.add(device);
            scanCallback.onScanning(device);
        });
    }

    public BleDevice convertBleDevice(BluetoothDevice device) {
        return new BleDevice(device);
    }

    public void connect(final BleDevice device, final BleGattCallback callback) {
        handler.post(() -> {
            callback.onStartConnect();
            if (device == null || device.getDevice() == null) {
                callback.onConnectFail(new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
                return;
            }
            connected.put(device.getKey(), callback);
            connectedDevices.put(device.getKey(), device);
            callback.onConnectSuccess(device, null, 0);
        });
    }

    public void notify(final BleDevice device, String serviceUuid, final String characteristicUuid,
                       final BleNotifyCallback callback) {
        handler.post(() -> {
            if (device == null || !connected.containsKey(device.getKey())) {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
                return;
            }
            Map<String, BleNotifyCallback> map = notifyCallbacks.get(device.getKey());
            if (map == null) {
                map = new HashMap<>();
                notifyCallbacks.put(device.getKey(), map);
            }
            map.put(characteristicUuid.toLowerCase(), callback);
            callback.onNotifySuccess();
        });
    }

    /**
     * Hands the notify callback registered for this device and characteristic the data, as if the
     * scale had sent it.
     */
    public void deliverCharacteristicData(final BleDevice device, final String characteristicUuid, final byte[] data) {
        handler.post(() -> {
            Map<String, BleNotifyCallback> map = notifyCallbacks.get(device.getKey());
            if (map != null && map.get(characteristicUuid.toLowerCase()) != null) {
                map.get(characteristicUuid.toLowerCase()).onCharacteristicChanged(data);
            }
        });
    }

    public void write(final BleDevice device, String serviceUuid, String characteristicUuid,
                      final byte[] data, final BleWriteCallback callback) {
        handler.post(() -> {
            if (device == null || !connected.containsKey(device.getKey())) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
                return;
            }
            callback.onWriteSuccess(1, 1, data);
        });
    }

    public void clearCharacterCallback(BleDevice device) {
        if (device != null) {
            notifyCallbacks.remove(device.getKey());
        }
    }

    public void disconnectAllDevice() {
        for (Map.Entry<String, BleGattCallback> entry : connected.entrySet()) {
            final BleGattCallback callback = entry.getValue();
            final BleDevice device = connectedDevices.get(entry.getKey());
            handler.post(() -> callback.onDisConnected(true, device, null, 0));
        }
        connected.clear();
        connectedDevices.clear();
        notifyCallbacks.clear();
    }

    private void finishScan() {
        final BleScanCallback callback = scanCallback;
        final List<BleDevice> results = new ArrayList<>(scanResults);
        scanCallback = null;
        scanResults.clear();
        if (callback != null) {
            handler.post(() -> callback.onScanFinished(results));
        }
    }
}
