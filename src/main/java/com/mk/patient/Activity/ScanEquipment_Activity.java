/*
 * Searches for nearby Bluetooth LE health devices through the LsBleManager SDK, connects to one of
 * them and logs the data it sends back. initView starts a search for six device types, filtered by
 * a broadcast type read from default preferences. Each search hit is appended to tempList, and the
 * UI-thread handler then calls connect with the first entry in that list. connect resets the SDK's
 * data service, registers the device, pushes a fixed user profile for scale or pedometer types and
 * restarts the service with mDataCallback. That callback sends every measurement to
 * parseMeasureData, which stores it per broadcast id through DeviceDataUtils, and sends connection
 * changes to isConnect. onDestroy uses isScanning and isConnect to stop whichever SDK activity was
 * started.
 */
package com.mk.patient.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;

import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.lifesense.ble.LsBleManager;
import com.lifesense.ble.ReceiveDataCallback;
import com.lifesense.ble.SearchCallback;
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
import com.mk.patient.LeXinDevice.database.AsyncTaskRunner;
import com.mk.patient.LeXinDevice.utils.DeviceDataUtils;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ScanEquipment")
public class ScanEquipment_Activity extends BaseActivity {

    /**
     * SDK管理类
     */
    private LsBleManager mlsBleManager;
    /**
     * 周期性搜索状态
     */
    private boolean isScanning;

    /**
     * 是否连接
     */
    private boolean isConnect;


    /**
     * 搜索的广播类型
     */
    private BroadcastType mBroadcastType;

    /**
     * Created in initView before the search starts and cleared at each new search. The search
     * callback adds hits here, and connect is always given element 0.
     */
    private ArrayList<LsDeviceInfo> tempList;



    /**
     * Reset to false when a search starts and set to true on the UI thread for each hit.
     */
    private boolean hasScanResults;


    // 搜索结果回调
    private SearchCallback mSearchCallback = new SearchCallback() {

        @Override
        public void onSearchResults(LsDeviceInfo lsDevice) {
            // Null hits are dropped before anything is added.
            if (lsDevice == null)
                return;
            // The device is appended here before the UI-thread check runs. By the time
            // isDeviceExists looks, a hit with a non-empty name is already in the list.
            tempList.add(lsDevice);
            L.e("===" + lsDevice.toString());
            runOnUiThread(new Runnable() {

                @Override

                public void run() {
                    hasScanResults = true;
                    String deviceName = lsDevice.getDeviceName();
                    String macAddress = lsDevice.getMacAddress();

                    // Matching is by device name alone. A null or empty name makes the check false
                    // and adds the device a second time. A named device is found, which triggers a
                    // connect to the first entry in tempList; that entry may be an earlier hit
                    // rather than this one.
                    if (!isDeviceExists(deviceName, macAddress)) {

                        System.err.println("scan results " + lsDevice.toString());
                        tempList.add(lsDevice);

                    } else {
                        connect(tempList.get(0));
                    }
                }
            });
        }
    };
    /**
     * The back button is the only bound view, and AntiShake.check can suppress repeated presses.
     */
    @OnClick({R.id.btn_back})
    public  void onClick(View v) {
        if (AntiShake.check(v.getId())) return;
        switch (v.getId()){
            case R.id.btn_back:
                finish();
        break;
        }
    }

    private final int CELL_DEFAULT_HEIGHT = 200;




