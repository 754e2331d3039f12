/*
 * Collects one day's sleep in two sections, a daytime nap and a night sleep. Each section holds
 * bed-down and get-up clock times, the minutes taken to fall asleep, the minutes from waking to
 * rising and, when recording, a sleep-feel choice. A boolean intent extra switches between
 * recording a chosen date (yesterday by default) and editing the saved sleep habit. initData
 * fetches the habit first, and its callback either loads the date's record or fills the form from
 * the habit; an empty record can be replaced by the habit after a dialog. Wheels and pickers write
 * into nullable fields and call calcuDayDuration or calcuNightDuration, and getSleepListStr
 * validates and serializes their HH:mm results for saving.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.ShuiMian_Db_Bean;
import com.mk.patient.Model.Sleep_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.SWheelView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Registered with the router under the same path that the title-right button reopens with
 * isSleepCustom set, so one class serves both the record screen and the habit screen.
 */
@Route("native://patient.MK.com/ACT_SLEEP")
public class Sleep_Activity extends BaseActivity {


    /**
     * ButterKnife-bound views; the day and night halves mirror each other, each being a card with
     * bed-down and get-up rows, an hour and minute wheel pair in a container under each row, two
     * duration picker rows and a feel row.
     */
    @BindView(R.id.rl_titleBack)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.stv_date)
    SuperTextView stvDate;

    @BindView(R.id.tv_dayOper)
    ImageView tvDayOper;
    @BindView(R.id.tv_daySleepDuration)
    TextView tvDaySleepDuration;
    @BindView(R.id.stv_dayBedDownTime)
    SuperTextView stvDayBedDownTime;
    @BindView(R.id.ll_dayBedDownHour)
    LinearLayout llDayBedDownHour;
    @BindView(R.id.wv_dayBedDownHour)
    SWheelView wvDayBedDownHour;
    @BindView(R.id.ll_dayBedDownMinute)
    LinearLayout llDayBedDownMinute;
    @BindView(R.id.wv_dayBedDownMinute)
    SWheelView wvDayBedDownMinute;
    @BindView(R.id.stv_dayBedUpTime)
    SuperTextView stvDayBedUpTime;

    @BindView(R.id.ll_dayBedUpHour)
    LinearLayout llDayBedUpHour;
    @BindView(R.id.wv_dayBedUpHour)
    SWheelView wvDayBedUpHour;
    @BindView(R.id.ll_dayBedUpMinute)
    LinearLayout llDayBedUpMinute;
    @BindView(R.id.wv_dayBedUpMinute)
    SWheelView wvDayBedUpMinute;
    @BindView(R.id.stv_dayAsleepDuration)
    SuperTextView stvDayAsleepDuration;
    @BindView(R.id.stv_dayWakeDuration)
    SuperTextView stvDayWakeDuration;
    @BindView(R.id.stv_dayBedFeel)
    SuperTextView stvDayBedFeel;

    @BindView(R.id.tv_nightOper)
    ImageView tvNightOper;
    @BindView(R.id.tv_nightSleepDuration)
    TextView tvNightSleepDuration;
    @BindView(R.id.stv_nightBedDownTime)
    SuperTextView stvNightBedDownTime;
    @BindView(R.id.ll_nightBedDownHour)
    LinearLayout llNightBedDownHour;
    @BindView(R.id.wv_nightBedDownHour)
    SWheelView wvNightBedDownHour;
    @BindView(R.id.ll_nightBedDownMinute)
    LinearLayout llNightBedDownMinute;
    @BindView(R.id.wv_nightBedDownMinute)
    SWheelView wvNightBedDownMinute;
    @BindView(R.id.stv_nightBedUpTime)
    SuperTextView stvNightBedUpTime;

    @BindView(R.id.ll_nightBedUpHour)
    LinearLayout llNightBedUpHour;
    @BindView(R.id.wv_nightBedUpHour)
    SWheelView wvNightBedUpHour;
    @BindView(R.id.ll_nightBedUpMinute)
    LinearLayout llNightBedUpMinute;
    @BindView(R.id.wv_nightBedUpMinute)
    SWheelView wvNightBedUpMinute;
    @BindView(R.id.stv_nightAsleepDuration)
    SuperTextView stvNightAsleepDuration;
    @BindView(R.id.stv_nightWakeDuration)
    SuperTextView stvNightWakeDuration;
    @BindView(R.id.stv_nightBedFeel)
    SuperTextView stvNightBedFeel;
    /**
     * Collapsible bodies of the day and night cards, shown or hidden by the tv_dayOper and
     * tv_nightOper arrows.
     */
    @BindView(R.id.ll_dayInfoContent)
    LinearLayout llDayInfoContent;
    @BindView(R.id.ll_nightInfoContent)
    LinearLayout llNightInfoContent;
    /**
     * sbtn_record opens the records list, sbtn_sure saves the selected date and sbtn_saveCustom
     * saves the habit; initData shows each one only in its mode.
     */
    @BindView(R.id.sbtn_record)
    SuperButton sbtnRecord;
    @BindView(R.id.sbtn_sure)
    SuperButton sbtnSure;
    @BindView(R.id.tv_dayBedDuration)
    TextView tvDayBedDuration;
    @BindView(R.id.tv_nightBedDuration)
    TextView tvNightBedDuration;
    @BindView(R.id.sbtn_saveCustom)
    SuperButton sbtnSaveCustom;
    @BindView(R.id.iv_titleBack)
    ImageView ivTitleBack;


    /**
     * Two-digit zero padding for every hour, minute, month and day part: 5 becomes 05, and a
     * negative value keeps its sign, so -30 stays -30.
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");
    /**
     * Built once in initDate; the dialog's listener updates the date fields below and reloads the
     * form.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Selected date: month is Calendar's zero-based month, and time is the same date as
     * yyyy-MM-dd, which every record load and save request sends.
     */
    private Calendar cal;
    private int year;
    private int month;
    private int day;
    private String time;


    /**
     * Habit entries from the server; in record mode they are offered as the record when the
     * default date has none.
     */
    List<Sleep_Bean> customList;
    /**
     * Beans picked out of the last list passed to setInfo, chosen by their type.
     */
    Sleep_Bean daySleep;
    Sleep_Bean nightSleep;

    //日间数据
    private String dayBedDurationStr;
    /**
     * The *Str fields hold HH:mm text that is saved, the Integer hour and minute fields stay null
     * until chosen and drive the wheels, and the *MIN fields hold picker durations in minutes.
     */
    private String daySleepDurationStr;
    private String dayBedDownTimeStr;
    private Integer dayBedDownHour;
    private Integer dayBedDownMinute;
    private String dayBedUpTimeStr;
    private Integer dayBedUpHour;
    private Integer dayBedUpMinute;
    /**
     * Minutes from lying down to falling asleep, and from waking to rising, each hour*60+minute
     * from a picker, so from 0 to 1439.
     */
    private Integer dayAsleepDurationMIN;
    private Integer dayWakeDurationMIN;
    private String dayBedFeelStr;
    private TimePickerView dayAsleepDurationPickerView;
    private TimePickerView dayWakeDurationPickerView;
    private OptionsPickerView dayBedFeelOptions;

    //夜间数据
    private String nightBedDurationStr;
    /**
     * Night state mirrors the day state, but night times may cross midnight, so their wheels are
     * never narrowed.
     */
    private String nightSleepDurationStr;
    private String nightBedDownTimeStr;
    private Integer nightBedDownHour;
    private Integer nightBedDownMinute;
    private String nightBedUpTimeStr;
    private Integer nightBedUpHour;
    private Integer nightBedUpMinute;
    private Integer nightAsleepDurationMIN;
    private Integer nightWakeDurationMIN;
    private String nightBedFeelStr;
    private TimePickerView nightAsleepDurationPickerView;
    private TimePickerView nightWakeDurationPickerView;
    private OptionsPickerView nightBedFeelOptions;

    /**
     * Sleep-feel labels from the shuiMianZhiLiang array; both feel pickers return an index into
     * it.
     */
    private String[] bedFeelArray;


    /**
     * Full 0–23 and 0–59 lists used by the initial day wheels and by every night wheel, so on
     * those wheels an index equals its value.
     */
    private List<Integer> mHourOptionsItems = new ArrayList<>();
    private List<Integer> mMinuteOptionsItems = new ArrayList<>();

    //自定义睡眠还是记录睡眠
    private Boolean isSleepCustom = false;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_sleep;
    }

    @Override
    protected void initView() {
        setTitle("睡眠习惯");
    }

    /**
     * Scratch values that setInfo uses while splitting stored HH:mm strings.
     */
    String[] hhmmStrs;
    int hours, minutes;

    @Override
    protected void initData() {
        setTitleGone();
        setHintText();

        // An intent without the extra opens record mode.
        isSleepCustom = getIntent().getBooleanExtra("isSleepCustom", false);

        // Record mode: title-right link to the habit screen, the records and save-date buttons,
        // and both feel rows.
        if (!isSleepCustom) {
            tvTitleName.setText("睡眠记录");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("睡眠习惯");
            sbtnRecord.setVisibility(View.VISIBLE);
            sbtnSure.setVisibility(View.VISIBLE);
            sbtnSaveCustom.setVisibility(View.GONE);
            stvDayBedFeel.setVisibility(View.VISIBLE);
            stvNightBedFeel.setVisibility(View.VISIBLE);

            // Both modes load the habit first; getSleepCustomSucess decides what comes next.
            getSleepCustom();
        } else {
            // Habit mode: no date row, only the save-habit button, and the feel rows hidden
            // because a habit carries no feel.
            tvTitleName.setText("睡眠习惯");
            tvTitleRight.setVisibility(View.GONE);
            stvDate.setVisibility(View.GONE);
            sbtnRecord.setVisibility(View.GONE);
            sbtnSure.setVisibility(View.GONE);
            sbtnSaveCustom.setVisibility(View.VISIBLE);
            stvDayBedFeel.setVisibility(View.GONE);
            stvNightBedFeel.setVisibility(View.GONE);

            getSleepCustom();
        }

        // initDate sets time and todayDateTime, which getDaySleep and getDaySleepSucess read.
        initDate();

        initWheelView();

        initPickerView();


    }

    /**
     * Month is stored zero-based and formatted with +1: with the calendar at month 0, day 5, the
     * string ends in -01-05. todayDateTime keeps this default so getDaySleepSucess can tell
     * whether the user moved off it.
     */
    private void initDate() {
        //右侧日期固定为T-1日，即无法记录昨日之后，包括今日的睡眠
        cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        time = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
        todayDateTime = time;
        stvDate.setRightString(time);

        //禁止选昨天之后的日期，在监听里限制一次
        datePickerDialog = new DatePickerDialog(this, 0, (view, year, month, dayOfMonth) -> {

            // A date after yesterday is refused with a toast, and the current date and form stay
            // as they were.
            if (TimeUtils.isAfterYesterday(year, month, dayOfMonth)) {
                ToastUtils.showShort("不可选择昨天之后的日期");
                return;
            }

            this.year = year;
            this.month = month;
            this.day = dayOfMonth;

            time = this.year + "-" + dateDecimalFormat.format(this.month + 1) + "-" + dateDecimalFormat.format(this.day);
            stvDate.setRightString(time);

            // Reloads the form for the newly chosen date from the server.
            getDaySleep();
        }, year, month, day);

    }

    /**
     * Fills the shared option lists, then sets up all eight wheels; the day wheels get no listener
     * here, because dayBedDownTimeClick and dayBedUpTimeclick rebuild their adapters and listeners
     * each time they run.
     */
    private void initWheelView() {


        //HH
        for (int i = 0; i < 24; ++i) {
            mHourOptionsItems.add(i);
        }
        //mm
        for (int i = 0; i < 60; ++i) {
            mMinuteOptionsItems.add(i);
        }

        //日间——上床时间HH:mm
        wvDayBedDownHour.setCyclic(false);
        wvDayBedDownHour.setItemsVisibleCount(3);
        wvDayBedDownHour.setAdapter(new ArrayWheelAdapter(mHourOptionsItems));

        wvDayBedDownMinute.setCyclic(false);
        wvDayBedDownMinute.setItemsVisibleCount(3);
        wvDayBedDownMinute.setAdapter(new ArrayWheelAdapter(mMinuteOptionsItems));

        //日间——起床时间HH:mm
        wvDayBedUpHour.setCyclic(false);
        wvDayBedUpHour.setItemsVisibleCount(3);
        wvDayBedUpHour.setAdapter(new ArrayWheelAdapter(mHourOptionsItems));

        wvDayBedUpMinute.setCyclic(false);
        wvDayBedUpMinute.setItemsVisibleCount(3);
        wvDayBedUpMinute.setAdapter(new ArrayWheelAdapter(mMinuteOptionsItems));


        //夜间——上床时间HH:mm
        wvNightBedDownHour.setCyclic(false);
        wvNightBedDownHour.setItemsVisibleCount(3);
        wvNightBedDownHour.setAdapter(new ArrayWheelAdapter(mHourOptionsItems));
        // Night bed-down starts on hour 20, matching the 20:00 default in nightBedDownTimeClick
        // and the reset in setNightInfoNull.
        wvNightBedDownHour.setCurrentItem(20);
        // Each night listener fills an unset other half of its time with 0, rewrites the HH:mm
        // string and recomputes; choosing hour 22 with no minute yet gives 22:00.
        wvNightBedDownHour.setOnItemSelectedListener(index -> {
            if (nightBedDownMinute == null)
                nightBedDownMinute = 0;
            nightBedDownHour = mHourOptionsItems.get(index);
            nightBedDownTimeStr = dateDecimalFormat.format(nightBedDownHour) + ":" + dateDecimalFormat.format(nightBedDownMinute);
            stvNightBedDownTime.setCenterBottomString(nightBedDownTimeStr);

            calcuNightDuration();

        });

        wvNightBedDownMinute.setCyclic(false);
        wvNightBedDownMinute.setItemsVisibleCount(3);
        wvNightBedDownMinute.setAdapter(new ArrayWheelAdapter(mMinuteOptionsItems));
        wvNightBedDownMinute.setOnItemSelectedListener(index -> {
            if (nightBedDownHour == null)
                nightBedDownHour = 0;

            nightBedDownMinute = mMinuteOptionsItems.get(index);
            nightBedDownTimeStr = dateDecimalFormat.format(nightBedDownHour) + ":" + dateDecimalFormat.format(nightBedDownMinute);
            stvNightBedDownTime.setCenterBottomString(nightBedDownTimeStr);

            calcuNightDuration();

        });

        //夜间——起床时间HH:mm
        wvNightBedUpHour.setCyclic(false);
        wvNightBedUpHour.setItemsVisibleCount(3);
        wvNightBedUpHour.setAdapter(new ArrayWheelAdapter(mHourOptionsItems));
        // Get-up wheels offer every hour and minute; calcuNightDuration treats a get-up time
        // earlier on the clock as the next morning.
        wvNightBedUpHour.setOnItemSelectedListener(index -> {
            if (nightBedUpMinute == null)
                nightBedUpMinute = 0;

            nightBedUpHour = mHourOptionsItems.get(index);
            nightBedUpTimeStr = dateDecimalFormat.format(nightBedUpHour) + ":" + dateDecimalFormat.format(nightBedUpMinute);
            stvNightBedUpTime.setCenterBottomString(nightBedUpTimeStr);

            calcuNightDuration();

        });

        wvNightBedUpMinute.setCyclic(false);
        wvNightBedUpMinute.setItemsVisibleCount(3);
        wvNightBedUpMinute.setAdapter(new ArrayWheelAdapter(mMinuteOptionsItems));
        wvNightBedUpMinute.setOnItemSelectedListener(index -> {
            if (nightBedUpHour == null)
                nightBedUpHour = 0;

            nightBedUpMinute = mMinuteOptionsItems.get(index);
            nightBedUpTimeStr = dateDecimalFormat.format(nightBedUpHour) + ":" + dateDecimalFormat.format(nightBedUpMinute);
            stvNightBedUpTime.setCenterBottomString(nightBedUpTimeStr);

            calcuNightDuration();

        });

    }

    /**
     * dayDate is today at midnight and is the start value of every duration picker, so each opens
     * at 0时0分; with only the hour and minute columns shown, the picked time of day is the
     * duration.
     */
    private void initPickerView() {
        Calendar dayDate = Calendar.getInstance();
        dayDate.set(Calendar.HOUR_OF_DAY, 0);
        dayDate.set(Calendar.MINUTE, 0);
        dayDate.set(Calendar.SECOND, 0);
        dayDate.set(Calendar.MILLISECOND, 0);

        //入睡时长
        dayAsleepDurationPickerView = new TimePickerBuilder(this, (date, v) -> {
            Calendar dayAsleepDurationCal = Calendar.getInstance();
            dayAsleepDurationCal.setTime(date);
            // Duration in minutes: 1时25分 gives 1*60+25 = 85.
            dayAsleepDurationMIN = dayAsleepDurationCal.get(Calendar.HOUR_OF_DAY) * 60 + dayAsleepDurationCal.get(Calendar.MINUTE);
            stvDayAsleepDuration.setRightString(dayAsleepDurationCal.get(Calendar.HOUR_OF_DAY) + "时" + dayAsleepDurationCal.get(Calendar.MINUTE) + "分");
            // Black text marks the row as filled, replacing the grey hint colour.
            stvDayAsleepDuration.getRightTextView().setTextColor(ColorUtils.getColor(R.color.black));

            calcuDayDuration();
        }).setType(new boolean[]{false, false, false, true, true, false})//只显示时、分
                .setDate(dayDate)
                .setLabel("", "", "", "时", "分", "")
                .build();


        //起床时长
        dayWakeDurationPickerView = new TimePickerBuilder(this, (date, v) -> {
            Calendar dayWakeDurationCal = Calendar.getInstance();
            dayWakeDurationCal.setTime(date);
            dayWakeDurationMIN = dayWakeDurationCal.get(Calendar.HOUR_OF_DAY) * 60 + dayWakeDurationCal.get(Calendar.MINUTE);
            stvDayWakeDuration.setRightString(dayWakeDurationCal.get(Calendar.HOUR_OF_DAY) + "时" + dayWakeDurationCal.get(Calendar.MINUTE) + "分");
            stvDayWakeDuration.getRightTextView().setTextColor(ColorUtils.getColor(R.color.black));

            calcuDayDuration();
        }).setType(new boolean[]{false, false, false, true, true, false})//只显示时、分
                .setDate(dayDate)
                .setLabel("", "", "", "时", "分", "")
                .build();


        //日间-睡眠质量——筛选器
        bedFeelArray = getResources().getStringArray(R.array.shuiMianZhiLiang);
        // Single-column picker: options1 indexes bedFeelArray, and the other two indexes are
        // unused.
        dayBedFeelOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            dayBedFeelStr = bedFeelArray[options1];

            stvDayBedFeel.setRightString(dayBedFeelStr);
            stvDayBedFeel.getRightTextView().setTextColor(ColorUtils.getColor(R.color.black));

        }).build();
        dayBedFeelOptions.setNPicker(Arrays.asList(bedFeelArray), null, null);


        //入睡时长
        nightAsleepDurationPickerView = new TimePickerBuilder(this, (date, v) -> {
            Calendar nightAsleepDurationCal = Calendar.getInstance();
            nightAsleepDurationCal.setTime(date);
            // Same minute conversion as the day picker; the night rows keep their text colour
            // instead of turning black.
            nightAsleepDurationMIN = nightAsleepDurationCal.get(Calendar.HOUR_OF_DAY) * 60 + nightAsleepDurationCal.get(Calendar.MINUTE);
            stvNightAsleepDuration.setRightString(nightAsleepDurationCal.get(Calendar.HOUR_OF_DAY) + "时" + nightAsleepDurationCal.get(Calendar.MINUTE) + "分");

            calcuNightDuration();
        }).setType(new boolean[]{false, false, false, true, true, false})//只显示时、分
                .setDate(dayDate)
                .setLabel("", "", "", "时", "分", "")
                .build();


        //起床时长
        nightWakeDurationPickerView = new TimePickerBuilder(this, (date, v) -> {
            Calendar nightWakeDurationCal = Calendar.getInstance();
            nightWakeDurationCal.setTime(date);
            nightWakeDurationMIN = nightWakeDurationCal.get(Calendar.HOUR_OF_DAY) * 60 + nightWakeDurationCal.get(Calendar.MINUTE);
            stvNightWakeDuration.setRightString(nightWakeDurationCal.get(Calendar.HOUR_OF_DAY) + "时" + nightWakeDurationCal.get(Calendar.MINUTE) + "分");

            calcuNightDuration();
        }).setType(new boolean[]{false, false, false, true, true, false})//只显示时、分
                .setDate(dayDate)
                .setLabel("", "", "", "时", "分", "")
                .build();


        //夜间-睡眠质量——筛选器
        nightBedFeelOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            nightBedFeelStr = bedFeelArray[options1];

            stvNightBedFeel.setRightString(nightBedFeelStr);
        }).build();
        nightBedFeelOptions.setNPicker(Arrays.asList(bedFeelArray), null, null);

    }

    @OnClick({R.id.rl_titleBack, R.id.tv_titleRight,
            R.id.tv_dayOper, R.id.stv_dayBedDownTime, R.id.stv_dayBedUpTime, R.id.stv_dayAsleepDuration, R.id.stv_dayWakeDuration, R.id.stv_dayBedFeel,
            R.id.tv_nightOper, R.id.stv_nightBedDownTime, R.id.stv_nightBedUpTime, R.id.stv_nightAsleepDuration, R.id.stv_nightWakeDuration, R.id.stv_nightBedFeel,
            R.id.sbtn_record, R.id.stv_date, R.id.sbtn_sure, R.id.sbtn_saveCustom, R.id.iv_titleBack})
    public void onViewClicked(View view) {
        // Dispatches every bound click; an id without a case does nothing.
        switch (view.getId()) {
            case R.id.iv_titleBack:
            case R.id.rl_titleBack:
                finish();
                break;

            case R.id.stv_date:
                datePickerDialog.show();
                break;

            // Opens this same route with isSleepCustom true, so the habit can be edited from the
            // record screen.
            case R.id.tv_titleRight:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSleepCustom", true);

                RouterUtils.toAct(this, "native://patient.MK.com/ACT_SLEEP", bundle);
                break;

            case R.id.sbtn_record:
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_SLEEPRECOED");
                break;


            // Toggles the day card body; the arrow shows up when collapsed and down when expanded.
            case R.id.tv_dayOper:
                if (llDayInfoContent.getVisibility() == View.VISIBLE) {
                    llDayInfoContent.setVisibility(View.GONE);
                    tvDayOper.setImageResource(R.mipmap.card_up_black);
                } else {
                    llDayInfoContent.setVisibility(View.VISIBLE);
                    tvDayOper.setImageResource(R.mipmap.card_down_black);
                }
                break;
            // A time row first forces the card open so its wheels can be seen, then passes true so
            // the method toggles those wheels.
            case R.id.stv_dayBedDownTime:
                llDayInfoContent.setVisibility(View.VISIBLE);
                tvDayOper.setImageResource(R.mipmap.card_down_black);

                dayBedDownTimeClick(true);
                break;

            case R.id.stv_dayBedUpTime:
                llDayInfoContent.setVisibility(View.VISIBLE);
                tvDayOper.setImageResource(R.mipmap.card_down_black);

                dayBedUpTimeclick(true);
                break;

            case R.id.stv_dayAsleepDuration:
                dayAsleepDurationPickerView.show();
                break;

            case R.id.stv_dayWakeDuration:
                dayWakeDurationPickerView.show();
                break;

            case R.id.stv_dayBedFeel:
                dayBedFeelOptions.show();
                break;


            // Night card toggle works the same way, with white arrow icons.
            case R.id.tv_nightOper:
                if (llNightInfoContent.getVisibility() == View.VISIBLE) {
                    llNightInfoContent.setVisibility(View.GONE);
                    tvNightOper.setImageResource(R.mipmap.card_up_white);
                } else {
                    llNightInfoContent.setVisibility(View.VISIBLE);
                    tvNightOper.setImageResource(R.mipmap.card_down_white);
                }
                break;

            case R.id.stv_nightBedDownTime:
                llNightInfoContent.setVisibility(View.VISIBLE);
                tvNightOper.setImageResource(R.mipmap.card_down_white);

                nightBedDownTimeClick(true);
                break;

            case R.id.stv_nightBedUpTime:
                llNightInfoContent.setVisibility(View.VISIBLE);
                tvNightOper.setImageResource(R.mipmap.card_down_white);

                nightBedUpTimeClick(true);
                break;

            case R.id.stv_nightAsleepDuration:
                nightAsleepDurationPickerView.show();
                break;

            case R.id.stv_nightWakeDuration:
                nightWakeDurationPickerView.show();
                break;

            case R.id.stv_nightBedFeel:
                nightBedFeelOptions.show();
                break;

            // Record mode saves for the selected date; habit mode saves the template and closes
            // the screen.
            case R.id.sbtn_sure:
                saveDaySleep();
                break;

            case R.id.sbtn_saveCustom:
                saveSleepCustom();
                break;
        }
    }


    /**
     * Rebuilds the day bed-down wheels and restyles both time rows so bed-down looks active. With
     * isHourOper true it toggles the bed-down wheels and hides the get-up ones; false hides all
     * four, which setInfo uses to sync the wheels without opening them.
     */
    private void dayBedDownTimeClick(Boolean isHourOper) {
        List<Integer> hourOptionsItems = new ArrayList<>();
        List<Integer> minuteOptionsItems = new ArrayList<>();

        //HH
        for (int i = 0; i < 24; ++i) {
            hourOptionsItems.add(i);
        }
        //mm
        for (int i = 0; i < 60; ++i) {
            minuteOptionsItems.add(i);
        }


        // First use sets the bed-down time to 13:00 and shows it.
        if (dayBedDownHour == null && dayBedDownMinute == null) {
            dayBedDownHour = 13;
            dayBedDownMinute = 0;
            dayBedDownTimeStr = dateDecimalFormat.format(dayBedDownHour) + ":" + dateDecimalFormat.format(dayBedDownMinute);
            stvDayBedDownTime.setCenterBottomString(dayBedDownTimeStr);
        }

        wvDayBedDownHour.setAdapter(new ArrayWheelAdapter(hourOptionsItems));
        // The lists are full 0–23 and 0–59, so the index to select equals the stored value.
        wvDayBedDownHour.setCurrentItem(dayBedDownHour);
        // A new bed-down hour keeps the get-up time only while it is still later. Bed-down 15
        // against get-up 14:30 clears the get-up hour and minute. Bed-down 14 keeps 14:30 when the
        // bed-down minute is under 30, and the durations are then recomputed.
        wvDayBedDownHour.setOnItemSelectedListener(index -> {
            dayBedDownHour = hourOptionsItems.get(index);
            dayBedDownTimeStr = dateDecimalFormat.format(dayBedDownHour) + ":" + dateDecimalFormat.format(dayBedDownMinute);
            stvDayBedDownTime.setCenterBottomString(dayBedDownTimeStr);

            //上床时间晚于起床时间时,会自动重置起床时间
            if (dayBedUpHour != null && dayBedDownHour > dayBedUpHour) {
                dayBedUpHour = null;
                dayBedUpMinute = null;
                stvDayBedUpTime.setCenterBottomString("--小时--分钟");
            } else if (dayBedUpHour != null && dayBedDownHour == dayBedUpHour) {
                if (dayBedUpMinute == null || dayBedUpMinute > dayBedDownMinute)
                    calcuDayDuration();
                else {
                    dayBedUpHour = null;
                    dayBedUpMinute = null;
                    stvDayBedUpTime.setCenterBottomString("--小时--分钟");
                }
            } else
                calcuDayDuration();

        });

        wvDayBedDownMinute.setAdapter(new ArrayWheelAdapter(minuteOptionsItems));
        wvDayBedDownMinute.setCurrentItem(dayBedDownMinute);
        // Same rule for the minute: with both hours at 14, a bed-down minute of 30 or more against
        // get-up 14:30 clears the get-up time.
        wvDayBedDownMinute.setOnItemSelectedListener(index -> {
            dayBedDownMinute = minuteOptionsItems.get(index);
            dayBedDownTimeStr = dateDecimalFormat.format(dayBedDownHour) + ":" + dateDecimalFormat.format(dayBedDownMinute);
            stvDayBedDownTime.setCenterBottomString(dayBedDownTimeStr);

            //跟上床同时选了当前小时，上床分钟小于等于当前分钟时，起床时间初始化
            if (dayBedUpHour != null && dayBedDownHour == dayBedUpHour) {
                if (dayBedUpMinute == null || dayBedUpMinute > dayBedDownMinute)
                    calcuDayDuration();
                else {
                    dayBedUpHour = null;
                    dayBedUpMinute = null;
                    stvDayBedUpTime.setCenterBottomString("--小时--分钟");
                }
            } else
                calcuDayDuration();

        });


        // Bed-down row gets the active yellow look and get-up the inactive grey look;
        // dayBedUpTimeclick swaps them.
        stvDayBedDownTime.setLeftIcon(R.mipmap.bed_black)
                .setCenterTopTextColor(ContextCompat.getColor(this, R.color.dark))
                .setCenterBottomTextColor(ContextCompat.getColor(this, R.color.dark))
                .getShapeBuilder()
                .setShapeSelectorNormalColor(ContextCompat.getColor(this, R.color.color_ffda0b))
                .setShapeSelectorPressedColor(ContextCompat.getColor(this, R.color.color_ffda0b))
                .setShapeUseSelector(true)
                .into(stvDayBedDownTime);

        stvDayBedUpTime.setLeftIcon(R.mipmap.sun_white)
                .setCenterTopTextColor(ContextCompat.getColor(this, R.color.white))
                .setCenterBottomTextColor(ContextCompat.getColor(this, R.color.white))
                .getShapeBuilder()
                .setShapeSelectorNormalColor(ContextCompat.getColor(this, R.color.color_bcbcbc))
                .setShapeSelectorPressedColor(ContextCompat.getColor(this, R.color.color_bcbcbc))
                .setShapeUseSelector(true)
                .into(stvDayBedUpTime);

        // Opening bed-down always closes the get-up wheels, so at most one wheel pair of the card
        // is shown.
        if (isHourOper) {
            if (llDayBedDownHour.getVisibility() == View.VISIBLE) {
                llDayBedDownHour.setVisibility(View.GONE);
                llDayBedDownMinute.setVisibility(View.GONE);
            } else {
                llDayBedDownHour.setVisibility(View.VISIBLE);
                llDayBedDownMinute.setVisibility(View.VISIBLE);
            }

            llDayBedUpHour.setVisibility(View.GONE);
            llDayBedUpMinute.setVisibility(View.GONE);


        } else {
            llDayBedDownHour.setVisibility(View.GONE);
            llDayBedDownMinute.setVisibility(View.GONE);

            llDayBedUpHour.setVisibility(View.GONE);
            llDayBedUpMinute.setVisibility(View.GONE);

        }
    }

    /**
     * 起床时间的选项从上床时间往后截取：
     * 跟上床时间选同一个小时时，分钟选项从上床分钟的下一个开始，例如1:05，展示06~59；
     * 未选过起床时间时，默认为上床时间的下一分钟，如13:00，默认13:01
     */
    private void dayBedUpTimeclick(Boolean isHourOper) {
        List<Integer> hourOptionsItems = new ArrayList<>();
        List<Integer> minuteOptionsItems = new ArrayList<>();

        //上床时间不可用
        if (dayBedDownHour == null) {
            ToastUtils.showShort("请先选择上床时间！");
            return;
        }


        //HH,当前上床选定的小时
        for (int i = dayBedDownHour; i < 24; ++i) {
            hourOptionsItems.add(i);
        }

        int index;
        // First visit: minutes run from one past the bed-down minute, and the get-up fields take
        // the first choice, so bed-down 13:05 offers minutes 6 to 59 and sets 13:06 at index 0.
        if (dayBedUpMinute == null) {
            //mm
            for (int i = dayBedDownMinute + 1; i < 60; ++i) {
                minuteOptionsItems.add(i);
            }
            dayBedUpHour = dayBedDownHour;
            wvDayBedUpHour.setCurrentItem(0);
            dayBedUpMinute = dayBedDownMinute + 1;
            wvDayBedUpMinute.setCurrentItem(0);
        } else {
            // Same hour: the minute list again starts one past the bed-down minute, and a stored
            // minute not after the bed-down minute is moved up to that first choice.
            if (dayBedUpHour == dayBedDownHour) {//同一小时才考虑范围，否则全部展示
                for (int i = dayBedDownMinute + 1; i < 60; ++i) {
                    minuteOptionsItems.add(i);
                }
                if (dayBedUpMinute <= dayBedDownMinute) {
                    dayBedUpMinute = dayBedDownMinute + 1;
                    wvDayBedUpMinute.setCurrentItem(0);
                } else {
                    index = dayBedUpMinute - dayBedDownMinute;
                    wvDayBedUpMinute.setCurrentItem(index);
                }
            } else {
                // A later hour offers every minute, so the wheel index equals the stored minute.
                for (int i = 0; i < 60; ++i) {
                    minuteOptionsItems.add(i);
                }
                wvDayBedUpMinute.setCurrentItem(dayBedUpMinute);
            }
        }


        wvDayBedUpHour.setAdapter(new ArrayWheelAdapter(hourOptionsItems));
        if (dayBedUpHour != null) {
            index = dayBedUpHour - dayBedDownHour;
            wvDayBedUpHour.setCurrentItem(index);
        }
        // Changing the get-up hour refills the same minuteOptionsItems list that the minute
        // listener reads, then rebinds the minute adapter and listener to it.
        wvDayBedUpHour.setOnItemSelectedListener(index1 -> {
            dayBedUpHour = hourOptionsItems.get(index1);
            dayBedUpTimeStr = dateDecimalFormat.format(dayBedUpHour) + ":" + dateDecimalFormat.format(dayBedUpMinute);
            stvDayBedUpTime.setCenterBottomString(dayBedUpTimeStr);


            minuteOptionsItems.clear();
            if (dayBedUpHour == dayBedDownHour)
                for (int i = (dayBedDownMinute + 1); i < 60; ++i) {
                    minuteOptionsItems.add(i);
                }
            else
                for (int i = 0; i < 60; ++i) {
                    minuteOptionsItems.add(i);
                }

            int currentIndex = wvDayBedUpMinute.getCurrentItem();
            wvDayBedUpMinute.setAdapter(new ArrayWheelAdapter(minuteOptionsItems));
            wvDayBedUpMinute.setOnItemSelectedListener(index2 -> {
                dayBedUpMinute = minuteOptionsItems.get(index2);
                dayBedUpTimeStr = dateDecimalFormat.format(dayBedUpHour) + ":" + dateDecimalFormat.format(dayBedUpMinute);
                stvDayBedUpTime.setCenterBottomString(dayBedUpTimeStr);

                calcuDayDuration();
            });

            // Moving onto the bed-down hour resets the minute to the first allowed one; any other
            // hour keeps the previous wheel position, so index 10 on the 6–59 list (minute 16)
            // becomes minute 10 on the full list.
            currentIndex = dayBedUpHour == dayBedDownHour ? 0 : currentIndex;
            wvDayBedUpMinute.setCurrentItem(currentIndex);
            dayBedUpMinute = minuteOptionsItems.get(currentIndex);
            dayBedUpTimeStr = dateDecimalFormat.format(dayBedUpHour) + ":" + dateDecimalFormat.format(dayBedUpMinute);
            stvDayBedUpTime.setCenterBottomString(dayBedUpTimeStr);

            calcuDayDuration();

        });

        // Initial minute listener; the hour listener replaces it whenever it rebuilds the list.
        wvDayBedUpMinute.setAdapter(new ArrayWheelAdapter(minuteOptionsItems));
        wvDayBedUpMinute.setOnItemSelectedListener(index3 -> {
            dayBedUpMinute = minuteOptionsItems.get(index3);
            dayBedUpTimeStr = dateDecimalFormat.format(dayBedUpHour) + ":" + dateDecimalFormat.format(dayBedUpMinute);
            stvDayBedUpTime.setCenterBottomString(dayBedUpTimeStr);

            calcuDayDuration();
        });


        // Mirror of the styling in dayBedDownTimeClick: bed-down now grey, get-up yellow.
        stvDayBedDownTime.setLeftIcon(R.mipmap.bed_white)
                .setCenterTopTextColor(ContextCompat.getColor(this, R.color.white))
                .setCenterBottomTextColor(ContextCompat.getColor(this, R.color.white))
                .getShapeBuilder()
                .setShapeSelectorNormalColor(ContextCompat.getColor(this, R.color.color_bcbcbc))
                .setShapeSelectorPressedColor(ContextCompat.getColor(this, R.color.color_bcbcbc))
                .setShapeUseSelector(true)
                .into(stvDayBedDownTime);

        stvDayBedUpTime.setLeftIcon(R.mipmap.sun_black)
                .setCenterTopTextColor(ContextCompat.getColor(this, R.color.dark))
                .setCenterBottomTextColor(ContextCompat.getColor(this, R.color.dark))
                .getShapeBuilder()
                .setShapeSelectorNormalColor(ContextCompat.getColor(this, R.color.color_ffda0b))
                .setShapeSelectorPressedColor(ContextCompat.getColor(this, R.color.color_ffda0b))
                .setShapeUseSelector(true)
                .into(stvDayBedUpTime);


        // Opening get-up always closes the bed-down wheels, then toggles its own pair.
        if (isHourOper) {
            llDayBedDownHour.setVisibility(View.GONE);
            llDayBedDownMinute.setVisibility(View.GONE);

            if (llDayBedUpHour.getVisibility() == View.VISIBLE) {
                llDayBedUpHour.setVisibility(View.GONE);
                llDayBedUpMinute.setVisibility(View.GONE);
            } else {
                llDayBedUpHour.setVisibility(View.VISIBLE);
                llDayBedUpMinute.setVisibility(View.VISIBLE);
            }
        } else {
            llDayBedDownHour.setVisibility(View.GONE);
            llDayBedDownMinute.setVisibility(View.GONE);

            llDayBedUpHour.setVisibility(View.GONE);
            llDayBedUpMinute.setVisibility(View.GONE);

        }
    }

    /**
     * The night wheels keep the listeners set in initWheelView, so this only sets the 20:00
     * default, highlights bed-down in purple, dims get-up and toggles or hides the wheels as in
     * the day version.
     */
    private void nightBedDownTimeClick(Boolean isHourOper) {
        //默认20:00
        if (nightBedDownHour == null && nightBedDownMinute == null) {
            nightBedDownHour = 20;
            nightBedDownMinute = 0;
            nightBedDownTimeStr = dateDecimalFormat.format(nightBedDownHour) + ":" + dateDecimalFormat.format(nightBedDownMinute);
            stvNightBedDownTime.setCenterBottomString(nightBedDownTimeStr);
        }


        stvNightBedDownTime.setLeftIcon(R.mipmap.bed_white)
                .setCenterTopTextColor(ContextCompat.getColor(this, R.color.white))
                .setCenterBottomTextColor(ContextCompat.getColor(this, R.color.white))
                .getShapeBuilder()
                .setShapeSelectorNormalColor(ContextCompat.getColor(this, R.color.color_664c88))
                .setShapeSelectorPressedColor(ContextCompat.getColor(this, R.color.color_664c88))
                .setShapeUseSelector(true)
                .into(stvNightBedDownTime);

        stvNightBedUpTime.setLeftIcon(R.mipmap.sun_grey)
                .setCenterTopTextColor(ContextCompat.getColor(this, R.color.color_c1c1c1))
                .setCenterBottomTextColor(ContextCompat.getColor(this, R.color.color_c1c1c1))
                .getShapeBuilder()
                .setShapeSelectorNormalColor(ContextCompat.getColor(this, R.color.color_585858))
                .setShapeSelectorPressedColor(ContextCompat.getColor(this, R.color.color_585858))
                .setShapeUseSelector(true)
                .into(stvNightBedUpTime);

        if (isHourOper) {
            if (llNightBedDownHour.getVisibility() == View.VISIBLE) {
                llNightBedDownHour.setVisibility(View.GONE);
                llNightBedDownMinute.setVisibility(View.GONE);
            } else {
                llNightBedDownHour.setVisibility(View.VISIBLE);
                llNightBedDownMinute.setVisibility(View.VISIBLE);
            }

            llNightBedUpHour.setVisibility(View.GONE);
            llNightBedUpMinute.setVisibility(View.GONE);

        } else {
            llNightBedDownHour.setVisibility(View.GONE);
            llNightBedDownMinute.setVisibility(View.GONE);

            llNightBedUpHour.setVisibility(View.GONE);
            llNightBedUpMinute.setVisibility(View.GONE);

        }
    }

    /**
     * Needs a bed-down hour, as in the day version, then highlights get-up and toggles its wheels,
     * whose choices are never narrowed.
     */
    private void nightBedUpTimeClick(Boolean isHourOper) {
        //上床时间不可用
        if (nightBedDownHour == null) {
            ToastUtils.showShort("请先选择上床时间！");
            return;
        }

        stvNightBedDownTime.setLeftIcon(R.mipmap.bed_grey)
                .setCenterTopTextColor(ContextCompat.getColor(this, R.color.color_c1c1c1))
                .setCenterBottomTextColor(ContextCompat.getColor(this, R.color.color_c1c1c1))
                .getShapeBuilder()
                .setShapeSelectorNormalColor(ContextCompat.getColor(this, R.color.color_585858))
                .setShapeSelectorPressedColor(ContextCompat.getColor(this, R.color.color_585858))
                .setShapeUseSelector(true)
                .into(stvNightBedDownTime);

        stvNightBedUpTime.setLeftIcon(R.mipmap.sun_white)
                .setCenterTopTextColor(ContextCompat.getColor(this, R.color.white))
                .setCenterBottomTextColor(ContextCompat.getColor(this, R.color.white))
                .getShapeBuilder()
                .setShapeSelectorNormalColor(ContextCompat.getColor(this, R.color.color_664c88))
                .setShapeSelectorPressedColor(ContextCompat.getColor(this, R.color.color_664c88))
                .setShapeUseSelector(true)
                .into(stvNightBedUpTime);


        if (isHourOper) {
            llNightBedDownHour.setVisibility(View.GONE);
            llNightBedDownMinute.setVisibility(View.GONE);

            if (llNightBedUpHour.getVisibility() == View.VISIBLE) {
                llNightBedUpHour.setVisibility(View.GONE);
                llNightBedUpMinute.setVisibility(View.GONE);
            } else {
                llNightBedUpHour.setVisibility(View.VISIBLE);
                llNightBedUpMinute.setVisibility(View.VISIBLE);
            }

        } else {
            llNightBedDownHour.setVisibility(View.GONE);
            llNightBedDownMinute.setVisibility(View.GONE);

            llNightBedUpHour.setVisibility(View.GONE);
            llNightBedUpMinute.setVisibility(View.GONE);

        }
    }


    /**
     * Runs only once both HH:mm strings exist. Bed time is the span from bed-down to get-up in
     * minutes, parsed with mFormat, and sleep time subtracts both picker durations once both are
     * set. Example: 13:00 to 14:30 is 90 minutes, 01:30; with 10 minutes to fall asleep and 5 to
     * rise, sleep is 75 minutes, 01:15.
     */
    private void calcuDayDuration() {
        long bedDurationMin;
        if (ObjectUtils.isNotEmpty(dayBedUpTimeStr) && ObjectUtils.isNotEmpty(dayBedDownTimeStr)) {
            bedDurationMin = com.blankj.utilcode.util.TimeUtils.getTimeSpan(dayBedUpTimeStr, dayBedDownTimeStr, mFormat, TimeConstants.MIN);
            dayBedDurationStr = getHourMinuteForMinute(bedDurationMin);
            // HH:mm is shown as HH小时mm分钟, while the HH:mm form is what gets saved.
            tvDayBedDuration.setText(dayBedDurationStr.replace(":", "小时") + "分钟");


            if (ObjectUtils.isNotEmpty(dayAsleepDurationMIN) && ObjectUtils.isNotEmpty(dayWakeDurationMIN)) {
                bedDurationMin = bedDurationMin - dayAsleepDurationMIN - dayWakeDurationMIN;
                daySleepDurationStr = getHourMinuteForMinute(bedDurationMin);
                tvDaySleepDuration.setText(daySleepDurationStr.replace(":", "小时") + "分钟");
            }
        }
    }

    /**
     * Same derivation as the day version, but the two clock times are placed on consecutive days
     * so a night that crosses midnight still gives a positive span.
     */
    private void calcuNightDuration() {
        long bedDurationMin;
        if (ObjectUtils.isNotEmpty(nightBedUpTimeStr) && ObjectUtils.isNotEmpty(nightBedDownTimeStr)) {
            //上床按前一天、起床按后一天计算，超过24小时说明未跨天
            bedDurationMin = com.blankj.utilcode.util.TimeUtils.getTimeSpan("2022-01-02 " + nightBedUpTimeStr, "2022-01-01 " + nightBedDownTimeStr, mNightFormat, TimeConstants.MIN);
            if (bedDurationMin > 24 * 60)
                bedDurationMin = bedDurationMin - 24 * 60;
            nightBedDurationStr = getHourMinuteForMinute(bedDurationMin);
            tvNightBedDuration.setText(nightBedDurationStr.replace(":", "小时") + "分钟");

            if (ObjectUtils.isNotEmpty(nightAsleepDurationMIN) && ObjectUtils.isNotEmpty(nightWakeDurationMIN)) {
                // A result below zero is formatted with minus signs and rejected later in
                // getSleepListStr.
                bedDurationMin = bedDurationMin - nightAsleepDurationMIN - nightWakeDurationMIN;
                nightSleepDurationStr = getHourMinuteForMinute(bedDurationMin);
                tvNightSleepDuration.setText(nightSleepDurationStr.replace(":", "小时") + "分钟");
            }
        }
    }

    /**
     * Java division and remainder truncate toward zero, so both parts keep the sign: 95 gives
     * 01:35, -30 gives 00:-30 and -90 gives -01:-30.
     */
    private String getHourMinuteForMinute(long min) {
        String formatTime = "";

        long hour = min / 60;
        long minute = min % 60;

        formatTime = dateDecimalFormat.format(hour) + ":" + dateDecimalFormat.format(minute);

        return formatTime;
    }

    /**
     * Inverse of getHourMinuteForMinute: hours*60 plus the signed minutes, so 00:-30 comes back as
     * -30 and the negative checks work. A string without a colon throws.
     */
    private int getMinuteForHourMinute(String hourMinteStr) {
        int min = 0;

        String[] strings = hourMinteStr.split(":");
        min = Integer.parseInt(strings[0]) * 60 + Integer.parseInt(strings[1]);

        return min;
    }


    /**
     * mFormat parses the day HH:mm strings; mNightFormat parses the night ones after a date prefix
     * is added.
     */
    DateFormat mFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    DateFormat mNightFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * 睡眠格式验证条件：
     * 一、日、夜都没有 return "" //弹出提示
     * 二、存在日/夜时
     * 1、日间包括：上床时间、起床时间、入睡时长、醒来时长、睡眠质量
     * 夜间包括：上床时间、起床时间、入睡时长、醒来时长
     * 2、都不为空，实现List<Sleep_Bean>返回
     * 3、都为空：直接不处理
     * 4、有一项为空，return "" 并提示
     */
    private String getSleepListStr() {
        // Each check returns null when its section is untouched, an empty string when complete and
        // a message otherwise. Only complete/complete, complete/untouched and untouched/complete
        // get past the six guards, so the list below holds at least one bean. An empty return
        // means failure, and callers stop on it.
        String daySleepTips = checkDaySleepData();
        String nightSleepTips = checkNightSleepData();
        if (daySleepTips == null && nightSleepTips == null) {
            ToastUtils.showShort("请完善日间/夜间睡眠！");
            return "";
        }
        if (ObjectUtils.isNotEmpty(daySleepTips) && nightSleepTips == null) {
            ToastUtils.showShort("请完善日间睡眠！");
            return "";
        }
        if (daySleepTips == null && ObjectUtils.isNotEmpty(nightSleepTips)) {
            ToastUtils.showShort("请完善夜间睡眠！");
            return "";
        }
        if (ObjectUtils.isNotEmpty(daySleepTips) && ObjectUtils.isNotEmpty(nightSleepTips)) {
            ToastUtils.showShort("请完善日间/夜间睡眠！");
            return "";
        }
        // A complete section beside a partly filled one is still refused, since each section must
        // be either fully filled or untouched.
        if (daySleepTips != null && daySleepTips.length() == 0 && ObjectUtils.isNotEmpty(nightSleepTips)) {
            ToastUtils.showShort("请完善夜间睡眠！");
            return "";
        }
        if (ObjectUtils.isNotEmpty(daySleepTips) && nightSleepTips != null && nightSleepTips.length() == 0) {
            ToastUtils.showShort("请完善日间睡眠！");
            return "";
        }

        List<Sleep_Bean> list = new ArrayList<>();
        if (daySleepTips != null && daySleepTips.length() == 0) {
            // Negative durations such as 00:-30 are caught here, because getMinuteForHourMinute
            // keeps the sign.
            if (getMinuteForHourMinute(dayBedDurationStr) < 0) {
                ToastUtils.showShort("请检查日间卧床时长是否选择正确！");
                return "";
            }
            if (getMinuteForHourMinute(daySleepDurationStr) < 0) {
                ToastUtils.showShort("请检查日间睡眠时长是否选择正确！");
                return "";
            }

            Sleep_Bean bean = new Sleep_Bean();
            bean.setType("day");
            bean.setBedridden(dayBedDurationStr);
            bean.setSleepDuration(daySleepDurationStr);
            bean.setBedTime(dayBedDownTimeStr);
            bean.setWakeUpTime(dayBedUpTimeStr);
            // Picker minutes are stored back as HH:mm: 85 becomes 01:25.
            bean.setFallAsleep(getHourMinuteForMinute(dayAsleepDurationMIN));
            bean.setGetUp(getHourMinuteForMinute(dayWakeDurationMIN));
            // In habit mode the feel rows are hidden, so this can be null.
            bean.setSleepcondition(dayBedFeelStr);

            list.add(bean);
        }
        if (nightSleepTips != null && nightSleepTips.length() == 0) {
            if (getMinuteForHourMinute(nightBedDurationStr) < 0) {
                ToastUtils.showShort("请检查夜间卧床时长是否选择正确！");
                return "";
            }
            if (getMinuteForHourMinute(nightSleepDurationStr) < 0) {
                ToastUtils.showShort("请检查夜间睡眠时长是否选择正确！");
                return "";
            }

            Sleep_Bean bean = new Sleep_Bean();
            bean.setType("night");
            bean.setBedridden(nightBedDurationStr);
            bean.setSleepDuration(nightSleepDurationStr);
            bean.setBedTime(nightBedDownTimeStr);
            bean.setWakeUpTime(nightBedUpTimeStr);
            bean.setFallAsleep(getHourMinuteForMinute(nightAsleepDurationMIN));
            bean.setGetUp(getHourMinuteForMinute(nightWakeDurationMIN));
            bean.setSleepcondition(nightBedFeelStr);

            list.add(bean);
        }

        // fastjson turns the beans into the JSON array body used by both save requests.
        String body = JSONArray.toJSONString(list);
        return body;
    }


    /**
     * @return null 全部未填，"" 全部填写，否则为缺项提示
     */
    private String checkDaySleepData() {
        // Record mode counts the feel among the fields; habit mode ignores it both in the
        // untouched test and in the missing-field messages. getSleepListStr shows its own generic
        // toasts and uses only whether this result is null, empty or not.
        if (!isSleepCustom) {//记录睡眠时
            if (ObjectUtils.isEmpty(dayBedDownTimeStr)
                    && ObjectUtils.isEmpty(dayBedUpTimeStr)
                    && ObjectUtils.isEmpty(dayAsleepDurationMIN)
                    && ObjectUtils.isEmpty(dayWakeDurationMIN)
                    && ObjectUtils.isEmpty(dayBedFeelStr))
                return null;
        } else {//睡眠习惯
            if (ObjectUtils.isEmpty(dayBedDownTimeStr)
                    && ObjectUtils.isEmpty(dayBedUpTimeStr)
                    && ObjectUtils.isEmpty(dayAsleepDurationMIN)
                    && ObjectUtils.isEmpty(dayWakeDurationMIN))
                return null;
        }

        // Fields are checked in on-screen order and only the first missing one is named.
        if (ObjectUtils.isEmpty(dayBedDownTimeStr)) return "请选择日间上床时间！";
        else if (ObjectUtils.isEmpty(dayBedUpTimeStr)) return "请选择日间起床时间！";
        else if (ObjectUtils.isEmpty(dayAsleepDurationMIN)) return "请选择日间上床后多长时间入睡！";
        else if (ObjectUtils.isEmpty(dayWakeDurationMIN)) return "请选择日间醒来后多长时间起床！";
        else if (!isSleepCustom && ObjectUtils.isEmpty(dayBedFeelStr)) return "请选择日间睡眠感受！";
        else return "";
    }

    /**
     * @return null 全部未填，"" 全部填写，否则为缺项提示
     */
    private String checkNightSleepData() {
        if (!isSleepCustom) {//记录睡眠时
            if (ObjectUtils.isEmpty(nightBedDownTimeStr)
                    && ObjectUtils.isEmpty(nightBedUpTimeStr)
                    && ObjectUtils.isEmpty(nightAsleepDurationMIN)
                    && ObjectUtils.isEmpty(nightWakeDurationMIN)
                    && ObjectUtils.isEmpty(nightBedFeelStr))
                return null;
        } else {//睡眠习惯
            if (ObjectUtils.isEmpty(nightBedDownTimeStr)
                    && ObjectUtils.isEmpty(nightBedUpTimeStr)
                    && ObjectUtils.isEmpty(nightAsleepDurationMIN)
                    && ObjectUtils.isEmpty(nightWakeDurationMIN))
                return null;
        }

        if (ObjectUtils.isEmpty(nightBedDownTimeStr)) return "请选择夜间上床时间！";
        else if (ObjectUtils.isEmpty(nightBedUpTimeStr)) return "请选择夜间起床时间！";
        else if (ObjectUtils.isEmpty(nightAsleepDurationMIN)) return "请选择夜间上床后多长时间入睡！";
        else if (ObjectUtils.isEmpty(nightWakeDurationMIN)) return "请选择夜间醒来后多长时间起床！";
        else if (!isSleepCustom && ObjectUtils.isEmpty(nightBedFeelStr)) return "请选择夜间睡眠感受！";
        else return "";
    }


    /**
     * Stops quietly when validation fails, since getSleepListStr has already shown a toast;
     * otherwise saves without reloading.
     */
    private void saveDaySleep() {
        String body = getSleepListStr();
        if (ObjectUtils.isEmpty(body)) {
            return;
        }

        saveDaySleep(body, false);
    }

    private void saveDaySleep(String body, Boolean isRefresh) {
        // When the project's TimeUtils reports the selected date as yesterday, a summary with that
        // date and the toolbar title goes into shared preferences under KEY_USER_SLEEPLASTDATA
        // before the request, whatever the request's result.
        if (TimeUtils.getYesterday().equals(time)) {
            SPUtils.put(mContext, SharedUtil_Code.KEY_USER_SLEEPLASTDATA, JSONObject.toJSONString(new ShuiMian_Db_Bean("", time, "", toolbar_title.getText().toString())));
        }

        HttpRequest.saveDaySleep(getUserInfoBean().getUserId(), time, body, ((resultSuc, resultCode, resultValue) -> {
            if (resultSuc) {
                ToastUtils.showShort("保存成功！");
                // isRefresh is true only after the habit is applied as the record, so the form
                // then reloads with what the server stored.
                if (isRefresh)
                    getDaySleep();
            }
        }));
    }

    private void getDaySleep() {
        // A failed request leaves the form as it was.
        HttpRequest.getDaySleep(getUserInfoBean().getUserId(), time, ((resultSuc, resultCode, resultValue) -> {
            if (resultSuc) {
                getDaySleepSucess(JSONObject.parseArray(resultValue, Sleep_Bean.class));
            }
        }));
    }

    private void saveSleepCustom() {
        String body = getSleepListStr();
        if (ObjectUtils.isEmpty(body)) {
            return;
        }

        // On success the habit screen closes.
        HttpRequest.saveSleepCustom(getUserInfoBean().getUserId(), body, ((resultSuc, resultCode, resultValue) -> {
            if (resultSuc) {
                ToastUtils.showShort("保存成功！");
                finish();
            }
        }));
    }

    private void getSleepCustom() {
        HttpRequest.getSleepCustom(getUserInfoBean().getUserId(), ((resultSuc, resultCode, resultValue) -> {
            if (resultSuc) {
                // Stored before getSleepCustomSucess runs, so getDaySleepSucess can offer the
                // habit later.
                customList = JSONObject.parseArray(resultValue, Sleep_Bean.class);
                getSleepCustomSucess();
            }
        }));
    }


    /**
     * The default yesterday date from initDate, and the last result of the first-opening test.
     */
    private String todayDateTime;//默认日期(昨天)
    Boolean isTodayFrist = false;

    private void getSleepCustomSucess() {
        // Only record mode has a date to load; habit mode fills the form straight from the habit
        // when one exists.
        if (!isSleepCustom) {//记录睡眠时，才请求日间数据
            getDaySleep();
        } else {
            if (ObjectUtils.isNotEmpty(customList)) {
                setInfo(customList);
            }
        }
    }

    /**
     * For an empty record on the default date with a saved habit, a dialog runs when
     * TimeUtils.isTodayFirstOpenPage with KEY_SLEEP_OPENDATE returns true. Its yes button saves
     * the habit list as this date's record and reloads. In every other empty case both sections
     * are cleared.
     */
    private void getDaySleepSucess(List<Sleep_Bean> list) {
        if (ObjectUtils.isEmpty(list)) {
            if (ObjectUtils.isNotEmpty(customList) && time.equals(todayDateTime)) {
                //没有睡眠数据，且选中的是默认日期并已有睡眠习惯时
                isTodayFrist = TimeUtils.isTodayFirstOpenPage(SharedUtil_Code.KEY_SLEEP_OPENDATE);
                //当天第一次打开页面，弹窗询问是否按照睡眠习惯进行记录
                if (isTodayFrist) {
                    DialogUtil.showCommonDialog(Sleep_Activity.this, "提示", "您是否按照睡眠习惯入睡", "否", "是", null, view -> {
                        //拿到customList 请求接口保存
                        saveDaySleep(JSONArray.toJSONString(customList), true);
                    });
                } else {
                    setDayInfoNull();
                    setNightInfoNull();
                }
            } else {
                setDayInfoNull();
                setNightInfoNull();
            }
        } else {
            // A non-empty record fills the form.
            setInfo(list);
        }
    }

    /**
     * Any type other than day counts as night, and a later bean of the same type replaces an
     * earlier one; a section with no bean is cleared. Stored values are HH:mm strings split on the
     * colon.
     */
    private void setInfo(List<Sleep_Bean> list) {
        daySleep = null;
        nightSleep = null;
        //1、类型
        for (Sleep_Bean sleep_bean : list) {
            if (sleep_bean.getType().equals("day")) daySleep = sleep_bean;
            else nightSleep = sleep_bean;
        }

        //卧床时长，日间
        if (daySleep != null) {
            dayBedDurationStr = daySleep.getBedridden();
            tvDayBedDuration.setText(dayBedDurationStr.replace(":", "小时") + "分钟");
            daySleepDurationStr = daySleep.getSleepDuration();
            tvDaySleepDuration.setText(daySleepDurationStr.replace(":", "小时") + "分钟");

            dayBedDownTimeStr = daySleep.getBedTime();
            stvDayBedDownTime.setCenterBottomString(dayBedDownTimeStr);
            hhmmStrs = daySleep.getBedTime().split(":");
            dayBedDownHour = Integer.parseInt(hhmmStrs[0]);
            dayBedDownMinute = Integer.parseInt(hhmmStrs[1]);
            // Called with false after the hour and minute are set, so the day bed-down wheels are
            // rebuilt at the stored position while staying hidden.
            dayBedDownTimeClick(false);

            dayBedUpTimeStr = daySleep.getWakeUpTime();
            stvDayBedUpTime.setCenterBottomString(dayBedUpTimeStr);
            hhmmStrs = daySleep.getWakeUpTime().split(":");
            dayBedUpHour = Integer.parseInt(hhmmStrs[0]);
            dayBedUpMinute = Integer.parseInt(hhmmStrs[1]);

            hhmmStrs = daySleep.getFallAsleep().split(":");
            hours = Integer.parseInt(hhmmStrs[0]);
            minutes = Integer.parseInt(hhmmStrs[1]);
            // Stored durations go back to minutes: 00:20 gives 20.
            dayAsleepDurationMIN = hours * 60 + minutes;
            stvDayAsleepDuration.setRightString(hours + "时" + minutes + "分");
            stvDayAsleepDuration.getRightTextView().setTextColor(ColorUtils.getColor(R.color.black));

            hhmmStrs = daySleep.getGetUp().split(":");
            hours = Integer.parseInt(hhmmStrs[0]);
            minutes = Integer.parseInt(hhmmStrs[1]);
            dayWakeDurationMIN = hours * 60 + minutes;
            stvDayWakeDuration.setRightString(hours + "时" + minutes + "分");
            stvDayWakeDuration.getRightTextView().setTextColor(ColorUtils.getColor(R.color.black));

            dayBedFeelStr = daySleep.getSleepcondition();
            stvDayBedFeel.setRightString(dayBedFeelStr);
            stvDayBedFeel.getRightTextView().setTextColor(ColorUtils.getColor(R.color.black));
        } else {
            setDayInfoNull();
        }

        //卧床时长,夜间
        if (nightSleep != null) {
            nightBedDurationStr = nightSleep.getBedridden();
            tvNightBedDuration.setText(nightBedDurationStr.replace(":", "小时") + "分钟");
            nightSleepDurationStr = nightSleep.getSleepDuration();
            tvNightSleepDuration.setText(nightSleepDurationStr.replace(":", "小时") + "分钟");

            nightBedDownTimeStr = nightSleep.getBedTime();
            stvNightBedDownTime.setCenterBottomString(nightBedDownTimeStr);
            hhmmStrs = nightSleep.getBedTime().split(":");
            nightBedDownHour = Integer.parseInt(hhmmStrs[0]);
            nightBedDownMinute = Integer.parseInt(hhmmStrs[1]);
            // Night wheels use full lists, so the stored hour and minute serve directly as wheel
            // positions.
            nightBedDownTimeClick(false);
            wvNightBedDownHour.setCurrentItem(nightBedDownHour);
            wvNightBedDownMinute.setCurrentItem(nightBedDownMinute);

            nightBedUpTimeStr = nightSleep.getWakeUpTime();
            stvNightBedUpTime.setCenterBottomString(nightBedUpTimeStr);
            hhmmStrs = nightSleep.getWakeUpTime().split(":");
            nightBedUpHour = Integer.parseInt(hhmmStrs[0]);
            nightBedUpMinute = Integer.parseInt(hhmmStrs[1]);
            wvNightBedUpHour.setCurrentItem(nightBedUpHour);
            wvNightBedUpMinute.setCurrentItem(nightBedUpMinute);

            hhmmStrs = nightSleep.getFallAsleep().split(":");
            hours = Integer.parseInt(hhmmStrs[0]);
            minutes = Integer.parseInt(hhmmStrs[1]);
            nightAsleepDurationMIN = hours * 60 + minutes;
            stvNightAsleepDuration.setRightString(hours + "时" + minutes + "分");

            hhmmStrs = nightSleep.getGetUp().split(":");
            hours = Integer.parseInt(hhmmStrs[0]);
            minutes = Integer.parseInt(hhmmStrs[1]);
            nightWakeDurationMIN = hours * 60 + minutes;
            stvNightWakeDuration.setRightString(hours + "时" + minutes + "分");

            nightBedFeelStr = nightSleep.getSleepcondition();
            stvNightBedFeel.setRightString(nightBedFeelStr);
        } else {
            setNightInfoNull();
        }
    }

    /**
     * 为日间各项赋空值处理
     */
    private void setDayInfoNull() {
        // Nulls every day field so the checks treat the section as untouched, and restores
        // placeholders, hidden wheels and grey hints.
        dayBedDurationStr = null;
        tvDayBedDuration.setText("--小时--分钟");
        daySleepDurationStr = null;
        tvDaySleepDuration.setText("--小时--分钟");

        dayBedDownTimeStr = null;
        stvDayBedDownTime.setCenterBottomString("--:--");
        dayBedDownHour = null;
        dayBedDownMinute = null;
        dayBedUpTimeStr = null;
        stvDayBedUpTime.setCenterBottomString("--:--");
        dayBedUpHour = null;
        dayBedUpMinute = null;
        llDayBedDownHour.setVisibility(View.GONE);
        llDayBedDownMinute.setVisibility(View.GONE);
        llDayBedUpHour.setVisibility(View.GONE);
        llDayBedUpMinute.setVisibility(View.GONE);

        dayAsleepDurationMIN = null;
        stvDayAsleepDuration.setRightString("请选择");
        stvDayAsleepDuration.getRightTextView().setTextColor(ColorUtils.getColor(R.color.color_9d9d9d));
        dayWakeDurationMIN = null;
        stvDayWakeDuration.setRightString("请选择");
        stvDayWakeDuration.getRightTextView().setTextColor(ColorUtils.getColor(R.color.color_9d9d9d));
        dayBedFeelStr = null;
        stvDayBedFeel.setRightString("请选择");
        stvDayBedFeel.getRightTextView().setTextColor(ColorUtils.getColor(R.color.color_9d9d9d));
    }

    /**
     * 为夜间各项赋空值处理
     */
    private void setNightInfoNull() {
        // Same clearing for the night section; the night rows get no colour reset.
        nightBedDurationStr = null;
        tvNightBedDuration.setText("--小时--分钟");
        nightSleepDurationStr = null;
        tvNightSleepDuration.setText("--小时--分钟");
        nightBedDownTimeStr = null;
        stvNightBedDownTime.setCenterBottomString("--:--");
        nightBedDownHour = null;
        nightBedDownMinute = null;
        // Night wheels go back to their starting positions, 20 and 0.
        wvNightBedDownHour.setCurrentItem(20);
        wvNightBedDownMinute.setCurrentItem(0);
        nightBedUpTimeStr = null;
        stvNightBedUpTime.setCenterBottomString("--:--");
        nightBedUpHour = null;
        nightBedUpMinute = null;
        wvNightBedUpHour.setCurrentItem(0);
        wvNightBedUpMinute.setCurrentItem(0);
        llNightBedDownHour.setVisibility(View.GONE);
        llNightBedDownMinute.setVisibility(View.GONE);
        llNightBedUpHour.setVisibility(View.GONE);
        llNightBedUpMinute.setVisibility(View.GONE);


        nightAsleepDurationMIN = null;
        stvNightAsleepDuration.setRightString("请选择");
        nightWakeDurationMIN = null;
        stvNightWakeDuration.setRightString("请选择");
        nightBedFeelStr = null;
        stvNightBedFeel.setRightString("请选择");
    }

    /**
     * Initial hint text for every picker row; only the day rows are greyed, in line with the night
     * rows keeping their text colour elsewhere.
     */
    private void setHintText() {
        stvDayAsleepDuration.setRightString("请选择");
        stvDayWakeDuration.setRightString("请选择");
        stvDayBedFeel.setRightString("请选择");

        stvNightAsleepDuration.setRightString("请选择");
        stvNightWakeDuration.setRightString("请选择");
        stvNightBedFeel.setRightString("请选择");

        stvDayAsleepDuration.getRightTextView().setTextColor(ColorUtils.getColor(R.color.color_9d9d9d));
        stvDayWakeDuration.getRightTextView().setTextColor(ColorUtils.getColor(R.color.color_9d9d9d));
        stvDayBedFeel.getRightTextView().setTextColor(ColorUtils.getColor(R.color.color_9d9d9d));


    }


}
