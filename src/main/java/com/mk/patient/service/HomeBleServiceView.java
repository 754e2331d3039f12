/*
 * Runs Bluetooth LE data collection for a bound wristband and glucometer from a home-screen
 * layout. onServiceResult reads the binding records saved in shared preferences. If a bound device
 * is not connected, it registers the saved LsDeviceInfo entries with the LsBleManager singleton
 * and starts the receive service with mDataCallback. That callback wraps connect-state changes in
 * EventBus messages, and onEventMainThread applies a ShouHuanEvent_Bean of that kind to the
 * connection flags and a status string. Heart-rate, sleep and pedometer packets are handled on new
 * threads that keep the newest sample, store it in preferences and the xUtils database, and post
 * MessageEvents.
 */
package com.mk.patient.service;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lifesense.ble.LsBleManager;
import com.lifesense.ble.ReceiveDataCallback;
import com.lifesense.ble.bean.BloodGlucoseData;
import com.lifesense.ble.bean.BloodPressureData;
import com.lifesense.ble.bean.HeightData;
import com.lifesense.ble.bean.KitchenScaleData;
import com.lifesense.ble.bean.LsDeviceInfo;
import com.lifesense.ble.bean.PedometerData;
import com.lifesense.ble.bean.PedometerHeartRateData;
import com.lifesense.ble.bean.PedometerSleepData;
import com.lifesense.ble.bean.WeightData_A2;
import com.lifesense.ble.bean.WeightData_A3;
import com.lifesense.ble.bean.WeightUserInfo;
import com.lifesense.ble.bean.constant.BroadcastType;
import com.lifesense.ble.bean.constant.DeviceConnectState;
import com.lifesense.ble.bean.constant.PacketProfile;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.LeXinDevice.database.AsyncTaskRunner;
import com.mk.patient.LeXinDevice.utils.DeviceDataUtils;
import com.mk.patient.Model.DateNum_Bean;
import com.mk.patient.Model.EquipmentInfo_Bean;
import com.mk.patient.Model.Heart_Db_Bean;
import com.mk.patient.Model.ShouHuanEvent_Bean;
import com.mk.patient.Model.Sleep_Db_Bean;
import com.mk.patient.Model.Sport_Db_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.DbManager;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

public class HomeBleServiceView extends RelativeLayout {
    Context mContext;


    String TAG = "HomeBleService";
    /**
     * Binding flags are filled from shared preferences by the two get...BindingState methods. The
     * connect flags change only in onEventMainThread, so they stay false until a connect-state
     * event reaches it.
     */
    private boolean isGlucometerBinding = false;//设备是否绑定
    private boolean isBraceletBinding = false;//设备是否绑定
    private boolean isGlucometerConnect = false;//设备是否连接
    private boolean isBraceletConnect = false;//设备是否连接
    private BroadcastType mBroadcastType;
    /**
     * Device infos to register with the BLE manager; startLeDevice builds a fresh list on every
     * scan attempt.
     */
    private ArrayList<LsDeviceInfo> tempList;
    private boolean isScanning;//正在扫描标记
    /**
     * The getMac values of these two records are compared with broadcast IDs in onEventMainThread
     * to tell which device an event is about.
     */
    private EquipmentInfo_Bean braceletInfoBean;//手环设备信息
    private EquipmentInfo_Bean glucometerInfoBean;//血糖仪设备信息
    /**
     * Accumulated connection text, replaced by an empty buffer each time startLeDevice starts the
     * receive service; onEventMainThread appends each device label at most once.
     */
    private StringBuffer stateStr;

    public HomeBleServiceView(Context context) {
        super(context);
        init(context);
    }

