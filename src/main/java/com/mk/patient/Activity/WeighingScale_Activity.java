/*
 * Drives a Bluetooth body-fat scale screen. It scans through the BleProfileServiceReadyActivity
 * base, connects to each device the scan reports, and advances the scale through unit, history,
 * user-list, user and date sync as each status callback arrives. Live weights go from
 * onGetWeightData into the weight field. Full readings go from onGetFatData into initWeighingData,
 * which rates six metrics with getTypeList, and then into showSaveDialog, which uploads the
 * reading with HttpRequest.addRecordTZ, caches it as JSON in SPUtils and posts it on EventBus. The
 * binder field, set and cleared by the service bind callbacks, carries every device call, and
 * onCreate must build user, userList and standardWeight before any sync callback reads them.
 */
package com.mk.patient.Activity;

import aicare.net.cn.iweightlibrary.bleprofile.BleProfileServiceReadyActivity;
import aicare.net.cn.iweightlibrary.entity.BodyFatData;
import aicare.net.cn.iweightlibrary.entity.User;
import aicare.net.cn.iweightlibrary.entity.WeightData;
import aicare.net.cn.iweightlibrary.utils.AicareBleConfig;
import aicare.net.cn.iweightlibrary.utils.L;
import aicare.net.cn.iweightlibrary.wby.WBYService;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.BodyFatData_Bean;
import com.mk.patient.Model.StringAndColor_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Model.WeighingInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.CashierInputFilter;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the screen with the router under the weighingScale native URI, so other screens open
 * it by that path rather than by class.
 */
@Route(value = {"native://patient.MK.com/weighingScale"})
public class WeighingScale_Activity extends BleProfileServiceReadyActivity {


    // Views are bound by ButterKnife.bind in onCreate and stay valid only until unbinder.unbind
    // runs in onDestroy.
    @BindView(R.id.actWeighingScale_conncetStateTxt)
    TextView actWeighingScale_conncetStateTxt;
    @BindView(R.id.actWeighingScale_weighTxt)
    EditText actWeighingScale_weighTxt;
    @BindView(R.id.actWeighingScale_weighTxtLL)
    LinearLayout actWeighingScale_weighTxtLL;
    @BindView(R.id.actWeighingScale_bodyFatTxt)
    SuperTextView actWeighingScale_bodyFatTxt;
    @BindView(R.id.actWeighingScale_BMI_Txt)
    SuperTextView actWeighingScale_BMI_Txt;
    @BindView(R.id.actWeighingScale_ROM_Txt)
    SuperTextView actWeighingScale_ROM_Txt;
    @BindView(R.id.actWeighingScale_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.actWeighingScale_title_tv)
    TextView title_tv;
    @BindView(R.id.actWeighingScale_saveBut)
    ImageView saveBut;
    @BindView(R.id.actWeighScale_nestedScrollView)
    NestedScrollView nestedScrollView;



    // Standard weight in kg, kept when the stored profile has no height; onCreate otherwise
    // replaces it with height minus 105, e.g. a height of 170 gives 65.
    int standardWeight = 70;
    // Latest live body-fat reading from onGetFatData, assigned on the UI thread just before the
    // rows are rebuilt and the save dialog opens.
    BodyFatData bodyFatDataTemp = null;
    private Unbinder unbinder;
    private WBYService.WBYBinder binder;
    /**
     * 记录当前用户单位
     */
    private byte unit = 0;
    // Title date taken from the "date" extra, or the current time formatted by
    // StringUtils.getDateToString when that extra is empty.
    private String date;
    // The one scale user built in onCreate from the profile; syncUser and updateUser send it to
    // the scale during the sync chain.
    private User user = null;
    private UserInfo_Bean userInfoBean;
    // Holds only user; the NO_HISTORY status sends this list with syncUserList.
    private List<User> userList = new ArrayList<>();
    private String TAG = "WeighingScale_Activity";
    // Fetched lazily the first time hideSoftKeyBoard runs and reused afterwards.
    private InputMethodManager imm;
    // Latest non-empty text of the weight field, copied in by the watcher from initEdit and parsed
    // by the save button. Empty text is ignored, so clearing the field keeps the previous value.
    private String weight_num = "";
    // Kept so a newer reading can dismiss the dialog offered for an older one before opening its
    // own.
    private DialogFragment superDialog;
    // Set true on ADC_MEASURED_ING and false on ADC_ERROR; when a live reading has no positive
    // adc, the save dialog opens only while this is false.
    private Boolean isAdaState = false;
    private int deviceType;

