/*
 * Records one blood pressure reading and posts it to the server. The reading is entered either by
 * dragging two tape scales or received from a Bluetooth LE monitor. initView picks the mode. With
 * no BloodPressure_Bean extra it fills in the current date and time, builds the pickers and starts
 * a scan-and-connect; with the extra it shows the stored values for editing. Once connected, the
 * screen subscribes to indications, and analyzeData parses each packet on the UI thread and pushes
 * the values into the tapes and labels. Save checks the two labels, sends them with dateStr and
 * timeStr, caches the reading locally and closes the screen.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BloodPressure_Bean;
import com.mk.patient.Model.BloodPressure_Db_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.BPM.BPMMutableData;
import com.mk.patient.Utils.BPM.DateTimeDataCallback;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.TapeView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

@Route("native://patient.MK.com/BloodPressureAdd")
public class BloodPressureAdd_Activity extends BaseActivity {
    @BindView(R.id.tv_conncetState)
    TextView tvConncetState;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.stv_time)
    SuperTextView stvTime;
    @BindView(R.id.view_noScroll)
    View viewNoScroll;
    @BindView(R.id.tape_hight)
    TapeView tapeHight;
    @BindView(R.id.tv_value)
    TextView tvHight;
    @BindView(R.id.tape_low)
    TapeView tapeLow;
    @BindView(R.id.tv_low)
    TextView tvLow;
    /**
     * Non-null only in edit mode. Its id is sent on save so the server updates that record, while
     * a new reading sends an empty id.
     */
    private BloodPressure_Bean bloodPressureBean;
    /**
     * Pads to two digits, so 7 becomes "07" and dates and times read as yyyy-MM-dd and HH:mm.
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    /**
     * On save, dateStr and timeStr are joined with a space into the yyyy-MM-dd HH:mm string sent
     * to the server.
     */
    private String dateStr;
    private String timeStr;

    String uuid_service = "00001810-0000-1000-8000-00805f9b34fb";
    String uuid_notify = "00002A36-0000-1000-8000-00805f9b34fb";
    String uuid_indicate = "00002A35-0000-1000-8000-00805f9b34fb";
    BleDevice myBleDevice;
    /**
     * Last values parsed from the device, already converted to mmHg.
     */
    private int highValue = 0, lowValue = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bloodpressure_add;
    }

    @Override
    protected void initView() {
        this.setTitleGone();

        // Each label mirrors its tape: it starts with the tape's current value, then the listener
        // updates it whenever the tape moves.
        tvHight.setText(tapeHight.getCurrentValue() + "");
        tapeHight.setValueListener(value -> tvHight.setText(value + ""));

        tvLow.setText(tapeLow.getCurrentValue() + "");
        tapeLow.setValueListener(value -> tvLow.setText(value + ""));


        bloodPressureBean = (BloodPressure_Bean) getIntent().getSerializableExtra("BloodPressure_Bean");
        // Edit mode leaves both pickers null, so taps on the date and time rows do nothing, and no
        // Bluetooth scan is started.
        if (bloodPressureBean == null) {
            initDate();

            initBle();
        } else {
            dateStr = bloodPressureBean.getTime();
            tvDate.setText(dateStr);
            tvDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            tvHight.setText(bloodPressureBean.getShoupressure() + "");
            tapeHight.setCurrentValue(bloodPressureBean.getShoupressure());
            tvLow.setText(bloodPressureBean.getShupressure() + "");
            tapeLow.setCurrentValue(bloodPressureBean.getShupressure());

            // Only the HH:mm part of the stored date-time is kept for the time row.
            timeStr = TimeUtils.getHHmm(bloodPressureBean.getDateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
            stvTime.setRightString(timeStr);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Shows today and the current time, and builds both pickers starting there. Calendar months
     * are 0-based, so month index 2 is shown as "03".
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        //设置日期
        dateStr = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
        tvDate.setText(dateStr);
        datePickerDialog = new DatePickerDialog(this, 0, onDateSetListener, year, month, day);

        //设置时间
        timePickerDialog = new TimePickerDialog(this, onTimeSetListener, hour, minute, true);
        timeStr = dateDecimalFormat.format(hour) + ":" + dateDecimalFormat.format(minute);
        stvTime.setRightString(timeStr);
    }

    /**
     * Scans only when the adapter is on; otherwise it just asks the user to turn Bluetooth on.
     */
    private void initBle() {
        if (!ensureBLESupported()) {
            setStatus("设备不支持蓝牙！");
        }

        if (!isBLEEnabled()) {
            showBLEDialog();
        } else {
            setScanRule();
            scanAndConnect();
        }
    }

    @OnClick({R.id.stv_time, R.id.tv_conncetState, R.id.tv_closed, R.id.tv_date, R.id.sbtn_save})
    public void onClick(View view) {
        // Taps for which AntiShake.check returns true are ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_closed:
                finish();
                break;

            case R.id.tv_conncetState: {
                if (!ensureBLESupported()) {
                    ToastUtils.showShort("设备不支持BLE！");
                    setStatus("设备不支持BLE！");
                }

                if (!isBLEEnabled()) {
                    showBLEDialog();
                } else {
                    // A tap on the status label retries the scan unless the label already shows
                    // the connected text set by setStatus.
                    if (!tvConncetState.getText().toString().equals("连接成功"))
                        scanAndConnect();
                }
                break;
            }
            case R.id.tv_date:
                if (datePickerDialog != null)
                    datePickerDialog.show();
                break;
            case R.id.stv_time:
                if (timePickerDialog != null)
                    timePickerDialog.show();
                break;
            case R.id.sbtn_save:
                // The values saved come from the labels, not the tapes, so device readings written
                // into the labels are what gets posted.
                String highPressure = tvHight.getText().toString();
                String lowPressure = tvLow.getText().toString();
                if (ObjectUtils.isNotEmpty(highPressure) && ObjectUtils.isNotEmpty(lowPressure)) {
                    addBloodPressure(tvLow.getText().toString(), tvHight.getText().toString(), dateStr + " " + timeStr);
                } else {
                    ToastUtils.showShort("请选择收缩压或舒张压");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Parses both labels as integers and rejects a diastolic value that is not lower than the
     * systolic one, e.g. 90/90. On success it stores the reading under KEY_USER_BLOODPRESSUREDATA
     * with seconds appended (HH:mm becomes HH:mm:00) and finishes; on failure it only hides the
     * progress dialog.
     */
    private void addBloodPressure(String shupressure, String shoupressure, String dateTime) {
        int low = Integer.valueOf(shupressure);
        int high = Integer.valueOf(shoupressure);
        if (low >= high) {
            showToastInfo("舒张压不可大于等于收缩压");
            return;
        }
        showProgressDialog("保存中...");
        String bloodPressureID = bloodPressureBean == null ? "" : bloodPressureBean.getId();
        // 1 while a device is connected (manual input is blocked)
        int fromDevice = viewNoScroll.getVisibility() == View.VISIBLE ? 1 : 0;

        HttpRequest.addBloodPressure(getUserInfoBean().getUserId(), bloodPressureID, fromDevice, dateTime, shupressure, shoupressure, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                BloodPressure_Db_Bean bloodPressure_db_bean = new BloodPressure_Db_Bean(shoupressure, shupressure, dateTime + ":00");
                SPUtils.put(mContext, SharedUtil_Code.KEY_USER_BLOODPRESSUREDATA, JSONObject.toJSONString(bloodPressure_db_bean));
                finish();
            }
        });
    }

    /**
     * Any hour and minute is accepted; only the date listener guards against the future.
     */
    TimePickerDialog.OnTimeSetListener onTimeSetListener = (view, hourOfDay, minute) -> {
        //设置时间
        timeStr = dateDecimalFormat.format(hourOfDay) + ":" + dateDecimalFormat.format(minute);
        stvTime.setRightString(timeStr);
    };

    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // A date after today is refused with a toast, and dateStr keeps its previous value.
            if (!TimeUtils.isAfterNow(year, monthOfYear, dayOfMonth)) {
                dateStr = year + "-" + dateDecimalFormat.format(monthOfYear + 1) + "-" + dateDecimalFormat.format(dayOfMonth);
                tvDate.setText(dateStr);
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }
        }
    };

    private boolean ensureBLESupported() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Returns false both when the device has no Bluetooth adapter and when the adapter is switched
     * off.
     */
    protected boolean isBLEEnabled() {
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter adapter = bluetoothManager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    protected void showBLEDialog() {
        final Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Request code 2 marks this enable-Bluetooth request in the activity result.
        startActivityForResult(enableBtIntent, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Callbacks for the connected device are cleared and the device disconnected before the
        // shared BleManager is destroyed.
        if (myBleDevice != null) {
            BleManager.getInstance().clearCharacterCallback(myBleDevice);
            BleManager.getInstance().disconnect(myBleDevice);
        }
        BleManager.getInstance().destroy();

    }


    /**
     * initBle calls this before its first scan, so scanAndConnect uses this name filter, timeout
     * and autoConnect setting.
     */
    private void setScanRule() {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, "Yuwell BP-YE650A")// 只扫描指定广播名的设备
                .setAutoConnect(true)      // 连接时的autoConnect参数
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * setStatus reports every stage of scanning and connecting, and it also shows the overlay that
     * blocks manual input.
     */
    private void scanAndConnect() {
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
                if (scanResult == null)
                    setStatus("未发现可连接设备");
                else {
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
                // Kept so onDestroy can clear its callbacks and disconnect it.
                myBleDevice = bleDevice;
                setStatus("连接成功");

                //延迟订阅通知
                final Timer timer = new Timer();
                // java.util.Timer runs this one-shot task on its own background thread 150 ms
                // after the connection succeeds.
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        indicateBle(bleDevice, uuid_service, uuid_indicate);
                    }
                };
                timer.schedule(task, 150);

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (isActiveDisConnected)
                    setStatus("断开了");
                else
                    setStatus("连接断开");
            }
        });
    }

    /**
     * Subscribes to indications on the given characteristic. Each packet is handed to analyzeData
     * on the UI thread because that method writes to views.
     */
    private void indicateBle(BleDevice bleDevice, String uuid_service, String uuid_indicate) {
        BleManager.getInstance().indicate(
                bleDevice,
                uuid_service,
                uuid_indicate,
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


    /**
     * Reads the flags byte, checks the packet is long enough for the fields it announces, then
     * reads systolic and diastolic SFLOATs at offsets 1 and 3. Flags 0x06 (timestamp and pulse),
     * for example, need 7 + 7 + 2 = 16 bytes, and shorter packets are dropped. kPa values are
     * multiplied by 7.5, so 16.0 kPa becomes 120 mmHg.
     */
    final void analyzeData(byte[] newData) {
        if (ObjectUtils.isEmpty(newData)) return;
        BPMMutableData bpmMutableData = new BPMMutableData(newData);
        // Seven bytes cover the flags byte plus three two-byte pressures.
        if (bpmMutableData.size() < 7)
            return;

        // 17: uint8 format
        int flags = bpmMutableData.getIntValue(17, 0);
        int unit = ((flags & 0x01) == 0) ? UNIT_mmHg : UNIT_kPa;
        boolean timestampPresent = (flags & 2) != 0;
        boolean pulseRatePresent = (flags & 4) != 0;
        boolean userIdPresent = (flags & 8) != 0;
        boolean measurementStatusPresent = (flags & 16) != 0;

        int expectedDataLength = 7;
        if (timestampPresent) {
            expectedDataLength += 7;
        }
        if (pulseRatePresent) {
            expectedDataLength += 2;
        }
        if (userIdPresent) {
            expectedDataLength += 1;
        }
        if (measurementStatusPresent) {
            expectedDataLength += 2;
        }

        if (bpmMutableData.size() < expectedDataLength) return;

        // 50: SFLOAT format
        int offsetStartIndex = 1;
        float systolic = bpmMutableData.getFloatValue(50, offsetStartIndex); // { 1 }
        float diastolic = bpmMutableData.getFloatValue(50, offsetStartIndex + 2); // { 3 }
        float meanArterialPressure = bpmMutableData.getFloatValue(50, offsetStartIndex + 4); // { 5 }

        // Moves past the three two-byte pressures so the optional fields are read from offset 7.
        offsetStartIndex += 6;
        if (timestampPresent) {
            DateTimeDataCallback.readDateTime(bpmMutableData, offsetStartIndex);
            offsetStartIndex += 7;
        }

        if (pulseRatePresent) {
            bpmMutableData.getFloatValue(50, offsetStartIndex);
        }

        if (unit == UNIT_mmHg) {
            // The int cast truncates, so 119.6 becomes 119.
            highValue = (int) systolic;
            lowValue = (int) diastolic;
        } else {
            highValue = (int) (systolic * 7.5);
            lowValue = (int) (diastolic * 7.5);
        }

        tvHight.setText(highValue + "");
        tapeHight.setCurrentValue(highValue);
        tvLow.setText(lowValue + "");
        tapeLow.setCurrentValue(lowValue);
    }

    /**
     * Unit codes compared against bit 0 of the flags in analyzeData.
     */
    int UNIT_mmHg = 0;
    int UNIT_kPa = 1;


    /**
     * 设置设备状态
     */
    private void setStatus(String status) {
        // Status updates that arrive while the activity is finishing are ignored.
        if (!isFinishing()) {
            // The overlay shows only for the exact connected text, so any other status, including
            // a disconnect, hides it again. That overlay's visibility also decides fromDevice on
            // save.
            if (status.equals("连接成功"))
                viewNoScroll.setVisibility(View.VISIBLE);
            else
                viewNoScroll.setVisibility(View.GONE);
            tvConncetState.setText(status);
        }
    }
}
