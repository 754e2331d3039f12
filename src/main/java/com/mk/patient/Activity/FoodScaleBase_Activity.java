/*
 * Provides an abstract activity base that connects to one of two Bluetooth food scales and turns
 * their readings into app events. deviceType picks the path: 1 uses the inherited profile-service
 * scan and PabulumService binder, and 2 uses the FastBle BleManager with a name-filtered scan,
 * auto-connect and a notify subscription. Both paths report weight through setValue (event code
 * 10008) and connection text through setStatus (10009) on EventBus. Events 10010 and 10011,
 * received after eventBusRegister, release the other scale, set deviceType and start scanning one
 * second later on the shared timer. initFoodData scales a food's nutrient values to a weighed
 * amount.
 */
package com.mk.patient.Activity;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.net.aicare.pabulumlibrary.bleprofile.BleProfileService;
import cn.net.aicare.pabulumlibrary.bleprofile.BleProfileServiceReadyActivity;
import cn.net.aicare.pabulumlibrary.entity.FoodData;
import cn.net.aicare.pabulumlibrary.pabulum.PabulumService;
import cn.net.aicare.pabulumlibrary.utils.L;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.MyProgressDialog;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.KeyValue;

/**
 * 蓝牙基础类 适配大白和小黑
 */
public abstract class FoodScaleBase_Activity extends BleProfileServiceReadyActivity {
    /**
     * Log tag passed to every L.e call in this class.
     */
    private static String TAG = "营养秤";
    //默认0  大白1  小黑2
    public int deviceType = 0;
    String foodSelectType;
    /**
     * 大白
     */
    private static final int DEFAULT_RSSI = -70;
    /**
     * Set only in onServiceBinded; stays null until the profile service binds, so every use is
     * null-guarded.
     */
    private PabulumService.PabulumBinder binder;
    /**
     * Last unit reported in food data, starting at 0; it is written back to the scale when state 4
     * arrives in onStateChanged.
     */
    private byte preUnit = 0;
    /**
     * Set to true when getFoodData sees a unit different from preUnit; nothing in this class
     * resets it.
     */
    private boolean isBleChangeUnit = false;
    /**
     * Counts consecutive food readings whose data string equals preWeight; reset to 0 when the
     * reading changes.
     */
    private int countWei = 0;
    private String preWeight = "0";
    /**
     * Counts consecutive RSSI reads weaker than defaultRssi; reaching 20 disconnects the scale.
     */
    private int countRssi = 0;
    /**
     * At most one dialog is kept; showProgressDialog dismisses the previous one before creating
     * another.
     */
    private MyProgressDialog progressDialog = null;
    private InputMethodManager imm;
    /**
     * Loaded only when deviceType is 1 in startScanDevice, so it is 0 until then; used as the
     * threshold in onLeScanCallback and onReadRssi.
     */
    private int defaultRssi;
    /**
     * Shared timer for delayed scans from onEventMainThread2; its tasks run on the timer's own
     * thread, not the UI thread.
     */
    Timer timer = new Timer();

    /**
     * Must be called for onEventMainThread2 to receive the scale-switch events; onDestroy
     * unregisters only if registered.
     */
    public void eventBusRegister() {
        EventBus.getDefault().register(this);
    }

    /**
     * Dispatches on deviceType; with 0 only the status event is posted and no scan starts. Usually
     * runs on the timer thread, which is fine because it only posts events and calls the scan
     * APIs.
     */
    private void startScanDevice() {
        setStatus("开始扫描设备");
        if (deviceType == 1) {
            //大白
            defaultRssi = (int) SPUtils.get(this, "DEFAULT_RSSI", DEFAULT_RSSI);
            if (ensureBLESupported()) {
                startScan();
                LogUtils.e("开始扫描大白");
            } else {
                ToastUtils.showShort("当前设备不支持蓝牙设备");
            }
        } else if (deviceType == 2) {
            //小黑
            if (ensureBLESupported()) {
                //设置扫描规则
                setScanRule();
                //扫描并连接
                scanAndConnect();
                LogUtils.e("开始扫描小黑");
            } else {
                ToastUtils.showShort("当前设备不支持蓝牙设备");
            }
        }
    }


    @Override
    protected void onStartScan() {
        L.e(TAG, "onStartScan");
    }

