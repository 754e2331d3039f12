/*
 * Drives a Bluetooth body-composition scale screen. It scans for the scale, connects, subscribes
 * to result notifications, and turns a finished measurement into a BodyFatData record that fills
 * two lists and can be uploaded. initView builds the user profile (mUser) and the standard weight
 * first, then calls initRV, initData and initBle in that order, so the adapters exist before
 * placeholder rows are set and before any BLE callback refreshes them. The BLE path runs sacnBle,
 * connectBle, operateBle and notifyM1, and each notified frame goes to parseOldScaleData. That
 * method either writes the profile back to the scale or evaluates a result; a good result is
 * converted by transformFat into bodyFatDataTemp, the shared state the save button reads.
 * getTypeList grades each metric into a label and colour, and a failed measurement or onDestroy
 * clears callbacks and disconnects.
 */
package com.mk.patient.Activity;

import aicare.net.cn.iweightlibrary.entity.BodyFatData;
import aicare.net.cn.iweightlibrary.entity.User;
import aicare.net.cn.iweightlibrary.wby.WBYService;

import android.app.DatePickerDialog;
import android.bluetooth.BluetoothGatt;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.drasalor.scalelib.BleManager;
import cn.com.drasalor.scalelib.bean.EvaluationResultBean;
import cn.com.drasalor.scalelib.bean.UserBean;
import cn.com.drasalor.scalelib.callback.BleGattCallback;
import cn.com.drasalor.scalelib.callback.BleNotifyCallback;
import cn.com.drasalor.scalelib.callback.BleScanCallback;
import cn.com.drasalor.scalelib.callback.BleWriteCallback;
import cn.com.drasalor.scalelib.data.BleDevice;
import cn.com.drasalor.scalelib.exception.BleException;
import cn.com.drasalor.scalelib.scale.M1ScalesUtil;
import cn.com.drasalor.scalelib.scale.ScalesUtils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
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
import com.mk.patient.Utils.Tools;
import com.mk.patient.Utils.WeightInputFilter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc:大白称
 */
@Route(value = "native://patient.MK.com/weighingScaleDaBai")
public class WeighingScaleDaBai_Activity extends BaseActivity {

    /**
     * Service identifier that notifyM1 and writeValueToOldScale both use to address their
     * characteristics; it is handed to the BLE library as a plain string.
     */
    public static String BLE_SCALE_SERVICE_UUID = "f433bd80-75b8-11e2-97d9-0002a5d5c51b";
    /**
     * Characteristic that notifyM1 subscribes to; every change on it delivers one byte frame to
     * parseOldScaleData.
     */
    public static String BLE_SCALE_TEST_RESULT_CHARACTERISTIC_UUID = "1a2ea400-75b9-11e2-be05-0002a5d5c51b";//notify
    /**
     * Characteristic that writeValueToOldScale writes the packed mUser profile to.
     */
    public static String BLE_SCALE_SET_USER_CHARACTERISTIC_UUID = "29f11080-75b9-11e2-8bf6-0002a5d5c51b";//write