    // Applied to the weight field in initEdit before the text watcher is attached.
    private InputFilter[] filters = {new CashierInputFilter(1)};

    /**
     * 设置文字颜色库
     */
    String[] textColor = new String[]{"#feb537", "#82c769", "#ff4545"};
    // Created on the first setListViewData call and reused afterwards, so later readings only swap
    // its data.
    BaseQuickAdapter mAdapter;

    // Handles back, the connection label and save. When AntiShake.check returns true for the view
    // id the click is dropped, so a quick repeat tap does nothing.
    @OnClick({R.id.actWeighingScale_backBut, R.id.actWeighingScale_conncetStateTxt,R.id.actWeighingScale_saveBut})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.actWeighingScale_backBut:
                finish();
                break;
            case R.id.actWeighingScale_conncetStateTxt:
                // Rescans only when the label holds exactly the disconnected retry text; taps on
                // the connected or discovered labels do nothing.
                if (actWeighingScale_conncetStateTxt.getText().toString().equals("蓝牙设备已断开，点击重试")) {
                    startScan();
                }
                break;
                case R.id.actWeighingScale_saveBut:
                    // Saving needs a positive weight in weight_num, typed or measured; an empty
                    // value or "0" shows the prompt toast and returns.
                    if (TextUtils.isEmpty(weight_num) || !(Double.parseDouble(weight_num) > 0)) {
                        ToastUtils.showShort("请测量体重");
                        return;
                    }
                    // Manual save: date and time come from TimeUtils at the moment of the tap,
                    // weight from weight_num, and every body-composition field is zero, so the
                    // upload carries only the weight and standardWeight.
                    showSaveDialog(new BodyFatData(TimeUtils.getDate(),TimeUtils.getTime(),Double.parseDouble(weight_num),0,0,0,0,0,0,0,0,0,0,0,0,0,0,0));
                    break;
            // Opens the weight record list through RouterUtils by its native URI.
            case R.id.actWeighingScale_weighHistory:
                RouterUtils.toAct(this, "native://patient.MK.com/actRecordTZ");
                break;
        }
    }


    // Setup order matters: standardWeight must be computed before user is built and before
    // initData adds the standard-weight row, and the BLE checks come last so a scan starts only
    // once views and data exist.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weighing_scale_new);
        // Registered early so onEventMainThread can receive the closing event; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        // Profile parsed from SPUtils JSON; its sex, age and height feed the scale user here and
        // the ratings in getTypeList.
        userInfoBean = getUserInfoBean();
        if (getIntent().getExtras() != null) {
            date = (getIntent().getExtras().getString("date"));
            if (StringUtils.isEmpty(date)) {
                date = (com.mk.patient.Utils.StringUtils.getDateToString(System.currentTimeMillis()));
            }
        }
        title_tv.setText(date);
        title_tv.setText(date);
        if (userInfoBean.getHeight() != null) {
            standardWeight = (userInfoBean.getHeight() - 105);
        }

        // The scale user is built from the profile's sex, age and height plus the standardWeight
        // just computed, then placed in userList for syncUserList.
        user = new User(1, userInfoBean.getSex(), userInfoBean.getAge(), userInfoBean.getHeight(), standardWeight, 551);
        userList.add(user);

        unbinder = ButterKnife.bind(this);
        // Vertical list with a thin divider; nested scrolling is off so the NestedScrollView
        // scrolls the whole page as one.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f,getResources().getColor(R.color.commonLineColor)));
        mRecyclerView.setNestedScrollingEnabled(false);
        initEdit();
        // Without BLE support the label shows the message and finish() is called.
        if (!ensureBLESupported()) {
            ToastUtils.showShort("设备不支持BLE！");
            actWeighingScale_conncetStateTxt.setText("设备不支持BLE！");
            finish();
        }
        // Shows zero-valued placeholder rows until the first reading arrives.
        initData();
        // With Bluetooth off the enable dialog comes first; with an existing connection it is
        // dropped through binder, otherwise a scan starts and getAicareDevice connects to what it
        // finds.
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


    // The watcher copies each non-empty value into weight_num, including text set by
    // setWeighDataText and onGetFatData, so measured weights become savable without typing.
    private void initEdit() {
        actWeighingScale_weighTxt.setFilters(filters);
        actWeighingScale_weighTxt.addTextChangedListener(EditTextUtil.commonTextWatcher(resultNum -> {
            if (resultNum.length() != 0) {
                LogUtils.e("resultNumEdit=" + resultNum);
                weight_num = resultNum;
            }
        }));
    }


    // Connection state callback. It returns early while finishing so no views are touched, and
    // posts label changes with runOnUiThread so they run on the main thread whichever thread
    // delivers the state.
    @Override
    public void onStateChanged(String s, int state) {
        super.onStateChanged(s, state);
        if (isFinishing()) {
            return;
        }
        switch (state) {
            case 0:
                showInfo("断开连接");
                break;
            case 1:
                runOnUiThread(() -> actWeighingScale_conncetStateTxt.setText("已连接蓝牙设备"));
                showInfo("已连接设备");
                // On connect the scale unit is set to 0, matching the unit field checked in
                // onGetWeightData, and history is requested; the status replies then drive the
                // chain in onGetSettingStatus.
                binder.syncUnit((byte) 0);
                binder.syncHistory();
                break;
            case 2:
                runOnUiThread(() -> actWeighingScale_conncetStateTxt.setText("已发现蓝牙设备"));
                showInfo("已发现服务");
                break;
            case 3:
                runOnUiThread(() -> actWeighingScale_conncetStateTxt.setText("已连接蓝牙设备"));
                showInfo("使能成功");
                // binder is null before onServiceBinded and after onServiceUnbinded; the version
                // reply arrives in onGetResult as index 0.
                if (binder != null) {
                    binder.queryBleVersion();
                }
                break;
        }

    }

    // Only logs through L.e; nothing is shown on screen.
    private void showInfo(String messagge) {
        L.e("体重秤", "showInfo:" + messagge);

    }


    // Live weight updates: with unit 0 the weight goes into the field, which also updates
    // weight_num, and the body-fat box shows "--.--" until onGetFatData fills it.
    @Override
    public void onGetWeightData(WeightData weightData) {
        L.e("体重秤", "onGetWeightData：" + weightData.toString());
        runOnUiThread(() -> {
            if (unit == 0) {
                setWeighDataText(String.valueOf(weightData.getWeight()), "--.--");

            }
        });


    }

    // Skips view writes once the activity is finishing, since callbacks can still arrive then.
    private void setWeighDataText(String measured, String BFR) {
        if (!isFinishing()) {
            actWeighingScale_weighTxt.setText(measured);
            actWeighingScale_bodyFatTxt.setCenterBottomString(BFR);
        }
    }

    // Each status is logged, and some trigger the next request: NO_HISTORY sends userList, either
    // UPDATE_USER_LIST result sends user with syncUser, SET_USER_SUCCESS sends the date and
    // SET_TIME_SUCCESS sends updateUser. For a scale that answers every request with success, the
    // order is syncUserList, syncUser, syncDate, updateUser.
    @Override
    public void onGetSettingStatus(AicareBleConfig.SettingStatus settingStatus) {
        L.e("体重秤", "SettingStatus = " + settingStatus);
        if (settingStatus == AicareBleConfig.SettingStatus.NORMAL) {
            showInfo(getString(R.string.settings_status, getString(R.string.normal)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.LOW_POWER) {
            showInfo(getString(R.string.settings_status, getString(R.string.low_power)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.LOW_VOLTAGE) {
            showInfo(getString(R.string.settings_status, getString(R.string.low_voltage)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.ERROR) {
            showInfo(getString(R.string.settings_status, getString(R.string.error)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.TIME_OUT) {
            showInfo(getString(R.string.settings_status, getString(R.string.time_out)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.UNSTABLE) {
            showInfo(getString(R.string.settings_status, getString(R.string.unstable)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.SET_UNIT_SUCCESS) {
            showInfo(getString(R.string.settings_status, getString(R.string.set_unit_success)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.SET_UNIT_FAILED) {
            showInfo(getString(R.string.settings_status, getString(R.string.set_unit_failed)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.SET_TIME_SUCCESS) {
            binder.updateUser(user);
            showInfo(getString(R.string.settings_status, getString(R.string.set_time_success)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.SET_TIME_FAILED) {
            showInfo(getString(R.string.settings_status, getString(R.string.set_time_failed)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.SET_USER_SUCCESS) {
            binder.syncDate();
            showInfo(getString(R.string.settings_status, getString(R.string.set_user_success)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.SET_USER_FAILED) {
            showInfo(getString(R.string.settings_status, getString(R.string.set_user_failed)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.UPDATE_USER_LIST_SUCCESS) {
            binder.syncUser(user);
            showInfo(getString(R.string.settings_status, getString(R.string.update_user_list_success)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.UPDATE_USER_LIST_FAILED) {
            binder.syncUser(user);
            showInfo(getString(R.string.settings_status, getString(R.string.update_user_list_failed)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.UPDATE_USER_SUCCESS) {
            showInfo(getString(R.string.settings_status, getString(R.string.update_user_success)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.UPDATE_USER_FAILED) {
            showInfo(getString(R.string.settings_status, getString(R.string.update_user_failed)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.NO_HISTORY) {
            // Entry point of the user sync chain, reached after the syncHistory request from
            // onStateChanged or onGetResult.
            binder.syncUserList(userList);
            showInfo(getString(R.string.settings_status, getString(R.string.no_history)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.HISTORY_START_SEND) {
            showInfo(getString(R.string.settings_status, getString(R.string.history_start_send)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.HISTORY_SEND_OVER) {
            showInfo(getString(R.string.settings_status, getString(R.string.history_send_over)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.NO_MATCH_USER) {
            showInfo(getString(R.string.settings_status, getString(R.string.no_match_user)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.ADC_MEASURED_ING) {
            // Marks that an ADC measurement is in progress; onGetFatData then withholds the save
            // dialog for readings whose adc is not positive.
            isAdaState = true;
            showInfo(getString(R.string.settings_status, getString(R.string.adc_measured_ind)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.ADC_ERROR) {
            isAdaState=false;
            showInfo(getString(R.string.settings_status, getString(R.string.adc_error)));
        } else if (settingStatus == AicareBleConfig.SettingStatus.UNKNOWN) {
            showInfo(getString(R.string.settings_status, getString(R.string.unknown)));
        }

    }

    // Results arrive by index: 0 is the BLE version and requests history again, 4 is the adc and
    // re-sends the user while connected, and 1 to 3 (date, time, user id) are only logged.
    @Override
    public void onGetResult(int i, String s) {
        L.e("体重秤", "index = " + i + "; result = " + s);
        if (i == 0) {
            binder.syncHistory();
            showInfo(getString(R.string.ble_version, s));
        } else if (i == 1) {
            showInfo(getString(R.string.mcu_date, s));
        } else if (i == 2) {
            showInfo(getString(R.string.mcu_time, s));
        } else if (i == 3) {
            showInfo(getString(R.string.user_id, s));
        } else if (i == 4) {
            if (isDeviceConnected()) {
                binder.syncUser(user);
            }
            showInfo(getString(R.string.adc, s));
        }
    }

    // History readings are ignored. A live reading hides the keyboard, rebuilds the rows, may
    // offer the save dialog, and then pushes the user again with updateUser while connected.
    @Override
    public void onGetFatData(boolean isHistory, BodyFatData fatData) {

        L.e("体重秤", "isHistory = " + isHistory + "; BodyFatData = " + fatData.toString());
        if (isFinishing()) {
            return;
        }
        if (!isHistory) {
            hideSoftKeyBoard();
            runOnUiThread(() -> {
                bodyFatDataTemp = fatData;
                initWeighingData(bodyFatDataTemp);
                // A positive adc writes the measured weight into the field, updating weight_num,
                // and opens the dialog; with adc 0 or below the dialog opens only when isAdaState
                // is false.
                if (bodyFatDataTemp != null && bodyFatDataTemp.getAdc() > 0) {
                    L.e("体重秤","执行保存");
                    actWeighingScale_weighTxt.setText(""+bodyFatDataTemp.getWeight());
                    showSaveDialog(bodyFatDataTemp);
                }else {
                    if (!isAdaState) {
                        showSaveDialog(bodyFatDataTemp);
                    }
                }
            });
            if (isDeviceConnected()) {
                binder.updateUser(user);
            }
        }
    }

    // Shows a one-item list dialog; picking the item uploads the reading, caches it and posts it.
    // An open dialog is dismissed first so only the newest reading is offered.
    private void showSaveDialog(BodyFatData fatData) {
        List<String> list = new ArrayList<>();
        list.add("保存本人数据");
        if (superDialog != null && superDialog.getShowsDialog()) {
            superDialog.dismiss();
        }
        superDialog = DialogUtil.showListDialog(this, list, (view, position) -> {
                addWeighingInfo(fatData);
                // Caches all eighteen values read from fatData as BodyFatData_Bean JSON under
                // KEY_USER_BODYFATLASTDATA, replacing the previous cached reading.
                SPUtils.put(WeighingScale_Activity.this, SharedUtil_Code.KEY_USER_BODYFATLASTDATA, JSONObject.toJSONString(new BodyFatData_Bean(fatData.getDate(),
                        fatData.getTime(),
                        fatData.getWeight(),
                        fatData.getBmi(),
                        fatData.getBfr(),
                        fatData.getSfr(),
                        fatData.getUvi(),
                        fatData.getRom(),
                        fatData.getBmr(),
                        fatData.getBm(),
                        fatData.getVwc(),
                        fatData.getBodyAge(),
                        fatData.getPp(),
                        fatData.getNumber(),
                        fatData.getSex(),
                        fatData.getAge(),
                        fatData.getHeight(),
                        fatData.getAdc())));
                // Posts code 10000021 with the reading after the upload request and the cache
                // write have been started.
                EventBus.getDefault().post(new MessageEvent(10000021,fatData));
                return true;
        }, null);
    }



    // Stores the service binder; every device call in this class goes through it.
    @Override
    protected void onServiceBinded(WBYService.WBYBinder wbyBinder) {
        binder = wbyBinder;
    }

    // Cleared so the null checks in onStateChanged and onDestroy skip device calls after
    // unbinding.
    @Override
    protected void onServiceUnbinded() {
        binder = null;
    }

    // Errors are only logged; the connection label is not changed here.
    @Override
    public void onError(String message, int errorCode) {
        L.e("体重秤", "Message = " + message + " errorCode = " + errorCode);
    }

    // Connects to each device the scan reports, using its address; the type argument is not used.
    @Override
    protected void getAicareDevice(BluetoothDevice device, int type) {
        L.e("体重秤", "name: " + device.getName() + "; address: " + device.getAddress());
        startConncet(device.getAddress());
    }

    // Builds the rows with no reading, so they show zero placeholders.
    protected void initData() {
        initWeighingData(null);
    }

    // A null reading shows a toast and sends nothing. Values go as strings by concatenation, e.g.
    // weight 62.5 becomes "62.5"; the record date is the current time rather than the reading's
    // own date. Only a successful result shows a toast; the listener does nothing on failure.
    private void addWeighingInfo(BodyFatData data) {
        if (data == null) {
            ToastUtils.showShort("未获取到体重信息，请重新测量");
            return;
        }
        HttpRequest.addRecordTZ(getUserInfoBean().getUserId(), "", 0, data.getWeight() + "", com.mk.patient.Utils.StringUtils.getDateToString(System.currentTimeMillis()),
                data.getAdc() + "", data.getPp() + "", data.getSfr() + "", data.getUvi() + "",
                data.getBmr() + "", data.getBm() + "", data.getVwc()+ "", data.getRom()+ "",standardWeight+ "", data.getBfr()+ "", data.getBmi()+ "", data.getBodyAge()+ "", new ResultListener() {
                    @Override
                    public void onResult(boolean result, ResulCodeEnum resulCodeEnum, String errMsg) {
                        if (result == true) {
                            ToastUtils.showShort("提交信息成功");
                        }
                    }
                });
    }

    // Builds seven rows: standard weight first, colored with textColor[1], then water, bone mass,
    // BMR, visceral fat, subcutaneous fat and protein. With a reading the header boxes show bfr,
    // bmi and rom and each row takes its rating and color from getTypeList; without one the rows
    // show zeros with empty rating and color.
    protected void initWeighingData(BodyFatData mBodyFatData) {
        List<WeighingInfo_Bean> infoList = new ArrayList<>();
        infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sw, "标准体重", standardWeight + "kg", "", textColor[1]));

        if (mBodyFatData != null) {
            List<StringAndColor_Bean> beanList = getTypeList(mBodyFatData);

            actWeighingScale_bodyFatTxt.setCenterBottomString("" + mBodyFatData.getBfr());
            actWeighingScale_BMI_Txt.setCenterBottomString("" + mBodyFatData.getBmi());
            actWeighingScale_ROM_Txt.setCenterBottomString("" + mBodyFatData.getRom());
            // Indexes 0 to 5 must follow the order in which getTypeList appends its ratings;
            // reordering either side attaches ratings to the wrong row.
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_vwc, "水分", mBodyFatData.getVwc() + "%", beanList.get(0).getName(), beanList.get(0).getColor()));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bm, "骨量", mBodyFatData.getBm() + "kg", beanList.get(1).getName(), beanList.get(1).getColor()));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bmr, "基础代谢率", mBodyFatData.getBmr() + "kcal", beanList.get(2).getName(), beanList.get(2).getColor()));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_uvi, "内脏脂肪", "" + mBodyFatData.getUvi(), beanList.get(3).getName(), beanList.get(3).getColor()));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sfr, "皮下脂肪", mBodyFatData.getSfr() + "%", beanList.get(4).getName(), beanList.get(4).getColor()));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_pp, "蛋白率", mBodyFatData.getPp() + "%", beanList.get(5).getName(), beanList.get(5).getColor()));

        } else {

            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_vwc, "水分", "0.0%", "", ""));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bm, "骨量", "0.0kg", "", ""));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bmr, "基础代谢率", "0.0kcal", "", ""));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_uvi, "内脏脂肪", "0.0", "", ""));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sfr, "皮下脂肪", "0.0%", "", ""));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_pp, "蛋白率", "0.0%", "", ""));
        }
        setListViewData(infoList);
    }

    // convert hides the rating badge when the type text is empty and sets its color only when a
    // color string exists, so placeholder rows show no badge.
    private void setListViewData(List<WeighingInfo_Bean> list) {
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<WeighingInfo_Bean, BaseViewHolder>(R.layout.item_act_scale_wergh_list, list) {
                @Override
                protected void convert(BaseViewHolder helper, WeighingInfo_Bean item) {
                    helper.setText(R.id.item_imgTitleValue_title, item.getTitle());
                    helper.setText(R.id.item_imgTitleValue_value, item.getContent());

                    SuperTextView itemSuperText = helper.getView(R.id.item_standard_tv);
                    itemSuperText.setCenterString(item.getType());

                    if (Textutils.checkEmptyString(item.getType())) {
                        itemSuperText.setVisibility(View.GONE);

                    } else {
                        itemSuperText.setVisibility(View.VISIBLE);
                        if (!Textutils.checkEmptyString(item.getColor())) {
                            // Color.parseColor needs a "#rrggbb" style string like the textColor
                            // entries; a string it cannot parse throws IllegalArgumentException.
                            itemSuperText.setCenterTextColor(Color.parseColor(item.getColor()));
                        }
                    }
                }
            };
            mRecyclerView.setAdapter(mAdapter);

        } else {
            mAdapter.setNewData(list);
            mAdapter.notifyDataSetChanged();
        }
        // Keeps the list from taking focus.
        mRecyclerView.setFocusable(false);
    }

    // Teardown runs views unbind, scan stop, disconnect when a binder exists and EventBus
    // unregister, all before super.onDestroy.
    @Override
    protected void onDestroy() {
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

    // Reads the KEY_USER_USERINFO JSON from SPUtils and parses it on every call; a missing or
    // empty value returns null. getTypeList calls it for each sex and age check, so each check
    // re-reads and parses the stored profile.
    public UserInfo_Bean getUserInfoBean() {
        String value = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_USERINFO, "");
        if (!Textutils.checkEmptyString(value)) {
            return JSONObject.parseObject(value, UserInfo_Bean.class);
        }
        return null;
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftKeyBoard() {
        // Hides the keyboard for the focused view; without a focused view nothing happens.
        View localView = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), 2);
        }
    }

    /**
     * 设置各项指标分类以及点亮颜色
     */
    private List<StringAndColor_Bean> getTypeList(BodyFatData data) {
        // Returns six ratings in fixed order: water, bone mass, BMR, visceral fat, subcutaneous
        // fat, protein. textColor[0] marks low or unmet (and "high" visceral fat), [1] standard or
        // met, [2] above range. Sex 1 selects the first threshold set and every other value the
        // second.
        List<StringAndColor_Bean> beanList = new ArrayList<>();
        String color = textColor[0];
        String str01 = "";
        String str02 = "";
        String str03 = "";
        String str04 = "";
        String str05 = "";
        String str06 = "";
        //水分判断
        if (getUserInfoBean().getSex() == 1) {
            if (data.getVwc() < 55) {
                str01 = "偏低";
                color = textColor[0];

            } else if (data.getVwc() >= 65) {

                str01 = "偏高（优）";
                color = textColor[2];

            } else {
                str01 = "标准";
                color = textColor[1];

            }

        } else {
            if (data.getVwc() < 45) {
                str01 = "偏低";
                color = textColor[0];

            } else if (data.getVwc() >= 60) {
                str01 = "偏高（优）";
                color = textColor[2];
            } else {
                str01 = "标准";
                color = textColor[1];

            }
        }
        beanList.add(new StringAndColor_Bean(str01, color));

        //骨量性别体重判断
        String color02 = textColor[0];
        // Bone mass bands depend on weight. For sex 1, a weight of 70 uses the 2.8 to 3.0 band, so
        // bm 2.9 is standard and 3.05 high; exactly 60 kg falls in this middle band and exactly 75
        // kg in the upper band. Both band ends count as standard.
        if (getUserInfoBean().getSex() == 1) {//男


            if (data.getWeight() < 60) {//60kg以下
                if (data.getBm() < 2.4) {


                    str02 = "偏低";
                    color02 = textColor[0];

                } else if (data.getBm() > 2.6) {

                    str02 = "偏高（优）";
                    color02 = textColor[2];

                } else {
                    str02 = "标准";
                    color02 = textColor[1];
                }
            } else if (data.getWeight() >= 75) {//75kg以上
                if (data.getBm() < 3.1) {


                    str02 = "偏低";
                    color02 = textColor[0];
                } else if (data.getBm() > 3.3) {

                    str02 = "偏高（优）";
                    color02 = textColor[2];
                } else {
                    str02 = "标准";
                    color02 = textColor[1];
                }
            } else {
                if (data.getBm() < 2.8) {

                    str02 = "偏低";
                    color02 = textColor[0];
                } else if (data.getBm() > 3.0) {

                    str02 = "偏高（优）";
                    color02 = textColor[2];
                } else {
                    str02 = "标准";
                    color02 = textColor[1];
                }
            }
        } else {//女


            // Other sex: under 45 kg uses 1.7 to 1.9, from 60 kg uses 2.4 to 2.6, and between them
            // 2.1 to 2.3; e.g. 50 kg with bm 2.2 is standard.
            if (data.getWeight() < 45) {
                if (data.getBm() < 1.7) {

                    str02 = "偏低";
                    color02 = textColor[0];
                } else if (data.getBm() > 1.9) {

                    str02 = "偏高（优）";
                    color02 = textColor[2];
                } else {
                    str02 = "标准";
                    color02 = textColor[1];
                }
            } else if (data.getWeight() >= 60) {
                if (data.getBm() < 2.4) {

                    str02 = "偏低";
                    color02 = textColor[0];
                } else if (data.getBm() > 2.6) {

                    str02 = "偏高（优）";
                    color02 = textColor[2];
                } else {
                    str02 = "标准";
                    color02 = textColor[1];
                }
            } else {
                if (data.getBm() < 2.1) {

                    str02 = "偏低";
                    color02 = textColor[0];
                } else if (data.getBm() > 2.3) {
                    str02 = "偏高（优）";
                    color02 = textColor[2];
                } else {
                    str02 = "标准";
                    color02 = textColor[1];
                }
            }
        }
        beanList.add(new StringAndColor_Bean(str02, color02));

        //基础代谢率
        String color03 = textColor[0];
        // BMR is met when at least weight times a factor plus an offset chosen by age band. E.g.
        // sex 1, age 35, weight 70: 70 × 11.6 + 879 = 1691, so bmr 1650 is unmet and 1700 met. An
        // age in no band, such as a negative one, leaves the text empty, which hides the badge.
        if (getUserInfoBean().getSex() == 1) {


            if (getUserInfoBean().getAge() >= 30) {
                if (data.getBmr() < (data.getWeight() * 11.6 + 879)) {
                    str03 = "未达标";
                    color03 = textColor[0];
                } else {

                    str03 = "已达标";
                    color03 = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (data.getBmr() < (data.getWeight() * 15.3 + 679)) {

                    str03 = "未达标";
                    color03 = textColor[0];
                } else {

                    str03 = "已达标";
                    color03 = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (data.getBmr() < (data.getWeight() * 17.5 + 651)) {

                    str03 = "未达标";
                    color03 = textColor[0];
                } else {

                    str03 = "已达标";
                    color03 = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (data.getBmr() < (data.getWeight() * 22.7 + 495)) {

                    str03 = "未达标";
                    color03 = textColor[0];
                } else {

                    str03 = "已达标";
                    color03 = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                if (data.getBmr() < (data.getWeight() * 60.9 - 54)) {
                    str03 = "未达标";
                    color03 = textColor[0];
                } else {

                    str03 = "已达标";
                    color03 = textColor[1];
                }
            }


            //女的话
        } else {


            // Same age bands with other factors; e.g. age 25, weight 55: 55 × 14.7 + 496 = 1304.5,
            // so bmr 1300 is unmet.
            if (getUserInfoBean().getAge() >= 30) {
                if (data.getBmr() < (data.getWeight() * 8.7 + 820)) {

                    str03 = "未达标";
                    color03 = textColor[0];
                } else {

                    str03 = "已达标";
                    color03 = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (data.getBmr() < (data.getWeight() * 14.7 + 496)) {
                    str03 = "未达标";
                    color03 = textColor[0];
                } else {
                    str03 = "已达标";
                    color03 = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (data.getBmr() < (data.getWeight() * 12.2 + 746)) {
                    str03 = "未达标";
                    color03 = textColor[0];
                } else {
                    str03 = "已达标";
                    color03 = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (data.getBmr() < (data.getWeight() * 22.5 + 499)) {
                    str03 = "未达标";
                    color03 = textColor[0];
                } else {
                    str03 = "已达标";
                    color03 = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                if (data.getBmr() < (data.getWeight() * 61.0 - 51)) {
                    str03 = "未达标";
                    color03 = textColor[0];
                } else {
                    str03 = "已达标";
                    color03 = textColor[1];
                }
            }
        }
        beanList.add(new StringAndColor_Bean(str03, color03));

        //内脏脂肪
        String color04 = textColor[0];
        // Visceral fat ignores sex: below 9 is standard, 9 to under 14 raised with textColor[2],
        // 14 and above high with textColor[0]; e.g. 13.5 is raised and 14 high.
        if (data.getUvi() < 9) {
            str04 = "标准";
            color04 = textColor[1];
        } else if (data.getUvi() >= 9 && data.getUvi() < 14) {
            str04 = "偏高";
            color04 = textColor[2];
        } else {
            str04 = "高";
            color04 = textColor[0];
        }
        beanList.add(new StringAndColor_Bean(str04, color04));

        //皮下脂肪
        String color05 = textColor[0];
        // Subcutaneous fat: sex 1 is standard from 7 to 15 inclusive, others from 11 to 17; e.g.
        // sfr 15 is standard for sex 1 and 15.1 high.
        if (getUserInfoBean().getSex() == 1) {
            if (data.getSfr() < 7) {

                str05 = "偏低";
                color05 = textColor[0];
            } else if (data.getSfr() > 15) {

                str05 = "偏高";
                color05 = textColor[2];
            } else {
                str05 = "标准";
                color05 = textColor[1];
            }
        } else {
            if (data.getSfr() < 11) {

                str05 = "偏低";
                color05 = textColor[0];
            } else if (data.getSfr() > 17) {
                str05 = "偏高";
                color05 = textColor[2];
            } else {
                str05 = "标准";
                color05 = textColor[1];
            }
        }
        beanList.add(new StringAndColor_Bean(str05, color05));

        //蛋白率
        String color06 = textColor[0];
        // Protein: sex 1 is standard from 16 to 18 inclusive, others from 14 to 16; e.g. pp 16 is
        // standard for both, and 13.9 low for either.
        if (getUserInfoBean().getSex() == 1) {
            if (data.getPp() < 16) {

                str06 = "偏低";
                color06 = textColor[0];
            } else if (data.getPp() > 18) {
                str06 = "偏高";
                color06 = textColor[2];
            } else {
                str06 = "标准";
                color06 = textColor[1];
            }
        } else {
            if (data.getPp() < 14) {

                str06 = "偏低";
                color06 = textColor[0];
            } else if (data.getPp() > 16) {
                str06 = "偏高";
                color06 = textColor[2];
            } else {
                str06 = "标准";
                color06 = textColor[1];
            }
        }
        beanList.add(new StringAndColor_Bean(str06, color06));
        return beanList;
    }
    // Page start and end are reported to JAnalytics under the same canonical class name, so each
    // onResume is paired with the following onPause.
    @Override
    protected void onResume() {
        super.onResume();
        JAnalyticsInterface.onPageStart(getApplicationContext(), this.getClass().getCanonicalName());
    }
    @Override
    protected void onPause() {
        super.onPause();
        JAnalyticsInterface.onPageEnd(getApplicationContext(), this.getClass().getCanonicalName());
    }
    // Finishes the screen on event code 10000022; null events and any other code are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 10000022) {
            finish();
        }
    }

}
