/*
 * Records a body-weight entry for the signed-in user and shows body-composition indicators beside
 * it. initView sets up the weight field and custom keyboard, switches to edit mode when a
 * Weighting_Bean arrives in the intent, derives standardWeight from height, then fills both lists
 * through initRV and initData. The keyboard's OK button builds a weight-only BodyFatData and hands
 * it to saveWeighingInfo, which posts an EventBus event, uploads the record and closes on success.
 * getTypeList grades metrics against sex, age and weight bands; initWeighingData reads its results
 * by position. Tapping the connection label opens one of two scale screens and finishes this one.
 */
package com.mk.patient.Activity;

import aicare.net.cn.iweightlibrary.entity.BodyFatData;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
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
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.WeightInputFilter;
import com.mk.patient.View.keyboard.KeyboardUtil;
import com.mk.patient.View.keyboard.MyKeyBoardView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/weighingAdd")
public class WeighingAdd_Activity extends BaseActivity {
    /**
     * Supplies the layout the base activity inflates; the bound views below exist only after that
     * layout has been inflated.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_weight_add;
    }

    @BindView(R.id.tv_date)
    TextView tvDate;//日期
    @BindView(R.id.tv_conncetState)
    TextView tvConncetState;//连接状态
    @BindView(R.id.tv_value)
    EditText edtValue;//体重示数
    @BindView(R.id.rv_btr)
    RecyclerView rvBTR;
    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    @BindView(R.id.keyboard_view)
    MyKeyBoardView keyBoardView;//键盘
    /**
     * Adapter for the top grid of headline metrics (BMI, body fat rate, muscle rate), whose items
     * carry a grade label and colour.
     */
    BaseQuickAdapter<WeighingScaleInfo_Bean, BaseViewHolder> brtAdapter;
    /**
     * Adapter for the lower list: standard weight first, then the remaining metrics. It is
     * declared raw, so setNewData accepts the WeighingInfo_Bean list without a cast.
     */
    BaseQuickAdapter otherAdapter;
    /**
     * Either "yuyue" or "dabai" once chosen; read from SharedPreferences on each tap of the
     * connection label.
     */
    String deviceType;

    private Calendar cal;
    private DatePickerDialog datePickerDialog;
    /**
     * Date of the record as yyyy-MM-dd with zero-padded month and day; sent to the server by
     * saveWeighingInfo.
     */
    private String dateStr;
    /**
     * Pads to two digits, so a zero-based month index 2 (plus one) becomes "03" and day 5 becomes
     * "05".
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");
    /**
     * Fallback of 70 kg, kept when the user has no height; otherwise initView replaces it with
     * height minus 105.
     */
    int standardWeight = 70;
    /**
     * Holds the last BodyFatData built by the keyboard's OK handler; it is also the payload of the
     * event posted before upload.
     */
    BodyFatData bodyFatDataTemp = null;
    private String weight_num = "";
    private InputFilter[] filters = {new WeightInputFilter(200, 5, 3, 1)};
    /**
     * One decimal place for the BMI cell; for example 22.46 is shown as "22.5".
     */
    private DecimalFormat numDecimalFormat = new DecimalFormat("0.0");
    private InputMethodManager imm;
    /**
     * Sent as the record type in the upload; the keyboard path sets it to 0 before saving.
     */
    private int recordType = 0;
    private UserInfo_Bean userInfoBean;
    private Weighting_Bean weightingBean;
    /**
     * Empty for a new record; in edit mode it holds the existing record's id, so the upload
     * targets that record.
     */
    private String editId = "";
    /**
     * Labels for the device picker; list position 0 maps to "yuyue" and any other position to
     * "dabai" in onClick.
     */
    private String[] deviceTypes = { "小黑体脂称", "大白体脂称"};