    private ReceiveDataCallback mDataCallback = new ReceiveDataCallback() {

        @Override
        public void onDeviceConnectStateChange(DeviceConnectState connectState, String broadcastId) {
            // State changes are keyed by broadcast id and applied on the UI thread.
            updateDeviceConnectState(broadcastId, connectState);
        }

        @Override
        public void onReceiveBloodPressureData(BloodPressureData bloodPressureData) {
            String broadcastId = bloodPressureData.getBroadcastId();
            parseMeasureData(broadcastId, bloodPressureData);
        }

        @Override
        public void onReceiveWeightDta_A2(WeightData_A2 weightData) {
            String broadcastId = weightData.getBroadcastId();
            parseMeasureData(broadcastId, weightData);
        }

        @Override
        public void onReceiveWeightData_A3(WeightData_A3 weightData) {
            String broadcastId = weightData.getBroadcastId();
            parseMeasureData(broadcastId, weightData);
        }

        @Override
        public void onReceivePedometerData(PedometerData pedometerData) {
            String broadcastId = pedometerData.getBroadcastId();
            parseMeasureData(broadcastId, pedometerData);
        }

        @Override
        public void onReceiveHeightData(HeightData heightData) {
            String broadcastId = heightData.getBroadcastId();
            parseMeasureData(broadcastId, heightData);
        }

        @Override
        public void onReceiveKitchenScaleData(KitchenScaleData kitchenScaleData) {
            // Kitchen scale data is keyed by its device id rather than a broadcast id, so its
            // entries are stored under a different kind of key.
            String broadcastId = kitchenScaleData.getDeviceId();
            parseMeasureData(broadcastId, kitchenScaleData);
        }

        @Override
        public void onReceiveUserInfo(WeightUserInfo weightData) {

            // User info is stored under its MAC address, which takes the place of the broadcast id
            // used for the other data types.
            String broadcastId = weightData.getMacAddress();

            parseMeasureData(broadcastId, weightData);
        }

        /**
         * 已读取的运动数据
         */
        @Override
        public void onReceivePedometerMeasureData(Object measureData, PacketProfile packetProfile, String deviceId) {
            // The key for these packets is derived by DeviceDataUtils from the payload and its
            // packet profile, rather than taken from the deviceId argument.
            String broadcastId = DeviceDataUtils.getDeviceBroadcastID(measureData, packetProfile);
            parseMeasureData(broadcastId, measureData);
        }


        @Override
        public void onReceiveDeviceInfo(LsDeviceInfo lsDeviceInfo) {
            if (lsDeviceInfo == null) {
                return;
            }
            Log.e("LS-BLE", "Demo-Update Device Info:" + lsDeviceInfo.toString());
            // Device info is passed, together with this activity, to AsyncTaskRunner and executed.
            // Null info is skipped above.
            AsyncTaskRunner task = new AsyncTaskRunner(ScanEquipment_Activity.this, lsDeviceInfo);
            task.execute();
        }
    };