    @Override
    protected void onServiceBinded(BleProfileService.LocalBinder binder) {
        L.e(TAG, "onServiceBinded");
        // The cast assumes the bound service is a PabulumService, so the binder exposes setUnit
        // and disconnect.
        this.binder = (PabulumService.PabulumBinder) binder;
        String address = this.binder.getDeviceAddress();
        String name = this.binder.getDeviceName();
    }

    /**
     * Codes 0, 1 and 4 are handled after the superclass runs; other codes are ignored. On 0 a new
     * scan is posted through a fresh Handler on the calling thread's looper, so a disconnect,
     * including the weak-signal one from onReadRssi, leads back to scanning.
     */
    @Override
    public void onStateChanged(int states) {
        super.onStateChanged(states);
        switch (states) {
            case 0:
                L.e(TAG, "onDeviceDisconnected");
                setStatus("设备断开连接");
                new Handler().post(() -> {
                    startScan();
                });
                break;
            case 1:
                L.e(TAG, "onDeviceConnected");
                if (binder != null) {
                    setStatus("设备已连接");
                }
                break;
            case 4:
                L.e(TAG, "onIndicationSuccess");
                if (binder != null) {
                    // Sends the last known unit to the scale so its display matches the readings
                    // already received.
                    binder.setUnit(preUnit);
                }
                break;
        }
    }

    @Override
    protected void onReadRssi(int rssi) {
        L.e(TAG, "onReadRssi rssi: " + rssi);
        if (Math.abs(rssi) > Math.abs(defaultRssi)) {
            countRssi++;
        } else {
            countRssi = 0;
        }

        if (countRssi >= 20) {
            if (binder != null) {
                binder.disconnect();
            }
        }
    }

    @Override
    protected void getBleVersion(String version) {

    }

    @Override
    protected void getUnit(byte unit) {
    }

    @Override
    protected void onError(String errorMessage, int errorCode) {
        L.e(TAG, "onError = " + errorMessage + "=" + errorCode);
    }

    @Override
    protected void getFoodData(FoodData info) {
        if (info == null) {
            return;
        }
        L.e(TAG, "weight = " + info.toString());
        String weight = info.getData();
        if (TextUtils.equals(weight, preWeight)) {
            countWei++;
        } else {
            countWei = 0;
            preWeight = weight;
        }
        if (info.getUnit() != preUnit) {
            preUnit = info.getUnit();
            isBleChangeUnit = true;
        }
        setValue("" + info.getWeight());
    }

    @Override
    protected void onLeScanCallback(BluetoothDevice device, int rssi) {
        if (rssi >= defaultRssi) {
            connectDevice(device);
        }
    }

    @Override
    protected void onWriteSuccess(byte[] value) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void bluetoothStateOff() {
        super.bluetoothStateOff();
        setStatus("蓝牙关闭");
        L.e(TAG, "bluetoothStateOff");
    }

    @Override
    protected void bluetoothTurningOff() {
        super.bluetoothTurningOff();
        L.e(TAG, "bluetoothTurningOff");
    }

    @Override
    protected void bluetoothTurningOn() {
        super.bluetoothTurningOn();
        L.e(TAG, "bluetoothTurningOn");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deviceType == 1) {
            disconnectDaBai();
        } else if (deviceType == 2) {
            disconnectXiaoHei();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 断开大白
     */
    private void disconnectDaBai() {
        stopScan();
        if (binder != null) {
            binder.disconnect();
        }
    }

    /**
     * 断开小黑
     */
    private void disconnectXiaoHei() {
        if (myXiaoHeiBleDevice != null) {
            BleManager.getInstance().clearCharacterCallback(myXiaoHeiBleDevice);
            BleManager.getInstance().disconnect(myXiaoHeiBleDevice);
        }
        BleManager.getInstance().destroy();
    }

    /**
     * Returns null when the stored JSON is empty; otherwise it parses the saved string into a
     * UserInfo_Bean.
     */
    public UserInfo_Bean getUserInfoBean() {
        String userinfo = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_USERINFO, "");
        if (Textutils.checkEmptyString(userinfo)) {
            return null;
        } else {
            return JSONObject.parseObject(userinfo, UserInfo_Bean.class);
        }
    }

