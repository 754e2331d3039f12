/*
 * Binds a bracelet (type 4) or glucometer (type 6) over BLE through LsBleManager, using the
 * equipment bean passed in the intent. initView stops any prior search and data service and reads
 * the bean, then initData starts a scan filtered by the bean's type. A search hit whose broadcast
 * ID equals the bean's MAC goes to connect, which either pairs through mPairCallback or starts
 * syncing through mDataCallback. Connection state changes end in updateDeviceConnectState, which
 * on success stores the bean and device info as JSON and posts a MessageEvent. The flags
 * isScanning and isConnect are shared with onDestroy, which uses them to stop what was started.
 */
package com.mk.patient.Activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.lifesense.ble.LsBleManager;
import com.lifesense.ble.PairCallback;
import com.lifesense.ble.ReceiveDataCallback;
import com.lifesense.ble.SearchCallback;
import com.lifesense.ble.bean.BloodGlucoseData;
import com.lifesense.ble.bean.BloodPressureData;
import com.lifesense.ble.bean.HeightData;
import com.lifesense.ble.bean.KitchenScaleData;
import com.lifesense.ble.bean.LsDeviceInfo;
import com.lifesense.ble.bean.PedometerAlarmClock;
import com.lifesense.ble.bean.PedometerData;
import com.lifesense.ble.bean.PedometerUserInfo;
import com.lifesense.ble.bean.WeightData_A2;
import com.lifesense.ble.bean.WeightData_A3;
import com.lifesense.ble.bean.WeightUserInfo;
import com.lifesense.ble.bean.constant.BroadcastType;
import com.lifesense.ble.bean.constant.DeviceConnectState;
import com.lifesense.ble.bean.constant.DeviceType;
import com.lifesense.ble.bean.constant.PacketProfile;
import com.lifesense.ble.bean.constant.SexType;
import com.lifesense.ble.bean.constant.UnitType;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.LeXinDevice.database.AsyncTaskRunner;
import com.mk.patient.Model.EquipmentInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 手环、血糖仪绑定页面 --Lsense  乐心蓝牙设备
 */
@Route("native://patient.MK.com/BraceletBleBinding")
public class BraceletBleBinding_Activity extends BaseActivity {

    @BindView(R.id.act_blebinding_state_tv)
    TextView stateTv;

    /**
     * Read from the intent extra "equipmentInfoBean". Its type selects the title, scan filter and
     * storage keys, and its MAC is matched against broadcast IDs.
     */
    private EquipmentInfo_Bean equipmentInfoBean; //需要绑定的设备信息
    /**
     * Assigned in connect, so it holds the last matched device by the time a successful connection
     * serializes it.
     */
    private LsDeviceInfo myLsDeviceInfo; //设备的具体信息

