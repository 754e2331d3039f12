/*
 * Stand-in for the Aicare food scale SDK (cn.net.aicare.pabulumlibrary.bleprofile): the base screen
 * of a food scale. No radio is used: a scan finds only the devices a test hands in with
 * deliverDevice(); connecting to such a device succeeds (the link's binder, then states 1 and 4);
 * readings come only from deliverFoodData(). Callbacks run on the UI thread.
 */
package cn.net.aicare.pabulumlibrary.bleprofile;

import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;

import cn.net.aicare.pabulumlibrary.entity.FoodData;
import cn.net.aicare.pabulumlibrary.pabulum.PabulumService;

public abstract class BleProfileServiceReadyActivity extends AppCompatActivity {

    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTED = 1;
    private static final int STATE_INDICATION_SUCCESS = 4;

    private boolean scanning;
    private BluetoothDevice connectedDevice;

    protected abstract void onStartScan();

    protected abstract void onServiceBinded(BleProfileService.LocalBinder binder);

    protected abstract void onReadRssi(int rssi);

    protected abstract void getBleVersion(String version);

    protected abstract void getUnit(byte unit);

    protected abstract void onError(String errorMessage, int errorCode);

    protected abstract void getFoodData(FoodData info);

    protected abstract void onLeScanCallback(BluetoothDevice device, int rssi);

    protected abstract void onWriteSuccess(byte[] value);

    protected void onStateChanged(int state) {
    }

    protected void bluetoothStateOff() {
    }

    protected void bluetoothTurningOff() {
    }

    protected void bluetoothTurningOn() {
    }

    protected boolean ensureBLESupported() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    protected void startScan() {
        scanning = true;
        runOnUiThread(this::onStartScan);
    }

    protected void stopScan() {
        scanning = false;
    }

    protected void connectDevice(final BluetoothDevice device) {
        stopScan();
        connectedDevice = device;
        final PabulumService.PabulumBinder binder = new PabulumService.PabulumBinder(device, this::disconnectDevice);
        runOnUiThread(() -> {
            onServiceBinded(binder);
            onStateChanged(STATE_CONNECTED);
            onStateChanged(STATE_INDICATION_SUCCESS);
        });
    }

    /** Hands a running scan a device, as if it had been seen on the air. */
    public void deliverDevice(final BluetoothDevice device, final int rssi) {
        runOnUiThread(() -> {
            if (scanning) {
                onLeScanCallback(device, rssi);
            }
        });
    }

    /** Hands the screen a reading from the connected scale. */
    public void deliverFoodData(final FoodData data) {
        runOnUiThread(() -> {
            if (connectedDevice != null) {
                getFoodData(data);
            }
        });
    }

    private void disconnectDevice() {
        if (connectedDevice == null) {
            return;
        }
        connectedDevice = null;
        runOnUiThread(() -> onStateChanged(STATE_DISCONNECTED));
    }

    @Override
    protected void onDestroy() {
        stopScan();
        connectedDevice = null;
        super.onDestroy();
    }
}
