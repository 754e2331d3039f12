/*
 * Keeps a foreground Android service feeding a LifeSense BLE manager with the bracelet and
 * glucometer saved in shared preferences, and turns what the devices send into app events and
 * stored records. On creation it reads which devices are bound. It then either registers their
 * saved device infos and starts data reception, or posts a "no bound device" status. Connection
 * changes from the SDK callback are reposted through EventBus and handled on the main thread,
 * where they update per-device connect flags and a cumulative status string. Heart rate, sleep and
 * step data are reduced to their newest value on worker threads, then saved to preferences and the
 * database. Bound clients get the instance through ServiceBinder and call onServiceResult to
 * rescan devices that are not connected.
 */
package com.mk.patient.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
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
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

public class HomeBleService extends Service {

    /**
     * Set as the intent action in startAndBindService, so the start and bind calls carry the same
     * action.
     */
    public static String action = "myHomeBleService";

    /**
     * A single binder created with the service and returned on every bind; its getService hands
     * clients this live instance.
     */
    private ServiceBinder serviceBinder = new ServiceBinder();

    /**
     * Only read here, as the gate for the stopSearch calls in getDevice_BindingState and
     * onDestroy.
     */
    private boolean isScanning;
    /**
     * Holds the saved LsDeviceInfo objects that startLeDevice registers with the SDK as measure
     * devices; it is rebuilt on each scan attempt.
     */
    private ArrayList<LsDeviceInfo> tempList;
    String TAG = "HomeBleService";

    /**
     * Binding flags come from shared preferences in the get*BindingState methods, while the
     * connect flags below change only in onEventMainThread.
     */
    private boolean isGlucometerBinding = false;//是否绑定蓝牙血糖仪设备
    private boolean isBraceletBinding = false;//是否绑定手环

    private boolean isGlucometerConnect = false;//是否连接成功血糖仪
    private boolean isBraceletConnect = false;//是否连接成功手环

    /**
     * Parsed from the preference JSON; its mac is compared with each event's broadcast ID to
     * decide which device a connection event belongs to.
     */
    private EquipmentInfo_Bean braceletInfoBean;//手环信息bean
    private EquipmentInfo_Bean glucometerInfoBean;//血糖仪bean

    private BroadcastType mBroadcastType;
    /**
     * Cumulative status text such as "已连接 手环 血糖仪". startLeDevice creates it afresh each time
     * devices are registered, and onEventMainThread appends to it.
     */
    private StringBuffer stateStr;
    /**
     * Assigned in onCreate and used for the AsyncTaskRunner and for the step-data preference
     * write.
     */
    Context mContext;

    public boolean isGlucometerBinding() {
        return isGlucometerBinding;
    }

    public boolean isBraceletBinding() {
        return isBraceletBinding;
    }

