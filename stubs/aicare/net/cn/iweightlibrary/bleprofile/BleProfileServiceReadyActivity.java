/*
 * Stand-in for the Aicare body-fat scale SDK (aicare.net.cn.iweightlibrary.bleprofile): the base
 * screen of a scale. No radio is used: a scan finds only the devices a test hands in with
 * deliverDevice(); connecting to an address succeeds (the link's binder, then states 1, 2, 3);
 * readings come only from deliverWeightData() / deliverFatData(). Callbacks run on the UI thread.
 */
package aicare.net.cn.iweightlibrary.bleprofile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;

import aicare.net.cn.iweightlibrary.entity.BodyFatData;
import aicare.net.cn.iweightlibrary.entity.WeightData;
import aicare.net.cn.iweightlibrary.utils.AicareBleConfig;
import aicare.net.cn.iweightlibrary.wby.WBYService;

public abstract class BleProfileServiceReadyActivity extends AppCompatActivity {

    public static final int REQUEST_ENABLE_BT = 2;

    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTED = 1;
    private static final int STATE_SERVICES_DISCOVERED = 2;
    private static final int STATE_INDICATION_SUCCESS = 3;

    private boolean scanning;
    private String connectedAddress;

    protected abstract void onServiceBinded(WBYService.WBYBinder binder);

    protected abstract void onServiceUnbinded();

    protected abstract void getAicareDevice(BluetoothDevice device, int rssi);

    protected abstract void onGetWeightData(WeightData weightData);

    protected abstract void onGetSettingStatus(AicareBleConfig.SettingStatus settingStatus);

    protected abstract void onGetResult(int index, String result);

    protected abstract void onGetFatData(boolean isHistory, BodyFatData bodyFatData);

    protected abstract void onError(String message, int errorCode);

    protected void onStateChanged(String deviceAddress, int state) {
    }

    protected boolean ensureBLESupported() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    protected boolean isBLEEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    protected void showBLEDialog() {
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
    }

    protected boolean isDeviceConnected() {
        return connectedAddress != null;
    }

    protected void startScan() {
        scanning = true;
    }

    protected void stopScan() {
        scanning = false;
    }

    protected void startConncet(final String address) {
        stopScan();
        connectedAddress = address;
        final WBYService.WBYBinder binder = new WBYService.WBYBinder(this::disconnectDevice);
        runOnUiThread(() -> {
            onServiceBinded(binder);
            onStateChanged(address, STATE_CONNECTED);
            onStateChanged(address, STATE_SERVICES_DISCOVERED);
            onStateChanged(address, STATE_INDICATION_SUCCESS);
        });
    }

    /** Hands a running scan a device, as if it had been seen on the air. */
    public void deliverDevice(final BluetoothDevice device, final int rssi) {
        runOnUiThread(() -> {
            if (scanning) {
                getAicareDevice(device, rssi);
            }
        });
    }

    /** Hands the screen a live weight from the connected scale. */
    public void deliverWeightData(final WeightData weightData) {
        runOnUiThread(() -> {
            if (isDeviceConnected()) {
                onGetWeightData(weightData);
            }
        });
    }

    /** Hands the screen a body composition reading (live or history) from the connected scale. */
    public void deliverFatData(final boolean isHistory, final BodyFatData bodyFatData) {
        runOnUiThread(() -> {
            if (isDeviceConnected()) {
                onGetFatData(isHistory, bodyFatData);
            }
        });
    }

    private void disconnectDevice() {
        final String address = connectedAddress;
        if (address == null) {
            return;
        }
        connectedAddress = null;
        runOnUiThread(() -> {
            onStateChanged(address, STATE_DISCONNECTED);
            onServiceUnbinded();
        });
    }

    @Override
    protected void onDestroy() {
        stopScan();
        if (connectedAddress != null) {
            connectedAddress = null;
            onServiceUnbinded();
        }
        super.onDestroy();
    }
}
