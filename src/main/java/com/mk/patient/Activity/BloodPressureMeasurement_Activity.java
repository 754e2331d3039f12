/*
 * Scans for one blood pressure device over Bluetooth LE, connects to it, subscribes to its
 * measurement characteristic and shows each reading on screen. initView installs the scan filter
 * with setScanRule before scanAndConnect starts scanning, so that call order matters. Connection
 * progress goes through setStatus into the status label. Data packets from the indicate or notify
 * callbacks are posted to the UI thread, where analyzeData decodes them into the pressure, pulse
 * and time labels. myBleDevice keeps the connected device so onDestroy can release its callbacks
 * and disconnect.
 */
package com.mk.patient.Activity;

import android.bluetooth.BluetoothGatt;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.BPM.BPMMutableData;
import com.mk.patient.Utils.BPM.DateTimeDataCallback;
import com.mk.patient.Utils.MyProgressDialog;
import com.mk.patient.Utils.Tools;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 血压计测量
 */

@Route(value = {"native://patient.MK.com/BloodPressureMeasurement"})

public class BloodPressureMeasurement_Activity extends BaseActivity {

    String time;

    // Set only inside a connect-success callback. It stays null if no connection was ever made,
    // which onDestroy checks before disconnecting.
    BleDevice myBleDevice;

    private MyProgressDialog progressDialog = null;

    @BindView(R.id.tv_systolic)
    TextView tv_systolic;

    @BindView(R.id.tv_diastolic)
    TextView tv_diastolic;

    @BindView(R.id.tv_meanArterialPressure)
    TextView tv_meanArterialPressure;