    /**
     * Keyboard and filter setup run first because they act only on bound views. The user bean is
     * read before standardWeight is derived, and standardWeight must be set before initData, since
     * initWeighingData puts it in the first row.
     */
    @Override
    protected void initView() {
        initEdit();
        initKeyBoardView();
        userInfoBean = getUserInfoBean();
        weightingBean = (Weighting_Bean) getIntent().getSerializableExtra("Weighting_Bean");

        // No bean means a new record: today's date is shown and the date picker is created. In
        // edit mode the picker stays null, so tapping the date does nothing.
        if (weightingBean == null){
            initDate();
        }else {
            dateStr = weightingBean.getTime();
            editId = weightingBean.getId();
            tvDate.setText(dateStr);
            // Removing the compound drawables takes away the date field's icon while editing,
            // since the date cannot be changed there.
            tvDate.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            edtValue.setText(weightingBean.getWeight() + "");
            // Places the cursor after the prefilled weight so further keyboard input appends to
            // it.
            edtValue.setSelection(edtValue.getText().toString().length());
        }
        if (userInfoBean.getHeight()!=null){
            // intValue() drops any fraction, so a height of 172.5 gives 172 - 105 = 67 kg.
            standardWeight = userInfoBean.getHeight().intValue()-105;
        }
        initRV();
        initData();

    }

    /**
     * Reads today's date from Calendar, shows it, and creates a picker preset to today. Calendar
     * months are zero-based, hence the +1 when formatting.
     */
    private void initDate() {
        cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        dateStr = year + "-" + dateDecimalFormat.format(month+1)+"-"+ dateDecimalFormat.format(day);
        tvDate.setText(dateStr);
        datePickerDialog = new DatePickerDialog(WeighingAdd_Activity.this, 0, onDateSetListener, year, month, day);
    }