    /**
     * 显示ProgressDialog
     */
    public void showProgressDialog(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        hideSoftKeyBoard();
        progressDialog = new MyProgressDialog(FoodScaleBase_Activity.this, message);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    /**
     * 隐藏ProgressDialog
     */
    public void hideProgressDialog() {
        // Any exception from dismissing is caught and printed, so callers never see it.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyBoard() {
        // The InputMethodManager is fetched once and cached; without a focused view nothing is
        // hidden.
        View localView = getCurrentFocus();
        if (this.imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //以下为小黑代码////////////////////////////////////////////////////////////////////////

    BleDevice myXiaoHeiBleDevice;
    /**
     * Advertised name used as the scan filter in setScanRule.
     */
    private String skyDeviceName = "01136B";
    /**
     * Service and characteristic UUIDs passed to notifyBle after a connection.
     */
    private String skyUuid_service = "0000780a-0000-1000-8000-00805f9b34fb";
    private String skyUuid_notify = "00008aa2-0000-1000-8000-00805f9b34fb";

    /**
     * 设置扫描规则
     */
    private void setScanRule() {
        // Matches only devices advertising skyDeviceName, connects with autoConnect set and stops
        // scanning after 10000 ms.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, skyDeviceName)         // 只扫描指定广播名的设备
                .setAutoConnect(true)      // 连接时的autoConnect参数
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * 扫描并连接
     */
    private void scanAndConnect() {
        // Every callback is turned into a status event. onScanning is left empty because the
        // connection is made automatically.
        BleManager.getInstance().scanAndConnect(new BleScanAndConnectCallback() {

            @Override
            public void onScanStarted(boolean success) {
                setStatus("开始扫描设备");
            }

            @Override
            public void onScanning(BleDevice bleDevice) {

            }

            @Override
            public void onScanFinished(BleDevice scanResult) {
                // A null result means the scan ended without a matching device.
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
            public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Kept so disconnectXiaoHei can clear callbacks and disconnect this device later.
                myXiaoHeiBleDevice = bleDevice;
                setStatus("连接成功");
                // This local timer shadows the field. Subscribing to notifications waits 150 ms
                // after the connection and then runs on the timer thread.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        notifyBle(bleDevice, skyUuid_service, skyUuid_notify);
                    }
                }, 150);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (isActiveDisConnected) {
                    setStatus("断开了");
                } else {
                    setStatus("连接断开");
                }
            }
        });
    }

    private void notifyBle(BleDevice scanResult, String serviceUuid, String notify) {
        // Each notification is handed to the UI thread before parsing, so analyzeData always runs
        // there.
        BleManager.getInstance().notify(scanResult, serviceUuid, notify, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                // 打开通知操作成功
                LogUtils.e("打开通知操作成功");
            }

            @Override
            public void onNotifyFailure(final BleException exception) {
                // 打开通知操作失败
                LogUtils.e("打开通知操作失败");
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // 打开通知后，设备发过来的数据将在这里出现
                LogUtils.e("收到数据");
                runOnUiThread(() -> {
                    analyzeData(data);
                });
            }
        });
    }

    /**
     * 小黑秤数据解析
     */
    final void analyzeData(byte[] txBytes) {
        // Bytes are rendered as space-separated hex and the first byte picks the frame type;
        // frames of any other type are ignored.
        if (ObjectUtils.isEmpty(txBytes)) {
            return;
        }
        String result = HexUtil.formatHexString(txBytes, true);
        String[] tx = result.split(" ");
        if ("0c".equals(tx[0])) {
            // Bytes 1 and 2 are little-endian grams: 0c 2c 01 gives "012c", which is 300.
            int value1 = Integer.valueOf(tx[2] + tx[1], 16);
            setValue(value1 + "");
        } else if ("0d".equals(tx[0])) {
            //按盎司换算为克（1盎司=28.35克）
            int value = Integer.valueOf(tx[1], 16);
            int value2 = Integer.valueOf(tx[2], 16);
            // Byte 1 counts 16-ounce units and byte 2 tenths of an ounce: 0d 01 50 gives 16 +
            // 80/10 = 24 oz, and 24 × 28.35 = 680.4 is truncated to 680.
            double v = value * 16 + value2 * 1.0 / 10;
            setValue(((int) (v * 28.35)) + "");
        }
    }

    /**
     * 设置数值
     */
    private void setValue(String value) {
        // Posts the weight as code 10008 unless the activity is finishing. It can be called from
        // Bluetooth threads, and EventBus delivers by each subscriber's thread mode.
        if (!isFinishing()) {
            EventBus.getDefault().post(new MessageEvent(10008, value));
        }
    }

    /**
     * 设置状态
     */
    private void setStatus(String status) {
        // Posts status text as code 10009 under the same finishing check as setValue.
        if (!isFinishing()) {
            EventBus.getDefault().post(new MessageEvent(10009, status));
        }
    }

    /**
     * 初始化 食物数据
     */
    protected List<KeyValue> initFoodData(FoodDetails_Bean data, float weight) {
        // The cooked unit is used when it is non-zero, otherwise the raw unit. The list holds 24
        // labelled nutrients in a fixed order, and each is scaled by getValue.
        Float Unit;
        if (data.getCookedUnit() == 0.00f) {
            Unit = data.getUnit();
        } else {
            Unit = data.getCookedUnit();
        }

        List<KeyValue> listdata = new ArrayList<>();
        listdata.add(new KeyValue("热量(Kcal)", getValue(data.getEnercyKcal(), weight, Unit)));
        listdata.add(new KeyValue("蛋白质(克)", getValue(data.getProcnt(), weight, Unit)));
        listdata.add(new KeyValue("脂肪(克)", getValue(data.getFat(), weight, Unit)));
        listdata.add(new KeyValue("碳水化合物(克)", getValue(data.getChocdf(), weight, Unit)));
        listdata.add(new KeyValue("维生素A(微克)", getValue(data.getVita(), weight, Unit)));
        listdata.add(new KeyValue("维生素C(毫克)", getValue(data.getVitc(), weight, Unit)));
        listdata.add(new KeyValue("维生素D(微克)", getValue(data.getVitd(), weight, Unit)));
        listdata.add(new KeyValue("维生素E(毫克)", getValue(data.getVitet(), weight, Unit)));
        listdata.add(new KeyValue("维生素K(微克)", getValue(data.getVitk(), weight, Unit)));
        listdata.add(new KeyValue("维生素B1(毫克)", getValue(data.getThia(), weight, Unit)));
        listdata.add(new KeyValue("维生素B2(毫克)", getValue(data.getRibf(), weight, Unit)));
        listdata.add(new KeyValue("维生素B12(微克)", getValue(data.getVitb12(), weight, Unit)));
        listdata.add(new KeyValue("叶酸(微克)", getValue(data.getFol(), weight, Unit)));
        listdata.add(new KeyValue("钙(毫克)", getValue(data.getCa(), weight, Unit)));
        listdata.add(new KeyValue("镁(毫克)", getValue(data.getMg(), weight, Unit)));
        listdata.add(new KeyValue("磷(毫克)", getValue(data.getP(), weight, Unit)));
        listdata.add(new KeyValue("钾(毫克)", getValue(data.getK(), weight, Unit)));
        listdata.add(new KeyValue("钠(毫克)", getValue(data.getNa(), weight, Unit)));
        listdata.add(new KeyValue("氯(毫克)", getValue(data.getChl(), weight, Unit)));
        listdata.add(new KeyValue("铁(毫克)", getValue(data.getFe(), weight, Unit)));
        listdata.add(new KeyValue("锌(毫克)", getValue(data.getZn(), weight, Unit)));
        listdata.add(new KeyValue("硒(微克)", getValue(data.getSe(), weight, Unit)));
        listdata.add(new KeyValue("碘(微克)", getValue(data.getIod(), weight, Unit)));
        listdata.add(new KeyValue("膳食纤维(克)", getValue(data.getFibtg(), weight, Unit)));
        return listdata;
    }

    /**
     * 根据重量获得具体数值
     */
    protected Float getValue(Float data, Float weight, Float Unit) {
        if (data == null || weight == null) {
            return null;
        }
        Float price = data * weight / Unit;
        if (price != null && price > 0) {
            BigDecimal b = new BigDecimal(price);
            float f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            return f1;
        } else {
            return null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread2(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 10010) {
            //大白
            disconnectXiaoHei();
            deviceType = 1;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    startScanDevice();
                }
            }, 1000);
        } else if (messageEvent.getCode() == 10011) {
            //小黑
            disconnectDaBai();
            deviceType = 2;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    startScanDevice();
                }
            }, 1000);
        }
    }
}
