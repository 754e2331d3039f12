/*
 * Connects to a Bluetooth body-fat scale through the BLE profile base class, shows the live weight
 * and body composition readings, rates each metric against sex-, age- and weight-dependent ranges,
 * and uploads the result as a weight record. onCreate reads the stored user profile, sets the
 * record date (today for a new record, or the date of a record passed in for editing), builds the
 * scale User profile, fills both lists with zero placeholders and then starts the Bluetooth flow.
 * Scale callbacks drive a handshake in which each status triggers the next binder call. Each live
 * reading is stored in bodyFatDataTemp and redrawn. The save button sends that stored reading,
 * with dateStr, editId and recordType, to the server. The binder field is shared by all these
 * callbacks: it is set when the service binds and cleared when it unbinds.
 */
package com.mk.patient.Activity;

import aicare.net.cn.iweightlibrary.bleprofile.BleProfileServiceReadyActivity;
import aicare.net.cn.iweightlibrary.entity.BodyFatData;
import aicare.net.cn.iweightlibrary.entity.User;
import aicare.net.cn.iweightlibrary.entity.WeightData;
import aicare.net.cn.iweightlibrary.utils.AicareBleConfig;
import aicare.net.cn.iweightlibrary.utils.L;
import aicare.net.cn.iweightlibrary.wby.WBYService;

import android.app.DatePickerDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.StringAndColor_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Model.WeighingInfo_Bean;
import com.mk.patient.Model.WeighingScaleInfo_Bean;
import com.mk.patient.Model.Weighting_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.WeightInputFilter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//称体重小黑大白切换页面
@Route("native://patient.MK.com/weighingScaleYuYue")
public class WeighingScaleYuYue_Activity extends BleProfileServiceReadyActivity {


    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, so no view may be
     * touched before that call.
     */
    @BindView(R.id.sbtn_scaleSave)
    SuperButton sbtnScaleSave;
    /**
     * A read-only weight box: initEdit turns off focus, so its text comes only from scale readings
     * or from the record being edited.
     */
    @BindView(R.id.tv_value)
    EditText edtValue;
    @BindView(R.id.sbtn_switchDevices)
    SuperButton sbtnSwitchDevices;
    @BindView(R.id.rv_btr)
    RecyclerView rvBTR;
    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    /**
     * Its text also acts as connection state: onClick compares the exact label text before it
     * rescans, so any label changed in onStateChanged must still match that check.
     */
    @BindView(R.id.tv_conncetState)
    TextView tvConncetState;
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * brtAdapter holds the three headline metrics (BMI, body fat, muscle) and otherAdapter holds
     * standard weight plus six more rows; initWeighingData replaces the contents of both.
     */
    BaseQuickAdapter<WeighingScaleInfo_Bean, BaseViewHolder> brtAdapter;
    BaseQuickAdapter otherAdapter;

    /**
     * Stays 70 when the profile has no height; otherwise it becomes height minus 105, e.g. a
     * height of 175 gives 70. The value goes into the scale User, the standard-weight row and the
     * saved record.
     */
    int standardWeight = 70;//标准体重
    /**
     * The latest live reading, assigned on the UI thread in onGetFatData; saving is refused while
     * it is null.
     */
    BodyFatData bodyFatDataTemp = null;
    private DatePickerDialog datePickerDialog;
    private Calendar cal;
    private DialogFragment superDialog;


    private UserInfo_Bean userInfoBean;
    private Weighting_Bean weightingBean;
    /**
     * Assigned in onServiceBinded and set back to null in onServiceUnbinded.
     */
    private WBYService.WBYBinder binder;
    private Unbinder unbinder;

    /**
     * Pads month and day to two digits, e.g. 3 becomes "03", so dates read like 2024-03-05.
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");//设置日期格式
    /**
     * The record date as year-month-day text. It is shown in tvDate and sent with the record.
     */
    private String dateStr;//选择的日期

    /**
     * Nothing in this class gives it another value. onGetWeightData writes the weight box only
     * while it is 0, and the unit sent on connect is also 0.
     */
    private byte unit = 0;
    private User user = null;
    /**
     * Holds exactly the one User built in onCreate; it is sent whole by syncUserList.
     */
    private List<User> userList = new ArrayList<>();
    private InputMethodManager imm;// 隐藏软件盘
    /**
     * Holds the last non-empty text of the weight box, kept by the watcher in initEdit.
     */
    private String weight_num = "";
    /**
     * Goes true on the ADC-measuring status and back to false on the ADC-error status.
     */
    private Boolean isAdaState = false;// adc状态监测中
    /**
     * Applied to the weight box in initEdit.
     */
    private InputFilter[] filters = {new WeightInputFilter(200, 5, 3, 1)};
    /**
     * Formats BMI to one decimal place, e.g. 22.857 becomes "22.9".
     */
    private DecimalFormat numDecimalFormat = new DecimalFormat("0.0");//数值格式
    /**
     * onGetFatData sets this back to 1 on every live reading; the save button works only while it
     * is 1.
     */
    private int recordType = 1;//记录类型：1测量
    /**
     * Empty for a new record. When editing, it holds the id of the passed record and is sent with
     * the upload.
     */
    private String editId = "";//修改时id