    /**
     * Creates both adapters with empty lists and attaches them; initWeighingData later replaces
     * their data with setNewData.
     */
    private void initRV() {
        brtAdapter = new BaseQuickAdapter<WeighingScaleInfo_Bean, BaseViewHolder>(R.layout.item_act_weighting_scale_list, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, WeighingScaleInfo_Bean item) {
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_num, item.getNum())
                        .setText(R.id.tv_unit, item.getUnit());
                SuperButton sbtn_type = helper.getView(R.id.sbtn_type);
                // An empty grade hides the badge with INVISIBLE rather than GONE, so every grid
                // cell keeps the same layout space.
                if (Textutils.checkEmptyString(item.getType())){
                    sbtn_type.setVisibility(View.INVISIBLE);
                }else {
                    sbtn_type.setVisibility(View.VISIBLE);
                    sbtn_type.setText(item.getType());
                    if (!Textutils.checkEmptyString(item.getTypeColor())) {
                        // Color.parseColor throws IllegalArgumentException on a malformed string;
                        // the colours here come from the textColor hex values.
                        sbtn_type.setTextColor(Color.parseColor(item.getTypeColor()));
                        sbtn_type.setShapeStrokeColor(Color.parseColor(item.getTypeColor())).setUseShape();
                    }
                }
            }
        };
        RvUtils.initGridRecycleViewConfigInNestedScrollView(WeighingAdd_Activity.this, rvBTR, brtAdapter, 0);

        otherAdapter = new BaseQuickAdapter<WeighingInfo_Bean, BaseViewHolder>(R.layout.item_act_scale_wergh_list, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, WeighingInfo_Bean item) {
                helper.setText(R.id.item_imgTitleValue_title, item.getTitle())
                        .setText(R.id.item_imgTitleValue_value, item.getContent());
                SuperTextView item_standard_tv = helper.getView(R.id.item_standard_tv);
                // The grade text is set before the visibility check; an empty grade removes the
                // view entirely with GONE.
                item_standard_tv.setCenterString(item.getType());
                if (Textutils.checkEmptyString(item.getType())){
                    item_standard_tv.setVisibility(View.GONE);
                }else {
                    item_standard_tv.setVisibility(View.VISIBLE);
                    if (!Textutils.checkEmptyString(item.getColor())) {
                        item_standard_tv.setCenterTextColor(Color.parseColor(item.getColor()));
                    }
                }
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(WeighingAdd_Activity.this, rvOther, otherAdapter, 1, R.color.color_e1e1e1);


    }

    /**
     * 初始化体重输入框
     */
    private void initEdit() {
        // WeightInputFilter limits what can be typed into the weight field; its rules are defined
        // in that class.
        edtValue.setFilters(filters);
        edtValue.addTextChangedListener(EditTextUtil.commonTextWatcher(weight_num -> {
            // The lambda parameter shadows the field, so this.weight_num is needed to store the
            // text; clearing the field leaves the last non-empty value in place.
            if (weight_num.length()!=0){
                LogUtils.e("resultNumEdit="+weight_num);
                this.weight_num = weight_num;
            }

        }));
    }



    /**
     * One handler serves the connection label, close button and date label; repeated taps are
     * stopped before the switch runs.
     */
    @OnClick({R.id.tv_conncetState, R.id.tv_date, R.id.tv_closed})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) // 判断是否多次点击
        {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_conncetState:
                // A previously stored device type skips the picker; the empty-string default means
                // none has been chosen yet.
                deviceType = (String)SPUtils.get(this, SharedUtil_Code.KEY_LAST_WEIGHTDEVICE_TYPE, "");
                if (ObjectUtils.isEmpty(deviceType)){
                    DialogUtil.showListDialog(WeighingAdd_Activity.this,"请选择设备", Arrays.asList(deviceTypes),(itemView, which) -> {
                        // Returning true from the list callback lets the dialog close after a
                        // choice.
                        deviceType = which==0?"yuyue":"dabai";
                        goDevice(deviceType);
                        return true;},null);
                }else {
                    goDevice(deviceType);
                }
                break;
            case R.id.tv_closed:
                finish();
                break;
            case R.id.tv_date:
                // The null check covers edit mode, where initDate never ran and no picker exists.
                if (datePickerDialog != null) {
                    datePickerDialog.show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * "dabai" opens the DaBai scale screen; any other value, empty included, opens the YuYue
     * screen. The current Weighting_Bean, possibly null, is forwarded so the scale screen can
     * continue an edit, and this activity finishes so it is replaced rather than stacked.
     */
    private void goDevice(String deviceType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Weighting_Bean",weightingBean);
        if (!Textutils.checkEmptyString(deviceType)){
            if (deviceType.equals("dabai")){
                RouterUtils.toAct(WeighingAdd_Activity.this, "native://patient.MK.com/weighingScaleDaBai",bundle);
            }else {
                RouterUtils.toAct(WeighingAdd_Activity.this, "native://patient.MK.com/weighingScaleYuYue",bundle);
            }
        }else {
            RouterUtils.toAct(WeighingAdd_Activity.this, "native://patient.MK.com/weighingScaleYuYue",bundle);
        }
        finish();
    }

    /**
     * Fills the lists with placeholder zeros, because no measurement exists when the screen opens.
     */
    @Override
    protected void initData() {
        initWeighingData(null);
    }

    /**
     * 保存体重信息
     */
    private void saveWeighingInfo(BodyFatData bodyFatData) {
        // A null measurement only shows a toast asking the user to measure again; nothing is
        // posted or uploaded.
        if (bodyFatData == null) {
            ToastUtils.showShort("未获取到体重信息，请重新测量");
            return;
        }
        // The event is posted before the upload starts, so subscribers receive it whether or not
        // the server call succeeds.
        EventBus.getDefault().post(new MessageEvent(10000021, bodyFatDataTemp));
        // Every metric is sent as text through string concatenation; metrics the keyboard path
        // leaves at zero go up as zero. editId decides between updating an existing record and
        // creating a new one.
        HttpRequest.addRecordTZ(getUserInfoBean().getUserId(),editId,recordType,bodyFatData.getWeight()+"",dateStr,
                bodyFatData.getAdc()+"",bodyFatData.getPp()+"",bodyFatData.getSfr()+"",bodyFatData.getUvi()+"",bodyFatData.getBmr()+"",
                bodyFatData.getBm()+"",bodyFatData.getVwc()+"",bodyFatData.getRom()+"",standardWeight+"",bodyFatData.getBfr()+"",
                bodyFatData.getBmi()+"",bodyFatData.getBodyAge()+"",new ResultListener() {
                    @Override
                    public void onResult(boolean b, ResulCodeEnum resulCodeEnum, String s) {
                        // Only success shows a toast and closes the screen; on failure the
                        // callback does nothing and the screen stays open.
                        if (b){
                                ToastUtils.showShort("保存成功");
                                finish();
                        }

                    }
                });
    }

    /**
     * Index 0 colours low grades, 1 standard and 2 high, following the trailing note; getTypeList
     * and the standard-weight row pick from it by index.
     */
    String[] textColor = {"#feb537", "#82c769", "#ff4545"};//偏低，标准，偏高

    /**
     * Builds both lists. The standard-weight row always comes first in the lower list; with data,
     * the nine grades from getTypeList are read by index 0–8 in the order BMI, body fat, muscle,
     * water, bone, BMR, visceral fat, subcutaneous fat, protein; without data, zero placeholders
     * with no grade are shown.
     */
    protected void initWeighingData(BodyFatData bodyFatData) {
        List<WeighingInfo_Bean> infoList = new ArrayList<>();
        infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sw, "标准体重", standardWeight + "kg", "", textColor[1]));
        List<WeighingScaleInfo_Bean> list = new ArrayList<>();
        if (bodyFatData != null) {
            List<StringAndColor_Bean> listType = getTypeList(bodyFatData);
            // BMI is formatted to one decimal place; the other values use default double-to-string
            // conversion.
            list.add(new WeighingScaleInfo_Bean("BMI", "" + numDecimalFormat.format(bodyFatData.getBmi()), "", listType.get(0).getName(), false, listType.get(0).getColor()));
            list.add(new WeighingScaleInfo_Bean("体脂率", bodyFatData.getBfr()+"", "%", listType.get(1).getName(), false, listType.get(1).getColor()));
            list.add(new WeighingScaleInfo_Bean("肌肉率", bodyFatData.getRom()+"", "%", listType.get(2).getName(), false, listType.get(2).getColor()));

            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_vwc, "水分", bodyFatData.getVwc() + "%", listType.get(3).getName(), listType.get(3).getColor()));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bm, "骨量", bodyFatData.getBm() + "kg", listType.get(4).getName(), listType.get(4).getColor()));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bmr, "基础代谢率", bodyFatData.getBmr() + "kcal", listType.get(5).getName(), listType.get(5).getColor()));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_uvi, "内脏脂肪", bodyFatData.getUvi() + "", listType.get(6).getName(), listType.get(6).getColor()));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sfr, "皮下脂肪", bodyFatData.getSfr() + "%", listType.get(7).getName(), listType.get(7).getColor()));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_pp, "蛋白率", bodyFatData.getPp() + "%", listType.get(8).getName(), listType.get(8).getColor()));
        } else {
            // Placeholders carry empty grade and colour, so the adapters hide the badges instead
            // of parsing a colour.
            list.add(new WeighingScaleInfo_Bean("BMI", "0", "", "", false, ""));
            list.add(new WeighingScaleInfo_Bean("体脂率", "0" + ".0", "%", "", false, ""));
            list.add(new WeighingScaleInfo_Bean("肌肉率", "0" + ".0", "%", "", false, ""));

            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_vwc, "水分", 0 + ".0%", "",""));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bm, "骨量", 0 + ".0kg", "", ""));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_bmr, "基础代谢率", 0 + ".0kcal", "", ""));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_uvi, "内脏脂肪", 0 + ".0", "", ""));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_sfr, "皮下脂肪", 0 + ".0%", "", ""));
            infoList.add(new WeighingInfo_Bean(R.mipmap.iv_circle_pp, "蛋白率", 0 + ".0%", "", ""));
        }

        // setNewData replaces each adapter's whole list, so calling this method again redraws
        // every row.
        brtAdapter.setNewData(list);
        otherAdapter.setNewData(infoList);
    }

    /**
     * The InputMethodManager is fetched lazily and cached; with nothing focused there is no window
     * token, so nothing is hidden.
     */
    @Override
    public void hideSoftKeyBoard() {
        final View view = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Rejects a date after today with a toast and keeps the previous dateStr; otherwise stores the
     * picked date with the same zero-padding as initDate.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
            if (!TimeUtils.isAfterNow(year, month, dayOfMonth)) {
                dateStr = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(dayOfMonth);
                tvDate.setText(dateStr);
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }
        }
    };



    /**
     * 获取体重数据类型：偏高，偏低，标准，优
     */
    private List<StringAndColor_Bean> getTypeList(BodyFatData bodyFatData) {
        // Returns nine label/colour pairs in a fixed order that initWeighingData relies on, so new
        // metrics must be appended and not inserted. Each block resets type and colour, then sets
        // them from thresholds that depend on the user's sex (1 counts as male, anything else
        // takes the other branch), age, or measured weight.
        List<StringAndColor_Bean> list = new ArrayList<>();
        String type = "";
        String typeColor = textColor[0];
        //BMI
        if (bodyFatData.getBmi() < 18.5) {
            // BMI bands: below 18.5 low, 18.5 up to 24 standard, 24 up to 28 high, 28 and above
            // high as well. For example, a BMI of 22.5 gets the standard label with colour index
            // 1.
            type = "偏低";
            typeColor = textColor[0];
        } else if (bodyFatData.getBmi() >= 18.5 && bodyFatData.getBmi() < 24) {
            type = "标准";
            typeColor = textColor[1];
        } else if (bodyFatData.getBmi() >= 24 && bodyFatData.getBmi() < 28) {
            type = "偏高";
            typeColor = textColor[2];
        } else if (bodyFatData.getBmi() >= 28) {
            type = "高";
            typeColor = textColor[2];
        }
        list.add(new StringAndColor_Bean(type, typeColor));
        // This reset matters when no branch matches, such as a NaN value: the entry then keeps an
        // empty label and the low colour.
        type = "";
        typeColor = textColor[0];
        //体脂率
        if (getUserInfoBean().getSex()==1) {    //男
            if (getUserInfoBean().getAge() < 30) { //30岁以下
                if (bodyFatData.getBfr() < 10) {
                    type = "偏低";
                    typeColor = textColor[0];
                } else if (bodyFatData.getBfr() >= 10 && bodyFatData.getBfr() < 21) {
                    type = "标准";
                    typeColor = textColor[1];
                } else if (bodyFatData.getBfr() >= 21 && bodyFatData.getBfr() < 26) {
                    type = "偏高";
                    typeColor = textColor[2];
                } else if (bodyFatData.getBfr() >= 26) {
                    type = "高";
                    typeColor = textColor[2];
                }
            } else {
                if (bodyFatData.getBfr() < 11) {
                    type = "偏低";
                    typeColor = textColor[0];
                } else if (bodyFatData.getBfr() >= 11 && bodyFatData.getBfr() < 22) {
                    type = "标准";
                    typeColor = textColor[1];
                } else if (bodyFatData.getBfr() >= 22 && bodyFatData.getBfr() < 27) {
                    type = "偏高";
                    typeColor = textColor[2];
                } else if (bodyFatData.getBfr() >= 27) {
                    type = "高";
                    typeColor = textColor[2];
                }
            }
        } else {
            if (getUserInfoBean().getAge() < 30) {
                if (bodyFatData.getBfr() < 16) {
                    type = "偏低";
                    typeColor = textColor[0];
                } else if (bodyFatData.getBfr() >= 16 && bodyFatData.getBfr() < 24) {
                    type = "标准";
                    typeColor = textColor[1];
                } else if (bodyFatData.getBfr() >= 24 && bodyFatData.getBfr() < 30) {
                    type = "偏高";
                    typeColor = textColor[2];
                } else if (bodyFatData.getBfr() >= 30) {
                    type = "高";
                    typeColor = textColor[2];
                }
            } else {
                if (bodyFatData.getBfr() < 19) {
                    type = "偏低";
                    typeColor = textColor[0];
                } else if (bodyFatData.getBfr() >= 19 && bodyFatData.getBfr() < 27) {
                    type = "标准";
                    typeColor = textColor[1];
                } else if (bodyFatData.getBfr() >= 27 && bodyFatData.getBfr() < 30) {
                    type = "偏高";
                    typeColor = textColor[2];
                } else if (bodyFatData.getBfr() >= 30) {
                    type = "高";
                    typeColor = textColor[2];
                }
            }
        }
        list.add(new StringAndColor_Bean(type, typeColor));
        type = "";
        typeColor = textColor[0];
        //肌肉率
        if (getUserInfoBean().getSex()==1) {
            if (bodyFatData.getRom() < 40) {
                type = "偏低";
                typeColor = textColor[0];
            } else if (bodyFatData.getRom() >= 60) {
                type = "偏高（优）";
                typeColor = textColor[2];
            } else {
                type = "标准";
                typeColor = textColor[1];
            }
        } else {
            if (bodyFatData.getRom() < 30) {
                type = "偏低";
                typeColor = textColor[0];
            } else if (bodyFatData.getRom() >= 50) {
                type = "偏高（优）";
                typeColor = textColor[2];
            } else {
                type = "标准";
                typeColor = textColor[1];
            }
        }
        list.add(new StringAndColor_Bean(type, typeColor));
        type = "";
        typeColor = textColor[0];
        //体水分
        if (getUserInfoBean().getSex()==1) {
            if (bodyFatData.getVwc() < 55) {
                type = "偏低";
                typeColor = textColor[0];
            } else if (bodyFatData.getVwc() >= 65) {
                type = "偏高（优）";
                typeColor = textColor[2];
            } else {
                type = "标准";
                typeColor = textColor[1];
            }
        } else {
            if (bodyFatData.getVwc() < 45) {
                type = "偏低";
                typeColor = textColor[0];
            } else if (bodyFatData.getVwc() >= 60) {
                type = "偏高（优）";
                typeColor = textColor[2];
            } else {
                type = "标准";
                typeColor = textColor[1];
            }
        }
        list.add(new StringAndColor_Bean(type, typeColor));
        type = "";
        typeColor = textColor[0];
        //骨量
        if (getUserInfoBean().getSex()==1) {
            if (bodyFatData.getWeight() < 60) {
                if (bodyFatData.getBm() < 2.4) {
                    type = "偏低";
                    typeColor = textColor[0];
                } else if (bodyFatData.getBm() > 2.6) {
                    type = "偏高（优）";
                    typeColor = textColor[2];
                } else {
                    type = "标准";
                    typeColor = textColor[1];
                }
            } else if (bodyFatData.getWeight() >= 75) {
                if (bodyFatData.getBm() < 3.1) {
                    type = "偏低";
                    typeColor = textColor[0];
                } else if (bodyFatData.getBm() > 3.3) {
                    type = "偏高（优）";
                    typeColor = textColor[2];
                } else {
                    type = "标准";
                    typeColor = textColor[1];
                }
            } else {
                if (bodyFatData.getBm() < 2.8) {
                    type = "偏低";
                    typeColor = textColor[0];
                } else if (bodyFatData.getBm() > 3.0) {
                    type = "偏高（优）";
                    typeColor = textColor[2];
                } else {
                    type = "标准";
                    typeColor = textColor[1];
                }
            }
        } else {
            if (bodyFatData.getWeight() < 45) {
                if (bodyFatData.getBm() < 1.7) {
                    type = "偏低";
                    typeColor = textColor[0];
                } else if (bodyFatData.getBm() > 1.9) {
                    type = "偏高（优）";
                    typeColor = textColor[2];
                } else {
                    type = "标准";
                    typeColor = textColor[1];
                }
            } else if (bodyFatData.getWeight() >= 60) {
                if (bodyFatData.getBm() < 2.4) {
                    type = "偏低";
                    typeColor = textColor[0];
                } else if (bodyFatData.getBm() > 2.6) {
                    type = "偏高（优）";
                    typeColor = textColor[2];
                } else {
                    type = "标准";
                    typeColor = textColor[1];
                }
            } else {
                if (bodyFatData.getBm() < 2.1) {
                    type = "偏低";
                    typeColor = textColor[0];
                } else if (bodyFatData.getBm() > 2.3) {
                    type = "偏高（优）";
                    typeColor = textColor[2];
                } else {
                    type = "标准";
                    typeColor = textColor[1];
                }
            }
        }
        list.add(new StringAndColor_Bean(type, typeColor));
        type = "";
        typeColor = textColor[0];
        //基础代谢
        if (getUserInfoBean().getSex()==1) {    //男
            if (getUserInfoBean().getAge() >= 30) {
                if (bodyFatData.getBmr() < 11.6 * bodyFatData.getWeight() + 879) {
                    type = "未达标";
                    typeColor = textColor[0];
                } else {
                    type = "已达标";
                    typeColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (bodyFatData.getBmr() < 15.3 * bodyFatData.getWeight() + 679) {
                    type = "未达标";
                    typeColor = textColor[0];
                } else {
                    type = "已达标";
                    typeColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (bodyFatData.getBmr() < 17.5 * bodyFatData.getWeight() + 651) {
                    type = "未达标";
                    typeColor = textColor[0];
                } else {
                    type = "已达标";
                    typeColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (bodyFatData.getBmr() < 22.7 * bodyFatData.getWeight() + 495) {
                    type = "未达标";
                    typeColor = textColor[0];
                } else {
                    type = "已达标";
                    typeColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                if (bodyFatData.getBmr() < 60.9 * bodyFatData.getWeight() - 54) {
                    type = "未达标";
                    typeColor = textColor[0];
                } else {
                    type = "已达标";
                    typeColor = textColor[1];
                }
            }
        } else {
            if (getUserInfoBean().getAge() >= 30) {
                if (bodyFatData.getBmr() < 8.7 * bodyFatData.getWeight() + 820) {
                    type = "未达标";
                    typeColor = textColor[0];
                } else {
                    type = "已达标";
                    typeColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (bodyFatData.getBmr() < 14.7 * bodyFatData.getWeight() + 496) {
                    type = "未达标";
                    typeColor = textColor[0];
                } else {
                    type = "已达标";
                    typeColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (bodyFatData.getBmr() < 12.2 * bodyFatData.getWeight() + 746) {
                    type = "未达标";
                    typeColor = textColor[0];
                } else {
                    type = "已达标";
                    typeColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (bodyFatData.getBmr() < 22.5 * bodyFatData.getWeight() + 499) {
                    type = "未达标";
                    typeColor = textColor[0];
                } else {
                    type = "已达标";
                    typeColor = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                if (bodyFatData.getBmr() < 61.0 * bodyFatData.getWeight() - 51) {
                    type = "未达标";
                    typeColor = textColor[0];
                } else {
                    type = "已达标";
                    typeColor = textColor[1];
                }
            }
        }
        list.add(new StringAndColor_Bean(type, typeColor));
        type = "";
        typeColor = textColor[0];
        //内脏脂肪
        if (bodyFatData.getUvi() < 9) {
            // Visceral fat: below 9 is standard, 9 up to 14 high, and anything else falls to the
            // last branch.
            type = "标准";
            typeColor = textColor[1];
        } else if (bodyFatData.getUvi() >= 9 && bodyFatData.getUvi() < 14) {
            type = "偏高";
            typeColor = textColor[2];
        } else {
            type = "高";
            typeColor = textColor[0];
        }
        list.add(new StringAndColor_Bean(type, typeColor));
        type = "";
        typeColor = textColor[0];
        //皮下脂肪
        if (getUserInfoBean().getSex()==1) {
            if (bodyFatData.getSfr() < 7) {
                type = "偏低";
                typeColor = textColor[0];
            } else if (bodyFatData.getSfr() > 15) {
                type = "偏高";
                typeColor = textColor[2];
            } else {
                type = "标准";
                typeColor = textColor[1];
            }
        } else {
            if (bodyFatData.getSfr() < 11) {
                type = "偏低";
                typeColor = textColor[0];
            } else if (bodyFatData.getSfr() > 17) {
                type = "偏高";
                typeColor = textColor[2];
            } else {
                type = "标准";
                typeColor = textColor[1];
            }
        }
        list.add(new StringAndColor_Bean(type, typeColor));
        type = "";
        typeColor = textColor[0];
        //蛋白率
        if (getUserInfoBean().getSex()==1) {
            if (bodyFatData.getPp() < 16) {
                type = "偏低";
                typeColor = textColor[0];
            } else if (bodyFatData.getPp() > 18) {
                type = "偏高";
                typeColor = textColor[2];
            } else {
                type = "标准";
                typeColor = textColor[1];
            }
        } else {
            if (bodyFatData.getPp() < 14) {
                type = "偏低";
                typeColor = textColor[0];
            } else if (bodyFatData.getPp() > 16) {
                type = "偏高";
                typeColor = textColor[2];
            } else {
                type = "标准";
                typeColor = textColor[1];
            }
        }
        list.add(new StringAndColor_Bean(type, typeColor));
        return list;
    }

    /**
     * Runs on the main thread because finish must be called on the UI thread; only code 10000022
     * closes the screen, and every other code is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 10000022) { //收到该事件时关闭页面
            finish();
        }
    }


    /**
     * The field is made unfocusable so the system keyboard never opens; input comes only from the
     * custom keyboard attached at the end.
     */
    private void initKeyBoardView(){
        edtValue.setFocusable(false);
        edtValue.setFocusableInTouchMode(false);
        KeyboardUtil keyboardUtil = new KeyboardUtil(WeighingAdd_Activity.this,false,false);
        keyboardUtil.setOnOkClick(() -> {
            String value = edtValue.getText().toString();
            // Empty or non-positive input shows a toast and saves nothing. For a valid entry such
            // as 65.5, the record gets today's date and time from TimeUtils, a weight of 65.5 and
            // zeros for every other metric.
            if (!TextUtils.isEmpty(value)&& Double.parseDouble(value)>0){
                recordType = 0;
                bodyFatDataTemp = new BodyFatData(TimeUtils.getDate(),TimeUtils.getTime(),
                        Double.parseDouble(value),0,0,0,0,
                        0,0,0,
                        0,0,0,0,
                        0,0,0,0);
                saveWeighingInfo(bodyFatDataTemp);
            }else {
                ToastUtils.showShort("请输入或测量体重");
            }
        });
        // Cancel is given an empty handler, so it only does what KeyboardUtil itself does on
        // cancel.
        keyboardUtil.setOnCancelClick(() -> {



        });
        keyboardUtil.attachTo(edtValue);
    }
}
