/* Stand-in for the Aicare food scale SDK (cn.net.aicare.pabulumlibrary.bleprofile): the link to a connected scale. */
package cn.net.aicare.pabulumlibrary.bleprofile;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class BleProfileService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class LocalBinder extends Binder {

        private final BluetoothDevice device;
        private final Runnable onDisconnect;

        public LocalBinder(BluetoothDevice device, Runnable onDisconnect) {
            this.device = device;
            this.onDisconnect = onDisconnect;
        }

        public String getDeviceAddress() {
            return device.getAddress();
        }

        public String getDeviceName() {
            return device.getName();
        }

        public void disconnect() {
            onDisconnect.run();
        }
    }
}