    public HomeBleServiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeBleServiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors; inflates the home BLE layout with this view as parent, so
     * its children attach directly to it.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.layout_home_ble, this);
    }

    public boolean isGlucometerBinding() {
        return isGlucometerBinding;
    }

    public boolean isBraceletBinding() {
        return isBraceletBinding;
    }

    /**
     * Refreshes binding state, then searches or resumes receiving for each bound device that is
     * not connected. When both devices are bound and disconnected, scanningBleDriver runs twice
     * and each run goes through the search path again. With nothing bound, it posts a status
     * message instead.
     */
    public void onServiceResult() {
        getDevice_BindingState();
        if (isBraceletBinding || isGlucometerBinding) {
            if (isBraceletBinding && !isBraceletConnect) {
                scanningBleDriver();
            }
            if (isGlucometerBinding && !isGlucometerConnect) {
                LogUtil.e("isGlucometerBinding=" + isGlucometerBinding + "----isGlucometerConnect=" + isGlucometerConnect);
                scanningBleDriver();
            }
        } else {
            // Status reaches the UI only as an EventBus message, through sendStateMessage.
            sendStateMessage("暂无绑定设备");
        }
    }

    //获取已绑定设备状态信息
    private void getDevice_BindingState() {
        // Stops any running search, and any receive service, before the binding records are read
        // again, so the scan that follows starts from a quiet manager.
        if (isScanning) {
            LsBleManager.getInstance().stopSearch();
        }
        if (isGlucometerConnect || isBraceletConnect) {
            LsBleManager.getInstance().stopDataReceiveService();
        }
        getGlucometerBindingState();
        getBraceletBindingState();
    }


    /**
     * Parses the stored glucometer record with fastjson. An empty preference leaves
     * isGlucometerBinding and glucometerInfoBean as they were, and a parse exception is only
     * printed.
     */
    public void getGlucometerBindingState() {
        String glucometerStr = (String) SPUtils.get(mContext, SharedUtil_Code.KEY_USER_GLUCOMETER, "");
        if (!StringUtils.isEmpty(glucometerStr)) {
            try {
                glucometerInfoBean = JSONObject.parseObject(glucometerStr, EquipmentInfo_Bean.class);
                if (glucometerInfoBean != null) {
                    isGlucometerBinding = true;
                } else {
                    isGlucometerBinding=true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A bracelet counts as bound only when two stored values exist: the equipment record and the
     * LsDeviceInfo JSON. An empty record clears the flag. An empty device-info string clears the
     * flag and erases the record as well, so later calls also see an unbound bracelet.
     */
    public void getBraceletBindingState() {
        String braceletStr = (String) SPUtils.get(mContext, SharedUtil_Code.KEY_USER_BRACELET, "");
        if (!Textutils.checkEmptyString(braceletStr)) {
            try {
                braceletInfoBean = JSONObject.parseObject(braceletStr, EquipmentInfo_Bean.class);
                if (braceletInfoBean != null) {
                    isBraceletBinding = true;
                } else {
                    isBraceletBinding = false;
                }
                String deviceInfoStr=(String)SPUtils.get(mContext, SharedUtil_Code.KEY_USER_BRACELET_DEVICEINFO, "");
                if (StringUtils.isEmpty(deviceInfoStr)) {
                    isBraceletBinding=false;
                    SPUtils.put(mContext, SharedUtil_Code.KEY_USER_BRACELET, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isBraceletBinding = false;
        }
    }

    /**
     * If any device is marked connected, the existing registrations are kept and only the receive
     * service is restarted. Otherwise a new list is made and the full search runs.
     */
    private void scanningBleDriver() {
        if ((isBraceletConnect || isGlucometerConnect) && mDataCallback != null) {
            // 已经连接，直接重新开启数据接收服务
            LsBleManager.getInstance().startDataReceiveService(mDataCallback);
        } else {
            tempList = new ArrayList<>();
            searchLsDevice();
        }
    }


    /**
     * Checks BLE support and Bluetooth power before registering devices. Each failed check posts
     * status text, and with Bluetooth off nothing is registered.
     */
    private void searchLsDevice() {
        // 手机是否支持低功耗蓝牙
        boolean supportBle = LsBleManager.getInstance().isSupportLowEnergy();
        if (!supportBle) {
            sendStateMessage("不支持蓝牙低能耗");
        }

        // 蓝牙是否打开
        boolean isOpenBluetooth = LsBleManager.getInstance().isOpenBluetooth();
        if (!isOpenBluetooth) {

            sendStateMessage("请打开蓝牙");
        } else {
            tempList.clear();
            L.e(TAG, "===设备扫描中..." + isScanning);
            startLeDevice();

        }

    }

    /*添加已绑定的测量设备并开始接收数据*/
    private void startLeDevice() {
        // Reads both saved device-info JSON strings. The null and toString checks below skip a
        // device whose string parsed to nothing.
        tempList = new ArrayList<>();
        LsDeviceInfo userBraceletDeviceInfo = JSONObject.parseObject((String) SPUtils.get(mContext, SharedUtil_Code.KEY_USER_BRACELET_DEVICEINFO, ""), LsDeviceInfo.class);
        LsDeviceInfo userGlucometerDeviceInfo = JSONObject.parseObject((String) SPUtils.get(mContext, SharedUtil_Code.KEY_USER_GLUCOMETER_DEVICEINFO, ""), LsDeviceInfo.class);
        // Only devices whose binding flag is set are added, so a leftover device-info string for
        // an unbound device is ignored. Example: bracelet bound with stored info and glucometer
        // unbound gives a list with one entry.
        if (isBraceletBinding && isGlucometerBinding) {
            if (userBraceletDeviceInfo != null && userBraceletDeviceInfo.toString() != null && userBraceletDeviceInfo.toString().length() != 0) {
                tempList.add(userBraceletDeviceInfo);
            }
            if (userGlucometerDeviceInfo != null && userGlucometerDeviceInfo.toString() != null && userGlucometerDeviceInfo.toString().length() != 0) {
                tempList.add(userGlucometerDeviceInfo);
            }
        } else if (isBraceletBinding) {
            if (userBraceletDeviceInfo != null && userBraceletDeviceInfo.toString() != null && userBraceletDeviceInfo.toString().length() != 0) {
                tempList.add(userBraceletDeviceInfo);
            }
        } else if (isGlucometerBinding) {
            if (userGlucometerDeviceInfo != null && userGlucometerDeviceInfo.toString() != null && userGlucometerDeviceInfo.toString().length() != 0) {
                tempList.add(userGlucometerDeviceInfo);
            }
        }
        // With no device to register, the receive service is not touched and no status is posted.
        if (tempList == null || tempList.size() == 0) {
            return;
        }

        // Stops receiving and resets the manager's measure devices before the current list is
        // registered again.
        LsBleManager.getInstance().stopDataReceiveService();
        LsBleManager.getInstance().setMeasureDevice(null);
        LogUtil.e("测量设备数目:" + tempList.size());
        for (LsDeviceInfo deviceInfo : tempList) {
            LogUtil.e("添加测量设备:" + deviceInfo.toString());
            // A device is registered only when a stored user profile exists. With no profile, the
            // loop adds nothing, yet the receive service below is still started.
            if (!ObjectUtils.isEmpty(getUserInfoBean())) {
                LsBleManager.getInstance().addMeasureDevice(deviceInfo);
                HomeUtil.setProductUserInfoOnSyncingMode(deviceInfo, getUserInfoBean());
            }
        }
        // Status text starts empty for this session, so onEventMainThread writes the connected
        // prefix once before any device labels.
        stateStr = new StringBuffer();
        LsBleManager.getInstance().startDataReceiveService(mDataCallback);

    }

    /**
     * 测量数据接收处理
     */
    private ReceiveDataCallback mDataCallback = new ReceiveDataCallback() {

        @Override
        public void onDeviceConnectStateChange(DeviceConnectState connectStateEnum, String broadcastId) {
            // Connect-state changes are not applied here. They go through updateDeviceConnectState
            // as an EventBus message carrying the broadcast ID and the state.
            updateDeviceConnectState(broadcastId, connectStateEnum);
        }

        @Override
        public void onReceiveBloodPressureData(BloodPressureData bloodPressureData) {
            // Blood pressure, weight, height, kitchen scale, plain pedometer and user-info
            // callbacks only log what they receive; nothing from them is stored.
            L.e(TAG, "onReceiveBloodPressureData:" + bloodPressureData.toString());
        }

        @Override
        public void onReceiveWeightDta_A2(WeightData_A2 weightData_a2) {
            L.e(TAG, "onReceiveWeightDta_A2:" + weightData_a2.toString());

        }

        @Override
        public void onReceiveWeightData_A3(WeightData_A3 weightData_a3) {
            L.e(TAG, "onReceiveWeightData_A3:" + weightData_a3.toString());
        }

        @Override
        public void onReceivePedometerData(PedometerData pedometerData) {
            L.e(TAG, "onReceivePedometerData:" + pedometerData.toString());
        }

        @Override
        public void onReceiveHeightData(HeightData heightData) {
            L.e(TAG, "onReceiveHeightData:" + heightData.toString());
        }

        @Override
        public void onReceiveKitchenScaleData(KitchenScaleData kitchenScaleData) {
            L.e(TAG, "onReceiveKitchenScaleData:" + kitchenScaleData.toString());
        }

        @Override
        public void onReceiveUserInfo(WeightUserInfo userInfo) {
            L.e(TAG, "onReceiveUserInfo:" + userInfo.toString());
        }

        @Override
        public void onReceivePedometerMeasureData(Object data, PacketProfile packetProfile, String MAC) {
            L.e(TAG, "onReceivePedometerMeasureData:" + data.toString());
            // Heart-rate and sleep packets each get their own storage thread. Every packet, of any
            // type, is also passed to parseMeasureData under the broadcast ID that DeviceDataUtils
            // derives from the data and packet profile.
            if (data instanceof PedometerHeartRateData) {
                L.e(TAG, "onReceivePedometerMeasureData:" + data.toString());
                new Thread(() -> setViewPedometerHeartRateData((PedometerHeartRateData) data)).start();

            } else if (data instanceof PedometerSleepData) {
                L.e(TAG, "onReceivePedometerMeasureData:" + data.toString());
                new Thread(() -> setViewPedometerSleepData((PedometerSleepData) data)).start();
            }
            parseMeasureData(DeviceDataUtils.getDeviceBroadcastID(data, packetProfile), data);

        }

        @Override
        public void onReceiveDeviceInfo(LsDeviceInfo lsDeviceInfo) {
            // A null device info is ignored; any other is handed, with the context, to an
            // AsyncTaskRunner that is executed at once.
            if (lsDeviceInfo == null)
                return;
            Log.e(TAG, "Demo-Update Device Info:" + lsDeviceInfo.toString());

            AsyncTaskRunner setUserInfoTask = new AsyncTaskRunner(mContext, lsDeviceInfo);
            setUserInfoTask.execute();
        }

        @Override
        public void onReceiveBloodGlucoseData(BloodGlucoseData bloodGlucoseData) {
            L.e(TAG, "首页接收到血糖数据:" + bloodGlucoseData.toString());
            // Glucose readings are not stored here; the BloodGlucoseData object itself is posted
            // on EventBus for subscribers of that type.
            EventBus.getDefault().post(bloodGlucoseData);

        }
    };

    /**
     * Newest samples seen so far. They are kept across callbacks so that a packet with an older
     * measure time arriving later does not replace them.
     */
    PedometerHeartRateData pedometerHeartRateDataTemp = null;
    PedometerData pedometerDataTemp = null;
    /**
     * Scratch list of nonzero heart rates, cleared and refilled on every call.
     */
    List heartRatesTemp = new ArrayList<>();

    /**
     * 处理心率数据，保存并通知显示
     */
    final void setViewPedometerHeartRateData(PedometerHeartRateData mDate) {
        // Default texts used when the rate array has entries but none is nonzero. An empty rate
        // array sends empty strings instead.
        String hrUpdateDate = "没有同步心率数据", hrUpdateType = "";
        if (heartRatesTemp != null && heartRatesTemp.size() != 0) {
            heartRatesTemp.clear();
        }

        // Keeps whichever sample has the later measure time. An equal or older mDate is ignored,
        // but the method still goes on with the kept sample.
        if (pedometerHeartRateDataTemp == null) {
            pedometerHeartRateDataTemp = mDate;
        } else {
            if (mDate.getMeasureTime().after(pedometerHeartRateDataTemp.getMeasureTime())) {
                pedometerHeartRateDataTemp = mDate;
            }
        }
        // Zero entries are dropped and the last nonzero value is taken as the current rate.
        // Example: rates [0, 72, 0, 80, 0] give [72, 80], so "80" is sent.
        if (pedometerHeartRateDataTemp.getHeartRates().size() > 0) {
            for (Object object : pedometerHeartRateDataTemp.getHeartRates()) {
                int mint = (int) object;
                if (mint != 0) {
                    heartRatesTemp.add(mint);
                }
            }
            if (heartRatesTemp.size() > 0) {
                // getUtc is multiplied by 1000, taking it as seconds, to give the milliseconds
                // that the relative-time text needs.
                hrUpdateDate = TimeUtils.getFriendlyTimeSpanByNow(pedometerHeartRateDataTemp.getUtc() * 1000l);
                hrUpdateType = "" + heartRatesTemp.get(heartRatesTemp.size() - 1);
            }
        } else {
            hrUpdateDate = "";
            hrUpdateType = "";
        }
        DateNum_Bean dateNum_bean = new DateNum_Bean();
        dateNum_bean.setDate(hrUpdateDate);
        dateNum_bean.setNum(hrUpdateType);
        if (heartRatesTemp != null) {
            int size = heartRatesTemp.size();
            if (size > 0) {
                // The latest rate and the sample's UTC are written as JSON to preferences and as a
                // database row. A failed save is only logged, and the event below is still posted.
                Heart_Db_Bean heart_db_bean = new Heart_Db_Bean((Integer) heartRatesTemp.get(size - 1), pedometerHeartRateDataTemp.getUtc());
                SPUtils.put(mContext, SharedUtil_Code.KEY_USER_HEARTRATELASTDATA, JSONObject.toJSONString(heart_db_bean));
                DbManager dm = MyApplication.getDbManager();
                try {
                    dm.save(heart_db_bean);
                } catch (DbException e) {
                    e.printStackTrace();
                    Log.e(TAG, "心率数据保存失败" + e.toString());
                }
            }
        }


        // Posted on every call, so listeners get the default or empty texts even when no rate was
        // stored.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.HEART_RATES, dateNum_bean));
    }


    /**
     * Newest sleep sample and its scratch list, kept the same way as the heart-rate ones.
     */
    PedometerSleepData pedometerSleepDataTemp = null;
    List sleepsTemp = new ArrayList<>();

    /**
     * 处理睡眠数据并保存
     */
    final void setViewPedometerSleepData(PedometerSleepData mDate) {
        if (sleepsTemp != null && sleepsTemp.size() != 0) {
            sleepsTemp.clear();
        }

        if (pedometerSleepDataTemp == null) {
            pedometerSleepDataTemp = mDate;
        } else {
            if (mDate.getMeasureTime().after(pedometerSleepDataTemp.getMeasureTime())) {
                pedometerSleepDataTemp = mDate;
            }
        }
        // Sleep values get the same zero filtering. Only the last nonzero value is saved, together
        // with the sample's UTC, remaining count and delta UTC; no EventBus message is posted for
        // sleep.
        if (pedometerSleepDataTemp.getSleeps().size() > 0) {
            for (Object object : pedometerSleepDataTemp.getSleeps()) {
                int mint = (int) object;
                if (mint != 0) {
                    sleepsTemp.add(mint);
                }
            }

        }
        // A sample that is empty or all zeros leaves the database untouched.
        if (sleepsTemp != null && sleepsTemp.size() > 0) {
            DbManager dm = MyApplication.getDbManager();
            try {
                dm.save(new Sleep_Db_Bean(pedometerSleepDataTemp.getUtc(), (Integer) sleepsTemp.get(sleepsTemp.size() - 1), pedometerSleepDataTemp.getRemainCount(), pedometerSleepDataTemp.getDeltaUtc()));
            } catch (DbException e) {
                e.printStackTrace();
                Log.e(TAG, "睡眠数据保存失败" + e.toString());
            }
        }
    }

    /**
     * Each packet gets a new thread. The data is handed to DeviceDataUtils under its broadcast ID,
     * and then the list returned for that ID is scanned for pedometer entries.
     */
    final void parseMeasureData(final String broadcastID, final Object measureData) {
        L.e(TAG, "parseMeasureData:"+broadcastID);
        // Returns before any thread is started when there is no data.
        if (measureData == null)
            return;

        /**
         * 处理手环这类设备的实时数据更新通知
         */
        new Thread(() -> {
            Log.e(TAG, "unhandle measure data:" + measureData.toString());
            // 处理测量的数据，比如可下载数据的存储
            DeviceDataUtils.addDeviceMeasurementData(broadcastID, measureData);
            updateNewMeasurementDataNotify(broadcastID, DeviceDataUtils.getDeviceMeasurementData(broadcastID));

        }).start();
    }

    /**
     * 更新步数测量数据提示信息
     */
    private void updateNewMeasurementDataNotify(String broadcastID, List<Object> dataList) {
        // Nothing happens for a null or empty ID or an empty data list.
        if (broadcastID == null || Textutils.checkEmptyString(broadcastID) || ObjectUtils.isEmpty(dataList))
            return;

        L.e(TAG, "== 更新步數测量数据提示信息" + broadcastID);
        List<Object> messageObjectList = new ArrayList<>();
        // Iterates over a copy of the returned list rather than the list itself.
        messageObjectList.addAll(dataList);
        for (Object messageObject : messageObjectList) {
            // Only entries that are themselves lists are treated as pedometer data. Only their
            // first element is used, and it must be a PedometerData for the cast to succeed.
            if (messageObject instanceof List) {
                L.e(TAG, "========" + messageObject.toString());
                PedometerData pedometerData = (PedometerData) ((List) messageObject).get(0);
                setViewPedometerData(pedometerData);
            }
            L.e(TAG, "==更新测量数据提示信息:" + messageObject.toString());
        }
    }

    /***
     * 处理步数数据，保存并通知显示
     */
    private void setViewPedometerData(PedometerData mDate) {
        // Unlike the heart-rate and sleep handlers, an mDate that is not newer than the kept
        // sample returns at once, so nothing is saved or posted for it.
        if (pedometerDataTemp == null) {
            pedometerDataTemp = mDate;
        } else {
            if (mDate.getMeasureTime().after(pedometerDataTemp.getMeasureTime())) {
                pedometerDataTemp = mDate;
            } else {
                return;
            }
        }
        String hrUpdateDate = TimeUtils.getFriendlyTimeSpanByNow(pedometerDataTemp.getUtc() * 1000l);
        // When this line is reached, pedometerDataTemp is mDate, so the count is that sample's run
        // steps plus walk steps. Example: 1200 run and 3400 walk give "4600".
        String hrUpdateType = "" + (pedometerDataTemp.getRunSteps() + mDate.getWalkSteps());
        DateNum_Bean dateNum_bean = new DateNum_Bean();
        dateNum_bean.setDate(hrUpdateDate);
        dateNum_bean.setNum(hrUpdateType);
        // Calories are formatted to one decimal place (123.456 becomes "123.5") and stored as a
        // string preference.
        String format = String.format("%.1f", pedometerDataTemp.getCalories());
        SPUtils.put(mContext, "shouhuanEnergy", "" + format);
        // The same Sport_Db_Bean values go to preferences as JSON and to the database. A save
        // failure is logged, and the SPORT event is still posted.
        SPUtils.put(mContext, SharedUtil_Code.KEY_USER_SPORTLASTDATA, JSONObject.toJSONString(new Sport_Db_Bean(pedometerDataTemp.getRunSteps() + mDate.getWalkSteps(), pedometerDataTemp.getUtc(), pedometerDataTemp.getDistance(), pedometerDataTemp.getSleepStatus(), pedometerDataTemp.getExerciseTime(), pedometerDataTemp.getCalories())));

        DbManager dm = MyApplication.getDbManager();
        try {
            dm.save(new Sport_Db_Bean(pedometerDataTemp.getRunSteps() + mDate.getWalkSteps(), pedometerDataTemp.getUtc(), pedometerDataTemp.getDistance(), pedometerDataTemp.getSleepStatus(), pedometerDataTemp.getExerciseTime(), pedometerDataTemp.getCalories()));
        } catch (DbException e) {
            e.printStackTrace();
            Log.e(TAG, "步數数据保存失败" + e.toString());
        }
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SPORT, dateNum_bean));

    }

    private void sendStateMessage(String str) {
        // All status text for the UI is sent as a BLEDRIVER_STATE MessageEvent.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BLEDRIVER_STATE, str));

    }

    /**
     * Does the same as the first half of getDevice_BindingState: stops searching and, if any
     * device is marked connected, stops the receive service. Binding flags and stored data are
     * left as they are.
     */
    public void unRegister() {
        if (isScanning) {
            LsBleManager.getInstance().stopSearch();
        }
        if (isGlucometerConnect || isBraceletConnect) {
            LsBleManager.getInstance().stopDataReceiveService();
        }
    }

    /**
     * 蓝牙驱动返回
     */

    public void onEventMainThread(ShouHuanEvent_Bean shouHuanEventBean) {

        // Matches the event's broadcast ID with each stored device's MAC, bracelet first; an ID
        // that matches neither leaves the flags alone. stateStr is created in startLeDevice, so
        // this handler expects that method to have run first.
        LogUtil.e("接收到消息shouHuanEventBean=" + shouHuanEventBean.toString());
        if (shouHuanEventBean.getConnectState() == DeviceConnectState.CONNECTED_SUCCESS) {
            // On success, the connected prefix is written once even when the ID matches no device.
            // Each device label is added only if absent, so the bracelet followed by the
            // glucometer gives the prefix with both labels.
            if (stateStr.length() == 0) {
                stateStr.append("已连接");
            }
            if (braceletInfoBean!=null&&shouHuanEventBean.getBroadcastID().equals(braceletInfoBean.getMac())) {
                isBraceletConnect = true;
                if (stateStr.toString().indexOf("手环") == -1) {
                    stateStr.append(" 手环");
                }
                // Connected and disconnected events are posted again as MessageEvents, with the
                // value 4 for the bracelet and 6 for the glucometer.
                EventBus.getDefault().post(new MessageEvent(500003, 4));
            } else if (glucometerInfoBean!=null&&shouHuanEventBean.getBroadcastID().equals(glucometerInfoBean.getMac())) {
                isGlucometerConnect = true;
                if (stateStr.toString().indexOf("血糖仪") == -1) {
                    stateStr.append(" 血糖仪");
                }
                EventBus.getDefault().post(new MessageEvent(500003, 6));
            }
        } else if (shouHuanEventBean.getConnectState() == DeviceConnectState.CONNECTED_FAILED) {

            // A failed connection only clears the matching flag. No MessageEvent is posted, and
            // stateStr keeps the labels it already holds.
            if (braceletInfoBean!=null&&shouHuanEventBean.getBroadcastID().equals(braceletInfoBean.getMac())) {
                isBraceletConnect = false;
            } else if (glucometerInfoBean!=null&&shouHuanEventBean.getBroadcastID().equals(glucometerInfoBean.getMac())) {
                LogUtil.e("连接失败");
                isGlucometerConnect = false;
            }

        } else if (shouHuanEventBean.getConnectState() == DeviceConnectState.DISCONNECTED) {
            if (braceletInfoBean!=null&&shouHuanEventBean.getBroadcastID().equals(braceletInfoBean.getMac())) {
                isBraceletConnect = false;
                EventBus.getDefault().post(new MessageEvent(500006, 4));
            } else if (glucometerInfoBean!=null&&shouHuanEventBean.getBroadcastID().equals(glucometerInfoBean.getMac())) {
                LogUtil.e("连接断开");

                isGlucometerConnect = false;
                EventBus.getDefault().post(new MessageEvent(500006, 6));
            }
        }
        // The accumulated text is sent again after every event once it is non-empty. Labels of
        // devices that disconnected stay in it until startLeDevice resets it.
        if (stateStr.length() != 0) {
            sendStateMessage(stateStr.toString());
        }

        L.e(TAG, "==更新设备的连接状态:" + stateStr);
    }

    /**
     * 更新设备的连接状态
     */
    final void updateDeviceConnectState(String broadcastID, DeviceConnectState connectState) {
        // Drops events without a broadcast ID. Otherwise the ID and state are wrapped in a
        // ShouHuanEvent_Bean inside a BLEDRIVER_DATA MessageEvent.
        if (broadcastID == null || Textutils.checkEmptyString(broadcastID))
            return;

        LogUtil.e("updateDeviceConnectState" + "更新设备连接状态" + broadcastID + "connectState=" + connectState);
        ShouHuanEvent_Bean shouHuanEventBean = new ShouHuanEvent_Bean(broadcastID, connectState);
        EventBus.getDefault().post(new MessageEvent((MessageEvent.BLEDRIVER_DATA), shouHuanEventBean));

    }

    /**
     * Returns null when no profile JSON is stored, and otherwise the object fastjson parses from
     * the stored string. startLeDevice uses the result both as a gate and as the profile passed to
     * HomeUtil.
     */
    public UserInfo_Bean getUserInfoBean() {
        UserInfo_Bean userInfoBean = null;
        String userInfoString = (String) SPUtils.get(mContext, SharedUtil_Code.KEY_USER_USERINFO, "");
        if (Textutils.checkEmptyString(userInfoString)) {
            return userInfoBean;
        }
        return JSONObject.parseObject(userInfoString, UserInfo_Bean.class);
    }
}
