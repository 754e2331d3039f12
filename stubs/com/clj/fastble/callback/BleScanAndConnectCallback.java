/* Stand-in for FastBle (com.clj.fastble.callback): scan for the first matching device, then connect to it. */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    /** The device found, or null when the scan ended without one. */
    public abstract void onScanFinished(BleDevice scanResult);
}
