/*
 * Shows a glucose-meter screen: it reconnects to a meter saved in preferences through the
 * LsBleManager SDK, records readings the meter sends, and lists the day's readings fetched from
 * the server. initData builds both adapters first, then starts the BLE service and loads history,
 * so callbacks always find an adapter. SDK callbacks do not touch views; they post EventBus events
 * that the two main-thread subscribers handle, updating the status label, the connection flag, the
 * new-readings list, the local database and preferences. isGlucometerConnect is shared by the
 * connect-state handler, scanningBleDriver and onDestroy.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.lifesense.ble.LsBleManager;
import com.lifesense.ble.ReceiveDataCallback;
import com.lifesense.ble.bean.BloodGlucoseData;
import com.lifesense.ble.bean.BloodPressureData;
import com.lifesense.ble.bean.HeightData;
import com.lifesense.ble.bean.KitchenScaleData;
import com.lifesense.ble.bean.LsDeviceInfo;
import com.lifesense.ble.bean.PedometerData;
import com.lifesense.ble.bean.WeightData_A2;
import com.lifesense.ble.bean.WeightData_A3;
import com.lifesense.ble.bean.WeightUserInfo;
import com.lifesense.ble.bean.constant.BroadcastType;
import com.lifesense.ble.bean.constant.DeviceConnectState;
import com.lifesense.ble.bean.constant.PacketProfile;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.LeXinDevice.database.AsyncTaskRunner;
import com.mk.patient.Model.EquipmentInfo_Bean;
import com.mk.patient.Model.GlycemicInfo_Bean;
import com.mk.patient.Model.Glycemic_Db_Bean;
import com.mk.patient.Model.ShouHuanEvent_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.service.HomeUtil;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Registered with the router under this native URI, so other screens open it by path rather than
 * by class.
 */
@Route("native://patient.MK.com/actAddGlycemicdEVICE")
public class GlycemicDevice_Activity extends BaseActivity {

    @BindView(R.id.tv_ble_state)
    TextView tvBleState;
    @BindView(R.id.tv_noNewData)
    TextView tvNoNewData;
    @BindView(R.id.rv_newData)
    RecyclerView rvNewData;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    /**
     * Readings received from the meter while this screen is open; the adapter renders this list,
     * and a delete replaces it and re-points the adapter so both keep the same list.
     */
    List<Glycemic_Db_Bean> deviceData = new ArrayList<>();
    BaseQuickAdapter deviceAdapter;
    private List<GlycemicInfo_Bean> historyData = new ArrayList<>();
    private BaseQuickAdapter historyAdapter;
    /**
     * Formatted current time from initView, used both as the title and as the day sent with the
     * history request.
     */
    private String time;
    /**
     * LeXin Device
     */

    private String TAG = "GlycemicDevice_Activity";
    /**
     * Devices to register with the SDK; startLeDevice fills it from at most one saved entry.
     */
    private ArrayList<LsDeviceInfo> tempList;
    private EquipmentInfo_Bean glucometerInfoBean;
    private boolean isGlucometerBinding = false;
    /**
     * Set only by the connect-state subscriber; decides whether scanning just restarts the receive
     * service and whether onDestroy stops it.
     */
    private boolean isGlucometerConnect = false;
    private boolean isScanning;
    private StringBuffer stateStr;
    private BroadcastType mBroadcastType;

    @Override
    protected void initView() {
        // Must run before initData, because getHistoryListDate sends this value to the server.
        time = StringUtils.getDateToString(System.currentTimeMillis());
        setTitle(time);
    }

    @Override
    protected void initData() {
        // Adapters are created first because the BLE and HTTP callbacks call notifyDataSetChanged
        // and setNewData on them.
        initRecycleView();
        //开始扫描是否绑定设备
        scanningBleDriver();
        getHistoryListDate();
    }