    @BindView(R.id.tv_pulseRate)
    TextView tv_pulseRate;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_status)
    TextView statusTv;

    // Service and characteristic UUIDs handed to indicateBle and notifyBle. The first is the
    // service and the other two are characteristics under it.
    String uuid_service = "00001810-0000-1000-8000-00805f9b34fb";
    String uuid_notify = "00002A36-0000-1000-8000-00805f9b34fb";
    String uuid_indicate = "00002A35-0000-1000-8000-00805f9b34fb";


    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_blood_pressure_measurement;
    }

    @Override
    protected void initView() {
        setTitle("血压测量");
        // Scanning starts only when the device reports the Bluetooth LE system feature. Otherwise
        // a toast is shown and nothing else happens.
        if (ensureBLESupported()) {
            // The scan rule must be installed before scanAndConnect so that the scan applies the
            // name filter, the auto-connect setting and the timeout.
            setScanRule();
            scanAndConnect();
        } else {
            ToastUtils.showShort("当前设备不支持蓝牙设备");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a device that reached onConnectSuccess is released here, and its characteristic
        // callbacks are cleared before it is disconnected.
        if (myBleDevice != null) {
            BleManager.getInstance().clearCharacterCallback(myBleDevice);
            BleManager.getInstance().disconnect(myBleDevice);
        }
        // The BleManager singleton is destroyed whether or not a connection was ever made.
        BleManager.getInstance().destroy();
    }





    @OnClick({R.id.tv_btn_title_right,R.id.tv_btn_title_right_rchat})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        switch (view.getId()) {

            case R.id.tv_btn_title_right_rchat:



                break;

        }
    }


    @Override
    public void showProgressDialog(String hint) {
        // Any dialog already showing is dismissed first, so progressDialog holds at most one
        // dialog at a time.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        hideSoftKeyBoard();
        progressDialog = new MyProgressDialog(BloodPressureMeasurement_Activity.this, hint);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Exceptions thrown while dismissing are caught and printed, so hiding the dialog never
        // passes an error to the caller.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setScanRule() {
        boolean isAutoConnect = true;

        // Matches a fixed device name, asks for auto-connect and stops scanning after 10000 ms (10
        // s).
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, "Yuwell BP-YE650A")
                .setAutoConnect(isAutoConnect)
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    private void startBleScan() {
        // Plain scan path: each device reported while scanning is handed to connect on the UI
        // thread, and after connecting it subscribes through notifyBle.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                setStatus("开始扫描设备");
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                LogUtils.e("onScanFinished" + bleDevice.getName());
                setStatus("扫描发现设备");
                BleDevice finalBleDevice = bleDevice;
                runOnUiThread(() -> {
                    connect(finalBleDevice);
                });
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                setStatus("未发现可连接设备");
            }
        });
    }

    // Connects to the given device. On success it records the device and subscribes to uuid_notify
    // under uuid_service through notifyBle.
    final void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                setStatus("开始连接设备");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                setStatus("连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                myBleDevice = bleDevice;
                setStatus("连接成功");
                notifyBle(bleDevice, uuid_service, uuid_notify);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // isActiveDisConnected separates a disconnect requested by the app from one caused
                // by the device or the link, and each case gets its own status text.
                if (isActiveDisConnected) {
                    setStatus("断开了");
                } else {
                    setStatus("连接断开");
                }
            }

        });
    }

    private void scanAndConnect() {
        // Scans with the rule from setScanRule and connects to the device it finds in one call,
        // updating the status text at each stage.
        BleManager.getInstance().scanAndConnect(new BleScanAndConnectCallback() {
            @Override
            public void onScanStarted(boolean success) {
                setStatus("开始扫描设备");
            }

            @Override
            public void onScanFinished(BleDevice scanResult) {

                // A null result means the scan ended, after at most the 10 s timeout, without a
                // matching device.
                if (scanResult == null) {
                    setStatus("未发现可连接设备");
                } else {
                    LogUtils.e("onScanFinished" + scanResult.getName());
                    setStatus("已发现设备");
                }
            }

            @Override
            public void onStartConnect() {
                setStatus("开始连接设备");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                setStatus("连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {

                // The device is stored before subscribing, so onDestroy can still disconnect it
                // even if the subscription fails.
                myBleDevice = bleDevice;
                setStatus("连接成功");
                // The indicate subscription is scheduled 150 ms later on a Timer thread instead of
                // running inside the connect callback.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        indicateBle(bleDevice, uuid_service, uuid_indicate);
                    }
                }, 150);

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                if (isActiveDisConnected) {
                    setStatus("断开了");
                } else {
                    setStatus("连接断开");
                }

            }

            @Override
            public void onScanning(BleDevice result) {

            }
        });
    }

    // The first string is passed to BleManager.notify as the service UUID and the second as the
    // characteristic UUID. connect supplies uuid_service and uuid_notify.
    private void notifyBle(BleDevice bleDevice, String uuidNotify, String characterUuid) {
        BleManager.getInstance().notify(
                bleDevice,
                uuidNotify,
                characterUuid,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        LogUtils.e("打开通知操作成功");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        LogUtils.e("打开通知操作失败");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        LogUtils.e("收到数据");
                        // analyzeData writes to TextViews, so each packet is handed to the UI
                        // thread.
                        runOnUiThread(() -> {
                            analyzeData(data);
                        });

                    }
                });
    }

    // Subscribes to indications on mIndicate. Each packet received follows the same analyzeData
    // path as notifications.
    private void indicateBle(BleDevice bleDevice, String mService, String mIndicate) {
        BleManager.getInstance().indicate(
                bleDevice,
                mService,
                mIndicate,
                new BleIndicateCallback() {

                    @Override
                    public void onIndicateSuccess() {
                        LogUtils.e("打开通知操作成功");
                    }

                    @Override
                    public void onIndicateFailure(BleException exception) {
                        LogUtils.e("打开通知操作失败");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        LogUtils.e("收到数据");
                        runOnUiThread(() -> {
                            analyzeData(data);
                        });
                    }
                });
    }

    // Codes compared against bit 0 of the flags byte: 0 means mmHg and 1 means kPa.
    int UNIT_mmHg = 0;
    int UNIT_kPa = 1;


    // Decodes one packet laid out as a flags byte, then three SFLOAT pressures at offsets 1, 3 and
    // 5, then optional fields that are present only when their flag bit is set. Empty or short
    // packets are dropped and the display is left unchanged.
    final void analyzeData(byte[] data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        BPMMutableData mutableByte = new BPMMutableData(data);

        // 7 bytes is the minimum size: one flags byte plus three 2-byte pressure values.
        if (mutableByte.size() < 7) {
            return;
        }
        // 17：UINT8 格式；50：SFLOAT 格式
        int flag = mutableByte.getIntValue(17, 0);
        int unit = UNIT_mmHg;
        if ((flag & 0x01) == UNIT_mmHg) {
            unit = UNIT_mmHg;
        } else {
            unit = UNIT_kPa;
        }
        // Bits 1 to 4 of the flags mark the optional timestamp, pulse rate, user ID and
        // measurement status fields, which follow the pressures in that order.
        int timeStampFlag = (flag & 0x02) != 0 ? 1 : 0;
        int pulseRateFlag = (flag & 0x04) != 0 ? 1 : 0;
        int userIdFlag = (flag & 0x08) != 0 ? 1 : 0;
        int measurementStatusFlag = (flag & 0x10) != 0 ? 1 : 0;
        // Each optional field that is present adds its byte size. For example, flags 0x06
        // (timestamp and pulse) need 7 + 7 + 2 = 16 bytes, and all four bits set need 7 + 7 + 2 +
        // 1 + 2 = 19.
        int requiredLength = 7;
        if (timeStampFlag != 0) requiredLength += 7;
        if (pulseRateFlag != 0) requiredLength += 2;
        if (userIdFlag != 0) requiredLength += 1;
        if (measurementStatusFlag != 0) requiredLength += 2;
        if (mutableByte.size() < requiredLength) {
            return;
        }

        float systolic = mutableByte.getFloatValue(50, 1);
        float diastolic = mutableByte.getFloatValue(50, 3);
        float meanArterialPressure = mutableByte.getFloatValue(50, 5);
        // offset steps through the optional fields: the pulse rate is read at 7 when there is no
        // timestamp and at 14 after a 7-byte timestamp. User ID and status count toward the length
        // check but are not read.
        int offset = 7;
        Calendar calendar = null;
        if (timeStampFlag != 0) {
            calendar = DateTimeDataCallback.readDateTime(mutableByte, offset);
            offset += 7;
        }
        Float pulseRate = null;
        if (pulseRateFlag != 0) {
            pulseRate = mutableByte.getFloatValue(50, offset);
        }

        // Each pressure label gets the unit chosen from bit 0 of the flags.
        tv_systolic.setText("高压:" + Tools.convertScaleOnefloat("" + systolic) + (unit == UNIT_mmHg ? getString(R.string.bpm_unit_mmhg) : getString(R.string.bpm_unit_kpa)));
        tv_diastolic.setText("低压:" + Tools.convertScaleOnefloat("" + diastolic) + (unit == UNIT_mmHg ? getString(R.string.bpm_unit_mmhg) : getString(R.string.bpm_unit_kpa)));
        tv_meanArterialPressure.setText("平均动脉压:" + Tools.convertScaleOnefloat("" + meanArterialPressure) + (unit == UNIT_mmHg ? getString(R.string.bpm_unit_mmhg) : getString(R.string.bpm_unit_kpa)));
        // When the pulse or timestamp field is absent, the label shows a not-available text
        // instead of keeping the previous reading.
        if (pulseRate != null) {
            tv_pulseRate.setText("脉率:" + Tools.convertScaleOnefloat("" + pulseRate));
        } else {
            tv_pulseRate.setText("脉率:" + getString(R.string.not_available_value));
        }
        if (calendar != null) {
            tv_time.setText("时间:" + getString(R.string.bpm_timestamp, calendar));
        } else {
            tv_time.setText("时间:" + getString(R.string.not_available));
        }
    }


    private static String TAG = "血压计";

    /**
     * 看設備是不是支持BLE
     */
    private boolean ensureBLESupported() {
        // True when the package manager reports the Bluetooth LE system feature.
        return this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }


    final void setStatus(final String status) {
        // Status updates that arrive after the activity has started finishing are ignored.
        if (!isFinishing()) {

            statusTv.setText(status);
        }
    }
}
