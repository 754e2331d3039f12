/*
 * Connects over Bluetooth LE to a blood pressure monitor and shows each reading with a category
 * text and a bar position. It also keeps the user's records for the day in sync with a server.
 * initData checks BLE support, sets a name-filtered scan rule, then scans and connects. Once
 * connected, an indicate subscription delivers measurement packets, and analyzeData parses them on
 * the UI thread into highValue and lowValue and the views. Those two fields are the state the
 * submit menu reads when it posts a reading. The list returned by the add, load and delete
 * requests replaces the RecyclerView contents, and onDestroy tears down the BLE connection.
 */
package com.mk.patient.Activity;

import android.bluetooth.BluetoothGatt;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.BloodPressure_Bean;
import com.mk.patient.Model.BloodPressure_Db_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.BPM.BPMMutableData;
import com.mk.patient.Utils.BPM.DateTimeDataCallback;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.Tools;
import com.mk.patient.View.SaundProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@Route("native://patient.MK.com/BLOODPRESURE_DEVICE")
public class BloodPressureDevice_Activity extends BaseActivity {

    @BindView(R.id.tv_ble_state)
    TextView tv_ble_state;
    @BindView(R.id.tv_high_pressure)
    TextView tv_high_pressure;
    @BindView(R.id.tv_low_pressure)
    TextView tv_low_pressure;
    @BindView(R.id.stv_pulse_rate)
    SuperTextView stv_pulse_rate;

    BleDevice myBleDevice;
    @BindView(R.id.tv_num)
    TextView num_tv;
    @BindView(R.id.regularprogressbar)
    SaundProgressBar saundProgressBar;
    @BindView(R.id.act_bloodpressure_unscramble_tv)
    TextView unscramble_tv;
    @BindView(R.id.act_bloodpressure_record_list_ll)
    LinearLayout list_ll;
    /**
     * Last record list returned by an add or delete request; the adapter displays it but never
     * reads this field.
     */
    List<BloodPressure_Bean> recordYWBeanList_save;
    @BindView(R.id.act_bloodpressure_record_recyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    /**
     * Date string captured once in initView; both the title and every saved record use it, so a
     * reading saved after midnight still carries the opening date.
     */
    private String time;
    /**
     * Category texts indexed 0 to 5 by setStateImage; the resource array must hold at least six
     * entries.
     */
    String[] bloodpressure_unscramble;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bloodpressure_device;
    }

    @Override
    protected void initView() {
        bloodpressure_unscramble = getResources().getStringArray(R.array.bloodpressure_unscramble);
        time = StringUtils.getDateToString(System.currentTimeMillis());
        setTitle(time);
        Drawable itemDrawable = getResources().getDrawable(R.mipmap.blood_pressurecoordinate);
        // The bounds are widened by 5 pixels beyond the drawable's intrinsic width before it is
        // used as the progress bar's indicator.
        itemDrawable.setBounds(new Rect(0, 0, itemDrawable.getIntrinsicWidth() + 5, itemDrawable.getIntrinsicHeight()));
        saundProgressBar.setProgressIndicator(itemDrawable);
        initRecycleView();
    }