    @BindView(R.id.tv_conncetState)
    TextView tvConncetState;
    @BindView(R.id.rv_btr)
    RecyclerView rvBTR;
    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    @BindView(R.id.sbtn_scaleSave)
    SuperButton sbtnScaleSave;
    @BindView(R.id.sbtn_switchDevices)
    SuperButton sbtnSwitchDevices;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_value)
    EditText edtValue;
    /**
     * Grid adapter for the headline metrics; initWeighingData always gives it three rows, in the
     * order BMI, body fat rate, muscle rate.
     */
    BaseQuickAdapter<WeighingScaleInfo_Bean, BaseViewHolder> brtAdapter;
    /**
     * Raw-typed adapter that holds WeighingInfo_Bean rows; initWeighingData always gives it seven
     * rows, with standard weight first.
     */
    BaseQuickAdapter otherAdapter;

    /**
     * Record passed in under the "Weighting_Bean" extra. When present, the screen edits that
     * record and reuses its date and id, and onClick forwards it when switching to the other scale
     * screen.
     */
    private Weighting_Bean weightingBean;

    private WeighingScaleDaBai_Activity mActivity;
    /**
     * Pads month and day to two digits (for example 3 becomes "03") so dateStr keeps the
     * yyyy-MM-dd shape.
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");
    private UserInfo_Bean userInfoBean;

    /**
     * The default of 70 applies only when the profile height is null; otherwise initView sets
     * height minus 105, so 170 gives 65.
     */
    int standardWeight = 70;//标准体重


    /**
     * Latest converted measurement. It stays null until measureSuccess runs transformFat, and the
     * save button refuses to save while it is null.
     */
    BodyFatData bodyFatDataTemp = null;
    /**
     * Created only in initDate, so it stays null when an existing record is being edited; onClick
     * then skips showing it and the date cannot change.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Record date as yyyy-MM-dd. It is sent as the creation time on save and only changes through
     * the picker when the chosen day is not after today.
     */
    private String dateStr;

    private byte unit = 0;
    private User user = null;
    private BleDevice mBleDevice;
    private WBYService.WBYBinder binder;
    private List<User> userList = new ArrayList<>();
    /**
     * Last non-empty text from the weight field, set by the watcher in initEdit, including when a
     * measurement fills the field.
     */
    private String weight_num = "";
    private Boolean isAdaState = false;
    private DialogFragment superDialog;
    private InputFilter[] filters = {new WeightInputFilter(200, 5, 3, 1)};
    private InputMethodManager imm;
    /**
     * One-decimal format used only for the BMI cell; for example 22.46 becomes "22.5".
     */
    private DecimalFormat numDecimalFormat = new DecimalFormat("0.0");

    /**
     * Record type sent with each save; the save button proceeds only while it equals 1.
     */
    private int recordType = 1;
    /**
     * Empty for a new record; set from the passed record's id when editing, and sent with the save
     * request.
     */
    private String editId = "";
    /**
     * Profile given to the scale library: it is packed and written to the scale, used to evaluate
     * result frames, and copied into bodyFatDataTemp.
     */
    private UserBean mUser;
    /**
     * Set true by the first scan result whose name matches. Later scan results are then ignored,
     * and onScanFinished uses it to decide whether to show the retry prompt.
     */
    private boolean isScaned = false;
    private String tag = "WeighingScaleDaBai_Activity";
    /**
     * Target bean passed into getResultData for each result frame; the bean that call returns is
     * the one used afterwards.
     */
    private EvaluationResultBean evaluationResultBean = new EvaluationResultBean();
    private Calendar cal;
    /**
     * Holds the last result handed to transformFat.
     */
    private EvaluationResultBean myEvaluationResultBean = new EvaluationResultBean();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_weighing_scale_device;
    }

    /**
     * Setup order matters here. initEdit runs before the record's weight is written into the
     * field, so the filter and watcher see that text. mUser is built before initBle, because BLE
     * callbacks read it. initRV runs before initData, because initWeighingData calls setNewData on
     * both adapters.
     */
    @Override
    protected void initView() {
        // Stores this screen's device type as the last-used scale under the shared-preferences
        // key.
        SPUtils.put(this, SharedUtil_Code.KEY_LAST_WEIGHTDEVICE_TYPE, "dabai");
        setTitleGone();
        sbtnSwitchDevices.setText("切换\n小黑体体脂称");
        initEdit();
        userInfoBean = getUserInfoBean();
        weightingBean = (Weighting_Bean) getIntent().getSerializableExtra("Weighting_Bean");

        // New record: default the date to today and build the picker. Editing: show the stored
        // date, drop the date field's drawables, prefill the weight and put the cursor at the end.
        if (weightingBean == null) {
            initDate();
        } else {
            dateStr = weightingBean.getTime();
            editId = weightingBean.getId();
            tvDate.setText(dateStr);
            tvDate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            edtValue.setText("" + weightingBean.getWeight());
            edtValue.setSelection(edtValue.getText().toString().length());
        }
        // Height is compared to null, so it is a boxed value; without a height, standardWeight
        // keeps its default.
        if (userInfoBean.getHeight() != null) {
            standardWeight = userInfoBean.getHeight() - 105;
        }
        mUser = new UserBean();
        mUser.setAge(getUserInfoBean().getAge());
        mUser.setHeight(getUserInfoBean().getHeight());
        // Sex 1 passes through unchanged; any other value, including an unset one, is given to the
        // scale library as 2.
        if (getUserInfoBean().getSex() == 1) {
            mUser.setSex(1);
        } else {
            mUser.setSex(2);
        }

        // Must come before initData, which fills these adapters.
        initRV();
        initData();
        initBle();
    }

    /**
     * Sets dateStr to today and builds the picker preset to today. Hour and minute play no part in
     * the result.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minu = calendar.get(Calendar.MINUTE);
        // Calendar months are 0-based, so January (0) is written as format(1), which gives "01".
        dateStr = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
        tvDate.setText(dateStr);
        // Theme 0 makes the dialog use the default theme; picks are handled by onDateSetListener.
        datePickerDialog = new android.app.DatePickerDialog(this, 0, onDateSetListener, year, month, day);
    }

    /**
     * Builds the two list adapters and attaches them to their RecyclerViews.
     */
    private void initRV() {
        brtAdapter = new BaseQuickAdapter<WeighingScaleInfo_Bean, BaseViewHolder>(R.layout.item_act_weighting_scale_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, WeighingScaleInfo_Bean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_num, item.getNum());
                helper.setText(R.id.tv_unit, item.getUnit());

                SuperButton sbtn = helper.getView(R.id.sbtn_type);
                // INVISIBLE rather than GONE keeps the badge's space, so grid cells stay aligned
                // whether or not a grade is shown.
                if (Textutils.checkEmptyString(item.getType())) {
                    sbtn.setVisibility(View.INVISIBLE);
                } else {
                    sbtn.setVisibility(View.VISIBLE);
                    sbtn.setText(item.getType());
                    if (Textutils.checkEmptyString(item.getTypeColor())) {
                        // Color.parseColor throws IllegalArgumentException on a string that is not
                        // a colour; the colours supplied here come from the textColor hex strings.
                        sbtn.setTextColor(Color.parseColor(item.getTypeColor()));
                        sbtn.setShapeStrokeColor(Color.parseColor(item.getTypeColor())).setUseShape();
                    }
                }
            }
        };
        RvUtils.initGridRecycleViewConfigInNestedScrollView(this, rvBTR, brtAdapter, 0);


        otherAdapter = new BaseQuickAdapter<WeighingInfo_Bean, BaseViewHolder>(R.layout.item_act_scale_wergh_list, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, WeighingInfo_Bean item) {
                helper.setText(R.id.item_imgTitleValue_title, item.getTitle());
                helper.setText(R.id.item_imgTitleValue_value, item.getContent());

                SuperTextView sTV = helper.getView(R.id.item_standard_tv);
                // The text is set before the visibility check, so a hidden badge still holds its
                // last text.
                sTV.setCenterString(item.getType());
                if (Textutils.checkEmptyString(item.getType())) {
                    // GONE removes the badge from the row layout entirely.
                    sTV.setVisibility(View.GONE);
                } else {
                    sTV.setVisibility(View.VISIBLE);
                    if (Textutils.checkEmptyString(item.getColor())) {
                        sTV.setCenterTextColor(Color.parseColor(item.getColor()));
                    }
                }
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rvOther, otherAdapter, 1, R.color.color_e1e1e1);
    }

    /**
     * Rejects a future day with a toast and keeps the previous dateStr. The month it receives is
     * 0-based, hence month + 1 when building the string.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            if (!TimeUtils.isAfterNow(year, month, dayOfMonth)) {
                dateStr = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(dayOfMonth);
                tvDate.setText(dateStr);
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }
        }
    };

    /**
     * Limits what can be typed into the weight field and mirrors non-empty text into weight_num.
     */
    private void initEdit() {
        edtValue.setFilters(filters);

        edtValue.addTextChangedListener(EditTextUtil.commonTextWatcher(resultNumEdit -> {
            // Empty text is ignored, so clearing the field leaves weight_num at its last value.
            if (resultNumEdit.length() != 0) {
                LogUtils.e("resultNumEdit=" + resultNumEdit);
                weight_num = resultNumEdit;
            }
        }));
    }

    /**
     * Handles every clickable control on the screen; rapid repeat clicks on the same view are
     * dropped before the switch.
     */
    @OnClick({R.id.sbtn_switchDevices, R.id.tv_conncetState, R.id.tv_date, R.id.tv_closed, R.id.sbtn_scaleSave})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {//判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.sbtn_scaleSave:
                // Saving needs a completed scale measurement; a weight typed by hand alone only
                // shows the prompt.
                if ((recordType == 1) && bodyFatDataTemp != null) {
                    saveWeighingInfo(bodyFatDataTemp);
                } else {
                    ToastUtils.showShort("请输入或测量体重");
                }
                break;
            case R.id.sbtn_switchDevices:
                // Forwards the record being edited to the other scale screen, then finishes, which
                // runs onDestroy and disconnects this scale.
                Bundle bundle = new Bundle();
                bundle.putSerializable("Weighting_Bean", weightingBean);
                RouterUtils.toAct(WeighingScaleDaBai_Activity.this, "native://patient.MK.com/weighingScaleYuYue", bundle);
                finish();
                break;
            case R.id.tv_date:
                // The picker is null while editing, so the tap does nothing then.
                if (datePickerDialog != null) {
                    datePickerDialog.show();
                }
                break;

            case R.id.tv_closed:
                finish();
                break;
            // Tapping the status text restarts BLE setup and scanning; it is the retry the
            // scan-end and connect-fail messages ask for.
            case R.id.tv_conncetState:
                initBle();
                break;
        }
    }

    /**
     * Shows placeholder rows until a measurement arrives.
     */
    @Override
    protected void initData() {
        initWeighingData(null);
    }


    /**
     * Posts the measurement on the event bus, then uploads it. The screen finishes only on a
     * successful response; a failure shows nothing here and the screen stays open.
     */
    private void saveWeighingInfo(BodyFatData bodyFatDataTemp) {
        if (bodyFatDataTemp == null) {
            ToastUtils.showShort("未获取到体重信息，请重新测量");
            return;
        }
        // Posted before the request, so subscribers receive code 10000021 with the data even if
        // the upload later fails.
        EventBus.getDefault().post(new MessageEvent(10000021, bodyFatDataTemp));

        // Each numeric field is sent as a string built by concatenation; ADC is always -1 here,
        // because transformFat sets it that way.
        HttpRequest.addRecordTZ(getUserInfoBean().getUserId(),
                editId,// 体重指标记录id
                recordType,// 记录类型
                bodyFatDataTemp.getWeight() + "",// 体重(Kg)
                dateStr,// 创建时间 yyyy-MM-dd
                bodyFatDataTemp.getAdc() + "",// ADC
                bodyFatDataTemp.getPp() + "",// 蛋白率
                bodyFatDataTemp.getSfr() + "",// 皮下脂肪
                bodyFatDataTemp.getUvi() + "",// 内脏脂肪
                bodyFatDataTemp.getBmr() + "",// 基础代谢
                bodyFatDataTemp.getBm() + "",// 骨量
                bodyFatDataTemp.getVwc() + "",// 水分
                bodyFatDataTemp.getRom() + "",// 肌肉
                standardWeight + "",// 标准体重（Kg）
                bodyFatDataTemp.getBfr() + "",// 体脂率
                bodyFatDataTemp.getBmi() + "",// BMI
                bodyFatDataTemp.getBodyAge() + ""// 身体年龄
                , new ResultListener() {
                    @Override
                    public void onResult(boolean isSuccess, ResulCodeEnum resultCode, String object) {
                        if (isSuccess) {
                            ToastUtils.showShort("保存成功");
                            finish();
                        }
                    }
                });
    }

    /**
     * Grade colours. getTypeList mostly uses index 0 for low readings, index 1 for standard or
     * target met, and index 2 for high readings.
     */
    String[] textColor = new String[]{
            "#feb537",
            "#82c769",
            "#ff4545",
    };


    /**
     * Rebuilds both lists. A null argument gives zero placeholders with no grades; otherwise it
     * gives the measured values with grades from getTypeList.
     */
    protected void initWeighingData(BodyFatData bodyFatData) {
        List<WeighingInfo_Bean> otherData = new ArrayList<>();
        otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sw, "标准体重", standardWeight + "kg", "",textColor[1]));

        List<WeighingScaleInfo_Bean> datas = new ArrayList<>();
        if (bodyFatData != null) {

            // typeList has nine entries in the fixed order BMI, body fat, muscle, water, bone,
            // BMR, visceral fat, subcutaneous fat, protein; the index used for each row must match
            // that order.
            List<StringAndColor_Bean> typeList=getTypeList(bodyFatData);

            // Only BMI goes through numDecimalFormat; the other values use their default string
            // form plus a unit suffix.
            datas.add(new WeighingScaleInfo_Bean("BMI", numDecimalFormat.format(bodyFatData.getBmi()) + "", "",typeList.get(0).getName(), false,typeList.get(0).getColor()));
            datas.add(new WeighingScaleInfo_Bean("体脂率", bodyFatData.getBfr() + "", "%", typeList.get(1).getName(),false, typeList.get(1).getColor()));
            datas.add(new WeighingScaleInfo_Bean("肌肉率", bodyFatData.getRom() + "", "%", typeList.get(2).getName(),false, typeList.get(2).getColor()));

            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_vwc, "水分", bodyFatData.getVwc() + "%", typeList.get(3).getName(),typeList.get(3).getColor()));
            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bm, "骨量", bodyFatData.getBm() + "kg", typeList.get(4).getName(), typeList.get(4).getColor()));
            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bmr, "基础代谢率", bodyFatData.getBmr() + "kcal", typeList.get(5).getName(),typeList.get(5).getColor()));
            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_uvi, "内脏脂肪", bodyFatData.getUvi() + "", typeList.get(6).getName(), typeList.get(6).getColor()));
            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sfr, "皮下脂肪", bodyFatData.getSfr() + "%", typeList.get(7).getName(),typeList.get(7).getColor()));
            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_pp, "蛋白率", bodyFatData.getPp() + "%", typeList.get(8).getName(),typeList.get(8).getColor()));
        } else {
            // Placeholders keep the same row count and order as the measured branch, so the layout
            // does not shift when real data arrives.
            datas.add(new WeighingScaleInfo_Bean("BMI", "0", "", "", false, ""));
            datas.add(new WeighingScaleInfo_Bean("体脂率", "0.0", "%", "", false, ""));
            datas.add(new WeighingScaleInfo_Bean("肌肉率", "0.0", "%", "", false, ""));
            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_vwc, "水分", "0.0%", "",""));
            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bm, "骨量", "0.0kg", "", ""));
            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bmr, "基础代谢率", "0.0kcal", "", ""));
            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_uvi, "内脏脂肪", "0.0", "",""));
            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sfr, "皮下脂肪", "0.0%", "",""));
            otherData.add(new WeighingInfo_Bean(R.mipmap.iv_circle_pp, "蛋白率", "0.0%", "",""));
        }


        // Replaces each adapter's whole data set, so repeated measurements overwrite rather than
        // append.
        brtAdapter.setNewData(datas);
        otherAdapter.setNewData(otherData);
    }

    /**
     * Disconnects before the base teardown so the scale stops sending to this screen.
     */
    @Override
    protected void onDestroy() {
        disconnect();
        super.onDestroy();
    }

    /**
     * Grades nine metrics. Each block starts from an empty label with colour index 0 and adds
     * exactly one entry, so the list always has nine items. A value that matches no branch, such
     * as NaN, keeps the empty label.
     */
    private List<StringAndColor_Bean> getTypeList(BodyFatData data) {
        List<StringAndColor_Bean> typeList = new ArrayList<>();

        String BMI = "";
        String bmiTextColor = textColor[0];
        // Example: BMI 22.0 fails the first test and meets 18.5 to under 24, giving the standard
        // label with colour index 1.
        if (data.getBmi() < 18.5) {
            BMI = "偏低";  //偏瘦
            bmiTextColor = textColor[0];
        } else if (data.getBmi() >= 18.5 && data.getBmi() < 24) {
            BMI = "标准";
            bmiTextColor = textColor[1];
        } else if (data.getBmi() >= 24 && data.getBmi() < 28) {
            BMI = "偏高"; //超重
            bmiTextColor = textColor[2];
        } else if (data.getBmi() >= 28) {
            BMI = "高";
            bmiTextColor = textColor[2];
        }
        typeList.add(new StringAndColor_Bean(BMI,bmiTextColor));

        String BFR = "";
        String bfrTextColor = textColor[0];
        // Body-fat bands depend on sex (1 or not) and age (under 30 or not). Example: sex 1, age
        // 25, bfr 22 falls in 21 to under 26, giving the high-side label with colour index 2.
        if (getUserInfoBean().getSex() == 1) {
            if (getUserInfoBean().getAge() < 30) {
                if (data.getBfr() < 10) {
                    BFR = "偏低";
                    bfrTextColor = textColor[0];
                } else if (data.getBfr() >= 10 && data.getBfr() < 21) {
                    BFR = "标准";
                    bfrTextColor = textColor[1];
                } else if (data.getBfr() >= 21 && data.getBfr() < 26) {
                    BFR = "偏高";
                    bfrTextColor = textColor[2];
                } else if (data.getBfr() >= 26) {
                    BFR = "高";
                    bfrTextColor = textColor[2];
                }
            } else {
                if (data.getBfr() < 11) {
                    BFR = "偏低";
                    bfrTextColor = textColor[0];
                } else if (data.getBfr() >= 11 && data.getBfr() < 22) {
                    BFR = "标准";
                    bfrTextColor = textColor[1];
                } else if (data.getBfr() >= 22 && data.getBfr() < 27) {
                    BFR = "偏高";
                    bfrTextColor = textColor[2];
                } else if (data.getBfr() >= 27) {
                    BFR = "高";
                    bfrTextColor = textColor[2];
                }
            }
        } else {//女
            if (getUserInfoBean().getAge() < 30) {
                if (data.getBfr() < 16) {
                    BFR = "偏低";
                    bfrTextColor = textColor[0];
                } else if (data.getBfr() >= 16 && data.getBfr() < 24) {
                    BFR = "标准";
                    bfrTextColor = textColor[1];
                } else if (data.getBfr() >= 24 && data.getBfr() < 30) {
                    BFR = "偏高";
                    bfrTextColor = textColor[2];
                } else if (data.getBfr() >= 30) {
                    BFR = "高";
                    bfrTextColor = textColor[2];
                }
            } else {
                if (data.getBfr() < 19) {
                    BFR = "偏低";
                    bfrTextColor = textColor[0];
                } else if (data.getBfr() >= 19 && data.getBfr() < 27) {
                    BFR = "标准";
                    bfrTextColor = textColor[1];
                } else if (data.getBfr() >= 27 && data.getBfr() < 30) {
                    BFR = "偏高";
                    bfrTextColor = textColor[2];
                } else if (data.getBfr() >= 30) {
                    BFR = "高";
                    bfrTextColor = textColor[2];
                }
            }
        }
        typeList.add(new StringAndColor_Bean(BFR,bfrTextColor));

        String ROM = "";
        String romColor = textColor[0];
        // Example: sex 1 with rom 45 is neither under 40 nor at least 60, so it gets the standard
        // grade; exactly 60 already counts as high.
        if (getUserInfoBean().getSex() == 1) {
            if (data.getRom() < 40) {
                ROM = "偏低";
                romColor = textColor[0];
            } else if (data.getRom() >= 60) {
                ROM = "偏高（优）";
                romColor = textColor[2];
            } else {
                ROM = "标准";
                romColor = textColor[1];
            }
        } else {
            if (data.getRom() < 30) {
                ROM = "偏低";
                romColor = textColor[0];
            } else if (data.getRom() >= 50) {
                ROM = "偏高（优）";
                romColor = textColor[2];
            } else {
                ROM = "标准";
                romColor = textColor[1];
            }
        }
        typeList.add(new StringAndColor_Bean(ROM,romColor));

        String VWC = "";
        String vwcColor = textColor[0];
        // Same three-way pattern as muscle. Example: sex other than 1 with vwc 50 is between 45
        // and 60, so it gets the standard grade.
        if (getUserInfoBean().getSex() == 1) {
            if (data.getVwc() < 55) {
                VWC = "偏低";
                vwcColor = textColor[0];
            } else if (data.getVwc() >= 65) {
                VWC = "偏高（优）";
                vwcColor = textColor[2];
            } else {
                VWC = "标准";
                vwcColor = textColor[1];
            }
        } else {
            if (data.getVwc() < 45) {
                VWC = "偏低";
                vwcColor = textColor[0];
            } else if (data.getVwc() >= 60) {
                VWC = "偏高（优）";
                vwcColor = textColor[2];
            } else {
                VWC = "标准";
                vwcColor = textColor[1];
            }
        }

        typeList.add(new StringAndColor_Bean(VWC,vwcColor));

        String BM = "";
        String bmColor = textColor[0];
        // Bone mass bands are chosen by body weight first. Example: sex 1 at 70 kg uses the middle
        // band, so bm 2.9 sits within 2.8 to 3.0 inclusive and gets the standard grade.
        if (getUserInfoBean().getSex() == 1) {
            if (data.getWeight() < 60) {
                if (data.getBm() < 2.4) {
                    BM = "偏低";
                    bmColor = textColor[0];
                } else if (data.getBm() > 2.6) {
                    BM = "偏高（优）";
                    bmColor = textColor[2];
                } else {
                    BM = "标准";
                    bmColor = textColor[1];
                }
            } else if (data.getWeight() >= 75) {
                if (data.getBm() < 3.1) {
                    BM = "偏低";
                    bmColor = textColor[0];
                } else if (data.getBm() > 3.3) {
                    BM = "偏高（优）";
                    bmColor = textColor[2];
                } else {
                    BM = "标准";
                    bmColor = textColor[1];
                }
            } else {
                if (data.getBm() < 2.8) {
                    BM = "偏低";
                    bmColor = textColor[0];
                } else if (data.getBm() > 3) {
                    BM = "偏高（优）";
                    bmColor = textColor[2];
                } else {
                    BM = "标准";
                    bmColor = textColor[1];
                }
            }
        } else {
            if (data.getWeight() < 45) {
                if (data.getBm() < 1.7) {
                    BM = "偏低";
                    bmColor = textColor[0];
                } else if (data.getBm() > 1.9) {
                    BM = "偏高（优）";
                    bmColor = textColor[2];
                } else {
                    BM = "标准";
                    bmColor = textColor[1];
                }
            } else if (data.getWeight() >= 60) {
                if (data.getBm() < 2.4) {
                    BM = "偏低";
                    bmColor = textColor[0];
                } else if (data.getBm() > 2.6) {
                    BM = "偏高（优）";
                    bmColor = textColor[2];
                } else {
                    BM = "标准";
                    bmColor = textColor[1];
                }
            } else {
                if (data.getBm() < 2.1) {
                    BM = "偏低";
                    bmColor = textColor[0];
                } else if (data.getBm() > 2.3) {
                    BM = "偏高（优）";
                    bmColor = textColor[2];
                } else {
                    BM = "标准";
                    bmColor = textColor[1];
                }
            }

        }

        typeList.add(new StringAndColor_Bean(BM,bmColor));

        // BMR passes when it reaches a linear threshold in weight chosen by sex and age band.
        // Example: sex 1, age 35, weight 70 gives a threshold of 11.6*70+879 = 1691, so a bmr of
        // 1650 is graded not met.
        String BMR = "";
        String bmrColor = textColor[0];
        if (getUserInfoBean().getSex() == 1) {
            if (getUserInfoBean().getAge() >= 30) {
                if (data.getBmr() < 11.6 * data.getWeight() + 879) {
                    BMR = "未达标";
                    bmrColor = textColor[0];
                } else {
                    BMR = "已达标";
                    bmrColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (data.getBmr() < 15.3 * data.getWeight() + 679) {
                    BMR = "未达标";
                    bmrColor = textColor[0];
                } else {
                    BMR = "已达标";
                    bmrColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (data.getBmr() < 17.5 * data.getWeight() + 651) {
                    BMR = "未达标";
                    bmrColor = textColor[0];
                } else {
                    BMR = "已达标";
                    bmrColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (data.getBmr() < 22.7 * data.getWeight() + 495) {
                    BMR = "未达标";
                    bmrColor = textColor[0];
                } else {
                    BMR = "已达标";
                    bmrColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                if (data.getBmr() < 60.9 * data.getWeight() - 54) {
                    BMR = "未达标";
                    bmrColor = textColor[0];
                } else {
                    BMR = "已达标";
                    bmrColor = textColor[1];
                }
            }
        } else {
            if (getUserInfoBean().getAge() >= 30) {
                if (data.getBmr() < 8.7 * data.getWeight() + 820) {
                    BMR = "未达标";
                    bmrColor = textColor[0];
                } else {
                    BMR = "已达标";
                    bmrColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (data.getBmr() < 14.7 * data.getWeight() + 496) {
                    BMR = "未达标";
                    bmrColor = textColor[0];
                } else {
                    BMR = "已达标";
                    bmrColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (data.getBmr() < 12.2 * data.getWeight() + 746) {
                    BMR = "未达标";
                    bmrColor = textColor[0];
                } else {
                    BMR = "已达标";
                    bmrColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (data.getBmr() < 22.5 * data.getWeight() + 499) {
                    BMR = "未达标";
                    bmrColor = textColor[0];
                } else {
                    BMR = "已达标";
                    bmrColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                if (data.getBmr() < 61 * data.getWeight() - 51) {
                    BMR = "未达标";
                    bmrColor = textColor[0];
                } else {
                    BMR = "已达标";
                    bmrColor = textColor[1];
                }
            }

        }

        typeList.add(new StringAndColor_Bean(BMR,bmrColor));

        // Visceral fat is graded the same for both sexes: under 9, 9 to under 14, and 14 or above.
        String UVI = "";
        String uviColor = textColor[0];
        if (data.getUvi() < 9) {
            UVI = "标准";
            uviColor = textColor[1];
        } else if (data.getUvi() >= 9 && data.getUvi() < 14) {
            UVI = "偏高";
            uviColor = textColor[2];
        } else {
            UVI = "高";
            uviColor = textColor[0];
        }
        typeList.add(new StringAndColor_Bean(UVI,uviColor));

        String sfrColor = textColor[0];
        String sfrType = "";
        // The bounds are inclusive on both ends: sex 1 with sfr exactly 7 or exactly 15 gets the
        // standard grade.
        if (getUserInfoBean().getSex() == 1) {
            if (data.getSfr() < 7) {
                sfrType = "偏低";
                sfrColor = textColor[0];
            } else if (data.getSfr() > 15) {
                sfrType = "偏高";
                sfrColor = textColor[2];
            } else {
                sfrType = "标准";
                sfrColor = textColor[1];
            }

        } else {
            if (data.getSfr() < 11) {
                sfrType = "偏低";
                sfrColor = textColor[0];
            } else if (data.getSfr() > 17) {
                sfrType = "偏高";
                sfrColor = textColor[2];
            } else {
                sfrType = "标准";
                sfrColor = textColor[1];
            }
        }
        typeList.add(new StringAndColor_Bean(sfrType,sfrColor));

        String ppType = "";
        String ppColor = textColor[0];
        // Example: sex 1 with pp 17 is within 16 to 18 inclusive, so it gets the standard grade;
        // the other sex uses 14 to 16.
        if (getUserInfoBean().getSex() == 1) {
            if (data.getPp() < 16) {
                ppType = "偏低";
                ppColor = textColor[0];
            } else if (data.getPp() > 18) {
                ppType = "偏高";
                ppColor = textColor[2];
            } else {
                ppType = "标准";
                ppColor = textColor[1];
            }

        } else {
            if (data.getPp() < 14) {
                ppType = "偏低";
                ppColor = textColor[0];
            } else if (data.getPp() > 16) {
                ppType = "偏高";
                ppColor = textColor[2];
            } else {
                ppType = "标准";
                ppColor = textColor[1];
            }
        }
        typeList.add(new StringAndColor_Bean(ppType,ppColor));
        return typeList;
    }

    /**
     * Delivered on the main thread; event code 10000022 closes this screen and other codes are
     * ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;

        if (event.getCode() == 10000022) {
            finish();
        }
    }

    /**
     * Re-applies the library singleton's settings on every call, including retries from the status
     * text, then starts a scan only if the phone supports BLE.
     */
    private void initBle() {
        BleManager.getInstance()
                .enableLog(true)
                .setMaxConnectCount(100)
                .setOperateTimeout(20000);
        if (!BleManager.getInstance().isSupportBle()) {
            Toast.makeText(this, "当前手机不支持该蓝牙4.0", Toast.LENGTH_SHORT).show();
        } else {
            sacnBle();
        }
    }

    private void sacnBle() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                Log.d(tag, "开始搜索");
                setConncetState("开始搜索");
            }

            @Override
            public void onScanning(BleDevice result) {
                Log.d(tag, result.getName() + "     name");
                // Nameless results are dropped first; TextUtils.isEmpty treats null as empty, so
                // the equals call below cannot hit a null name.
                if (TextUtils.isEmpty(result.getName())) return;
                if (isScaned) {
                    return;
                }
                // The scan is cancelled before connecting, so only the first matching device is
                // used.
                if (result.getName().equals("VScale")) {
                    isScaned = true;
                    BleManager.getInstance().cancelScan();
                    connectBle(result);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Shows the retry prompt when nothing matched; after a match the connection
                // messages keep the status text.
                if (scanResultList.isEmpty() || !isScaned) {
                    Log.d(tag, "扫描结束" + scanResultList.toString());
                    setConncetState("扫描结束，点击重试");
                }
            }
        });
    }

    /**
     * Connects to the chosen device and reports each connection stage in the status text.
     */
    private void connectBle(BleDevice result) {
        BleManager.getInstance().connect(result, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                setConncetState("开始连接");
                Log.d(tag, "开始连接");
            }

            @Override
            public void onConnectFail(BleException exception) {
                setConncetState("连接失败，点击重连");
                Log.d(tag, "连接失败   " + exception.toString());
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                setConncetState("连接成功");
                Log.d(tag, "连接成功,bleDeviceName = " + bleDevice.getName());
                BleManager.getInstance().cancelScan();
                // Stored before operateBle, which reads it to subscribe; disconnect also relies on
                // it being non-null.
                mBleDevice = bleDevice;
                operateBle();
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                setConncetState("连接中断");
                Log.d(tag, "连接中断" + "isActiveDisConnected =" + isActiveDisConnected);
                // Runs only for drops that were not started by this app.
                if (!isActiveDisConnected) {
                    BleManager.getInstance().convertBleDevice(device.getDevice());
                }
            }
        });
    }

    /**
     * Subscribes only when the connected device has the expected name; a null device ends the
     * measurement instead.
     */
    private void operateBle() {
        if (null == mBleDevice) {
            Log.d(tag, "mBleDevice == null ");
            // With no device stored, the disconnect inside measureFailure does nothing, so only
            // the status text changes.
            measureFailure("蓝牙设备信息为空");
            return;
        }

        if ("VScale".equals(mBleDevice.getName())) {
            notifyM1();
        }
    }

    /**
     * Subscribes to result frames; a subscribe failure is only logged and the status text does not
     * change.
     */
    private void notifyM1() {
        BleManager.getInstance().notify(
                mBleDevice,
                BLE_SCALE_SERVICE_UUID,
                BLE_SCALE_TEST_RESULT_CHARACTERISTIC_UUID,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        Log.d(tag, "onNotifySuccess");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.d(tag, "onNotifyFailure");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        Log.d(tag, "大白读特征值获取数据成功");
                        // Any exception while parsing ends the measurement, and measureFailure
                        // disconnects the scale.
                        try {
                            parseOldScaleData(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                            measureFailure("解析大白数据有误2");
                        }
                    }
                });

    }

    /**
     * Handles two frame kinds. A frame longer than four bytes whose third and fourth bytes are
     * zero is read as a weight, and a non-zero weight makes the app write the profile to the
     * scale. Any other frame is evaluated against mUser; a result leads to measureSuccess, and
     * null leads to measureFailure. Only an evaluated result is returned, otherwise null.
     */
    public EvaluationResultBean parseOldScaleData(byte[] data) {

        if (null != data) {
            if (data.length > 4 && (data[2] == 0) && (data[3] == 0)) {
                Float weight = new ScalesUtils(new M1ScalesUtil()).parseWeight(data);
                // A zero weight returns early without writing the profile.
                if (weight == 0) {
                    Log.d(tag, "weight == 0");
                    return null;
                }
                // Runs on every non-zero weight frame, so the profile can be written several times
                // during one weigh-in.
                writeValueToOldScale(mUser);
            } else {
                Log.d(tag, Arrays.toString(data));
                EvaluationResultBean evaluationResultBean1 = new ScalesUtils(new M1ScalesUtil()).getResultData(mUser, data, evaluationResultBean);
                if (evaluationResultBean1 != null) {
                    measureSuccess(evaluationResultBean1);
                    return evaluationResultBean1;
                } else {
                    measureFailure("测量失败");
                }
            }
        }
        return null;
    }

    /**
     * Packs the profile with the scale library and writes it to the set-user characteristic; both
     * success and failure are only logged.
     */
    private void writeValueToOldScale(UserBean mUser) {
        Log.d(tag, "age " + mUser.getAge() + "height" + mUser.getHeight() + "sex" + mUser.getSex());
        byte[] value = new ScalesUtils(new M1ScalesUtil()).packageDownData(mUser);
        BleManager.getInstance().write(
                mBleDevice,
                BLE_SCALE_SERVICE_UUID,
                BLE_SCALE_SET_USER_CHARACTERISTIC_UUID,
                value,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.d(tag, "onWriteSuccess  ");
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.d(tag, "onWriteFailure  " + exception.getDescription());
                    }
                });
    }

    /**
     * Shows the reason after a prefix and drops the connection, so the user must tap the status
     * text to reconnect.
     */
    private void measureFailure(String eroor) {
        setConncetState("测量失败:" + eroor);
        disconnect();
    }

    /**
     * Converts and displays the result on the UI thread. Writing the weight into the field also
     * fires the watcher, so weight_num follows the measurement.
     */
    public void measureSuccess(EvaluationResultBean targetBean) {
        Log.d(tag, targetBean.toString());
        hideSoftKeyBoard();
        runOnUiThread(() -> {
            transformFat(targetBean);
            initWeighingData(bodyFatDataTemp);
            if (bodyFatDataTemp != null) {
                edtValue.setText(bodyFatDataTemp.getWeight() + "");
            }
        });
    }

    /**
     * Does nothing until a device has connected; after that it clears this device's callbacks and
     * disconnects every device the manager holds.
     */
    private void disconnect() {
        if (mBleDevice != null) {
            BleManager.getInstance().clearCharacterCallback(mBleDevice);
            BleManager.getInstance().disconnectAllDevice();
        }
    }


    /**
     * Builds a fresh bodyFatDataTemp from the library result, stamps the current date and time,
     * and passes each metric through Tools.convertScaleOneDouble as a string.
     */
    private void transformFat(EvaluationResultBean evaluationResultBean) {
        myEvaluationResultBean = evaluationResultBean;
        final SimpleDateFormat formatter = new SimpleDateFormat("yy-MM-dd");
        final SimpleDateFormat formatterT = new SimpleDateFormat("HH:mm:ss");
        bodyFatDataTemp = new BodyFatData();
        bodyFatDataTemp.setDate(com.blankj.utilcode.util.TimeUtils.getNowString(formatter));
        bodyFatDataTemp.setTime(com.blankj.utilcode.util.TimeUtils.getNowString(formatterT));
        bodyFatDataTemp.setWeight(Tools.convertScaleOneDouble(evaluationResultBean.getWeight() + ""));
        bodyFatDataTemp.setBmi(Tools.convertScaleOneDouble(evaluationResultBean.getBMI() + ""));
        // Fat percentage is scaled by 100 and reduced by the visceral value; for example 0.25 and
        // 8 give 25 - 8 = 17.
        bodyFatDataTemp.setBfr(Tools.convertScaleOneDouble(((evaluationResultBean.getFatPercentage() * 100) - evaluationResultBean.getVisceralFatPercentage()) + ""));
        bodyFatDataTemp.setSfr(Tools.convertScaleOneDouble(evaluationResultBean.getFatWeight() + ""));
        // The cast drops the fraction, so 8.7 is stored as 8.
        bodyFatDataTemp.setUvi((int) (evaluationResultBean.getVisceralFatPercentage()));
        //公式为 weight -（fatWeight/weight*100%）
        double rom = evaluationResultBean.getWeight() - (evaluationResultBean.getFatWeight() / evaluationResultBean.getWeight() * 100);
        // Example: weight 70 with fatWeight 14 gives 14/70*100 = 20, so rom is 70 - 20 = 50.
        bodyFatDataTemp.setRom(Tools.convertScaleOneDouble(rom + ""));
        //基础代谢率
        bodyFatDataTemp.setBmr(Tools.convertScaleOneDouble(evaluationResultBean.getBmr() + ""));
        //骨重 bone weight
        bodyFatDataTemp.setBm(Tools.convertScaleOneDouble(evaluationResultBean.getBoneWeight() + ""));
        //水分 WaterPercentage
        bodyFatDataTemp.setVwc(Tools.convertScaleOneDouble((evaluationResultBean.getWaterPercentage() * 100) + ""));
        //身体年龄
        bodyFatDataTemp.setBodyAge((int) (evaluationResultBean.getBodyAge()));
        //蛋白质率 ProteinWeight
        float pp = evaluationResultBean.getProteinWeight() / evaluationResultBean.getWeight() * 100;
        // Protein weight as a percent of body weight; for example 11.2 of 70 gives 16.
        bodyFatDataTemp.setPp(Tools.convertScaleOneDouble(pp + ""));
        // Profile values come from mUser, so sex here is already mapped to 1 or 2.
        bodyFatDataTemp.setSex(mUser.getSex());
        bodyFatDataTemp.setAge(mUser.getAge());
        bodyFatDataTemp.setHeight(mUser.getHeight());
        // ADC is fixed at -1, and saveWeighingInfo sends it as "-1".
        bodyFatDataTemp.setAdc(-1);
    }

    /**
     * BLE callbacks can arrive after finish(), so the label is not updated once the activity is
     * finishing.
     */
    private void setConncetState(String msg) {
        if (!isFinishing()) {
            tvConncetState.setText(msg);
        }
    }
}
