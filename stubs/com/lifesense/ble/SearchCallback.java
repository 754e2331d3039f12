/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble): devices found by a search. */
package com.lifesense.ble;

import com.lifesense.ble.bean.LsDeviceInfo;

public abstract class SearchCallback {

    public abstract void onSearchResults(LsDeviceInfo lsDevice);
}