    /**
     * 接受回调的数据
     */
    private ReceiveDataCallback mDataCallback = new ReceiveDataCallback() {
        /**
         * 设备连接状态发生改变
         *
         * @param connectState 设备连接状态
         * @param broadcastId  当前设备广播ID
         */
        @Override
        public void onDeviceConnectStateChange(DeviceConnectState connectState, String broadcastId) {
            // This runs on the SDK's callback thread; the state is wrapped in an event so that
            // onEventMainThread handles it on the main thread.
            updateDeviceConnectState(broadcastId, connectState);
        }

        @Override
        public void onReceiveBloodPressureData(BloodPressureData data) {
            L.e(TAG, "onReceiveBloodPressureData:" + data.toString());
        }

        @Override
        public void onReceiveWeightDta_A2(WeightData_A2 data) {
            L.e(TAG, "onReceiveWeightDta_A2:" + data.toString());
        }

        @Override
        public void onReceiveWeightData_A3(WeightData_A3 data) {
            L.e(TAG, "onReceiveWeightData_A3:" + data.toString());

        }

        @Override
        public void onReceivePedometerData(PedometerData data) {
            L.e(TAG, "onReceivePedometerData:" + data.toString());

        }

        @Override
        public void onReceiveHeightData(HeightData data) {
            L.e(TAG, "onReceiveHeightData:" + data.toString());
        }

        @Override
        public void onReceiveKitchenScaleData(KitchenScaleData data) {
            L.e(TAG, "onReceiveKitchenScaleData:" + data.toString());
        }

        @Override
        public void onReceiveUserInfo(WeightUserInfo data) {
            L.e(TAG, "onReceiveUserInfo:" + data.toString());

        }

        @Override
        public void onReceivePedometerMeasureData(Object data, PacketProfile mCmd, String broadcastId) {
            // Heart-rate and sleep packets are reduced and saved on their own threads, keeping
            // database writes off the callback thread. Every pedometer measurement, these two
            // included, is then passed to parseMeasureData as well.
            L.e(TAG, "onReceivePedometerMeasureData:" + data.toString());
            if (data instanceof PedometerHeartRateData) {
                L.e(TAG, "onReceivePedometerMeasureData:" + data.toString());
                new Thread(() -> setViewPedometerHeartRateData((PedometerHeartRateData) data)).start();

            } else if (data instanceof PedometerSleepData) {
                L.e(TAG, "onReceivePedometerMeasureData:" + data.toString());
                new Thread(() -> setViewPedometerSleepData((PedometerSleepData) data)).start();
            }

            // DeviceDataUtils derives the broadcast ID from the data object together with the
            // packet profile.
            parseMeasureData(DeviceDataUtils.getDeviceBroadcastID(data, mCmd), data);
        }

        /**
         * 获取到设备信息<br>
         * Get the data information of the device
         *
         * @param deviceInfo 数据对应的测量设备信息
         */
        @Override
        public void onReceiveDeviceInfo(LsDeviceInfo deviceInfo) {
            // Null infos are ignored; non-null ones are handed to AsyncTaskRunner, which is run
            // through execute().
            if (null != deviceInfo) {
                Log.e(TAG, "Demo-Update Device Info:" + deviceInfo.toString());
                AsyncTaskRunner runner = new AsyncTaskRunner(mContext, deviceInfo);
                runner.execute();
            }

        }

        @Override
        public void onReceiveBloodGlucoseData(BloodGlucoseData data) {
            L.e(TAG, "首页接收到血糖数据:" + data.toString());
            // The raw glucose object is posted unchanged for any subscriber of BloodGlucoseData.
            EventBus.getDefault().post(data);
        }

    };

    @Override
    public IBinder onBind(Intent intent) {
        return serviceBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Called first, because on Android O and above a service started with
        // startForegroundService must promptly enter the foreground.
        startForeground();
        // Registration is needed for onEventMainThread to receive ShouHuanEvent_Bean events,
        // including those this service posts itself.
        EventBus.getDefault().register(this);
        mContext = this;

        // Must run before the check below, since it is what sets isBraceletBinding and
        // isGlucometerBinding from preferences.
        getDevice_BindingState();
        if (isBraceletBinding || isGlucometerBinding) {
            scanningBleDriver();
        } else {
            sendStateMessage("暂无绑定设备");
        }
    }