    private ReceiveDataCallback mDataCallback = new ReceiveDataCallback() {
        @Override
        public void onDeviceConnectStateChange(DeviceConnectState connectState, String mac) {
            updateDeviceConnectState(mac, connectState);
        }

        @Override
        public void onReceiveDeviceInfo(LsDeviceInfo info) {
            if (info == null) return;
            Log.e(TAG, "Demo-Update Device Info:" + info.toString());
            // Hands the reported device info to AsyncTaskRunner with this context instead of
            // processing it here.
            new AsyncTaskRunner(mContext, info).execute();
        }

        @Override
        public void onReceiveUserInfo(WeightUserInfo userInfo) {

        }

        @Override
        public void onReceiveWeightData_A3(WeightData_A3 data) {

        }

        @Override
        public void onReceiveWeightDta_A2(WeightData_A2 data) {

        }

        @Override
        public void onReceiveHeightData(HeightData heightData) {

        }

        @Override
        public void onReceivePedometerData(PedometerData data) {

        }

        @Override
        public void onReceiveBloodPressureData(BloodPressureData data) {

        }

        @Override
        public void onReceiveBloodGlucoseData(BloodGlucoseData data) {//接收到血糖数据
            L.e(TAG, "设备页接收到血糖数据:" + data.toString());
            //将血糖数据发送到本地
            EventBus.getDefault().post(new MessageEvent(10025, data));
        }

        @Override
        public void onReceivePedometerMeasureData(Object o, PacketProfile packetProfile, String s) {

        }

        @Override
        public void onReceiveKitchenScaleData(KitchenScaleData data) {

        }
    };

    /**
     * Uploads one reading; on success it also stores it in preferences as the latest reading,
     * timestamped in seconds, to match the item renderer's multiplication by 1000. value1 must
     * parse as a float, otherwise Float.valueOf throws inside the callback.
     */
    private void setGlyemicInfo(final String value1, String value2, String value3) {
        HttpRequest.addGlycemic(getUserInfoBean().getUserId(), value1, value2, value3, (isSuccess, requestCodeEnum, resulr) -> {
            if (isSuccess) {
                ToastUtils.showShort("保存成功");
                Glycemic_Db_Bean glycemic_db_bean = new Glycemic_Db_Bean(Float.valueOf(value1), System.currentTimeMillis() / 1000, value2);
                SPUtils.put(mContext, SharedUtil_Code.KEY_USER_GLUCOMETERLASTDATA, JSONObject.toJSONString(glycemic_db_bean));
                LogUtil.e(System.currentTimeMillis() + "");
            }
        });
    }


    /**
     * 开始扫描蓝牙设备
     */
    private void scanningBleDriver() {
        // Already connected: only the receive service is restarted, keeping the registered device
        // list.
        if (isGlucometerConnect && mDataCallback != null) {
            LsBleManager.getInstance().startDataReceiveService(mDataCallback);
        } else {
            tempList = new ArrayList<>();
            //获取已配对设备并重新连接
            searchLsDevice();
        }
    }

    /**
     * 搜索设备前先判断设备是否打开了蓝牙、当前手机是否支持低功耗蓝牙
     */
    private void searchLsDevice() {
        // This check shows a message but does not return, so the Bluetooth check below still runs
        // and its message can replace this one.
        if (!LsBleManager.getInstance().isSupportLowEnergy()) {
            sendStateMessage("不支持蓝牙低能耗");
        }
        boolean isOpenBlutooth = LsBleManager.getInstance().isOpenBluetooth();
        // With Bluetooth off the user is only prompted; nothing retries until scanningBleDriver is
        // called again.
        if (!isOpenBlutooth) {
            sendStateMessage("请打开蓝牙");
        } else {
            tempList.clear();
            L.e(TAG, "===设备扫描中..." + isScanning);
            startLeDevice();
        }
    }

