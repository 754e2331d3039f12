/*
 * In the background, reads each of the two saved device entries and parses it with fastjson. Any
 * entry that isSameDevice matches is rewritten with the new info. Empty or unmatched entries stay
 * unchanged, and null info changes nothing.
 */
package com.mk.patient.LeXinDevice.database;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSONObject;
import com.lifesense.ble.bean.LsDeviceInfo;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;

/**
 * 在后台更新已绑定设备（手环、血糖仪）保存的设备信息：收到的设备信息与已保存的同一台设备时替换保存的信息
 */
public class AsyncTaskRunner extends AsyncTask<Void, Void, Void> {

    private static final String[] DEVICE_KEYS = {
            SharedUtil_Code.KEY_USER_BRACELET_DEVICEINFO,
            SharedUtil_Code.KEY_USER_GLUCOMETER_DEVICEINFO};

    private final Context mContext;
    private final LsDeviceInfo mDeviceInfo;

    public AsyncTaskRunner(Context context, LsDeviceInfo deviceInfo) {
        // The application context is kept where available, so the task does not hold on to an
        // Activity while it runs.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mDeviceInfo = deviceInfo;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (mDeviceInfo == null) {
            return null;
        }
        for (String key : DEVICE_KEYS) {
            String saved = (String) SPUtils.get(mContext, key, "");
            if (saved == null || saved.isEmpty()) {
                continue;
            }
            LsDeviceInfo savedInfo = JSONObject.parseObject(saved, LsDeviceInfo.class);
            if (savedInfo != null && isSameDevice(savedInfo, mDeviceInfo)) {
                SPUtils.put(mContext, key, JSONObject.toJSONString(mDeviceInfo));
            }
        }
        return null;
    }

    private static boolean isSameDevice(LsDeviceInfo a, LsDeviceInfo b) {
        // The broadcast id is tried first, then the MAC ignoring case, so a saved "AA:BB" matches
        // an incoming "aa:bb". A null id or MAC on the saved side skips that test.
        if (a.getBroadcastID() != null && a.getBroadcastID().equals(b.getBroadcastID())) {
            return true;
        }
        return a.getMacAddress() != null && a.getMacAddress().equalsIgnoreCase(b.getMacAddress());
    }
}
