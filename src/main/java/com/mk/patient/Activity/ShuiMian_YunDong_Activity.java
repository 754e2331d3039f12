/*
 * Shows one day's sleep entry and activity figures for the date held in the toolbar title, and
 * saves edits to the server. The sleep fields come from getSleep or from three lazy pickers, and
 * the confirm menu item sends them with the activity figures through HttpRequest.addSleep. The
 * action button starts an LsBleManager search; a result whose broadcast ID equals the bound
 * device's MAC is paired or synced, and readings arrive through mDataCallback. Incoming readings
 * go through parseMeasureData into DeviceDataUtils, and the newest step and heart-rate values are
 * written into the activity views. initView must resolve equipmentInfoBean before any search,
 * because the search callback dereferences it.
 */
package com.mk.patient.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.lifesense.ble.LsBleManager;
import com.lifesense.ble.PairCallback;
import com.lifesense.ble.ReceiveDataCallback;
import com.lifesense.ble.SearchCallback;
import com.lifesense.ble.bean.BloodPressureData;
import com.lifesense.ble.bean.HeightData;
import com.lifesense.ble.bean.KitchenScaleData;
import com.lifesense.ble.bean.LsDeviceInfo;
import com.lifesense.ble.bean.PedometerAlarmClock;
import com.lifesense.ble.bean.PedometerData;
import com.lifesense.ble.bean.PedometerHeartRateData;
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
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.LeXinDevice.database.AsyncTaskRunner;
import com.mk.patient.LeXinDevice.utils.DeviceDataUtils;
import com.mk.patient.Model.BraceletInfo_Bean;
import com.mk.patient.Model.EquipmentInfo_Bean;
import com.mk.patient.Model.ExerciseInfo_Bean;
import com.mk.patient.Model.SleepInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.MyDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Opened through the router by this URI; BaseActivity supplies the layout, view setup and data
 * hooks overridden below, plus toolbar_title and the progress dialog.
 */
@Route(value = "native://patient.MK.com/actShuiMianYunDong")
public class ShuiMian_YunDong_Activity extends BaseActivity {

    /**
     * Tag used for every log line written by this screen.
     */
    private final String TAG = "手环";

    /**
     * The three sleep views are filled by setSleepViewData or by the pickers, and their text is
     * exactly what the confirm action validates and submits.
     */
    @BindView(R.id.actSMYD_ruShuiShiChang_value)
    TextView actSMYD_ruShuiShiChang_value;//入睡时长
    @BindView(R.id.actSMYD_ruShuiZhiLiang_value)
    TextView actSMYD_ruShuiZhiLiang_value;//入睡质量
    @BindView(R.id.actSMYD_ruShuiShiJian_value)
    TextView actSMYD_ruShuiShiJian_value;//入睡时间
    /**
     * The four activity views are written by setBraceleDataView from server data, or by
     * setViewPedometerData and setViewPedometerHeartRateData from device readings; whichever runs
     * last wins.
     */
    @BindView(R.id.actSMYD_kaLuLi_value)
    TextView actSMYD_kaLuLi_value;//消耗卡路里
    @BindView(R.id.actSMYD_xinLv_value)
    TextView actSMYD_xinLv_value;//心率
    @BindView(R.id.actSMYD_juLi_value)
    TextView actSMYD_juLi_value;//运动距离
    @BindView(R.id.actSMYD_buShu_value)
    TextView actSMYD_buShu_value;//步数


    @BindView(R.id.actSMYD_yunDong_recycler)
    RecyclerView actSMYD_yunDong_recycler;//运动列表

    /**
     * Label switches between connect and sync in updateDeviceConnectState, matching the isConnect
     * flag that the click handler checks.
     */
    @BindView(R.id.activitySMYD_addYunDong)
    Button searchLsDeviceBut;//连接设备 / 同步数据


    /**
     * The pickers are built on first use and reused afterwards, so a later show keeps the previous
     * wheel position.
     */
    private TimePickerView fallAsleepTimePickerView;
    private TimePickerView sleepTimePickerView;
    private OptionsPickerView sleepQualityOptions;
    /**
     * Filled from the string resource when the quality picker is first built; the selection index
     * is looked up in it.
     */
    private String[] qualityArray;


    /**
     * AntiShake.check is keyed by view id, so a quick second tap on the same view is dropped
     * before the switch runs.
     */
    @OnClick({R.id.actSMYD_ruShuiShiJian, R.id.actSMYD_ruShuiShiChang, R.id.actSMYD_ruShuiZhiLiang, R.id.activitySMYD_addYunDong})
    public void onCLickView(View view) {
        // 防止快速点击
        if (AntiShake.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.actSMYD_ruShuiShiJian://入睡时间
                showFallAsleepTimeOptions();
                break;
            case R.id.actSMYD_ruShuiShiChang://入睡时长
                showSleepTimeOptions();
                break;
            case R.id.actSMYD_ruShuiZhiLiang://入睡质量
                showSleepQualityOptions();
                break;
            case R.id.activitySMYD_addYunDong:
                // With a live connection the receive service is restarted to pull fresh data;
                // otherwise a new result list is made and a fresh search begins.
                if (isConnect && mlsBleManager != null && mDataCallback != null) {
                    mlsBleManager.startDataReceiveService(mDataCallback);
                } else {
                    tempList = new ArrayList<>();
                    searchLsDevice();
                }

                break;
        }
    }


