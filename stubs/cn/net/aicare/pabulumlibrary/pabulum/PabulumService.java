/* Stand-in for the Aicare food scale SDK (cn.net.aicare.pabulumlibrary.pabulum): the food scale link; commands go nowhere (there is no scale). */
package cn.net.aicare.pabulumlibrary.pabulum;

import android.bluetooth.BluetoothDevice;

import cn.net.aicare.pabulumlibrary.bleprofile.BleProfileService;

public class PabulumService extends BleProfileService {

    public static class PabulumBinder extends BleProfileService.LocalBinder {

        public PabulumBinder(BluetoothDevice device, Runnable onDisconnect) {
            super(device, onDisconnect);
        }

        public void setUnit(byte unit) {
        }
    }
}