    /**
     * Stores one measurement and reports the new count for its device. Null data is ignored.
     * Otherwise, on the UI thread, the object is added to DeviceDataUtils' list for broadcastId
     * and the list size is read back. For example, the third packet from one device yields size 3,
     * which is passed on to updateNewMeasurementDataNotify.
     */
    private void parseMeasureData(final String broadcastId, final Object data) {
        if (data == null) {
            return;
        }

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Log.e("LS-Demo", "unhandle measure data:" + data.toString());
                DeviceDataUtils.addDeviceMeasurementData(broadcastId, data);
                int size = 0;
                List<Object> deviceMeasurementList = DeviceDataUtils.getDeviceMeasurementData(broadcastId);
                size = deviceMeasurementList.size();

                updateNewMeasurementDataNotify(broadcastId, size);
            }
        });
    }

    /**
     * Logs every stored measurement for the id on the UI thread. Null or empty ids return before
     * anything is posted.
     */
    private void updateNewMeasurementDataNotify(final String broadcast, final int size) {

        if (broadcast == null || Textutils.checkEmptyString(broadcast)) return;

        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                L.e("== 更新测量数据提示信息" + broadcast);

                List<Object> deviceMeasurementData = DeviceDataUtils.getDeviceMeasurementData(broadcast);

                for (Object object : deviceMeasurementData) {
                    L.e("==更新测量数据提示信息:" + object.toString());
                }

            }
        });


    }


    private List<LsDeviceInfo> myDeviceList;

    /**
     * Maps the SDK connection state to isConnect on the UI thread. Success sets it true, and
     * failure and disconnect set it false. Any other state leaves it unchanged and logs an empty
     * message. Null or empty ids are ignored.
     */
    private void updateDeviceConnectState(final String broadcastId, final DeviceConnectState connectState) {

        if (broadcastId == null || Textutils.checkEmptyString(broadcastId)) return;
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String message = "";
                if (connectState == DeviceConnectState.CONNECTED_SUCCESS) {
                    isConnect = true;
                    message = "Connect Success";

                } else if (connectState == DeviceConnectState.CONNECTED_FAILED) {
                    isConnect = false;
                    message = "Connect Failed";
                } else if (connectState == DeviceConnectState.DISCONNECTED) {
                    message = "DisConnect";
                    isConnect = false;
                }

                L.e("==更新设备的连接状态:" + message);
            }
        });

    }


    @Override
    protected void initView() {
        setTitleGone();

        tempList = new ArrayList<>();

        searchLsDevice();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_scan_equipment;
    }

    @Override
    protected void onDestroy() {

        // The search is stopped only if searchLsDevice reported that it started, and the data
        // service only while a device is connected. Both happen before super.onDestroy runs.
        if (isScanning)
            LsBleManager.getInstance().stopSearch();
        if (isConnect) {
            LsBleManager.getInstance().stopDataReceiveService();
        }
        super.onDestroy();
    }
    /**
     * 蓝牙低功耗的搜索及连接
     */
    private void searchLsDevice() {
        // 检测设备是否支持蓝牙4.0
        if (!LsBleManager.getInstance().isSupportLowEnergy()) {

            // Lack of LE support only raises this prompt, and execution continues to the Bluetooth
            // check below. With Bluetooth off, only that check's prompt is shown and no search
            // starts.
            showPromptDialog("Prompt", "Not support Bluetooth Low Energy");
        }
        // 检测蓝牙是否打开
        if (!LsBleManager.getInstance().isOpenBluetooth()) {
            showPromptDialog("Prompt", "Please turn on Bluetooth");
        } else {
            // Each new search starts from an empty result list, so connect's element 0 comes from
            // this search.
            hasScanResults = false;
            tempList.clear();
            List<DeviceType> deviceTypeList = getDeviceTypes();
            // 返回搜索的广播类型
            BroadcastType broadcastType = getBroadcastType();

            // The boolean result is kept so onDestroy knows whether stopSearch is needed.
            isScanning = LsBleManager.getInstance().searchLsDevice(mSearchCallback , deviceTypeList, broadcastType );
            L.e("===" + isScanning);
        }
    }
    /**
     * 要搜索的设备类型
     */
    private List<DeviceType> getDeviceTypes() {
        // Six types are searched, and a device of any other type is not reported.
        List<DeviceType> deviceTypeList = new ArrayList<DeviceType>();
        deviceTypeList.add(DeviceType.SPHYGMOMANOMETER);
        deviceTypeList.add(DeviceType.FAT_SCALE); //  体脂称
        deviceTypeList.add(DeviceType.WEIGHT_SCALE); // 体重计 与 体脂率计
        deviceTypeList.add(DeviceType.HEIGHT_RULER);
        deviceTypeList.add(DeviceType.PEDOMETER);
        deviceTypeList.add(DeviceType.KITCHEN_SCALE); // 厨房秤

        return deviceTypeList;
    }


    /**
     * 返回搜索广播类型，未设置时为ALL
     */
    private BroadcastType getBroadcastType() {
        // With readAgain false, defaults from R.xml.setting are written only if they have not been
        // applied before, so stored choices are kept.
        PreferenceManager.setDefaultValues(this, R.xml.setting, false);
        SharedPreferences share = PreferenceManager.getDefaultSharedPreferences(this);
        String recordResultsId = share.getString("broadcast_type", null);
        // The stored value must be a decimal string. "1" selects PAIR, "2" selects NORMAL, and a
        // missing key or any other number stays at ALL. The result is also kept in mBroadcastType.
        if (recordResultsId == null) {
            mBroadcastType = BroadcastType.ALL;
        } else {
            mBroadcastType = BroadcastType.ALL;
            int value = Integer.valueOf(recordResultsId);
            if (value == 1) {
                mBroadcastType = BroadcastType.PAIR;
            } else if (value == 2) {
                mBroadcastType = BroadcastType.NORMAL;
            }

        }
        return mBroadcastType;
    }

    /**
     * Replaces whatever device the SDK was serving with lsDeviceInfo. The order matters: the data
     * service is stopped first, then the measure-device list is cleared with
     * setMeasureDevice(null) before the single device is added. User info is pushed while the
     * service is stopped, and only then is the service restarted with mDataCallback. Missing LE
     * support or Bluetooth being off shows a prompt and leaves the service stopped.
     */
    private void connect(LsDeviceInfo lsDeviceInfo) {
        L.e("== connect address:" + lsDeviceInfo.toString());
        mlsBleManager = LsBleManager.getInstance();
        // stop the device last data ,you must call the stopDataReceiveService when you discard this device.
        mlsBleManager.stopDataReceiveService();
        // check whether the phone supports LE function.
        if (!mlsBleManager.isSupportLowEnergy()) {

            showPromptDialog("Prompt", "Not support Bluetooth Low Energy");
            return;
        }
        // check whether the phone open Bluetooth.
        if (!mlsBleManager.isOpenBluetooth()) {
            showPromptDialog("Prompt", "Please turn on Bluetooth");
            return;
        }
        mlsBleManager.stopDataReceiveService();

        mlsBleManager.setMeasureDevice(null);
        mlsBleManager.addMeasureDevice(lsDeviceInfo);
        // 秤类设备需要设置User Info <-- Weight and Pedometer device
        setProductUserInfoOnSyncingMode(lsDeviceInfo);
        // start data receive service
        mlsBleManager.startDataReceiveService(mDataCallback);

    }


    /**
     * 同步时设置用户的相关信息：手环设置步数信息，秤类设置用户信息
     */
    private void setProductUserInfoOnSyncingMode(LsDeviceInfo userInfo) {
        // Device type strings "01" and "02" are treated as scales and get a WeightUserInfo. "04"
        // gets pedometer user info and an alarm. Any other type, or null info, gets neither.
        if (userInfo == null) {
            return;
        }
        // 秤类设备 Broadcast 02/01 设置用户数据
        if ("02".equalsIgnoreCase(userInfo.getDeviceType())
                || "01".equalsIgnoreCase(userInfo.getDeviceType())) {

            WeightUserInfo weightInfo = new WeightUserInfo();
            // The profile values are fixed constants. Only the user number, MAC address and device
            // id come from the scanned device.
            weightInfo.setAge(30);
            weightInfo.setHeight(1.88f);
            weightInfo.setGoalWeight(78.0f);
            weightInfo.setUnit(UnitType.UNIT_KG);
            weightInfo.setSex(SexType.FEMALE);
            weightInfo.setAthlete(true);
            weightInfo.setAthleteActivityLevel(3);
            weightInfo.setProductUserNumber(userInfo.getDeviceUserNumber());
            weightInfo.setMacAddress(userInfo.getMacAddress());
            weightInfo.setDeviceId(userInfo.getDeviceId());
            LsBleManager.getInstance().setProductUserInfo(weightInfo);
        } else if ("04".equalsIgnoreCase(userInfo.getDeviceType() )) {
            // 手环设备  Broadcast 04设置步数信息
            PedometerUserInfo pedometerInfo = new PedometerUserInfo();
            // 用户编号
            pedometerInfo.setProductUserNumber((byte) 1);
            // 体重
            pedometerInfo.setWeight(89.0f);
            // 身高
            pedometerInfo.setHeight(1.95f);
            // 年龄
            pedometerInfo.setAge(32);
            // 是否为运动员
            pedometerInfo.setAthlete(true);
            // 设置为运动员的话,需要指定运动强度
            pedometerInfo.setAthleteActivityLevel(3);
            // 性别
            pedometerInfo.setUserGender(SexType.MALE);
            // 设置一周的开始
            pedometerInfo.setWeekStart(2);
            // 周计划步数
            pedometerInfo.setWeekTargetSteps(8800);
            // Device id and MAC address bind the constant pedometer profile above to the scanned
            // device.
            pedometerInfo.setDeviceId(userInfo.getDeviceId());
            pedometerInfo.setMacAddress(userInfo.getMacAddress());
            LsBleManager.getInstance().setPedometerUserInfo(pedometerInfo);
            // 闹钟设置
            PedometerAlarmClock alarmInfo = new PedometerAlarmClock();
            // Alarm slot 1 is filled with fixed values and bound to the same device.
            alarmInfo.setSwitch1(1);
            alarmInfo.setHour1(15);
            alarmInfo.setMinute1(5);
            alarmInfo.setDay1(9);
            alarmInfo.setDeviceId(userInfo.getDeviceId());
            alarmInfo.setMacAddress(userInfo.getMacAddress());
            LsBleManager.getInstance().setPedometerAlarmClock(alarmInfo);
        }
    }

    /**
     * Shows a one-button alert themed with Holo Light. The OK listener adds nothing beyond the
     * default dismissal when a button is pressed.
     */
    private void showPromptDialog( final String title, final String message) {
        ContextThemeWrapper themeContext = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light);
        AlertDialog.Builder builder = new AlertDialog.Builder(themeContext);
        builder.setTitle(title).setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }

        }).setMessage(message).create().show();
    }
    /**
     * Returns true when any non-null entry in tempList has exactly this device name; macAddress is
     * not compared. An empty name, or an empty or null list, gives false.
     */
    private boolean isDeviceExists(final String deviceName, final String macAddress) {
        if (deviceName == null || deviceName.length() == 0) {
            return false;
        }
        if (tempList != null && tempList.size() > 0) {
            for (int i = 0; i < tempList.size(); i++) {
                LsDeviceInfo item = tempList.get(i);
                if (item != null && item.getDeviceName() != null && item.getDeviceName().equals(deviceName)){
                    return true;
                }

            }
        }
        return false;
    }



}