    /**
     * The bound device, resolved in initView; its getMac value is what search results are matched
     * against.
     */
    EquipmentInfo_Bean equipmentInfoBean = null;

    /**
     * The left arrow moves the title date back one day and the right arrow forward one day, each
     * reloading that day through getSleep. The bound device is then resolved: an intent extra wins
     * and is saved as JSON, otherwise the saved JSON is parsed, and with neither the binding
     * screen opens and this one closes.
     */
    @Override
    protected void initView() {
        setTitle(StringUtils.getDateToString(System.currentTimeMillis()));
        showToolbarArrowIcon(v -> {
            // 防止快速点击
            if (AntiShake.check(v.getId())) {
                return;
            }

            // The title text doubles as the date key for getSleep and addSleep, so it must be
            // changed before the reload.
            toolbar_title.setText(StringUtils.getSpecifiedDayBefore(toolbar_title.getText().toString()));
            getSleep();

        }, v -> {
            // 防止快速点击
            if (AntiShake.check(v.getId())) {
                return;
            }
            // Plain string equality with today's formatted date stops the forward arrow from going
            // past today.
            if (toolbar_title.getText().toString().equals(StringUtils.getDateToString(System.currentTimeMillis()))) {
                ToastUtils.showShort("不可选择今天之后的日期");
            } else {
                toolbar_title.setText(StringUtils.getSpecifiedDayAfter(toolbar_title.getText().toString()));
                getSleep();
            }

        });

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("equipmentInfoBean")) {
            equipmentInfoBean = getIntent().getExtras().getParcelable("equipmentInfoBean");
            if (equipmentInfoBean != null) {
                // Saving the extra lets later launches without it still find the same device.
                SPUtils.put(this, SharedUtil_Code.KEY_USER_BRACELET, JSONObject.toJSONString(equipmentInfoBean));
            }
        }
        if (equipmentInfoBean == null) {
            String bracelet = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_BRACELET, "");
            if (!Textutils.checkEmptyString(bracelet)) {
                try {
                    // A parse failure is only printed and leaves the bean null, which sends the
                    // user to the binding screen below.
                    equipmentInfoBean = JSONObject.parseObject(bracelet, EquipmentInfo_Bean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The return after finish stops the rest of initView from running for a screen that is
            // closing.
            if (equipmentInfoBean == null) {
                RouterUtils.toAct(this, "native://patient.MK.com/equipmentBinding");
                this.finish();
                return;
            }
        }


    }

    @Override
    protected void initData() {
        // The first load uses the date set as the title in initView, which is today.
        getSleep();
    }


    /**
     * Each call sets a fresh layout manager, an extra divider decoration and a new adapter over
     * the given list. Rows show the image, the name, the duration with a minute suffix and the
     * energy with a kilocalorie suffix.
     */
    private void setListViewData(List<ExerciseInfo_Bean> beanList) {

        actSMYD_yunDong_recycler.setLayoutManager(new LinearLayoutManager(this));
        actSMYD_yunDong_recycler.addItemDecoration(new MyDecoration(this, LinearLayoutManager.VERTICAL));
        actSMYD_yunDong_recycler.setAdapter(new BaseQuickAdapter<ExerciseInfo_Bean, BaseViewHolder>(R.layout.item_act_smyd_exercise, beanList) {
            @Override
            protected void convert(BaseViewHolder helper, ExerciseInfo_Bean item) {
                GlideImageLoader.displayImage(mContext, item.getImage(), (ImageView) helper.getView(R.id.itemActSMYD_ExerciseList_img));
                helper.setText(R.id.itemActSMYD_ExerciseList_name, item.getName());
                helper.setText(R.id.itemActSMYD_ExerciseList_duration, item.getDuration() + "分钟");
                helper.setText(R.id.itemActSMYD_ExerciseList_energy, item.getEnergy() + "千卡");


            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The right_submit menu provides the action_confirm item handled below.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The sleep fields are checked in the order time, duration, quality; the first empty one
        // shows a toast and the event is still consumed. The activity values are not checked, so
        // placeholder text such as "--" is sent as shown.
        if (id == R.id.action_confirm) {//determine
            String startTime = actSMYD_ruShuiShiJian_value.getText().toString(); //入睡时间
            String sleepTime = actSMYD_ruShuiShiChang_value.getText().toString(); //入睡时长
            String sleepQuality = actSMYD_ruShuiZhiLiang_value.getText().toString();//入睡质量

            if (Textutils.checkEmptyString(startTime)) {
                ToastUtils.showShort("请选择睡眠时间");
                return true;
            }
            if (Textutils.checkEmptyString(sleepTime)) {
                ToastUtils.showShort("请选择睡眠时长");
                return true;
            }
            if (Textutils.checkEmptyString(sleepQuality)) {
                ToastUtils.showShort("请选择睡眠质量");
                return true;
            }

            String distance = actSMYD_juLi_value.getText().toString();//运动距离
            String kaLuLi = actSMYD_kaLuLi_value.getText().toString();//消耗卡路里
            String xinLv = actSMYD_xinLv_value.getText().toString();//心率
            String buShu = actSMYD_buShu_value.getText().toString();//步数


            setSleepInfo(startTime, sleepTime, sleepQuality, distance, kaLuLi, xinLv, buShu);

            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * @param sleepInfoBean 设置一条睡眠数据
     */
    private void setSleepViewData(SleepInfo_Bean sleepInfoBean) {
        // A null record blanks the sleep fields, so the confirm action will ask for them until the
        // pickers are used.
        if (sleepInfoBean != null) {
            actSMYD_ruShuiShiJian_value.setText(sleepInfoBean.getFallsleep());//入睡时间
            actSMYD_ruShuiShiChang_value.setText(sleepInfoBean.getSleeptime());//入睡时长
            actSMYD_ruShuiZhiLiang_value.setText(sleepInfoBean.getSleepcondition());//入睡质量


        } else {
            actSMYD_ruShuiShiJian_value.setText("");//入睡时间
            actSMYD_ruShuiShiChang_value.setText("");//入睡时长
            actSMYD_ruShuiZhiLiang_value.setText("");//入睡质量

        }
    }

    /**
     * Asks the server for the record of the current user on the title date. The body is a JSON
     * object whose "sleep" and "bracelet" members are parsed into two beans. A failed or empty
     * reply resets both sections to their empty state.
     */
    private void getSleep() {
        HttpRequest.getSleep(getUserInfoBean().getUserId(), toolbar_title.getText().toString(), new ResultListener() {
            @Override
            public void onResult(boolean success, final ResulCodeEnum resulCodeEnum, final String code) {

                if (success && !Textutils.checkEmptyString(code)) {

                    //更新界面
                    JSONObject js = JSONObject.parseObject(code);
                    SleepInfo_Bean dataBean = JSONObject.parseObject(js.getString("sleep"), SleepInfo_Bean.class);
                    BraceletInfo_Bean braceletInfo_bean = JSONObject.parseObject(js.getString("bracelet"), BraceletInfo_Bean.class);
                    setSleepViewData(dataBean);//更新界面
                    setBraceleDataView(braceletInfo_bean);

                } else {
                    setSleepViewData(null);//更新界面
                    setBraceleDataView(null);

                }
            }
        });
    }


    /**
     * 提交数据
     */
    private void setSleepInfo(String startTime, String sleepTime, String sleepQuality, String distance, String kaLuLi, String xinLv, String buShu) {

        // The dialog is hidden in the callback on both outcomes; only success shows the saved
        // toast.
        showProgressDialog("加载中...");
        HttpRequest.addSleep(getUserInfoBean().getUserId(), toolbar_title.getText().toString(), startTime, sleepTime, sleepQuality, distance, kaLuLi, xinLv, buShu, new ResultListener() {
            @Override
            public void onResult(boolean success, final ResulCodeEnum resulCodeEnum, final String code) {
                hideProgressDialog();
                if (success) {
                    ToastUtils.showShort("保存成功");

                }
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_shuimian_yundong;
    }

    /**
     * The search and the receive service are stopped only when their flags say they were started,
     * before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        /**
         * 停止设备扫描
         */
        if (isScanning) {
            LsBleManager.getInstance().stopSearch();
        }

        if (isConnect) {
            LsBleManager.getInstance().stopDataReceiveService();
        }


        super.onDestroy();
    }


    /**
     * isScanning holds the value returned by searchLsDevice; hasScanResults is reset at each
     * search and set once a matching device is found.
     */
    private boolean isScanning;
    private boolean hasScanResults;

    /**
     * 设备搜索
     */
    private void searchLsDevice() {
        // Both prompts below finish the activity when their OK button is tapped.
        if (!LsBleManager.getInstance().isSupportLowEnergy()) {
            showPromptDialog("Prompt", "Not support Bluetooth Low Energy");
        }

        // check if open Bluetooth
        if (!LsBleManager.getInstance().isOpenBluetooth()) {
            showPromptDialog("Prompt", "Please turn on Bluetooth");
        } else {
            hasScanResults = false;
            tempList.clear();
            showProgressDialog("设备扫描中...");
            // The callback, the device type list and the broadcast type from settings drive the
            // search, and its result is kept for onDestroy.
            isScanning = LsBleManager.getInstance().searchLsDevice(mSearchCallback, getDeviceTypes(), getBroadcastType());
            L.e(TAG, "===" + isScanning);
        }
    }


    /**
     * Stays null until connect runs, which is why the sync branch of the click handler checks it.
     */
    LsBleManager mlsBleManager;


    /**
     * @return 设置搜索设备的类型
     */
    private List<DeviceType> getDeviceTypes() {

        // The search is limited to these three device types; results of other types are not
        // requested.
        List<DeviceType> akeDeviceTypes = new ArrayList<>();
        akeDeviceTypes.add(DeviceType.HEIGHT_RULER);//身高尺
        akeDeviceTypes.add(DeviceType.PEDOMETER);//手环
        akeDeviceTypes.add(DeviceType.KITCHEN_SCALE);//厨房秤
        return akeDeviceTypes;
    }


    private BroadcastType mBroadcastType;

    /**
     * 获取设备的广播方式
     */
    private BroadcastType getBroadcastType() {
        // Passing false applies the XML defaults only if they have never been applied, so a value
        // the user already saved is kept.
        PreferenceManager.setDefaultValues(this, R.xml.setting, false);
        String broadcast_type = PreferenceManager.getDefaultSharedPreferences(this).getString(
                "broadcast_type", null);
        // A stored "1" selects PAIR, "2" selects NORMAL, and any other number or a missing value
        // gives ALL; for example "2" yields NORMAL. A non-numeric string makes Integer.valueOf
        // throw.
        if (broadcast_type == null) {
            mBroadcastType = BroadcastType.ALL;
        } else {
            mBroadcastType = BroadcastType.ALL;
            if (Integer.valueOf(broadcast_type).intValue() == 1) {
                mBroadcastType = BroadcastType.PAIR;
            } else if (Integer.valueOf(broadcast_type).intValue() == 2) {
                mBroadcastType = BroadcastType.NORMAL;
            }
        }
        return mBroadcastType;
    }


    /**
     * 是否已搜索到同名设备
     */
    private boolean isDeviceExists(String deviceName, String macAddress) {
        // Matching is by device name only; an empty name or an empty list gives false straight
        // away.
        if (deviceName == null || deviceName.length() == 0) {
            return false;
        }
        if (tempList == null || tempList.size() == 0) {
            return false;
        }
        for (int i = 0; i < tempList.size(); i++) {
            LsDeviceInfo info = tempList.get(i);
            if (info != null && info.getDeviceName() != null && info.getDeviceName().equals(deviceName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Every non-null search result is appended; the list is cleared when a search starts and in
     * the wifi result callback.
     */
    ArrayList<LsDeviceInfo> tempList = new ArrayList<>();

    /**
     * 搜索回调
     */
    private SearchCallback mSearchCallback = new SearchCallback() {
        /**
         * 搜索返回设备
         * @param lsDevice
         */
        @Override
        public void onSearchResults(final LsDeviceInfo lsDevice) {

            // Null results are dropped before they reach the list.
            if (lsDevice == null) {
                return;
            }

            tempList.add(lsDevice);

            L.e(TAG, "===" + lsDevice.toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    L.e(equipmentInfoBean.toString());
                    // The bound device's MAC string is compared with the broadcast ID, and each
                    // result that matches calls connect on the UI thread.
                    if (lsDevice.getBroadcastID().equals(equipmentInfoBean.getMac())) {
                        hasScanResults = true;
                        connect(lsDevice);
                    }

                }
            });

        }
    };

    private final int CELL_DEFAULT_HEIGHT = 200;

    /**
     * Set only in updateDeviceConnectState; it decides whether the button syncs or searches and
     * whether onDestroy stops the receive service.
     */
    private boolean isConnect = false;

    /**
     * @param title   标题
     * @param content 内容
     */
    private void showPromptDialog(String title, String content) {
        // The Holo Light theme wrapper styles the dialog no matter what theme the activity uses.
        ContextThemeWrapper context =
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light);
        AlertDialog dialog =
                new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Dismissing also finishes the activity, so every prompt
                                        // shown through this method ends the screen.
                                        finish();
                                    }
                                })
                        .setMessage(content)
                        .create();
        dialog.show();
    }


    /**
     * 修改设备连接状态
     */
    private void updateDeviceConnectState(final String deviceID, final DeviceConnectState connectState) {
        // Events without a device ID are ignored.
        if (deviceID == null || Textutils.checkEmptyString(deviceID)) {
            return;
        }

        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        String hint = "";

                        // Success hides the progress dialog left by connect and relabels the
                        // button for syncing. Failure clears the flag, shows a prompt that
                        // finishes the screen on OK, and restores the connect label. A disconnect
                        // only clears the flag and leaves the label unchanged; any other state is
                        // only logged.
                        if (connectState == DeviceConnectState.CONNECTED_SUCCESS) {
                            hideProgressDialog();
                            isConnect = true;
                            hint = "Connect Success";
                            searchLsDeviceBut.setText("同步数据");
                        } else if (connectState == DeviceConnectState.CONNECTED_FAILED) {
                            isConnect = false;
                            showPromptDialog("提示", "设备连接发生错误");
                            hint = "Connect Failed";
                            searchLsDeviceBut.setText("连接设备");

                        } else if (connectState == DeviceConnectState.DISCONNECTED) {
                            isConnect = false;
                            hint = "DisConnect";
                        }
                        L.e(TAG, "==更新设备的连接状态:"+hint);
                    }
                });
    }

    /**
     * Null data is dropped. On the UI thread the reading is appended to the store kept by
     * DeviceDataUtils under the device ID, and the new count is passed on to
     * updateNewMeasurementDataNotify.
     */
    private void parseMeasureData(final String deviceID, final Object data) {
        L.e(TAG, "parseMeasureData:" + deviceID);
        if (data == null) {
            return;
        }

        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "unhandle measure data:" + data.toString());
                        DeviceDataUtils.addDeviceMeasurementData(deviceID, data);
                        List<Object> dataList = DeviceDataUtils.getDeviceMeasurementData(deviceID);
                        updateNewMeasurementDataNotify(deviceID, dataList.size());
                    }
                });
    }


    /**
     * Every reading type is forwarded to parseMeasureData with an ID taken from the reading.
     * Kitchen scale data supplies getDeviceId, user info supplies the MAC address, and pedometer
     * measure packets get an ID worked out from the packet profile.
     */
    ReceiveDataCallback mDataCallback = new ReceiveDataCallback() {

        @Override
        public void onDeviceConnectStateChange(DeviceConnectState state, String broadcastId) {
            // The callback's argument order is swapped here to match updateDeviceConnectState's
            // signature.
            updateDeviceConnectState(broadcastId, state);
        }

        @Override
        public void onReceiveBloodPressureData(BloodPressureData bloodPressureData) {
            L.e(TAG, "onReceiveBloodPressureData:" + bloodPressureData.toString());
            parseMeasureData(bloodPressureData.getBroadcastId(), bloodPressureData);
        }

        @Override
        public void onReceiveWeightDta_A2(WeightData_A2 weightData_a2) {
            L.e(TAG, "onReceiveWeightDta_A2:" + weightData_a2.toString());
            parseMeasureData(weightData_a2.getBroadcastId(), weightData_a2);
        }

        @Override
        public void onReceiveWeightData_A3(WeightData_A3 weightData_a3) {
            L.e(TAG, "onReceiveWeightData_A3:" + weightData_a3.toString());
            parseMeasureData(weightData_a3.getBroadcastId(), weightData_a3);
        }

        @Override
        public void onReceivePedometerData(PedometerData pedometerData) {
            L.e(TAG, "onReceivePedometerData:" + pedometerData.toString());
            parseMeasureData(pedometerData.getBroadcastId(), pedometerData);
        }

        @Override
        public void onReceiveHeightData(HeightData heightData) {
            L.e(TAG, "onReceiveHeightData:" + heightData.toString());

            parseMeasureData(heightData.getBroadcastId(), heightData);
        }

        @Override
        public void onReceiveKitchenScaleData(KitchenScaleData kitchenScaleData) {
            L.e(TAG, "onReceiveKitchenScaleData:" + kitchenScaleData.toString());
            parseMeasureData(kitchenScaleData.getDeviceId(), kitchenScaleData);
        }

        @Override
        public void onReceiveUserInfo(WeightUserInfo bodyFatUserInfo) {

            L.e(TAG, "onReceiveUserInfo:" + bodyFatUserInfo.toString());
            parseMeasureData(bodyFatUserInfo.getMacAddress(), bodyFatUserInfo);
        }

        @Override
        public void onReceivePedometerMeasureData(
                final Object dataObject, PacketProfile packetProfile, String deviceId) {
            L.e(TAG, "onReceivePedometerMeasureData:" + dataObject.toString());
            // Heart-rate packets also update the heart-rate view directly, since
            // updateNewMeasurementDataNotify only displays list entries.
            if (dataObject instanceof PedometerHeartRateData) {
                runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                setViewPedometerHeartRateData((PedometerHeartRateData) dataObject);
                            }
                        });
            }

            // Every packet, heart rate included, is also stored through parseMeasureData.
            parseMeasureData(DeviceDataUtils.getDeviceBroadcastID(dataObject, packetProfile), dataObject);
        }

        @Override
        public void onReceiveDeviceInfo(LsDeviceInfo device) {
            if (device == null) {
                return;
            }

            Log.e(TAG, "Demo-Update Device Info:" + device.toString());
            // Device info updates are handed to AsyncTaskRunner along with this activity.
            new AsyncTaskRunner(ShuiMian_YunDong_Activity.this, device).execute();
        }
    };

    /**
     * 设备配对回调
     */
    private PairCallback mPairCallback =
            new PairCallback() {
                @Override
                public void onDiscoverUserInfo(
                        String deviceMac, List userInfoList) {


                    runOnUiThread(
                            () -> {
                                // Only an empty or null user list reaches the user, as a toast; a
                                // non-empty list is not acted on here.
                                if (userInfoList == null || userInfoList.size() == 0) {
                                    showToastInfo("蓝牙设备配对失败，请退出重试");
                                }
                            });
                }

                @Override
                public void onPairResults(LsDeviceInfo deviceInfo, int code) {
                    runOnUiThread(
                           () -> {
                                // A non-null device with result code 0 counts as paired, and only
                                // then does data reception start.
                                if (deviceInfo == null || code != 0) {
                                    showToastInfo("蓝牙设备配对失败-1，请退出重试");
                                } else {
                                    // connect assigns mlsBleManager before it starts pairing, so
                                    // it is set by the time this callback runs.
                                    mlsBleManager.startDataReceiveService(mDataCallback);
                                }
                            });
                }

                @Override
                public void onWifiPasswordConfigResults(
                        LsDeviceInfo deviceInfo, boolean succeed, int code) {
                    runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {

                                    // The search result list is emptied whatever the wifi result
                                    // was.
                                    tempList.clear();

                                    String content;
                                    if (!succeed) {
                                        content = "failed to set device's wifi password : " + code;
                                    } else {
                                        content = "success to set device's wifi password ! ";
                                    }
                                    L.e(TAG, content);
                                }
                            });
                }
            };

    /**
     * 连接设备
     *
     * @param device
     */
    private void connect(LsDeviceInfo device) {
        // The dialog stays up until the connect state callback hides it on success.
        showProgressDialog("已发现设备");
        L.e(TAG, "== connect address:" + device.toString());
        // When getPairStatus() returns 1, fixed user info is set for pairing and pairingWithDevice
        // starts; reception then starts from onPairResults. Any other status goes straight to
        // syncing.
        if (device.getPairStatus() == 1) {
            // bond a Android Device with Bluetooth Smart Device
            setProductUserInfoOnPairingMode(device);

            mlsBleManager = LsBleManager.getInstance();
            LsBleManager.getInstance().pairingWithDevice(device, mPairCallback);
        } else {
            mlsBleManager = LsBleManager.getInstance();
            // The receive service is stopped before the checks and again after them, then
            // restarted with this device and mDataCallback.
            mlsBleManager.stopDataReceiveService();
            if (!mlsBleManager.isSupportLowEnergy()) {
                showPromptDialog("Prompt", "Not support Bluetooth Low Energy");
                return;
            }

            // check if open Bluetooth
            if (!mlsBleManager.isOpenBluetooth()) {
                showPromptDialog("Prompt", "Please turn on Bluetooth");
                return;
            }
            mlsBleManager.stopDataReceiveService();
            // setMeasureDevice(null) runs before addMeasureDevice, so the device is added after
            // that reset call.
            mlsBleManager.setMeasureDevice(null);
            mlsBleManager.addMeasureDevice(device);

            // User info for syncing must be set before the receive service starts.
            setProductUserInfoOnSyncingMode(device);

            mlsBleManager.startDataReceiveService(mDataCallback);
        }
    }


    /**
     * 在同步模式下给用户设置产品用户号
     *
     * @param device
     */
    private void setProductUserInfoOnSyncingMode(LsDeviceInfo device) {
        // Device type "02" or "01" gets a WeightUserInfo and "04" gets a PedometerUserInfo plus an
        // alarm; other types get nothing. All person values are fixed literals; this version also
        // passes the device ID, and for the first branch the device's own user number.
        if (device == null) {
            return;
        }

        if ("02".equalsIgnoreCase(device.getDeviceType()) || "01".equalsIgnoreCase(device.getDeviceType())
        ) {
            WeightUserInfo userInfo = new WeightUserInfo();
            userInfo.setAge(30);
            userInfo.setHeight(1.88f);
            userInfo.setGoalWeight(78);
            userInfo.setUnit(UnitType.UNIT_KG);
            userInfo.setSex(SexType.FEMALE);
            userInfo.setAthlete(true);
            userInfo.setAthleteActivityLevel(3);
            userInfo.setProductUserNumber(device.getDeviceUserNumber());
            userInfo.setMacAddress(device.getMacAddress());
            userInfo.setDeviceId(device.getDeviceId());
            LsBleManager.getInstance().setProductUserInfo(userInfo);
        } else if ("04".equalsIgnoreCase(device.getDeviceType())) {
            PedometerUserInfo userInfo = new PedometerUserInfo();
            // The pedometer product user number is fixed at 0x01 and not taken from the device.
            userInfo.setProductUserNumber((byte) 0x01);
            userInfo.setWeight(89);
            userInfo.setHeight(1.95f);
            userInfo.setAge(32);
            userInfo.setAthlete(true);
            userInfo.setAthleteActivityLevel(3);
            userInfo.setUserGender(SexType.MALE);
            //设置周开始时间是星期几
            userInfo.setWeekStart(2);
            //设置周目标
            userInfo.setWeekTargetSteps(8800);
            userInfo.setDeviceId(device.getDeviceId());
            userInfo.setMacAddress(device.getMacAddress());
            LsBleManager.getInstance().setPedometerUserInfo(userInfo);

            //set user's alarm clock
            PedometerAlarmClock alarmClock = new PedometerAlarmClock();
            // Alarm slot 1 is switched on at hour 15, minute 5, with its day field set to 9 as
            // given.
            alarmClock.setSwitch1(1);
            alarmClock.setHour1(15);
            alarmClock.setMinute1(5);
            alarmClock.setDay1(9);
            alarmClock.setDeviceId(device.getDeviceId());
            alarmClock.setMacAddress(device.getMacAddress());
            LsBleManager.getInstance().setPedometerAlarmClock(alarmClock);
        }
    }

    /**
     * 在设备配对模式下给用户设置产品用户号
     *
     * @param device
     */
    private void setProductUserInfoOnPairingMode(LsDeviceInfo device) {
        // Same branches as the syncing version, but the weight branch uses different age and
        // height literals. Only the MAC address is set, with no device ID or device user number,
        // since pairing starts from the device info alone.
        if (device == null) {
            return;
        }

        if ("02".equalsIgnoreCase(device.getDeviceType()) || "01".equalsIgnoreCase(device.getDeviceType())
        ) {
            WeightUserInfo userInfo = new WeightUserInfo();
            userInfo.setAge(34);
            userInfo.setHeight(1.78f);
            userInfo.setGoalWeight(78);
            userInfo.setUnit(UnitType.UNIT_KG);
            userInfo.setSex(SexType.FEMALE);
            userInfo.setAthlete(true);
            userInfo.setAthleteActivityLevel(3);
            userInfo.setMacAddress(device.getMacAddress());
            LsBleManager.getInstance().setProductUserInfo(userInfo);
        } else if ("04".equalsIgnoreCase(device.getDeviceType())) {
            PedometerUserInfo userInfo = new PedometerUserInfo();
            userInfo.setProductUserNumber((byte) 0x01);
            userInfo.setWeight(89);
            userInfo.setHeight(1.95f);
            userInfo.setAge(32);
            userInfo.setAthlete(true);
            userInfo.setAthleteActivityLevel(3);
            userInfo.setUserGender(SexType.MALE);
            //设置周开始时间是星期几
            userInfo.setWeekStart(2);
            //设置周目标
            userInfo.setWeekTargetSteps(8800);
            userInfo.setMacAddress(device.getMacAddress());
            LsBleManager.getInstance().setPedometerUserInfo(userInfo);

            //set user's alarm clock
            PedometerAlarmClock alarmClock = new PedometerAlarmClock();
            alarmClock.setSwitch1(1);
            alarmClock.setHour1(15);
            alarmClock.setMinute1(5);
            alarmClock.setDay1(9);
            alarmClock.setMacAddress(device.getMacAddress());
            LsBleManager.getInstance().setPedometerAlarmClock(alarmClock);
        }
    }

    /**
     * The count argument is not read; the whole stored list for the device is fetched again
     * instead. Each entry that is itself a List is taken as a list of PedometerData, and only its
     * first element is shown. For example, a heart-rate object followed by a list of three step
     * records shows the first step record.
     */
    private void updateNewMeasurementDataNotify(final String deviceID, final int count) {

        if (deviceID == null || Textutils.checkEmptyString(deviceID)) {
            return;
        }

        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        L.e(TAG, "== 更新测量数据提示信息" + deviceID);
                        List<Object> dataList = DeviceDataUtils.getDeviceMeasurementData(deviceID);
                        for (Object weightData : dataList) {
                            if (weightData instanceof List) {
                                L.e(TAG, "========" + weightData.toString());
                                setViewPedometerData((PedometerData) (((List<PedometerData>) weightData).get(0)));
                            }


                            L.e(TAG, "==更新测量数据提示信息:" + weightData.toString());
                        }
                    }
                });
    }

    /**
     * The step record on screen; later readings replace it only when they are newer.
     */
    PedometerData pedometerDataTemp = null;

    //计步数据的显示
    private void setViewPedometerData(PedometerData pedometerDataTemp) {
        // The first reading is always taken; after that only a strictly later measure time
        // replaces it. An equal or older time returns without touching the views.
        if (this.pedometerDataTemp == null) {
            this.pedometerDataTemp = pedometerDataTemp;
        } else if (pedometerDataTemp.getMeasureTime().after(this.pedometerDataTemp.getMeasureTime())) {
            this.pedometerDataTemp = pedometerDataTemp;
        } else {
            return;
        }

        // Calories are shown with one decimal, so 123.456 becomes "123.5".
        actSMYD_kaLuLi_value.setText("" + String.format("%.1f", this.pedometerDataTemp.getCalories()));//卡路里
        // The two step counts are added before the suffix is joined, because + evaluates left to
        // right; for example, 1200 run and 3400 walk give "4600步".
        actSMYD_buShu_value.setText(this.pedometerDataTemp.getRunSteps() + pedometerDataTemp.getWalkSteps() + "步");//步数
        actSMYD_juLi_value.setText(this.pedometerDataTemp.getDistance() + "m");//距离 单位m


    }

    /**
     * The heart-rate record on screen, replaced only by a newer one.
     */
    PedometerHeartRateData pedometerHeartRateDataTemp = null;

    //心率数据的显示
    private void setViewPedometerHeartRateData(PedometerHeartRateData pedometerHeartRateDateTemp) {
        // Unlike steps, an older reading still refreshes the view, but from the kept newer record.
        if (this.pedometerHeartRateDataTemp == null) {
            this.pedometerHeartRateDataTemp = pedometerHeartRateDateTemp;
        } else if (pedometerHeartRateDateTemp.getMeasureTime().after(this.pedometerHeartRateDataTemp.getMeasureTime())) {
            this.pedometerHeartRateDataTemp = pedometerHeartRateDateTemp;
        }

        // The last value of the rate list is shown, so [72, 75, 80] displays "80次/分"; an empty
        // list shows "--".
        if (this.pedometerHeartRateDataTemp.getHeartRates().size() > 0) {
            actSMYD_xinLv_value.setText(this.pedometerHeartRateDataTemp.getHeartRates().get(this.pedometerHeartRateDataTemp.getHeartRates().size() - 1) + "次/分");
        } else {
            actSMYD_xinLv_value.setText("--");
        }


    }


    /**
     * @param braceletInfo_bean 设置手环
     */
    private void setBraceleDataView(BraceletInfo_Bean braceletInfo_bean) {
        // Server values are shown as sent; a missing bracelet object sets all four views to "--".
        if (braceletInfo_bean != null) {//运动数据
            actSMYD_xinLv_value.setText(braceletInfo_bean.getHrNumber());//心率
            actSMYD_kaLuLi_value.setText(braceletInfo_bean.getCalories());//卡路里
            actSMYD_buShu_value.setText(braceletInfo_bean.getWalkSteps());//步数
            actSMYD_juLi_value.setText(braceletInfo_bean.getDistance());//距离 单位m


        } else {
            actSMYD_xinLv_value.setText("--");//心率
            actSMYD_kaLuLi_value.setText("--");//卡路里
            actSMYD_buShu_value.setText("--");//步数
            actSMYD_juLi_value.setText("--");//距离 单位m

        }

    }

    /**
     * 显示 睡眠质量 枚举滚轮
     */
    private void showSleepQualityOptions() {
        // The wheel is filled once from the string array and has a single column, so only options1
        // is used to index qualityArray.
        if (sleepQualityOptions == null) {
            qualityArray = getResources().getStringArray(R.array.shuiMianZhiLiang);
            sleepQualityOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    String quality = qualityArray[options1];

                    actSMYD_ruShuiZhiLiang_value.setText(quality);
                }
            }).build();

            sleepQualityOptions.setNPicker(Arrays.asList(qualityArray), null, null);

        }
        sleepQualityOptions.show();
    }

    /**
     * 显示 入睡时间 滚轮
     */
    private void showFallAsleepTimeOptions() {
        if (fallAsleepTimePickerView == null) {
            // Only the hour and minute columns are shown, and the text is built without zero
            // padding, so 23:05 becomes "23小时5分".
            fallAsleepTimePickerView = new TimePickerBuilder(this, (Date date, View v) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                actSMYD_ruShuiShiJian_value.setText(calendar.get(Calendar.HOUR_OF_DAY) + "小时" + calendar.get(Calendar.MINUTE) + "分");

            })
                    .setType(new boolean[]{false, false, false, true, true, false})// 年月日时分秒 的显示与否，不设置则默认全部显示
                    .setLabel("", "", "", "时", "分", "")
                    .build();
        }

        fallAsleepTimePickerView.show();
    }

    /**
     * 显示 睡眠时长 滚轮
     */
    private void showSleepTimeOptions() {
        if (sleepTimePickerView == null) {
            // A time-of-day wheel is reused to pick a length; 7:30 becomes "7小时30分", so a length
            // can be at most 23 hours 59 minutes.
            sleepTimePickerView = new TimePickerBuilder(this, (Date date, View v) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                actSMYD_ruShuiShiChang_value.setText(calendar.get(Calendar.HOUR_OF_DAY) + "小时" + calendar.get(Calendar.MINUTE) + "分");

            })
                    .setType(new boolean[]{false, false, false, true, true, false})// 年月日时分秒 的显示与否，不设置则默认全部显示
                    .setLabel("", "", "", "时", "分", "")
                    .build();
        }
        sleepTimePickerView.show();
    }
}