    /**
     * Setup order matters: views are bound before they are used, the adapters are built before
     * initData fills them, and Bluetooth starts last, so scale callbacks always find the lists
     * ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saves this scale type under the last-weight-device key in shared preferences.
        SPUtils.put(this, SharedUtil_Code.KEY_LAST_WEIGHTDEVICE_TYPE, "xiaohei");
        setContentView(R.layout.activity_weighing_scale_device);
        // Needed for onEventMainThread to get events; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);

        sbtnSwitchDevices.setText("切换\n大白体脂秤");

        initEdit();
        // getUserInfoBean returns null when no profile is stored. The lines below read from it
        // directly, so a stored profile is a precondition for opening this screen.
        userInfoBean = getUserInfoBean();
        // Present only when an existing record is opened for editing.
        weightingBean = (Weighting_Bean) getIntent().getSerializableExtra("Weighting_Bean");

        // For a new record the date is today and a picker is created. When editing, the picker
        // stays null, so tapping the date does nothing, and the drawable that marks the date as
        // tappable is removed.
        if (weightingBean == null) {
            initDate();
        } else {
            dateStr = weightingBean.getTime();
            editId = weightingBean.getId();
            tvDate.setText(dateStr);
            tvDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            edtValue.setText("" + weightingBean.getWeight());
            edtValue.setSelection(edtValue.getText().toString().length()); //把光标置于文本末尾
        }

        if (userInfoBean.getHeight() != null) {
            standardWeight = userInfoBean.getHeight() - 105;//标准体重
        }

        // The profile given to the scale by updateUser, syncUser and syncUserList during the
        // handshake.
        user = new User(1, userInfoBean.getSex(), userInfoBean.getAge(), userInfoBean.getHeight(),
                standardWeight, 551);

        userList.add(user);

        initRV();
        initData();
        initBle();
    }

    /**
     * If BLE is unsupported, this only shows a message and still goes on to the enabled check. If
     * Bluetooth is off, it shows the enable dialog and does not scan. If Bluetooth is on, it
     * disconnects a connected device, or otherwise scans, and getAicareDevice connects to what the
     * scan finds.
     */
    private void initBle() {
        if (!ensureBLESupported()) {
            ToastUtils.showShort("设备不支持蓝牙！");
            tvConncetState.setText("设备不支持蓝牙！");
        }
        if (!isBLEEnabled()) {
            showBLEDialog();
        } else {
            if (isDeviceConnected()) {
                binder.disconnect();
            } else {
                startScan();
            }
        }

    }

    /**
     * Calendar.MONTH counts from zero, so 1 is added for display; e.g. March gives 2, which is
     * shown as "03".
     */
    private void initDate() {
        //当前日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        dateStr = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
        tvDate.setText(dateStr);

        // Theme 0 means the dialog uses the default theme. It opens on today's date and reports
        // picks to onDateSetListener.
        datePickerDialog = new DatePickerDialog(
                this, 0, onDateSetListener,
                year, month, day);
    }

    /**
     * Builds both adapters with empty lists; initWeighingData later fills them with setNewData.
     */
    private void initRV() {
        brtAdapter = new BaseQuickAdapter<WeighingScaleInfo_Bean, BaseViewHolder>(R.layout.item_act_weighting_scale_list, new ArrayList<WeighingScaleInfo_Bean>()) {
            @Override
            protected void convert(BaseViewHolder helper, WeighingScaleInfo_Bean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_num, item.getNum());
                helper.setText(R.id.tv_unit, item.getUnit());
                SuperButton sbtn_type = helper.getView(R.id.sbtn_type);
                // An empty type hides the badge with INVISIBLE, which keeps its space so grid
                // cells stay aligned.
                if (Textutils.checkEmptyString(item.getType())) {
                    sbtn_type.setVisibility(View.INVISIBLE);
                } else {
                    sbtn_type.setVisibility(View.VISIBLE);
                    sbtn_type.setText(item.getType());
                    // The colour is applied only when given. Color.parseColor needs "#rrggbb" text
                    // such as the entries of textColor.
                    if (!Textutils.checkEmptyString(item.getTypeColor())) {
                        sbtn_type.setTextColor(Color.parseColor(item.getTypeColor()));
                        sbtn_type.setShapeStrokeColor(Color.parseColor(item.getTypeColor())).setUseShape();
                    }

                }
            }
        };
        RvUtils.initGridRecycleViewConfigInNestedScrollView(this, rvBTR, brtAdapter, 0);

        otherAdapter = new BaseQuickAdapter<WeighingInfo_Bean, BaseViewHolder>(R.layout.item_act_scale_wergh_list, new ArrayList<WeighingInfo_Bean>()) {
            @Override
            protected void convert(BaseViewHolder helper, WeighingInfo_Bean item) {
                helper.setText(R.id.item_imgTitleValue_title, item.getTitle());
                helper.setText(R.id.item_imgTitleValue_value, item.getContent());

                // The text is set before the visibility check. An empty type collapses the badge
                // with GONE, which is how the standard-weight row shows no rating.
                SuperTextView tv_type = helper.getView(R.id.item_standard_tv);
                tv_type.setCenterString(item.getType());
                if (Textutils.checkEmptyString(item.getType())) {
                    tv_type.setVisibility(View.GONE);
                } else {
                    tv_type.setVisibility(View.VISIBLE);
                    if (!Textutils.checkEmptyString(item.getColor())) {
                        tv_type.setCenterTextColor(Color.parseColor(item.getColor()));
                    }
                }
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvOther, otherAdapter, 1.0f, R.color.color_e1e1e1);

    }

    /**
     * 初始化编辑界面
     */
    private void initEdit() {
        // Both focus flags are off, so the user cannot type a weight; only scale readings or the
        // edited record fill this box.
        edtValue.setFocusable(false);//此处不可编辑
        edtValue.setFocusableInTouchMode(false);//此处不可编辑
        edtValue.setFilters(filters);
        // Empty text is ignored, so clearing the box does not erase the last captured value.
        edtValue.addTextChangedListener(EditTextUtil.commonTextWatcher(weight_num -> {
            if (weight_num.length() != 0) {
                LogUtils.e("resultNumEdit=" + weight_num);
                this.weight_num = weight_num;
            }
        }));
    }