    private final String TAG = "手环";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_braceletblebinding;
    }

    @Override
    protected void initView() {
        // Both are stopped before this screen's own search so that the manager starts idle.
        LsBleManager.getInstance().stopSearch();
        LsBleManager.getInstance().stopDataReceiveService();

        equipmentInfoBean = this.getIntent().getParcelableExtra("equipmentInfoBean");
        if (equipmentInfoBean == null || equipmentInfoBean.getMac() == null || equipmentInfoBean.getMac().length() == 0) {
            finish();
        }
        // Only types 4 and 6 change the title; any other type keeps the default.
        if (equipmentInfoBean.getType() == 4) {
            setTitle("手环绑定");
        } else if (equipmentInfoBean.getType() == 6) {
            setTitle("血糖仪绑定");
        }
    }

    @Override
    protected void initData() {
        // Runs after initView, because getDeviceTypes and the search callback both read
        // equipmentInfoBean.
        searchLsDevice();
    }


    @Override
    protected void onDestroy() {
        // Each stop call is made only if this screen started that operation, as tracked by the two
        // flags.
        if (isScanning) {
            LsBleManager.getInstance().stopSearch();
        }
        if (isConnect) {
            LsBleManager.getInstance().stopDataReceiveService();
        }
        super.onDestroy();
    }

    //扫描回调  扫描的设备有 血糖仪  手环，与要绑定设备的MAC一致时连接
    private SearchCallback mSearchCallback = new SearchCallback() {
        @Override
        public void onSearchResults(final LsDeviceInfo lsDevice) {

            // Every non-null result is added to tempList on the calling thread; only the MAC check
            // and connect are posted to the UI thread.
            if (lsDevice == null) return;
            tempList.add(lsDevice);

            L.e(TAG, "===" + lsDevice.toString());

            // Only device type strings "04" and "06" can trigger a connect; results of any other
            // type are just recorded and logged.
            if (lsDevice.getDeviceType().equals("04")) { // 手环04

                BraceletBleBinding_Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        L.e(TAG, "===" + equipmentInfoBean.getMac());
                        // Exact, case-sensitive string equality between the advertised broadcast
                        // ID and the bean's MAC decides the match.
                        if (lsDevice.getBroadcastID().equals(equipmentInfoBean.getMac())) {
                            hasScanResults = true;
                            connect(lsDevice);
                        }
                    }
                });

            } else if (lsDevice.getDeviceType().equals("06")) { // 血糖仪06

                BraceletBleBinding_Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        L.e(TAG, "===" + equipmentInfoBean.getMac());
                        if (lsDevice.getBroadcastID().equals(equipmentInfoBean.getMac())) {
                            hasScanResults = true;
                            connect(lsDevice);
                        }
                    }
                });

            }

        }
    };

    private boolean hasScanResults;
    private void searchLsDevice() {
        // Lack of low-energy support only shows a toast and does not stop the flow; a closed
        // Bluetooth adapter shows a toast and skips the search.
        if (!LsBleManager.getInstance().isSupportLowEnergy()) {
            ToastUtils.showLong("不支持蓝牙低能耗");
        }

        if (!LsBleManager.getInstance().isOpenBluetooth()) {
            ToastUtils.showLong("蓝牙未打开");
        } else {
            hasScanResults = false;
            tempList.clear();
            stateTv.setText("正在绑定，请稍等......");
            // The return value of searchLsDevice is kept so that onDestroy knows whether
            // stopSearch is needed.
            isScanning = LsBleManager.getInstance().searchLsDevice(mSearchCallback, getDeviceTypes(), getBroadcastType());
            L.e(TAG, "===" + isScanning);
        }
    }

    /**
     * 设置要扫描的设备类型
     */
    private List<DeviceType> getDeviceTypes() {
        // Any bean type other than 4 or 6 yields an empty list.
        List<DeviceType> list = new ArrayList<>();
        if (equipmentInfoBean.getType() == 4) {
            list.add(DeviceType.PEDOMETER);
        } else if (equipmentInfoBean.getType() == 6) {
            list.add(DeviceType.BLOOD_GLUCOSE_METER);
        }
        return list;
    }

    private BroadcastType mBroadcastType;
    private boolean isScanning;

    /**
     * 设置要扫描广播包的类型
     */
    private BroadcastType getBroadcastType() {
        // With readAgain false, the defaults from R.xml.setting are written only if they have not
        // been applied before, so stored user choices survive.
        PreferenceManager.setDefaultValues(this, R.xml.setting, false);
        SharedPreferences sharePre = PreferenceManager.getDefaultSharedPreferences(this);
        String settingsValue = sharePre.getString("broadcast_type", null);

        // The setting maps to a broadcast type as follows: null gives ALL, "1" gives PAIR, "2"
        // gives NORMAL, and any other number gives ALL. A non-numeric string makes Integer.valueOf
        // throw NumberFormatException.
        if (settingsValue == null) {
            mBroadcastType = BroadcastType.ALL;
        } else {
            mBroadcastType = BroadcastType.ALL;
            if (Integer.valueOf(settingsValue) == 1) {
                mBroadcastType = BroadcastType.PAIR;
            } else if (Integer.valueOf(settingsValue) == 2) {
                mBroadcastType = BroadcastType.NORMAL;
            }
        }
        return mBroadcastType;
    }

    /**
     * 更新设备连接状态
     */
    private void updateDeviceConnectState(String mac, DeviceConnectState state) {
        // A null or empty MAC is ignored; all view and flag updates run on the UI thread.
        if (mac == null || Textutils.checkEmptyString(mac)) return;
        runOnUiThread(() -> {
            String logTxt = "";
            if (state == DeviceConnectState.CONNECTED_SUCCESS) {
                hideProgressDialog();
                isConnect = true;
                logTxt = "Connect Success";
                try {
                    stateTv.setText("绑定设备成功");
                    // The MessageEvent carries code 500003 and the device type, so subscribers can
                    // tell a bracelet binding from a glucometer binding.
                    EventBus.getDefault().post(new MessageEvent(500003, equipmentInfoBean.getType()));
                    if (equipmentInfoBean.getType() == 4) {
                        // The bean and the device info are saved under separate keys for each
                        // type. KEY_USER_GLUCOMETER is the key that BloodPresure_WaySelectActivity
                        // reads to decide whether a glucometer is bound.
                        SPUtils.put(BraceletBleBinding_Activity.this, SharedUtil_Code.KEY_USER_BRACELET, JSONObject.toJSONString(equipmentInfoBean));
                        SPUtils.put(BraceletBleBinding_Activity.this, SharedUtil_Code.KEY_USER_BRACELET_DEVICEINFO, JSONObject.toJSONString(myLsDeviceInfo));
                    } else if (equipmentInfoBean.getType() == 6) {
                        SPUtils.put(BraceletBleBinding_Activity.this, SharedUtil_Code.KEY_USER_GLUCOMETER, JSONObject.toJSONString(equipmentInfoBean));
                        SPUtils.put(BraceletBleBinding_Activity.this, SharedUtil_Code.KEY_USER_GLUCOMETER_DEVICEINFO, JSONObject.toJSONString(myLsDeviceInfo));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (state == DeviceConnectState.CONNECTED_FAILED) {
                // Failure and disconnect both clear isConnect, so onDestroy will not stop the data
                // service; a disconnect leaves the status text unchanged.
                isConnect = false;
                logTxt = "Connect Failed";
                try {
                    stateTv.setText("设备连接发生错误");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (state == DeviceConnectState.DISCONNECTED) {
                isConnect = false;
                logTxt = "DisConnect";
            }

            L.e(TAG, "==更新设备的连接状态:" + logTxt);
        });
    }

    private ReceiveDataCallback mDataCallback = new ReceiveDataCallback() {
        @Override
        public void onDeviceConnectStateChange(DeviceConnectState state, String macAddress) {//设备连接状态改变
            // The callback supplies (state, mac), but updateDeviceConnectState takes (mac, state),
            // so the arguments are swapped here.
            updateDeviceConnectState(macAddress, state);
        }


        @Override
        public void onReceiveDeviceInfo(LsDeviceInfo deviceInfo) {//同步设备信息结果
            if (deviceInfo == null) return;
            Log.e(TAG, "Demo-Update Device Info:" + deviceInfo.toString());
            // Each device info update gets a fresh AsyncTaskRunner, built with this activity and
            // the info, and executed at once.
            AsyncTaskRunner asyncRunner = new AsyncTaskRunner(BraceletBleBinding_Activity.this, deviceInfo);
            asyncRunner.execute();

        }

        @Override
        public void onReceivePedometerData(PedometerData data) { //手环数据
        }

        @Override
        public void onReceiveWeightData_A3(WeightData_A3 data) {//A3秤数据
        }

        @Override
        public void onReceiveWeightDta_A2(WeightData_A2 data) { //A2秤数据
        }

        @Override
        public void onReceiveBloodPressureData(BloodPressureData data) {//血压数据
        }

        @Override
        public void onReceiveBloodGlucoseData(BloodGlucoseData data) {//血糖数据
            super.onReceiveBloodGlucoseData(data);
            // The BloodGlucoseData object itself is posted on the default EventBus, so subscribers
            // must listen for that type.
            EventBus.getDefault().post(data);
        }

        @Override
        public void onReceivePedometerMeasureData(Object measureData, PacketProfile type, String macAddress) { //根据参数type判断是那种数据
        }

        @Override
        public void onReceiveUserInfo(WeightUserInfo deviceInfo) {
        }

        @Override
        public void onReceiveHeightData(HeightData data) { //A3身高
        }

        @Override
        public void onReceiveKitchenScaleData(KitchenScaleData data) {//厨房称数据
        }
    };

    private boolean isConnect = false;

    private LsBleManager mlsBleManager;

    /**
     * 连接设备
     */
    private void connect(LsDeviceInfo deviceInfo) {
        // The device is stored before branching, so it is available when updateDeviceConnectState
        // persists it on success.
        myLsDeviceInfo = deviceInfo;
        L.e(TAG, "== connect address:" + deviceInfo.toString());

        // A pair status of 1 takes the pairing path, with pairing-mode user info. Any other value
        // takes the sync path, which sets up the measure device and user info before
        // startDataReceiveService.
        if (deviceInfo.getPairStatus() == 1) { //待绑定设备
            setProductUserInfoOnPairingMode(deviceInfo);
            LsBleManager.getInstance().pairingWithDevice(deviceInfo, mPairCallback);

        } else { //已绑定设备
            mlsBleManager = LsBleManager.getInstance();
            mlsBleManager.stopDataReceiveService(); //关闭服务列表
        /* 以同步实时数据模式开启服务列表 */
            if (!mlsBleManager.isSupportLowEnergy()) {
                ToastUtils.showLong("不支持蓝牙低能耗");
                return;
            }

            if (!mlsBleManager.isOpenBluetooth()) {
                ToastUtils.showLong("蓝牙未打开");
                return;
            }
            mlsBleManager.stopDataReceiveService();
            // The measure-device setting is reset and then this single device is added, so the
            // service starts with this device as its target.
            mlsBleManager.setMeasureDevice(null);
            mlsBleManager.addMeasureDevice(deviceInfo);
            setProductUserInfoOnSyncingMode(deviceInfo);
            mlsBleManager.startDataReceiveService(mDataCallback);
        }
    }

    /**
     * 配对回调
     */
    private PairCallback mPairCallback = new PairCallback() {
        @Override
        public void onDiscoverUserInfo(String macAddress, List userInfoList) {
            BraceletBleBinding_Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Only a null or empty user list changes the text; a non-empty list is not
                    // acted on.
                    if (userInfoList == null || userInfoList.size() == 0) {
                        stateTv.setText("蓝牙设备配对失败，请退出重试");
                    }
                }
            });
        }

        @Override
        public void onPairResults(final LsDeviceInfo deviceInfo, int pairStatus) {//配对结果
            BraceletBleBinding_Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a non-null device with pairStatus 0 starts the data service, whose
                    // connect state then arrives through mDataCallback. Anything else shows the
                    // "-1" pairing failure text.
                    if (deviceInfo != null && pairStatus == 0) {

                        LsBleManager.getInstance().startDataReceiveService(mDataCallback);

                    } else {
                        stateTv.setText("蓝牙设备配对失败-1，请退出重试");
                    }
                }
            });
        }

        @Override
        public void onWifiPasswordConfigResults(LsDeviceInfo deviceInfo, boolean isSuccess, int errorCode) {

            BraceletBleBinding_Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The scan results collected so far are discarded and the Wi-Fi configuration
                    // outcome is only logged.
                    tempList.clear();//清空重新扫描的设备
                    String stateDescription = "";
                    if (!isSuccess) {
                        stateDescription = "failed to set device's wifi password : " + errorCode;
                    } else {
                        stateDescription = "success to set device's wifi password ! ";
                    }
                    L.e(TAG, stateDescription);
                }
            });
        }
    };


    /**
     * Sync-mode user info is built from the device type: "01" or "02" gives scale info and "04"
     * gives pedometer info, with other types ignored. Missing age or height falls back to 18 or
     * 170. intValue drops any fraction, so a height of 172.6 becomes 172.
     */
    private void setProductUserInfoOnSyncingMode(LsDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        if (("02".equalsIgnoreCase(deviceInfo.getDeviceType())) || ("01".equalsIgnoreCase(deviceInfo.getDeviceType()))) { // 秤
            WeightUserInfo userInfo = new WeightUserInfo();
            if (getUserInfoBean().getAge() == null) {
                userInfo.setAge(18);
            } else {
                userInfo.setAge(getUserInfoBean().getAge());
            }

            if (getUserInfoBean().getHeight() == null) {
                userInfo.setHeight(170);
            } else {
                userInfo.setHeight(getUserInfoBean().getHeight().intValue());
            }
            userInfo.setGoalWeight(78);  //目标体重
            userInfo.setUnit(UnitType.UNIT_KG);  // 单位
            userInfo.setSex(SexType.FEMALE);  //性别
            userInfo.setAthlete(true);   //是否是运动员
            userInfo.setAthleteActivityLevel(3);  //运动员活动等级
            // The scale user number comes from the device itself, while the pedometer branch below
            // fixes it at 1.
            userInfo.setProductUserNumber(deviceInfo.getDeviceUserNumber())  //用户编号
            ;  // 成员编号
            userInfo.setMacAddress(deviceInfo.getMacAddress());  //MAC地址
            userInfo.setDeviceId(deviceInfo.getDeviceId()); //deviceId
            LsBleManager.getInstance().setProductUserInfo(userInfo);
        } else if ("04".equalsIgnoreCase(deviceInfo.getDeviceType())) { // 手环

            PedometerUserInfo userInfo = new PedometerUserInfo();
            userInfo.setProductUserNumber((byte) 1);
            userInfo.setWeight(89);
            if (getUserInfoBean().getAge() == null) {
                userInfo.setAge(18);
            } else {
                userInfo.setAge(getUserInfoBean().getAge());
            }
            if (getUserInfoBean().getHeight() == null) {
                userInfo.setHeight(170);
            } else {
                userInfo.setHeight(getUserInfoBean().getHeight().intValue());
            }
            userInfo.setAthlete(true);
            userInfo.setAthleteActivityLevel(3);
            userInfo.setUserGender(SexType.MALE);
            userInfo.setWeekStart(2);
            userInfo.setWeekTargetSteps(8800);
            userInfo.setDeviceId(deviceInfo.getDeviceId());
            userInfo.setMacAddress(deviceInfo.getMacAddress());
            LsBleManager.getInstance().setPedometerUserInfo(userInfo);

            // The alarm uses fixed values: slot 1 on, 15:05, day value 9. It is bound to the
            // device by deviceId and MAC.
            PedometerAlarmClock clock = new PedometerAlarmClock();// 设置闹钟
            clock.setSwitch1(1);
            clock.setHour1(15);
            clock.setMinute1(5);
            clock.setDay1(9);

            clock.setDeviceId(deviceInfo.getDeviceId());
            clock.setMacAddress(deviceInfo.getMacAddress());
            LsBleManager.getInstance().setPedometerAlarmClock(clock);
        }
    }

    /**
     * Pairing-mode user info mirrors the syncing variant, with two differences. Age and height
     * come straight from getUserInfoBean() with no 18/170 fallback. The user info and alarm are
     * tied to the device only by MAC, with no deviceId or user number set.
     */
    private void setProductUserInfoOnPairingMode(LsDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        if (("02".equalsIgnoreCase(deviceInfo.getDeviceType())) || ("01".equalsIgnoreCase(deviceInfo.getDeviceType()))) { // 秤
            WeightUserInfo userInfo = new WeightUserInfo();
            userInfo.setAge(getUserInfoBean().getAge());
            userInfo.setHeight(getUserInfoBean().getHeight().intValue());
            userInfo.setGoalWeight(78);  //目标体重
            userInfo.setUnit(UnitType.UNIT_KG);  // 单位
            userInfo.setSex(SexType.FEMALE);  //性别
            userInfo.setAthlete(true);   //是否是运动员
            userInfo.setAthleteActivityLevel(3);  //运动员活动等级

            userInfo.setMacAddress(deviceInfo.getMacAddress());  //MAC地址
            LsBleManager.getInstance().setProductUserInfo(userInfo);
        } else if ("04".equalsIgnoreCase(deviceInfo.getDeviceType())) { // 手环

            PedometerUserInfo userInfo = new PedometerUserInfo();
            userInfo.setProductUserNumber((byte) 1);
            userInfo.setWeight(89);
            userInfo.setHeight(getUserInfoBean().getHeight().intValue());
            userInfo.setAge(getUserInfoBean().getAge());
            userInfo.setAthlete(true);
            userInfo.setAthleteActivityLevel(3);
            userInfo.setUserGender(SexType.MALE);
            userInfo.setWeekStart(2);
            userInfo.setWeekTargetSteps(8800);
            userInfo.setMacAddress(deviceInfo.getMacAddress());
            LsBleManager.getInstance().setPedometerUserInfo(userInfo);

            PedometerAlarmClock clock = new PedometerAlarmClock();// 设置闹钟
            clock.setSwitch1(1);
            clock.setHour1(15);
            clock.setMinute1(5);
            clock.setDay1(9);

            clock.setMacAddress(deviceInfo.getMacAddress());
            LsBleManager.getInstance().setPedometerAlarmClock(clock);
        }
    }


    /**
     * Collects every non-null search result. It is cleared when a new search starts and when a
     * Wi-Fi configuration result arrives.
     */
    private ArrayList<LsDeviceInfo> tempList = new ArrayList<LsDeviceInfo>();


    private List<LsDeviceInfo> myDeviceList;


    private final int CELL_DEFAULT_HEIGHT = 200;

}