    /**
     * 启动并绑定后台服务
     */
    public static void startAndBindService(Context mContext, ServiceConnection conn) {
        // 开启并绑定服务
        Intent intent = new Intent(mContext, HomeBleService.class);
        intent.setAction(action);
        // From Android O, background service starts are restricted, so the foreground variant is
        // used there and onCreate follows it with startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mContext.startForegroundService(intent);
        } else {
            mContext.startService(intent);
        }
        // BIND_AUTO_CREATE creates the service if needed; conn then receives the ServiceBinder
        // from onBind.
        mContext.bindService(intent, conn, BIND_AUTO_CREATE);
    }

    private void startForeground() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Foreground notification id 110 with the notification built by
            // HomeServiceNotificationManager; below O the service does not enter the foreground.
            startForeground(110, HomeServiceNotificationManager.getNotification(this));
        }
    }

    /**
     * Activity回到首页执行 判断資訊
     */
    public void onServiceResult() {
        // Each bound but unconnected device triggers its own scan. With both devices bound and
        // neither connected, scanningBleDriver therefore runs twice in a row.
        if (isBraceletBinding || isGlucometerBinding) {
            if (isBraceletBinding && !isBraceletConnect) {
                scanningBleDriver();
            }
            if (isGlucometerBinding && !isGlucometerConnect) {
                LogUtil.e("isGlucometerBinding=" + isGlucometerBinding + "----isGlucometerConnect=" + isGlucometerConnect);
                scanningBleDriver();
            }
        } else {
            sendStateMessage("暂无绑定设备");
        }
    }

    /**
     * 判断是否有绑定设备
     */
    private void getDevice_BindingState() {
        // Stops any search and data reception before the binding state is re-read from
        // preferences.
        if (isScanning)
            LsBleManager.getInstance().stopSearch();//停止扫描
        if (isGlucometerConnect || isBraceletConnect) LsBleManager.getInstance().stopDataReceiveService();

        getGlucometerBindingState();
        getBraceletBindingState();
    }

    /**
     * 血糖仪
     **/
    public void getGlucometerBindingState() {
        // An empty preference value means no glucometer is bound and leaves the flag unchanged; a
        // parse exception is printed and also leaves it unchanged.
        String glucometerStr = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_GLUCOMETER, "");
        if (!StringUtils.isEmpty(glucometerStr)) {
            try {
                glucometerInfoBean = JSONObject.parseObject(glucometerStr, EquipmentInfo_Bean.class);
                if (null != glucometerInfoBean) {
                    isGlucometerBinding = true;
                } else {
                    isGlucometerBinding = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //判断手机是否绑定手环设备
    public void getBraceletBindingState() {
        // A bracelet counts as bound only if both its equipment JSON and its LsDeviceInfo JSON are
        // stored. When the device info is empty, the flag is cleared and the equipment entry is
        // erased too, so later reads also see no bracelet.
        String organizeDevice = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_BRACELET, "");
        if (!Textutils.checkEmptyString(organizeDevice)) {
            try {
                braceletInfoBean = JSONObject.parseObject(organizeDevice, EquipmentInfo_Bean.class);
                isBraceletBinding = null != braceletInfoBean ? true : false;

                String deviceInfo = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_BRACELET_DEVICEINFO, "");
                if (StringUtils.isEmpty(deviceInfo)) {
                    isBraceletBinding = false;
                    SPUtils.put(this, SharedUtil_Code.KEY_USER_BRACELET, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isBraceletBinding = false;
        }
    }

    /**
     * 扫描檢測設備
     */
    private void scanningBleDriver() {
        // If either device is already connected, data reception is restarted with the existing
        // callback and no new device list is built; otherwise the list is reset and a search
        // begins.
        if ((isBraceletConnect || isGlucometerConnect)
                && mDataCallback != null) {
            //已连接
            LsBleManager.getInstance().startDataReceiveService(mDataCallback);//若是直接连接，获取回调数据
        } else {
            //未连接，需要扫描
            tempList = new ArrayList<LsDeviceInfo>();
            searchLsDevice();
        }
    }

    /**
     * Search for peripherals
     */
    private void searchLsDevice() {
        //check bluetooth low energy support
        if (!LsBleManager.getInstance().isSupportLowEnergy()) {
            // The code does not return here, so the Bluetooth-on check still runs after this
            // message is posted.
            sendStateMessage("不支持蓝牙低能耗");
        }
        //check bluetooth is normal
        if (!LsBleManager.getInstance().isOpenBluetooth()) {
            // With Bluetooth off, nothing is registered; a later onServiceResult call is what
            // retries.
            sendStateMessage("请打开蓝牙");
            return;
        }
        //扫描
        tempList.clear();
        L.e(TAG, "===设备扫描中..." + isScanning);
        startLeDevice();
    }

    /**
     * 开始扫描
     */
    private void startLeDevice() {
        // Device infos come from the *_DEVICEINFO preference keys, not from the equipment beans. A
        // null parse result is skipped by the checks below.
        tempList = new ArrayList<>();
        String braceletDeviceInfo = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_BRACELET_DEVICEINFO, "");
        LsDeviceInfo braceletInfo = JSONObject.parseObject(braceletDeviceInfo, LsDeviceInfo.class);
        String glucometerDeviceInfo = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_GLUCOMETER_DEVICEINFO, "");
        LsDeviceInfo glucometerInfo = JSONObject.parseObject(glucometerDeviceInfo, LsDeviceInfo.class);

        // Only bound device types are added. Example: if only the bracelet is bound, the list
        // holds at most the bracelet info, even when glucometer info is also stored.
        if (isBraceletBinding && isGlucometerBinding) {
            if (null != braceletInfo && null != braceletInfo.toString() && braceletInfo.toString().length() != 0) {
                tempList.add(braceletInfo);
            }
            if (null != glucometerInfo && null != glucometerInfo.toString() && glucometerInfo.toString().length() != 0) {
                tempList.add(glucometerInfo);
            }
        } else if (isBraceletBinding) {
            if (null != braceletInfo && null != braceletInfo.toString() && braceletInfo.toString().length() != 0) {
                tempList.add(braceletInfo);
            }
        } else if (isGlucometerBinding) {
            if (null != glucometerInfo && null != glucometerInfo.toString() && glucometerInfo.toString().length() != 0) {
                tempList.add(glucometerInfo);
            }
        }

        // With an empty list, data reception is not started and stateStr is not recreated.
        if (tempList != null && tempList.size() != 0) {
            LsBleManager.getInstance().stopDataReceiveService();

            //先清除已测量的设备列表
            LsBleManager.getInstance().setMeasureDevice(null);
            LogUtil.e("测量设备数目:" + tempList.size());
            for (LsDeviceInfo info : tempList) {
                LogUtil.e("添加测量设备:" + info.toString());
                // A device is registered only when user info is stored. HomeUtil then pushes that
                // user info to the device for syncing mode, and each getUserInfoBean call re-reads
                // and re-parses the preference.
                if (!ObjectUtils.isEmpty(getUserInfoBean())){
                    LsBleManager.getInstance().addMeasureDevice(info);
                    HomeUtil.setProductUserInfoOnSyncingMode(info, getUserInfoBean());
                }
            }

            stateStr = new StringBuffer();
            // mDataCallback receives all connection and measurement callbacks from here on.
            LsBleManager.getInstance().startDataReceiveService(mDataCallback);
        }
    }

    /**
     * 更新设备的连接状态
     * update device connection state
     *
     * @param broadcastId 广播id
     * @param connectState state
     */
    final void updateDeviceConnectState(final String broadcastId, final DeviceConnectState connectState) {
        // Null or empty IDs are dropped, because a device cannot be matched by its mac without
        // one.
        if (null == broadcastId || Textutils.checkEmptyString(broadcastId))
            return;
        LogUtil.e("updateDeviceConnectState更新设备连接状态" + broadcastId + "connectState=" + connectState);
        ShouHuanEvent_Bean shouHuanEventBean = new ShouHuanEvent_Bean(broadcastId, connectState);
        EventBus.getDefault().post(shouHuanEventBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShouHuanEvent_Bean shouHuanEventBean) {
        LogUtil.e("接收到消息shouHuanEventBean=" + shouHuanEventBean.toString());
        // On success, the "已连接" prefix is added once and each device name once, checked with
        // indexOf. Example: bracelet then glucometer connect gives "已连接 手环 血糖仪".
        if (shouHuanEventBean.getConnectState() == DeviceConnectState.CONNECTED_SUCCESS) {
            if (stateStr.length() == 0) {
                stateStr.append("已连接");
            }
            // The bracelet is checked first; an ID matching neither stored mac changes no flag and
            // posts no device event.
            if (null != braceletInfoBean && shouHuanEventBean.getBroadcastID().equals(braceletInfoBean.getMac())) {//判断广播id是属于哪一个设备的
                //手环连接成功
                isBraceletConnect = true;
                if (stateStr.toString().indexOf("手环") == -1)
                    stateStr.append(" 手环");
                //更新消息
                EventBus.getDefault().post(new MessageEvent(500003, Integer.valueOf(4)));
            } else if (null != glucometerInfoBean && shouHuanEventBean.getBroadcastID().equals(glucometerInfoBean.getMac())) {
                //血糖仪连接成功
                isGlucometerConnect = true;
                if (stateStr.toString().indexOf("血糖仪") == -1)
                    stateStr.append(" 血糖仪");
                EventBus.getDefault().post(new MessageEvent(500003, Integer.valueOf(6)));
            }
        } else if (shouHuanEventBean.getConnectState() == DeviceConnectState.CONNECTED_FAILED) {
            // A failed connection only clears the matching flag; no device event is posted and
            // stateStr keeps its text.
            if (null != braceletInfoBean && shouHuanEventBean.getBroadcastID().equals(braceletInfoBean.getMac())) {
                //手环连接失败
                isBraceletConnect = false;
            } else if (null != glucometerInfoBean && shouHuanEventBean.getBroadcastID().equals(glucometerInfoBean.getMac())) {
                LogUtil.e("连接失败");
                //血糖仪连接失败
                isGlucometerConnect = false;
            }
        } else if (shouHuanEventBean.getConnectState() == DeviceConnectState.DISCONNECTED) {
            if (null != braceletInfoBean && shouHuanEventBean.getBroadcastID().equals(braceletInfoBean.getMac())) {
                //手环断开连接
                isBraceletConnect = false;
                EventBus.getDefault().post(new MessageEvent(500006, Integer.valueOf(4)));
            } else if (null != glucometerInfoBean && shouHuanEventBean.getBroadcastID().equals(glucometerInfoBean.getMac())) {
                LogUtil.e("连接断开");
                isGlucometerConnect = false;
                EventBus.getDefault().post(new MessageEvent(500006, Integer.valueOf(6)));
            }
        }
        //发送消息
        if (stateStr.length() != 0)
            sendStateMessage(stateStr.toString());

        L.e(TAG, "==更新设备的连接状态:" + stateStr);

    }

    /*  * 循环记录测量数据---心率*/
    PedometerHeartRateData pedometerHeartRateDataTemp = null;
    /**
     * The newest step record kept across calls, shared with setViewPedometerData.
     */
    PedometerData pedometerDataTemp = null;
    /**
     * A reused buffer, emptied at the start of each heart-rate call.
     */
    List<Integer> heartRatesTemp = new ArrayList<Integer>();

    /**
     * Keeps the packet with the latest measure time, collects its non-zero readings and uses the
     * last one. Example: rates [72,0,75,0] give buffer [72,75] and num "75". If all readings are
     * zero, date stays "没有同步心率数据" and num ""; an empty list gives "" for both. An older packet
     * makes the stored newer one be processed again.
     */
    final void setViewPedometerHeartRateData(PedometerHeartRateData pedometerHeartRateData) {

        DateNum_Bean hrBase;
        String date = "没有同步心率数据", unit_date, num = "", unit_num;

        if (heartRatesTemp != null && heartRatesTemp.size() != 0)
            heartRatesTemp.clear(); //先清空，重新赋值
        if (pedometerHeartRateDataTemp == null)
            pedometerHeartRateDataTemp = pedometerHeartRateData;
        else if (pedometerHeartRateData.getMeasureTime().after(pedometerHeartRateDataTemp.getMeasureTime())) {
            pedometerHeartRateDataTemp = pedometerHeartRateData;
        }
        if (pedometerHeartRateDataTemp.getHeartRates().size() > 0) {
            for (Integer heartRates1 : pedometerHeartRateDataTemp.getHeartRates()) {
                if (heartRates1 != 0) {
                    heartRatesTemp.add(heartRates1);
                }
            }
            if (heartRatesTemp.size() > 0) {
                // utc is in seconds; multiplying by 1000L converts to milliseconds in long
                // arithmetic for the relative-time text.
                date = TimeUtils.getFriendlyTimeSpanByNow(pedometerHeartRateDataTemp.getUtc() * 1000L);
                num = heartRatesTemp.get(heartRatesTemp.size() - 1) + "";
            }
        } else {
            date = "";
            num = "";
        }
        hrBase = new DateNum_Bean();
        hrBase.setDate(date);
        hrBase.setNum(num);

        // Only a non-zero reading is stored, both as JSON in preferences and as a database row. A
        // database failure is logged and does not stop the event below.
        if (null != heartRatesTemp && heartRatesTemp.size() > 0) {
            int temp = heartRatesTemp.size() - 1;
            Heart_Db_Bean heart_db_bean = new Heart_Db_Bean(heartRatesTemp.get(temp), pedometerHeartRateDataTemp.getUtc());
            SPUtils.put(HomeBleService.this, SharedUtil_Code.KEY_USER_HEARTRATELASTDATA, JSONObject.toJSONString(heart_db_bean));

            try {
                MyApplication.getDbManager().save(heart_db_bean);
            } catch (DbException e) {
                e.printStackTrace();
                Log.e(TAG, "心率数据保存失败" + e.toString());
            }
        }

        // Posted on every call, including when only the placeholder or empty text was set.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.HEART_RATES, hrBase));
    }

    /*  * 循环记录测量数据---睡眠*/
    PedometerSleepData pedometerSleepDataTemp = null;
    List<Integer> sleepsTemp = new ArrayList<Integer>();

    /**
     * 只保存最新的睡眠值到数据库
     */
    final void setViewPedometerSleepData(PedometerSleepData pedometerSleepData) {
        // Same newest-packet selection as the heart-rate path. Example: sleeps [0,3,5] give buffer
        // [3,5], and 5 is saved with the packet's utc, remain count and delta utc. No event or
        // preference is written for sleep.
        if (sleepsTemp != null && sleepsTemp.size() != 0)
            sleepsTemp.clear(); //先清空，重新赋值
        if (pedometerSleepDataTemp == null) {
            pedometerSleepDataTemp = pedometerSleepData;
        } else if (pedometerSleepData.getMeasureTime().after(pedometerSleepDataTemp.getMeasureTime())) {
            pedometerSleepDataTemp = pedometerSleepData;
        }

        if (pedometerSleepDataTemp.getSleeps().size() > 0) {
            for (Integer sleeps : pedometerSleepDataTemp.getSleeps()) {
                if (sleeps != 0) {
                    sleepsTemp.add(sleeps);
                }
            }
        }

        if (null != sleepsTemp && sleepsTemp.size() > 0) {
            //睡眠数据保存到数据库
            try {
                int temp = sleepsTemp.size() - 1;
                Sleep_Db_Bean sleepDbBean = new Sleep_Db_Bean(pedometerSleepDataTemp.getUtc(), sleepsTemp.get(temp),
                        pedometerSleepDataTemp.getRemainCount(), pedometerSleepDataTemp.getDeltaUtc());
                MyApplication.getDbManager().save(sleepDbBean);
            } catch (DbException e) {
                e.printStackTrace();
                Log.e(TAG, "睡眠数据保存失败" + e.toString());
            }
        }
    }

    /*  * 循环记录测量数据---其他
     * */
    //记录数据有 名字，时间，结果 解析结果：data  数据类型：broadcastID
    final void parseMeasureData(final String broadcastID, final Object data) {
        L.e(TAG, "parseMeasureData:" + broadcastID);
        // Null data stops here, after the ID has been logged.
        if (data == null)
            return;
        // The measurement is appended to the per-broadcast-ID list held by DeviceDataUtils, and
        // the whole list for that ID is then passed on for display.
        new Thread(() -> {
            Log.e(TAG, "unhandle measure data:" + data.toString());
            DeviceDataUtils.addDeviceMeasurementData(broadcastID, data);
            updateNewMeasurementDataNotify(broadcastID, DeviceDataUtils.getDeviceMeasurementData(broadcastID));
        }).start();

    }

    //更新页面数据显示
    private void updateNewMeasurementDataNotify(final String broadcastId, final List<Object> measurementDataList) {
        if (null == broadcastId || Textutils.checkEmptyString(broadcastId) || null == measurementDataList || measurementDataList.isEmpty()) {
            return;
        }
        L.e(TAG, "== 更新步數测量数据提示信息" + broadcastId);

        // The loop runs over a copy made here, so items added to the shared list by another thread
        // during iteration are not visited.
        List<Object> tempList = new ArrayList<>();
        tempList.addAll(measurementDataList);
        Stream.of(tempList).forEach(p -> {
            // Only elements that are themselves lists are treated as pedometer batches, and only
            // the first record of each is shown.
            if (p instanceof List) {
                L.e(TAG, "========" + p.toString());
                setViewPedometerData(((List<PedometerData>) p).get(0));
            }
            L.e(TAG, "==更新测量数据提示信息:" + p.toString());

        });
    }

    /*
     * 循环记录测量数据---步数
     * 只显示最新的值，其余数据存数据库
     * */
    private void setViewPedometerData(PedometerData pedometerData) {
        // A record that is not newer than the kept one returns early with nothing stored or
        // posted. Past this branch, pedometerDataTemp and pedometerData are the same object.
        if (pedometerDataTemp == null)
            pedometerDataTemp = pedometerData;
        else if (pedometerData.getMeasureTime().after(pedometerDataTemp.getMeasureTime())) {
            pedometerDataTemp = pedometerData;
        } else {
            return;
        }
        DateNum_Bean dateNum_bean;
        String date = TimeUtils.getFriendlyTimeSpanByNow(pedometerDataTemp.getUtc() * 1000L);
        // Steps are run steps plus walk steps. Example: 1200 run and 3400 walk give num "4600".
        String num = (pedometerDataTemp.getRunSteps() + pedometerData.getWalkSteps()) + "";
        dateNum_bean = new DateNum_Bean();
        dateNum_bean.setDate(date);
        dateNum_bean.setNum(num);
        // Calories are written with one decimal, for example 123.456 becomes "123.5", under the
        // literal key "shouhuanEnergy".
        SPUtils.put(HomeBleService.this, "shouhuanEnergy", String.format("%.1f", pedometerDataTemp.getCalories()) + "");

        //最新步数数据存入SP，并保存到数据库
        SPUtils.put(mContext, SharedUtil_Code.KEY_USER_SPORTLASTDATA, JSONObject.toJSONString(new Sport_Db_Bean(pedometerDataTemp.getRunSteps() + pedometerData.getWalkSteps(),
                pedometerDataTemp.getUtc(), pedometerDataTemp.getDistance(), pedometerDataTemp.getSleepStatus(), pedometerDataTemp.getExerciseTime(),
                pedometerDataTemp.getCalories()
        )));

        try {
            MyApplication.getDbManager().save(new Sport_Db_Bean(pedometerDataTemp.getRunSteps() + pedometerData.getWalkSteps(),
                    pedometerDataTemp.getUtc(), pedometerDataTemp.getDistance(), pedometerDataTemp.getSleepStatus(), pedometerDataTemp.getExerciseTime(),
                    pedometerDataTemp.getCalories()
            ));
        } catch (DbException e) {
            e.printStackTrace();
            Log.e(TAG, "步數数据保存失败" + e.toString());
        }
        // Posted even when the database save above failed.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SPORT, dateNum_bean));
    }

    /**
     * 状态信息
     */
    private void sendStateMessage(String stateStr) {
        // Every status string, whether connection text or an error hint, is carried on the
        // BLEDRIVER_STATE event.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BLEDRIVER_STATE, stateStr));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the stop calls in getDevice_BindingState; unregistering is guarded so it is
        // skipped when the service is not registered.
        if (isScanning)
            LsBleManager.getInstance().stopSearch();//停止扫描
        if (isGlucometerConnect || isBraceletConnect)
            LsBleManager.getInstance().stopDataReceiveService();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            stopForeground(true);///关闭前台服务，直接移除 Notification
    }

    public class ServiceBinder extends Binder {
        /**
         * Gives bound clients this service instance, so they can call onServiceResult or read the
         * binding flags.
         */
        public HomeBleService getService() {
            return HomeBleService.this;
        }
    }

    public UserInfo_Bean getUserInfoBean() {
        UserInfo_Bean userInfoDbBean;
        // Returns null when no user info is stored; otherwise parses the stored JSON anew on each
        // call.
        String userinfo = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_USERINFO, "");
        if (!Textutils.checkEmptyString(userinfo))
            userInfoDbBean = JSONObject.parseObject(userinfo, UserInfo_Bean.class);
        else userInfoDbBean = null;
        return userInfoDbBean;
    }
}