    @OnClick({R.id.tv_conncetState, R.id.tv_date, R.id.sbtn_scaleSave, R.id.sbtn_switchDevices, R.id.tv_closed})
    public void onClick(View view) {
        // Returns early when AntiShake.check flags a repeated tap on the same view id.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            /*蓝牙状态 点击重试*/
            case R.id.tv_conncetState:
                // As in initBle, the unsupported message does not stop the enabled check that
                // follows.
                if (!ensureBLESupported()) {
                    ToastUtils.showShort("设备不支持BLE！");
                    tvConncetState.setText("设备不支持BLE！");
                }

                if (!isBLEEnabled()) {
                    showBLEDialog();
                } else {

                    // A rescan starts only when the label shows one of these two exact texts; in
                    // every other state a tap does nothing.
                    String conncetStateStr = tvConncetState.getText().toString();
                    if (conncetStateStr.equals("蓝牙设备已断开，点击重试") || conncetStateStr.equals("蓝牙未链接")) {
                        startScan();
                    }
                }
                break;
            case R.id.tv_date:
                //选择时间
                if (datePickerDialog != null) {
                    datePickerDialog.show();
                }
                break;
            case R.id.sbtn_scaleSave:


                // Saving needs a live reading from this session. An edited record opened without a
                // new measurement gets the prompt toast, so changing a record means weighing
                // again.
                if (recordType == 1  && bodyFatDataTemp != null) {
                    saveWeighingInfo(bodyFatDataTemp);
                } else {
                    ToastUtils.showShort("请输入或测量体重");
                }
                break;
            case R.id.sbtn_switchDevices:
                //切换大白体脂秤
                Bundle bundle = new Bundle();
                bundle.putSerializable("Weighting_Bean", weightingBean);
                RouterUtils.toAct(WeighingScaleYuYue_Activity.this, "native://patient.MK.com/weighingScaleDaBai", bundle);
                finish();
                break;

        /*--------------------其它--------------------*/
            case R.id.tv_closed:
                finish();
                break;
        }
    }

    /**
     * Callbacks may arrive off the main thread, so label updates go through runOnUiThread. The log
     * calls stay on the callback thread.
     */
    @Override
    public void onStateChanged(String deviceAddress, int state) {
        super.onStateChanged(deviceAddress, state);
        if (isFinishing()) {
            return;
        }
        // The labels show how the code reads each state: 0 disconnected, 1 connected, 2 services
        // found, 3 enabled.
        switch (state) {
            case 0:
                runOnUiThread(() -> {
                    tvConncetState.setText("蓝牙设备已断开，点击重试");
                });

                showInfo("断开连接");
                break;
            case 1:
                runOnUiThread(() -> tvConncetState.setText("已连接蓝牙设备"));

                showInfo("已连接设备");
                // After connecting, the unit is set to 0 and history is requested. The history
                // reply starts the status chain in onGetSettingStatus.
                binder.syncUnit((byte) 0);
                binder.syncHistory();
                break;
            case 2:
                runOnUiThread(() -> tvConncetState.setText("已发现蓝牙设备"));

                showInfo("已发现服务");
                break;
            case 3:
                runOnUiThread(() -> tvConncetState.setText("已连接蓝牙设备"));

                showInfo("使能成功");
                if (binder != null) {
                    // The version result comes back in onGetResult code 0, which asks for history
                    // again.
                    binder.queryBleVersion();
                }
                break;
        }
    }

    private void showInfo(String msg) {
        L.e("体重秤", "showInfo:" + msg);
    }

    @Override
    public void onGetWeightData(WeightData weightData) {
        L.e("体重秤", "onGetWeightData：" + weightData.toString());
        // The finishing check runs inside the runnable, because the activity may close between
        // posting it and running it.
        runOnUiThread(() -> {
            if (unit == 0) {
                if (!this.isFinishing()) {
                    edtValue.setText(String.valueOf(weightData.getWeight()));
                }
            }
        });
    }

    /**
     * Most statuses are only logged. Some advance the handshake: NO_HISTORY sends the user list,
     * either UPDATE_USER_LIST result sends the user, SET_USER_SUCCESS syncs the date, and
     * SET_TIME_SUCCESS updates the user.
     */
    @Override
    public void onGetSettingStatus(AicareBleConfig.SettingStatus settingStatus) {
        L.e("体重秤", "SettingStatus = " + settingStatus);
        switch (settingStatus) {
            case NORMAL:
                showInfo(getString(R.string.settings_status, getString(R.string.normal)));
                break;
            case LOW_POWER:
                showInfo(getString(R.string.settings_status, getString(R.string.low_power)));
                break;
            case LOW_VOLTAGE:
                showInfo(getString(R.string.settings_status, getString(R.string.low_voltage)));
                break;
            case ERROR:
                showInfo(getString(R.string.settings_status, getString(R.string.error)));
                break;
            case TIME_OUT:
                showInfo(getString(R.string.settings_status, getString(R.string.time_out)));
                break;
            case UNSTABLE:
                showInfo(getString(R.string.settings_status, getString(R.string.unstable)));
                break;
            case SET_UNIT_SUCCESS:
                showInfo(getString(R.string.settings_status, getString(R.string.set_unit_success)));
                break;
            case SET_UNIT_FAILED:
                showInfo(getString(R.string.settings_status, getString(R.string.set_unit_failed)));
                break;
            case SET_TIME_SUCCESS:
                // The last step of the chain: once the scale has the time, the profile is sent
                // again with updateUser.
                binder.updateUser(user);
                showInfo(getString(R.string.settings_status, getString(R.string.set_time_success)));
                break;
            case SET_TIME_FAILED:
                showInfo(getString(R.string.settings_status, getString(R.string.set_time_failed)));
                break;
            case SET_USER_SUCCESS:
                // Sent only after the user is set, so the date follows the profile.
                binder.syncDate();
                showInfo(getString(R.string.settings_status, getString(R.string.set_user_success)));
                break;
            case SET_USER_FAILED:
                showInfo(getString(R.string.settings_status, getString(R.string.set_user_failed)));
                break;
            case UPDATE_USER_LIST_SUCCESS:
                // The list-update result does not stop the handshake: on success and on failure,
                // the single user is synced next.
                binder.syncUser(user);
                showInfo(getString(R.string.settings_status, getString(R.string.update_user_list_success)));
                break;
            case UPDATE_USER_LIST_FAILED:
                binder.syncUser(user);
                showInfo(getString(R.string.settings_status, getString(R.string.update_user_list_failed)));
                break;
            case UPDATE_USER_SUCCESS:
                showInfo(getString(R.string.settings_status, getString(R.string.update_user_success)));
                break;
            case UPDATE_USER_FAILED:
                showInfo(getString(R.string.settings_status, getString(R.string.update_user_failed)));
                break;
            case NO_HISTORY:
                // The chain starts here when the scale reports no stored history.
                binder.syncUserList(userList);
                showInfo(getString(R.string.settings_status, getString(R.string.no_history)));
                break;
            case HISTORY_START_SEND:
                showInfo(getString(R.string.settings_status, getString(R.string.history_start_send)));
                break;
            case HISTORY_SEND_OVER:
                showInfo(getString(R.string.settings_status, getString(R.string.history_send_over)));
                break;
            case NO_MATCH_USER:
                showInfo(getString(R.string.settings_status, getString(R.string.no_match_user)));
                break;
            case ADC_MEASURED_ING://ADC测量中（）
                // Only this flag changes; the UI does not read it.
                isAdaState = true;
                showInfo(getString(R.string.settings_status, getString(R.string.adc_measured_ind)));
                break;
            case ADC_ERROR://ADC测量出错
                isAdaState = false;
                showInfo(getString(R.string.settings_status, getString(R.string.adc_error)));
                break;
            case UNKNOWN:
                showInfo(getString(R.string.settings_status, getString(R.string.unknown)));
                break;
        }
    }

    /**
     * Codes 1 to 3 are only logged. Code 0 (version) asks for history again, and code 4 (ADC)
     * sends the user again if still connected.
     */
    @Override
    public void onGetResult(int resultCode, String resultValue) {
        L.e("体重秤", "index = " + resultCode + "; result = " + resultValue);

        switch (resultCode) {
            case 0:
                binder.syncHistory();
                showInfo(getString(R.string.ble_version, resultValue));
                break;
            case 1:
                showInfo(getString(R.string.mcu_date, resultValue));
                break;
            case 2:
                showInfo(getString(R.string.mcu_time, resultValue));
                break;
            case 3:
                showInfo(getString(R.string.user_id, resultValue));
                break;
            case 4:
                if (isDeviceConnected()) {
                    binder.syncUser(user);
                }
                showInfo(getString(R.string.adc, resultValue));
                break;
        }
    }

    /**
     * History readings are only logged. For a live reading, the stored value, the lists and the
     * weight box change together on the UI thread.
     */
    @Override
    public void onGetFatData(boolean isHistoryData, BodyFatData bodyFatData) {
        L.e("体重秤", "isHistory = " + isHistoryData + "; BodyFatData = " + bodyFatData.toString());
        if (isFinishing()) {
            return;
        }
        if (!isHistoryData) {//不是历史数据 是实时数据
            runOnUiThread(() -> {
                bodyFatDataTemp = bodyFatData;
                initWeighingData(bodyFatDataTemp);
                recordType = 1;//1测量
                // Before the ADC value arrives the lists still refresh, but the weight box keeps
                // its old text; the box is updated only once adc is above 0.
                if (bodyFatDataTemp != null && bodyFatDataTemp.getAdc() > 0) {//测量完成
                    edtValue.setText(bodyFatDataTemp.getWeight() + "");
                }

            });
            // Runs on the callback thread, outside the runnable, after every live reading while
            // connected.
            if (isDeviceConnected()) {
                binder.updateUser(user);
            }
        }
    }

    /**
     * The picker's month counts from zero, as in initDate. A date after today is refused with a
     * toast, and dateStr keeps its old value.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            boolean isAfter = TimeUtils.isAfterNow(year, month, day);
            if (!isAfter) {
                dateStr = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
                tvDate.setText(dateStr);
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }
        }
    };

    @Override
    protected void onServiceBinded(WBYService.WBYBinder binder) {
        // Every later binder call uses this reference until the service unbinds.
        this.binder = binder;
    }

    @Override
    protected void onServiceUnbinded() {
        binder = null;
    }

    @Override
    public void onError(String message, int errorCode) {
        L.e("体重秤", "Message = " + message + " errorCode = " + errorCode);
    }

    /**
     * Each device the scan reports starts a connect by its address; no name or signal-strength
     * filter is applied here.
     */
    @Override
    protected void getAicareDevice(BluetoothDevice device, int rssi) {
        L.e("体重秤", "name: " + device.getName() + "; address: " + device.getAddress());

        startConncet(device.getAddress());
    }

    /**
     * Shows zero placeholders until the first live reading arrives.
     */
    protected void initData() {
        initWeighingData(null);
    }

    /**
     * Index 0 means low, 1 standard and 2 high. getTypeList picks colours by these indexes.
     */
    String[] textColor = {"#feb537", "#82c769", "#ff4545",};//偏轻  标准  偏胖

    /**
     * 保存体重信息
     *
     * @param bodyFatData
     */
    private void saveWeighingInfo(BodyFatData bodyFatData) {

        // The only caller checks for null first, so this toast is a second guard for other
        // callers.
        if (bodyFatData == null) {
            ToastUtils.showShort("未获取到体重信息，请重新测量");
            return;
        }


            // Posts the stored reading, which is the same object the only caller passes in.
            EventBus.getDefault().post(new MessageEvent(10000021, bodyFatDataTemp));

            // Every value is sent as text. The arguments are matched by position, so their order
            // must follow the addRecordTZ parameters. On failure nothing is shown and the screen
            // stays open, so the user can save again.
            HttpRequest.addRecordTZ(getUserInfoBean().getUserId(), editId, recordType,
                    "" + bodyFatData.getWeight(), dateStr, "" + bodyFatData.getAdc(), "" + bodyFatData.getPp(),
                    "" + bodyFatData.getSfr(), "" + bodyFatData.getUvi(), "" + bodyFatData.getBmr(), "" + bodyFatData.getBm(),
                    "" + bodyFatData.getVwc(),
                    "" + bodyFatData.getRom(), "" + standardWeight, "" + bodyFatData.getBfr(), "" + bodyFatData.getBmi(),
                    "" + bodyFatData.getBodyAge(), new ResultListener() {
                @Override
                public void onResult(boolean success, ResulCodeEnum reslutCode, String errorMsg) {
                    if (success) {
                        ToastUtils.showShort("保存成功");
                        WeighingScaleYuYue_Activity.this.finish();
                    }
                }
            });
    }


    /**
     * Builds new lists on every call and replaces the adapter data. The standard-weight row is
     * always first, with the standard colour and no rating. With a reading, typeList indexes 0 to
     * 8 map to the metrics in the order getTypeList documents; with null, every value is a zero
     * placeholder with no rating.
     */
    protected void initWeighingData(BodyFatData bodyFatData) {

        List<WeighingInfo_Bean> weighingInfoBean = new ArrayList<>();
        weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sw, "标准体重", standardWeight + "kg", "", textColor[1]));
        List<WeighingScaleInfo_Bean> scaleList = new ArrayList<>();

        if (bodyFatData != null) {
            List<StringAndColor_Bean> typeList = getTypeList(bodyFatData);

            // Only BMI goes through numDecimalFormat; the other metrics show the reading's own
            // number text.
            scaleList.add(new WeighingScaleInfo_Bean("BMI", "" + numDecimalFormat.format(bodyFatData.getBmi()), "", typeList.get(0).getName(), false, typeList.get(0).getColor()));
            scaleList.add(new WeighingScaleInfo_Bean("体脂率", "" + bodyFatData.getBfr(), "%", typeList.get(1).getName(), false, typeList.get(1).getColor()));
            scaleList.add(new WeighingScaleInfo_Bean("肌肉率", "" + bodyFatData.getRom(), "%", typeList.get(2).getName(), false, typeList.get(2).getColor()));

            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_vwc, "水分", bodyFatData.getVwc() + "%", typeList.get(3).getName(), typeList.get(3).getColor()));
            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bm, "骨量", bodyFatData.getBm() + "kg", typeList.get(4).getName(), typeList.get(4).getColor()));
            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bmr, "基础代谢率", bodyFatData.getBmr() + "kcal", typeList.get(5).getName(), typeList.get(5).getColor()));
            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_uvi, "内脏脂肪", "" + bodyFatData.getUvi(), typeList.get(6).getName(), typeList.get(6).getColor()));
            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sfr, "皮下脂肪", bodyFatData.getSfr() + "%", typeList.get(7).getName(), typeList.get(7).getColor()));
            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_pp, "蛋白率", bodyFatData.getPp() + "%", typeList.get(8).getName(), typeList.get(8).getColor()));
        } else {
            scaleList.add(new WeighingScaleInfo_Bean("BMI", "0", "", "", false, ""));
            scaleList.add(new WeighingScaleInfo_Bean("体脂率", "0.0", "%", "", false, ""));
            scaleList.add(new WeighingScaleInfo_Bean("肌肉率", "0.0", "%", "", false, ""));

            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_vwc, "水分", "0.0%", "", ""));
            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bm, "骨量", "0.0kg", "", ""));
            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bmr, "基础代谢率", "0.0kcal", "", ""));
            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_uvi, "内脏脂肪", "0.0", "", ""));
            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sfr, "皮下脂肪", "0.0%", "", ""));
            weighingInfoBean.add(new WeighingInfo_Bean(R.mipmap.iv_circle_pp, "蛋白率", "0.0%", "", ""));
        }
        brtAdapter.setNewData(scaleList);
        otherAdapter.setNewData(weighingInfoBean);
    }

    @Override
    protected void onDestroy() {
        // Views are released first; then scanning stops, a bound device is disconnected and the
        // event registration is removed, before the base class tears down.
        unbinder.unbind();
        stopScan();
        if (binder != null) {
            binder.disconnect();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    public UserInfo_Bean getUserInfoBean() {

        // Parses the profile JSON from shared preferences every time it is called; empty text
        // returns null. getTypeList calls it many times, so every call parses again.
        String userInfoBean = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_USERINFO, "");
        if (!Textutils.checkEmptyString(userInfoBean)) {
            return JSONObject.parseObject(userInfoBean, UserInfo_Bean.class);
        }

        return null;
    }

    public void hideSoftKeyBoard() {//隐藏键盘
        // 隐藏软键盘
        View v = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取体脂状态列表
     * * 输出顺序
     * result[0] = "BMI:    " + bmi;
     * result[1] = "体脂率:  " + bfr;
     * result[2] = "肌肉率:  " + rom;
     * result[3] = "水分率:  " + vwc;
     * result[4] = "骨量:   " + bm;
     * result[5] = "基础代谢: " + bmr;
     * result[6] = "内脏脂肪: " + uvi;
     * result[7] = "皮下脂肪: " + sfr;
     * result[8] = "蛋白率:  " + pp;
     *
     * @return
     */
    private List<StringAndColor_Bean> getTypeList(BodyFatData bodyFatData) {
        // The order in which items are added must match the indexes initWeighingData reads: BMI,
        // body fat, muscle, water, bone, BMR, visceral fat, subcutaneous fat, protein. Each entry
        // pairs a rating with a colour from textColor, and the colour starts as index 0 if no
        // branch matches.
        List<StringAndColor_Bean> typeList = new ArrayList<>();

        //设置bmi状态
        String bmiState = "";
        // Boundaries are half-open: 18.4 is low, 23.95 is standard, 24.0 is high, and 28 is the
        // top rating.
        String bmiStateColor = textColor[0];
        // 偏低 <18.5 标准 18.5-23.9 偏高 24-27.9 高 >=28
        if (bodyFatData.getBmi() < 18.5) {
            bmiState = "偏低";
            bmiStateColor = textColor[0];
        } else if (bodyFatData.getBmi() >= 18.5 && bodyFatData.getBmi() < 24) {
            bmiState = "标准";
            bmiStateColor = textColor[1];
        } else if (bodyFatData.getBmi() >= 24 && bodyFatData.getBmi() < 28) {
            bmiState = "偏高";
            bmiStateColor = textColor[2];
        } else if (bodyFatData.getBmi() >= 28) {
            bmiState = "高";
            bmiStateColor = textColor[2];
        }
        typeList.add(new StringAndColor_Bean(bmiState, bmiStateColor));

        //设置体脂率状态
        String bfrState = "";
        String bfrStateColor = textColor[0];
        // Sex 1 uses the lower ranges, and age 30 splits each group. E.g. sex 1, age 25, body fat
        // 21 falls in [21, 26), the high band; for any other sex at age 35, 27 falls in [27, 30),
        // also high.
        if (getUserInfoBean().getSex() == 1) {
            if (getUserInfoBean().getAge() < 30) {
                if (bodyFatData.getBfr() < 10) {
                    bfrState = "偏低";
                    bfrStateColor = textColor[0];
                } else if (bodyFatData.getBfr() >= 10 && bodyFatData.getBfr() < 21) {
                    bfrState = "标准";
                    bfrStateColor = textColor[1];
                } else if (bodyFatData.getBfr() >= 21 && bodyFatData.getBfr() < 26) {
                    bfrState = "偏高";
                    bfrStateColor = textColor[2];
                } else if (bodyFatData.getBfr() >= 26) {
                    bfrState = "高";
                    bfrStateColor = textColor[2];
                }
            } else {
                if (bodyFatData.getBfr() < 11) {
                    bfrState = "偏低";
                    bfrStateColor = textColor[0];
                } else if (bodyFatData.getBfr() >= 11 && bodyFatData.getBfr() < 22) {
                    bfrState = "标准";
                    bfrStateColor = textColor[1];
                } else if (bodyFatData.getBfr() >= 22 && bodyFatData.getBfr() < 27) {
                    bfrState = "偏高";
                    bfrStateColor = textColor[2];
                } else if (bodyFatData.getBfr() >= 27) {
                    bfrState = "高";
                    bfrStateColor = textColor[2];
                }
            }

        } else {
            if (getUserInfoBean().getAge() < 30) {
                if (bodyFatData.getBfr() < 16) {
                    bfrState = "偏低";
                    bfrStateColor = textColor[0];
                } else if (bodyFatData.getBfr() >= 16 && bodyFatData.getBfr() < 24) {
                    bfrState = "标准";
                    bfrStateColor = textColor[1];
                } else if (bodyFatData.getBfr() >= 24 && bodyFatData.getBfr() < 30) {
                    bfrState = "偏高";
                    bfrStateColor = textColor[2];
                } else if (bodyFatData.getBfr() >= 30) {
                    bfrState = "高";
                    bfrStateColor = textColor[2];
                }
            } else {
                if (bodyFatData.getBfr() < 19) {
                    bfrState = "偏低";
                    bfrStateColor = textColor[0];
                } else if (bodyFatData.getBfr() >= 19 && bodyFatData.getBfr() < 27) {
                    bfrState = "标准";
                    bfrStateColor = textColor[1];
                } else if (bodyFatData.getBfr() >= 27 && bodyFatData.getBfr() < 30) {
                    bfrState = "偏高";
                    bfrStateColor = textColor[2];
                } else if (bodyFatData.getBfr() >= 30) {
                    bfrState = "高";
                    bfrStateColor = textColor[2];
                }
            }
        }
        typeList.add(new StringAndColor_Bean(bfrState, bfrStateColor));

        //肌肉率
        String romState;
        String romStateColor = textColor[0];
        if (getUserInfoBean().getSex() == 1) {
            // Sex 1 is rated standard from 40 up to but not including 60, and any other sex from
            // 30 to below 50. Reaching the upper bound counts as high (good), e.g. 60 for sex 1.
            if (bodyFatData.getRom() < 40) {//男
                romState = "偏低";
                romStateColor = textColor[0];
            } else if (bodyFatData.getRom() >= 60) {
                romState = "偏高（优）";
                romStateColor = textColor[2];
            } else {
                romState = "标准";
                romStateColor = textColor[1];
            }
        } else {
            if (bodyFatData.getRom() < 30) {//女

                romState = "偏低";
                romStateColor = textColor[0];
            } else if (bodyFatData.getRom() >= 50) {
                romState = "偏高（优）";
                romStateColor = textColor[2];
            } else {
                romState = "标准";
                romStateColor = textColor[1];
            }
        }
        typeList.add(new StringAndColor_Bean(romState, romStateColor));

        //水分
        String vwcState;
        String vwcStateColor = textColor[0];
        // Water uses the same three-way split: 55 to below 65 is standard for sex 1, and 45 to
        // below 60 for any other sex.
        if (getUserInfoBean().getSex() == 1) {
            if (bodyFatData.getVwc() < 55) {//男
                vwcState = "偏低";
                vwcStateColor = textColor[0];
            } else if (bodyFatData.getVwc() >= 65) {
                vwcState = "偏高（优）";
                vwcStateColor = textColor[2];
            } else {
                vwcState = "标准";
                vwcStateColor = textColor[1];
            }
        } else {
            if (bodyFatData.getVwc() < 45) {//女
                vwcState = "偏低";
                vwcStateColor = textColor[0];
            } else if (bodyFatData.getVwc() >= 60) {
                vwcState = "偏高（优）";
                vwcStateColor = textColor[2];
            } else {
                vwcState = "标准";
                vwcStateColor = textColor[1];
            }
        }
        typeList.add(new StringAndColor_Bean(vwcState, vwcStateColor));

        //骨量
        String bmState;
        String bmStateColor = textColor[0];
        // The bone-mass band depends on body weight. For sex 1: below 60 kg, 75 kg and up, or 60
        // to 75 kg. The ends of each standard band are inclusive, e.g. a 70 kg reading with bone
        // mass 2.9 lies within 2.8 to 3.0 and is standard, while 3.05 is high.
        if (getUserInfoBean().getSex() == 1) {
            if (bodyFatData.getWeight() < 60) {

                if (bodyFatData.getBm() < 2.4) {
                    bmState = "偏低";
                    bmStateColor = textColor[0];
                } else if (bodyFatData.getBm() > 2.6) {
                    bmState = "偏高（优）";
                    bmStateColor = textColor[2];
                } else {
                    bmState = "标准";
                    bmStateColor = textColor[1];
                }

            } else if (bodyFatData.getWeight() >= 75) {
                if (bodyFatData.getBm() < 3.1) {
                    bmState = "偏低";
                    bmStateColor = textColor[0];
                } else if (bodyFatData.getBm() > 3.3) {
                    bmState = "偏高（优）";
                    bmStateColor = textColor[2];
                } else {
                    bmState = "标准";
                    bmStateColor = textColor[1];
                }
            } else {
                if (bodyFatData.getBm() < 2.8) {
                    bmState = "偏低";
                    bmStateColor = textColor[0];
                } else if (bodyFatData.getBm() > 3.0) {
                    bmState = "偏高（优）";
                    bmStateColor = textColor[2];
                } else {
                    bmState = "标准";
                    bmStateColor = textColor[1];
                }
            }


        } else {
            //女
            if (bodyFatData.getWeight() < 45) {
                if (bodyFatData.getBm() < 1.7) {
                    bmState = "偏低";
                    bmStateColor = textColor[0];
                } else if (bodyFatData.getBm() > 1.9) {
                    bmState = "偏高（优）";
                    bmStateColor = textColor[2];
                } else {
                    bmState = "标准";
                    bmStateColor = textColor[1];
                }

            } else if (bodyFatData.getWeight() >= 60) {
                if (bodyFatData.getBm() < 2.4) {
                    bmState = "偏低";
                    bmStateColor = textColor[0];
                } else if (bodyFatData.getBm() > 2.6) {
                    bmState = "偏高（优）";
                    bmStateColor = textColor[2];
                } else {
                    bmState = "标准";
                    bmStateColor = textColor[1];
                }
            } else {
                if (bodyFatData.getBm() < 2.1) {
                    bmState = "偏低";
                    bmStateColor = textColor[0];
                } else if (bodyFatData.getBm() > 2.3) {
                    bmState = "偏高（优）";
                    bmStateColor = textColor[2];
                } else {
                    bmState = "标准";
                    bmStateColor = textColor[1];
                }
            }

        }
        typeList.add(new StringAndColor_Bean(bmState, bmStateColor));

        //基础代谢：低于按年龄段和体重估算的值为未达标，否则已达标
        String bmrState = "";
        String bmrStateColor = textColor[0];
        // BMR is compared with weight times a factor plus a constant, chosen by sex and age band.
        // E.g. sex 1, age 25, 70 kg gives 70 × 15.3 + 679 = 1750, so a BMR of 1700 is below
        // target. An age matching no band leaves the rating empty, which hides the badge.
        if (getUserInfoBean().getSex() == 1) {
            if (getUserInfoBean().getAge() >= 30) {
                if (bodyFatData.getBmr() < (bodyFatData.getWeight() * 11.6 + 879))
                {
                    bmrState = "未达标";
                    bmrStateColor = textColor[0];

                } else {
                    bmrState = "已达标";
                    bmrStateColor = textColor[1];
                }


            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (bodyFatData.getBmr() < (bodyFatData.getWeight() * 15.3 + 679))
                {
                    bmrState = "未达标";
                    bmrStateColor = textColor[0];
                } else {
                    bmrState = "已达标";
                    bmrStateColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (bodyFatData.getBmr() < (bodyFatData.getWeight() * 17.5 + 651))
                {
                    bmrState = "未达标";
                    bmrStateColor = textColor[0];

                } else {
                    bmrState = "已达标";
                    bmrStateColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (bodyFatData.getBmr() < (bodyFatData.getWeight() * 22.7 + 495))
                {
                    bmrState = "未达标";
                    bmrStateColor = textColor[0];

                } else {
                    bmrState = "已达标";
                    bmrStateColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {

                if (bodyFatData.getBmr() < (bodyFatData.getWeight() * 60.9 - 54))
                {
                    bmrState = "未达标";
                    bmrStateColor = textColor[0];
                } else {
                    bmrState = "已达标";
                    bmrStateColor = textColor[1];
                }
            }
        } else {
            // Same scheme for other sexes, with their own factors and constants, e.g. age 40 and
            // 60 kg gives 60 × 8.7 + 820 = 1342.
            if (getUserInfoBean().getAge() >= 30) {
                if (bodyFatData.getBmr() < (bodyFatData.getWeight() * 8.7 + 820))
                {
                    bmrState = "未达标";
                    bmrStateColor = textColor[0];
                } else {
                    bmrState = "已达标";
                    bmrStateColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (bodyFatData.getBmr() < (bodyFatData.getWeight() * 14.7 + 496))
                {
                    bmrState = "未达标";
                    bmrStateColor = textColor[0];
                } else {
                    bmrState = "已达标";
                    bmrStateColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (bodyFatData.getBmr() < (bodyFatData.getWeight() * 12.2 + 746))
                {
                    bmrState = "未达标";
                    bmrStateColor = textColor[0];
                } else {
                    bmrState = "已达标";
                    bmrStateColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (bodyFatData.getBmr() < (bodyFatData.getWeight() * 22.5 + 499))
                {
                    bmrState = "未达标";
                    bmrStateColor = textColor[0];

                } else {
                    bmrState = "已达标";
                    bmrStateColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                if (bodyFatData.getBmr() < (bodyFatData.getWeight() * 61.00 - 51))
                {
                    bmrState = "未达标";
                    bmrStateColor = textColor[0];

                } else {
                    bmrState = "已达标";
                    bmrStateColor = textColor[1];
                }
            }
        }
        typeList.add(new StringAndColor_Bean(bmrState, bmrStateColor));

        //内脏
        String uviState = "";
        String uviColor = textColor[0];
        // Visceral fat does not depend on sex: 8.9 is standard, 9 up to below 14 is high, and 14
        // or more takes the top rating.
        if (bodyFatData.getUvi() < 9) {//<9 标准, 9-14 偏高, 其余 高
            uviState = "标准";
            uviColor = textColor[1];
        } else if (bodyFatData.getUvi() >= 9 && bodyFatData.getUvi() < 14) {
            uviState = "偏高";
            uviColor = textColor[2];
        } else {
            uviState = "高";
            uviColor = textColor[0];
        }
        typeList.add(new StringAndColor_Bean(uviState, uviColor));

        //皮下脂肪
        String sfrState;
        String sfrStateColor = textColor[0];
        // The standard band includes both ends: for sex 1, 7 and 15 are standard, while 6.9 is low
        // and 15.1 is high.
        if (getUserInfoBean().getSex() == 1) {
            if (bodyFatData.getSfr() < 7) {//男：<7 偏低, 7-15 标准, >15 偏高
                sfrState = "偏低";
                sfrStateColor = textColor[0];
            } else if (bodyFatData.getSfr() > 15) {
                sfrState = "偏高";
                sfrStateColor = textColor[2];
            } else {
                sfrState = "标准";
                sfrStateColor = textColor[1];
            }
        } else {//女：11-17
            if (bodyFatData.getSfr() < 11) {
                sfrState = "偏低";
                sfrStateColor = textColor[0];
            } else if (bodyFatData.getSfr() > 17) {
                sfrState = "偏高";
                sfrStateColor = textColor[2];
            } else {
                sfrState = "标准";
                sfrStateColor = textColor[1];
            }
        }
        typeList.add(new StringAndColor_Bean(sfrState, sfrStateColor));

        //蛋白
        String ppState;
        String ppStateColor = textColor[0];
        // Protein also includes both ends: for sex 1, 16 to 18 is standard, and for any other sex,
        // 14 to 16.
        if (getUserInfoBean().getSex() == 1) {
            if (bodyFatData.getPp() < 16) {//:<16 偏低   16-18标准  >18偏高
                ppState = "偏低";
                ppStateColor = textColor[0];
            } else if (bodyFatData.getPp() > 18) {
                ppState = "偏高";
                ppStateColor = textColor[2];
            } else {
                ppState = "标准";
                ppStateColor = textColor[1];
            }
        } else {
            if (bodyFatData.getPp() < 14) {//:< 14 偏低  14 - 16 标准  >16 偏高
                ppState = "偏低";
                ppStateColor = textColor[0];
            } else if (bodyFatData.getPp() > 16) {
                ppState = "偏高";
                ppStateColor = textColor[2];
            } else {
                ppState = "标准";
                ppStateColor = textColor[1];
            }

        }
        typeList.add(new StringAndColor_Bean(ppState, ppStateColor));


        return typeList;
    }

    /*统计开始*/
    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end are reported under the same canonical class name, so each visit
        // is timed as a pair.
        JAnalyticsInterface.onPageStart(getApplicationContext(), getClass().getCanonicalName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        JAnalyticsInterface.onPageEnd(getApplicationContext(), getClass().getCanonicalName());
    }
    /*统计结束*/


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {

        // A null event is ignored. Code 10000022 closes this screen; every other code is ignored.
        if (messageEvent == null) {
            return;
        }

        if (messageEvent.getCode() == 10000022) {
            finish();
        }
    }
}