    @Override
    protected void initData() {

        if (ensureBLESupported()) {
            setScanRule();
            // Scanning starts only after setScanRule, because scanAndConnect uses whatever rule
            // BleManager holds at that moment.
            scanAndConnect();
        } else {
            ToastUtils.showShort("当前设备不支持蓝牙设备");
        }
        // The day's records are requested even when BLE is unsupported, so history still shows
        // without a device.
        getXY_Record();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_confirm) {
            // A zero in either field means analyzeData has not produced a reading yet, so the tap
            // is consumed without saving anything.
            if (highValue != 0 && lowValue != 0) {
                // The order is low then high, matching addXY_Record's parameter order.
                addXY_Record(lowValue + "", highValue + "", time);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 添加血压记录
     */
    private void addXY_Record(String low_pressure, String high_pressure, String time) {
        showProgressDialog("保存中...");
        // On success the server's reply is parsed as the updated record list, and the reading is
        // also cached locally as JSON under the user blood-pressure key. On failure only the
        // dialog is hidden.
        HttpRequest.addBloodPressure(getUserInfoBean().getUserId(), time, low_pressure, high_pressure, (boolean result, ResulCodeEnum mResulCodeEnum, String jsonStr) -> {
            hideProgressDialog();
            if (result) {
                recordYWBeanList_save = JSONArray.parseArray(jsonStr, BloodPressure_Bean.class);
               BloodPressure_Db_Bean mBloodPressureBean= new BloodPressure_Db_Bean(high_pressure,low_pressure, TimeUtils.getDate6());
                SPUtils.put(mContext, SharedUtil_Code.KEY_USER_BLOODPRESSUREDATA, JSONObject.toJSONString(mBloodPressureBean));
                setViewData(recordYWBeanList_save);
            }
        });
    }


    /**
     * Unit codes that analyzeData derives from bit 0 of the packet flags.
     */
    int UNIT_mmHg = 0;
    int UNIT_kPa = 1;

    /**
     * Latest reading in mmHg. It is written only by analyzeData and stays 0 until the first packet
     * arrives.
     */
    private int highValue = 0;
    private int lowValue = 0;

    /**
     * 设置血压趋势视图
     */
    private void setStateImage(int high_blood_pressure, int low_blood_pressure) {

        num_tv.setText(high_blood_pressure + "/" + low_blood_pressure);
        float scale = 0;
        String unscramble = "";
        if (high_blood_pressure < 90 && low_blood_pressure < 60) {
            scale = (float) 8.33;
            unscramble = bloodpressure_unscramble[0];


        } else if (high_blood_pressure < 90 && low_blood_pressure >= 60 && low_blood_pressure < 80) {
            scale = (float) 24.99;
            unscramble = bloodpressure_unscramble[1];

        } else if (high_blood_pressure < 90 && low_blood_pressure >= 80 && low_blood_pressure < 90) {

            unscramble = bloodpressure_unscramble[2];
            scale = (float) 41.65;
        } else if (high_blood_pressure >= 90 && high_blood_pressure < 120 && low_blood_pressure < 80) {
            scale = (float) 24.99;
            unscramble = bloodpressure_unscramble[1];
        } else if (high_blood_pressure >= 90 && high_blood_pressure < 120 && low_blood_pressure >= 80 && low_blood_pressure < 90) {
            unscramble = bloodpressure_unscramble[2];
            scale = (float) 41.65;
        } else if (high_blood_pressure >= 90 && high_blood_pressure < 120 && low_blood_pressure >= 90 && low_blood_pressure < 100) {
            unscramble = bloodpressure_unscramble[3];
            scale = (float) 58.31;
        } else if (high_blood_pressure >= 90 && high_blood_pressure < 120 && low_blood_pressure >= 100 && low_blood_pressure < 110) {
            unscramble = bloodpressure_unscramble[4];
            scale = (float) 74.97;
        } else if (high_blood_pressure >= 90 && high_blood_pressure < 120 && low_blood_pressure >= 110) {
            unscramble = bloodpressure_unscramble[5];
            scale = (float) 91.63;
        } else if (high_blood_pressure >= 120 && high_blood_pressure < 140 && low_blood_pressure < 90) {
            unscramble = bloodpressure_unscramble[2];
            scale = (float) 41.65;
        } else if (high_blood_pressure >= 120 && high_blood_pressure < 140 && low_blood_pressure >= 90 && low_blood_pressure < 100) {
            unscramble = bloodpressure_unscramble[3];
            scale = (float) 58.31;
        } else if (high_blood_pressure >= 120 && high_blood_pressure < 140 && low_blood_pressure >= 100 && low_blood_pressure < 110) {
            unscramble = bloodpressure_unscramble[4];
            scale = (float) 74.97;
        } else if (high_blood_pressure >= 120 && high_blood_pressure < 140 && low_blood_pressure >= 110) {
            unscramble = bloodpressure_unscramble[5];
            scale = (float) 91.63;
        } else if (high_blood_pressure >= 140 && high_blood_pressure < 160 && low_blood_pressure < 100) {
            unscramble = bloodpressure_unscramble[3];
            scale = (float) 58.31;
        } else if (high_blood_pressure >= 140 && high_blood_pressure < 160 && low_blood_pressure >= 100 && low_blood_pressure < 110) {
            unscramble = bloodpressure_unscramble[4];
            scale = (float) 74.97;
        } else if (high_blood_pressure >= 140 && high_blood_pressure < 160 && low_blood_pressure >= 110) {
            unscramble = bloodpressure_unscramble[5];
            scale = (float) 91.63;
        } else if (high_blood_pressure >= 160 && high_blood_pressure < 180 && low_blood_pressure < 110) {
            unscramble = bloodpressure_unscramble[4];
            scale = (float) 74.97;
        } else if (high_blood_pressure >= 160 && high_blood_pressure < 180 && low_blood_pressure >= 110) {
            unscramble = bloodpressure_unscramble[5];
            scale = (float) 91.63;
        } else if (high_blood_pressure >= 180) {
            unscramble = bloodpressure_unscramble[5];
            scale = (float) 91.63;
        }
        // Progress is set from the truncated scale; the bar's range comes from its layout or
        // defaults.
        saundProgressBar.setProgress((int) scale);
        unscramble_tv.setText(unscramble);

    }

    /**
     * 销毁时断开ble连接
     */
    @Override
    protected void onDestroy() {
        // Callbacks are cleared before disconnecting so no late packet reaches analyzeData on a
        // destroyed activity. destroy() then releases the shared BleManager.
        super.onDestroy();
        if (myBleDevice != null) {
            BleManager.getInstance().clearCharacterCallback(myBleDevice);
            BleManager.getInstance().disconnect(myBleDevice);
        }
        BleManager.getInstance().destroy();
    }

    private void setScanRule() {
        // Only devices advertising this exact name are matched. The scan stops after 10 seconds.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, "Yuwell BP-YE650A")   // 只扫描指定广播名的设备
                .setAutoConnect(true)               // 连接时的autoConnect参数
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * Service and characteristic UUIDs are in the full 128-bit Bluetooth base form; the
     * subscription below uses the service and the indicate characteristic.
     */
    String uuid_service = "00001810-0000-1000-8000-00805f9b34fb";
    String uuid_notify = "00002A36-0000-1000-8000-00805f9b34fb";
    String uuid_indicate = "00002A35-0000-1000-8000-00805f9b34fb";

    private void scanAndConnect() {
        BleManager.getInstance().scanAndConnect(new BleScanAndConnectCallback() {
            @Override
            public void onScanStarted(boolean success) {
                setStatus("开始扫描设备");
            }

            @Override
            public void onScanFinished(BleDevice scanResult) {
                // A null result means the 10-second scan ended without a matching device, so no
                // connect callbacks follow.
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
                // Stored so onDestroy can clear callbacks and disconnect this device.
                myBleDevice = bleDevice;
                setStatus("连接成功");
                // Subscribes 150 ms after connecting, from a Timer background thread. Incoming
                // data is posted back to the UI thread in indicateBle.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {

                        indicateBle(bleDevice, uuid_service, uuid_indicate);
                    }
                }, 150);

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // The flag separates a disconnect the app requested from one initiated by the
                // device or link.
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


    /**
     * Same flow as indicateBle but through a notify subscription. Received data is likewise
     * forwarded to analyzeData on the UI thread.
     */
    private void notifyBle(BleDevice bleDevice, String uuid_service, String uuid_notify) {
        BleManager.getInstance().notify(
                bleDevice,
                uuid_service,
                uuid_notify,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        LogUtils.e("打开通知操作成功");
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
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

    /**
     * The third parameter is passed to BleManager as the characteristic UUID; scanAndConnect
     * supplies uuid_indicate.
     */
    private void indicateBle(BleDevice bleDevice, String uuid_service, String uuid_notify) {
        BleManager.getInstance().indicate(
                bleDevice,
                uuid_service,
                uuid_notify,
                new BleIndicateCallback() {

                    @Override
                    public void onIndicateSuccess() {
                        LogUtils.e("打开通知操作成功");
                    }

                    @Override
                    public void onIndicateFailure(final BleException exception) {
                        LogUtils.e("打开通知操作失败");
                    }


                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        LogUtils.e("收到数据");
                        // analyzeData updates views, so the packet is handed to the UI thread.
                        runOnUiThread(() -> {
                            analyzeData(data);
                        });
                    }
                });
    }


    /**
     * Analyze data
     */
    final void analyzeData(final byte[] data) {
        if (ObjectUtils.isEmpty(data)) return;
        BPMMutableData response = new BPMMutableData(data);
        // Seven bytes is the fixed part: one flag byte plus three 2-byte pressures.
        if (response.size() < 7)
            return;
        // 17: UINT8 format
        int flags = response.getIntValue(17, 0);

        // 0 unit - bit 0 clear: mmHg, set: kPa
        int unit = (flags & 0x01) == 0 ? UNIT_mmHg : UNIT_kPa;
        // 1 Time Stamp (7 bytes): Year (2) Month(1) Day(1) Hour(1) Minutes(1) Seconds(1)
        boolean timestampPresent = (flags & 0x02) > 0;
        // 2 Pulse rate
        boolean pulseRatePresent = (flags & 0x04) > 0;
        boolean userIDPresent = (flags & 0x08) > 0;
        boolean measurementStatusPresent = (flags & 0x10) > 0;
        // The required length grows with each flag. For example, flags 0x06 (timestamp and pulse)
        // need 7 + 7 + 2 = 16 bytes.
        if (response.size() < 7 + (timestampPresent ? 7 : 0) + (pulseRatePresent ? 2 : 0) + (userIDPresent ? 1 : 0) + (measurementStatusPresent ? 2 : 0))
            return;
        // 50: SFLOAT format
        float highPressure = response.getFloatValue(50, 1);
        float lowPressure = response.getFloatValue(50, 3);
        float meanArterialPressure = response.getFloatValue(50, 5);
        int offset = 7;
        if (timestampPresent) {
            // The parsed date and time are not used; only the offset advance matters here.
            DateTimeDataCallback.readDateTime(response, offset);
            offset += 7;
        }
        Float pulseRate = null;
        if (pulseRatePresent) {
            // Pulse sits right after the timestamp when one is present, so offset is either 7 or
            // 14. User ID and status bytes come after and are not read.
            pulseRate = response.getFloatValue(50, offset);
        }

        if (unit == UNIT_kPa) {
            // kPa values are scaled by 7.5 and truncated, so 16 kPa becomes 120.
            highValue = (int) (highPressure * 7.5);
            lowValue = (int) (lowPressure * 7.5);
        } else {
            highValue = (int) highPressure;
            lowValue = (int) lowPressure;
        }
        setStateImage(highValue, lowValue);
        tv_high_pressure.setText(highValue + "");
        tv_low_pressure.setText(lowValue + "");
        // Repeats the text setStateImage already wrote, with the same values.
        num_tv.setText(highValue + "/" + lowValue);
        if (pulseRate != null) {

            stv_pulse_rate.setRightString(Tools.convertScaleOnefloat(pulseRate + "") + "bpm");

        } else {

            stv_pulse_rate.setRightString(getString(R.string.not_available_value) + "");
        }


    }


    private boolean ensureBLESupported() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }


    private void setStatus(final String status) {
        if (!isFinishing()) {
            tv_ble_state.setText(status);
        }
    }

    private void setViewData(List<BloodPressure_Bean> data) {
        // A null list, for example from a failed parse, hides the whole record section instead of
        // showing an empty list.
        if (data == null || data.size() == 0) {
            list_ll.setVisibility(View.GONE);
        } else {
            list_ll.setVisibility(View.VISIBLE);
            mAdapter.setNewData(data);
        }
    }

    private void getXY_Record() {
        showProgressDialog("加载中...");
        // The day sent to the server is read from the toolbar title text, not from the time field.
        HttpRequest.getDayBloodPressure(getUserInfoBean().getUserId(), toolbar_title.getText().toString(), new ResultListener() {
            @Override
            public void onResult(boolean result, ResulCodeEnum mResulCodeEnum, String jsonStr) {
                hideProgressDialog();
                if (result) {
                    List<BloodPressure_Bean> recordYWBeanList = JSONArray.parseArray(jsonStr, BloodPressure_Bean.class);
                    setViewData(recordYWBeanList);
                }
            }
        });

    }

    final void delRecord(String record_id) {
        showProgressDialog("");
        // The delete request also sends the day, and its reply is the remaining list, which
        // replaces the adapter's data.
        HttpRequest.delBloodPressure(getUserInfoBean().getUserId(), record_id + "", toolbar_title.getText().toString(), new ResultListener() {
            @Override
            public void onResult(boolean result, ResulCodeEnum mResulCodeEnum, String jsonStr) {
                hideProgressDialog();
                if (result) {
                    recordYWBeanList_save = JSONArray.parseArray(jsonStr, BloodPressure_Bean.class);
                    setViewData(recordYWBeanList_save);
                }
            }
        });

    }

    private void initRecycleView() {
        // Starts with an empty list that setViewData replaces. Each row shows the two pressures
        // separated by a slash, plus the record time.
        mAdapter = new BaseQuickAdapter<BloodPressure_Bean, BaseViewHolder>(R.layout.item_act_bloodpresurerecord, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, BloodPressure_Bean itemData) {

                baseViewHolder.setText(R.id.item_act_bloodpresurerecord_value_tv, itemData.getShoupressure() + "/" + itemData.getShupressure());
                baseViewHolder.setText(R.id.item_act_bloodpresurerecord_time_tv, itemData.getTime());
                View delete_item = baseViewHolder.getView(R.id.item_delete);
                // The listener is reattached on every bind, so a recycled row deletes the record
                // it currently shows.
                delete_item.setOnClickListener(view -> delRecord(itemData.getId()));
            }
        };
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter);
    }
}
