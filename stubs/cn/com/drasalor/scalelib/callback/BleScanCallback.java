/* Stand-in for the drasalor scale SDK (cn.com.drasalor.scalelib.callback): scan progress. */
package cn.com.drasalor.scalelib.callback;

import java.util.List;

import cn.com.drasalor.scalelib.data.BleDevice;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice result);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