    /**
     * 开始扫面
     */
    private void startLeDevice() {
        tempList = new ArrayList<>();
        // The saved device is one JSON object, not a list, so at most one measure device is
        // registered; if nothing was saved or parsing yields null, the method returns before the
        // service is touched.
        String deviceListStr = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_GLUCOMETER_DEVICEINFO, "");
        LsDeviceInfo lsDeviceInfo = JSONObject.parseObject(deviceListStr, LsDeviceInfo.class);
        if (lsDeviceInfo != null) {
            tempList.add(lsDeviceInfo);
        }
        if (tempList == null || tempList.size() == 0) {
            return;
        }
        //首先停止搜索服务、清空自定义测量设备列表、再次添加
        LsBleManager.getInstance().stopDataReceiveService();
        // Clearing the SDK's device list before adding means repeated calls replace the registered
        // meter instead of accumulating duplicates.
        LsBleManager.getInstance().setMeasureDevice(null);
        LogUtil.e("测量设备数目:" + tempList.size());
        for (LsDeviceInfo info : tempList) {
            LogUtil.e("添加测量设备:" + info.toString());
            //添加测量设备
            LsBleManager.getInstance().addMeasureDevice(info);
            //并在跟蓝牙建立服务前设置用户信息
            HomeUtil.setProductUserInfoOnSyncingMode(info, getUserInfoBean());
        }
        //初始化并开启设备服务、服务开启成功后,则开始正式接收传过来的数据
        LsBleManager.getInstance().startDataReceiveService(mDataCallback);
    }

    /**
     * update device connect state
     */
    private void updateDeviceConnectState(String mac, DeviceConnectState connectState) {
        // Events without a device address are dropped, because the subscriber compares addresses.
        if (mac == null || Textutils.checkEmptyString(mac)) return;
        LogUtil.e("updateDeviceConnectState更新设备连接状态" + mac + "connectState=" + connectState);
        ShouHuanEvent_Bean shouHuanEventBean = new ShouHuanEvent_Bean(mac, connectState);
        // Posting instead of updating directly moves the state change onto the main thread, where
        // onEventMainThread(ShouHuanEvent_Bean) may write to the label.
        EventBus.getDefault().post(shouHuanEventBean);
    }

    /**
     * 收到广播消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShouHuanEvent_Bean shouHuanEventBean) {
        LogUtil.e("接收到消息shouHuanEventBean=" + shouHuanEventBean.toString());
        String state = "";
        // A successful connection counts for any address, while failure and disconnect below count
        // only when the address matches glucometerInfoBean's mac; if glucometerInfoBean is null
        // those two leave state empty and change nothing.
        if (shouHuanEventBean.getConnectState() == DeviceConnectState.CONNECTED_SUCCESS) {
            state = "已连接";
            isGlucometerConnect = true;

        } else if (shouHuanEventBean.getConnectState() == DeviceConnectState.CONNECTED_FAILED) {
            if (glucometerInfoBean != null) {
                if (shouHuanEventBean.getBroadcastID().equals(glucometerInfoBean.getMac())) {
                    isGlucometerConnect = false;
                    state = "连接失败";
                }
            }
        } else if (shouHuanEventBean.getConnectState() == DeviceConnectState.DISCONNECTED) {
            if (glucometerInfoBean != null) {
                if (shouHuanEventBean.getBroadcastID().equals(glucometerInfoBean.getMac())) {
                    LogUtil.e("连接断开");
                    state = "连接断开";
                    isGlucometerConnect = false;
                }
            }
        }

        // An empty state means the event was ignored, so the label keeps its previous text.
        if (state.length() != 0) {
            sendStateMessage(state);
        }
        L.e(TAG, "==更新设备的连接状态:" + state);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SDK is stopped only when the flags say it is active, so a screen that never
        // connected leaves the receive service alone.
        if (isScanning) {
            LsBleManager.getInstance().stopSearch();
        }
        if (isGlucometerConnect) {
            LsBleManager.getInstance().stopDataReceiveService();
        }
    }

    private void sendStateMessage(String str) {
        tvBleState.setText(str);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        if (event.getCode() == 10025) {//血糖数据onEventMainThread
            // The payload is cast unchecked; only events with code 10025, posted by the BLE
            // callback above, reach this cast.
            BloodGlucoseData glucometerData = (BloodGlucoseData) event.getData();
            LogUtils.e("设备页接收到血糖数据onEventMainThread");
            if (glucometerData != null) {
                LogUtils.e("设备页保存血糖数据");
                // The device utc is stored as is and treated as seconds elsewhere, since the
                // renderer multiplies it by 1000.
                long utc = new Long(glucometerData.getUtc());
                SPUtils.put(this, SharedUtil_Code.KEY_USER_GLUCOMETERLASTDATA, JSONObject.toJSONString(new Glycemic_Db_Bean(glucometerData.getConcentration(), utc, "")));
                Glycemic_Db_Bean glycemic_db_bean = new Glycemic_Db_Bean(glucometerData.getConcentration(), utc, "");
                deviceData.add(glycemic_db_bean);
                // Adding to deviceData and notifying is enough because, even after a delete, the
                // adapter holds this same list.
                deviceAdapter.notifyDataSetChanged();
                // A failed database save is only logged; the reading stays in the on-screen list
                // and in preferences.
                try {
                    MyApplication.getDbManager().save(glycemic_db_bean);
                } catch (DbException e) {
                    e.printStackTrace();
                    LogUtils.e("血糖数据保存失败" + e.toString());
                }
                // deviceData has just grown, so in practice the list branch runs and the empty
                // label is hidden.
                if (ObjectUtils.isEmpty(deviceData)) {
                    tvNoNewData.setVisibility(View.VISIBLE);
                    rvNewData.setVisibility(View.GONE);
                } else {
                    tvNoNewData.setVisibility(View.GONE);
                    rvNewData.setVisibility(View.VISIBLE);
                }
                // The sync time is reset to 0 and two follow-up events are posted so other
                // subscribers can react to the new reading.
                HomeUtil.saveSynchDataTime(GlycemicDevice_Activity.this, 0L);
                EventBus.getDefault().post(new MessageEvent(700060));
                EventBus.getDefault().post(new MessageEvent(700061));
            }
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_glycemic_device;
    }


    private void initRecycleView() {
        deviceAdapter = new BaseQuickAdapter<Glycemic_Db_Bean, BaseViewHolder>(R.layout.item_glycemic_record, deviceData) {
            @Override
            protected void convert(BaseViewHolder helper, Glycemic_Db_Bean item) {
                SuperTextView item_stv = helper.getView(R.id.item_stv);
                // Readings carry utc in seconds; multiplying by 1000 gives TimeUtils the
                // milliseconds it expects.
                item_stv.setLeftString(TimeUtils.millis2String(item.getUtc() * 1000L));
                item_stv.setRightString(item.getConcentration() + " mmol");
                helper.getView(R.id.item_delete).setOnClickListener(v ->
                        new CircleDialog.Builder()
                                .setTitle("提示")
                                .setText("确认删除吗？")
                                .setNegative("取消", null)
                                .setPositive("确定", view -> {
                                    try {
                                        // Rows are matched on the "time" column by utc, so every
                                        // stored reading with that timestamp is deleted, not just
                                        // this item.
                                        MyApplication.getDbManager().delete(Glycemic_Db_Bean.class, WhereBuilder.b("time", "=", item.getUtc()));
                                    } catch (DbException e) {
                                        e.printStackTrace();
                                        LogUtils.e("血糖数据删除失败" + e.toString());
                                    }
                                    // The list is filtered by utc as well, and this runs even when
                                    // the database delete failed; two readings sharing one utc
                                    // both disappear from the screen.
                                    deviceData = Stream.of(deviceData).filter(record -> record.getUtc() != item.getUtc()).collect(Collectors.toList());
                                    deviceAdapter.setNewData(deviceData);
                                })
                                .show(getSupportFragmentManager()));

            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvNewData, deviceAdapter);
        historyAdapter = new BaseQuickAdapter<GlycemicInfo_Bean, BaseViewHolder>(R.layout.item_glycemic_record, historyData) {
            @Override
            protected void convert(BaseViewHolder helper, GlycemicInfo_Bean item) {
                SuperTextView item_stv = helper.getView(R.id.item_stv);
                item_stv.setLeftString(item.getCreatetime());
                item_stv.setRightString(item.getNumber() + " mmol");
                helper.getView(R.id.item_delete).setOnClickListener(v ->
                        new CircleDialog.Builder()
                                .setTitle(getString(R.string.warning))
                                .setText(getString(R.string.warning_del))
                                .setNegative(getString(R.string.cancel), null)
                                .setPositive(getString(R.string.sure), view -> {
                                    // Server rows are deleted by their server id; the list is then
                                    // reloaded rather than edited locally.
                                    delHistoryDate(item.getId());
                                })
                                .show(getSupportFragmentManager()));

            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvHistory, historyAdapter);
    }

    private void getHistoryListDate() {
        showProgressDialog("加载中...");
        // Requests the readings for the day given by time; the dialog is hidden on both success
        // and failure.
        HttpRequest.getHistoryDayBloodGlucoseDate(getUserInfoBean().getUserId(), time, (success, resultCode, data1) -> {
            hideProgressDialog();
            if (success) {
                List<GlycemicInfo_Bean> dataList = JSONArray.parseArray(data1, GlycemicInfo_Bean.class);
                // On failure nothing changes, so the old list and empty label stay; on success the
                // parsed list replaces the adapter data and decides which of the empty text and
                // list is visible.
                historyAdapter.setNewData(dataList);
                if (ObjectUtils.isEmpty(dataList)) {
                    tvNoData.setVisibility(View.VISIBLE);
                    rvHistory.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                    rvHistory.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A successful deletion triggers a full reload, which also refreshes the empty-state views; a
     * failed one leaves the list as it was.
     */
    final void delHistoryDate(String id) {
        showProgressDialog("加载中...");
        HttpRequest.delBloodGlucoseData(getUserInfoBean().getUserId(), id, (success, resultCode, data1) -> {
            hideProgressDialog();
            if (success) {
                getHistoryListDate();
            }
        });
    }
}
