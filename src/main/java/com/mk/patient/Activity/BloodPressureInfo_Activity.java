/*
 * Shows a user's blood pressure records for a chosen date range as a two-line chart, plus a
 * reading, a level bar and a level text for one selected record. The range starts as the last 30
 * days. Each resume, and each accepted picker change, calls getXY_Record; its success callback
 * parses the JSON into recordYWBeanList and calls setViewData. setViewData sorts the list by
 * getTime and passes it to setLineChartData, which builds the chart, makes the newest record
 * currentBean and fills the reading through setStateImage and setStvSelectDate. Touching a chart
 * point changes currentBean, and the delete icon removes currentBean on the server and then
 * reloads the list.
 */
package com.mk.patient.Activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.BloodPressure_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.BloodPressureCharUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.YMDPickerBuilder;
import com.mk.patient.View.SaundProgressBar;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 血压信息
 */

@Route("native://patient.MK.com/BloodPressureInfo")
public class BloodPressureInfo_Activity extends BaseActivity {

    @BindView(R.id.tv_startMonthDay)
    TextView tvStartMonthDay;
    @BindView(R.id.tv_startYear)
    TextView tvStartYear;
    @BindView(R.id.tv_endMonthDay)
    TextView tvEndMonthDay;
    @BindView(R.id.tv_endYear)
    TextView tvEndYear;
    /**
     * Legend row, hidden together with the chart when there are no records.
     */
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.lineChart)
    LineChartView lineChart;
    /**
     * Placeholder text, shown only when the loaded list is null or empty.
     */
    @BindView(R.id.tv_nolineChart)
    TextView nolineChart_tv;
    /**
     * Shows the current record as shoupressure/shupressure, or 0/0 when there is no data.
     */
    @BindView(R.id.act_bloodpressure_num_tv)
    TextView num_tv;
    @BindView(R.id.stv_selectDate)
    SuperTextView stvSelectDate;
    @BindView(R.id.regularprogressbar)
    SaundProgressBar saundProgressBar;
    @BindView(R.id.act_bloodpressure_unscramble_tv)
    TextView unscramble_tv;
    @BindView(R.id.iv_del)
    ImageView iv_del;

    /**
     * Level texts that setStateImage reads by index 0 to 5, so the resource array needs at least
     * six entries.
     */
    String[] bloodpressure_unscramble;

    private TimePickerView startTimePickerView;
    private TimePickerView endTimePickerView;
    /**
     * Pads month and day to two digits, so month number 3 prints as 03 and day 5 as 05.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    private DecimalFormat numDecimalFormat = new DecimalFormat("0.0");
    /**
     * Month fields keep Calendar's 0-based value, and every display and request string adds 1 to
     * it.
     */
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;
    /**
     * Range bounds in yyyy-MM-dd form, sent with each load request and rebuilt whenever a picker
     * change is accepted.
     */
    private String startDateStr, endDateStr;

    /**
     * Created on the first non-empty load and reused afterwards, so later loads only swap data in
     * the existing chart.
     */
    private BloodPressureCharUtil helloCharUtil;

    /**
     * Latest server response, sorted in place by setViewData, so chart point indexes match list
     * indexes.
     */
    private List<BloodPressure_Bean> recordYWBeanList;
    /**
     * Record whose values, level and time are shown and which the delete icon removes; null until
     * the first non-empty load.
     */
    private BloodPressure_Bean currentBean;
    private String date;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bloodpressure_info;
    }

    @Override
    protected void initView() {
        bloodpressure_unscramble = getResources().getStringArray(R.array.bloodpressure_unscramble);
        // A missing or empty date extra falls back to a string built from the current time.
        date = getIntent().getExtras().getString("date");//接收页面跳转传来的参数
        if (StringUtils.isEmpty(date)) {
            date = com.mk.patient.Utils.StringUtils.getDateToString(System.currentTimeMillis());
        }
        setTitle("血压");
        initDate();
        initTimePicker();

        Drawable drawableImage = getResources().getDrawable(R.mipmap.blood_pressurecoordinate);
        drawableImage.setBounds(new Rect(0, 0, drawableImage.getIntrinsicWidth() + 5, drawableImage.getIntrinsicHeight()));
        saundProgressBar.setProgressIndicator(drawableImage);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen returns to the front, for example
        // after coming back from the screen the menu action opens.
        getXY_Record();
    }

    private void setViewData() {
        // Null and empty lists both take the no-data branch, which resets the reading to 0/0 and
        // the bar to 0 and hides the chart, legend, delete icon and time row.
        if (recordYWBeanList != null && recordYWBeanList.size() != 0) {
            nolineChart_tv.setVisibility(View.GONE);
            lineChart.setVisibility(View.VISIBLE);
            llMark.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.VISIBLE);
            stvSelectDate.setVisibility(View.VISIBLE);
            // The sort also makes x positions run in time order, and the touch listener's
            // pointIndex relies on this same order.
            Collections.sort(recordYWBeanList, new sortClass());//根据日期从小到大排个序（排序后才能正确取最新一条数据）
            setLineChartData(recordYWBeanList);
        } else {
            lineChart.setVisibility(View.GONE);
            llMark.setVisibility(View.GONE);
            nolineChart_tv.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.GONE);
            num_tv.setText("0/0");
            saundProgressBar.setProgress(0);
            stvSelectDate.setVisibility(View.GONE);
        }
    }

    private void setLineChartData(List<BloodPressure_Bean> recordYWBeanList) {
        List<PointValue> shoupressureValues = new ArrayList<PointValue>();//收缩压数据
        List<PointValue> shupressureValues = new ArrayList<PointValue>();//舒张压数据
        List<AxisValue> axisXValues = new ArrayList<AxisValue>();//底下x轴显示数据
        // Each record gets one x position i, shared by its axis label and both of its points.
        for (int i = 0; i < recordYWBeanList.size(); i++) {
            // Records without a dateTime are labelled with getTime only; the others get getTime
            // plus a second line with HH:mm parsed from dateTime using the pattern yyyy-MM-dd
            // HH:mm.
            if (StringUtils.isEmpty(recordYWBeanList.get(i).getDateTime())) {
                axisXValues.add(new AxisValue(i).setLabel(recordYWBeanList.get(i).getTime()));
            } else {
                String hHmm = TimeUtils.getHHmm(recordYWBeanList.get(i).getDateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
                axisXValues.add(new AxisValue(i).setLabel(recordYWBeanList.get(i).getTime() + "\n" + hHmm));
            }
            // Using the list size before the add makes x equal to i, so a touched point's index
            // maps straight back to recordYWBeanList.
            shoupressureValues.add(new PointValue(shoupressureValues.size(), recordYWBeanList.get(i).getShoupressure()));
            shupressureValues.add(new PointValue(shupressureValues.size(), recordYWBeanList.get(i).getShupressure()));
        }
        // 设置linechartview的内边距
        lineChart.setPadding(0, 0, ConvertUtils.dp2px(0f), ConvertUtils.dp2px(15));

        //数据初始化
        currentBean = recordYWBeanList.get(shoupressureValues.size() - 1);
        // currentBean was just set to the last, newest record (index 2 when there are three), and
        // these two calls fill its reading, level and time row.
        setStateImage();
        setStvSelectDate();

        // The first load builds the chart with fixed layout arguments, and later loads only
        // replace the data through updateChart.
        if (helloCharUtil == null) {
            helloCharUtil = new BloodPressureCharUtil();
            helloCharUtil.initLineChart(lineChart, shoupressureValues, shupressureValues, axisXValues,
                    5, 2, 2, 10);
        } else {
            LogUtils.e("重新设置数据");
            helloCharUtil.updateChart(shoupressureValues, shupressureValues, axisXValues);
        }

        // The listener is set again on each load and replaces the previous one. It reads the field
        // rather than the parameter, so it always indexes the most recent list.
        lineChart.setOnValueTouchListener(new LineChartOnValueSelectListener() {

            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
                currentBean = BloodPressureInfo_Activity.this.recordYWBeanList.get(pointIndex);
                setStateImage();
                setStvSelectDate();
            }

            @Override
            public void onValueDeselected() {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menu.findItem(R.id.action_confirm).setIcon(R.mipmap.record_blood_pressure_btn);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            Bundle bundle = new Bundle();
            bundle.putInt("measureType", 1000);
            RouterUtils.toAct(this, "native://patient.MK.com/BLOODPRESURE_WAYSELECT", bundle);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 获取血压记录
     */
    private void getXY_Record() {
        // The dialog is hidden on both outcomes; on failure the list and the view keep their
        // previous state.
        showProgressDialog("加载中...");
        HttpRequest.getBloodPressure(getUserInfoBean().getUserId(), startDateStr, endDateStr, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resulCodeEnum, String message) {
                hideProgressDialog();
                if (success) {
                    // The whole response replaces the list, so records outside the new range drop
                    // out of the chart.
                    recordYWBeanList = JSONArray.parseArray(message, BloodPressure_Bean.class);
                    setViewData();
                }
            }
        });
    }

    /**
     * 添加血压记录
     */
    private void addXY_Record(String shouPressure, String shuPressure, String time) {
        showProgressDialog("保存中...");
        HttpRequest.addBloodPressure(getUserInfoBean().getUserId(), time, shouPressure, shuPressure, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resulCodeEnum, String message) {
                hideProgressDialog();
                if (success) {
                    // Handled like a load: the response body is parsed as the full record list and
                    // replaces the current one before redrawing.
                    recordYWBeanList = JSONArray.parseArray(message, BloodPressure_Bean.class);
                    setViewData();
                }
            }
        });
    }

    // 设置血压数值、进度及解读
    private void setStateImage() {
        // Bands are checked by shoupressure first (below 90, 90-119, 120-139, 140-159, 160-179,
        // 180 and up) and then by shupressure within each band; the first match wins.
        int shoupressure = currentBean.getShoupressure();
        int shupressure = currentBean.getShupressure();
        num_tv.setText(shoupressure + "/" + shupressure);

        // Each level's bar position is the midpoint of one of six equal 16.66 slices of 0 to 100
        // (8.33 + 16.66 × index), and that index is also the array index used for the text.
        float percale = 0.0f;
        String unscramble = "";

        // Example: 130/95 fails every branch until the one for 120-139 and 90-99, which gives
        // 58.31 and text index 3.
        if (shoupressure < 90 && shupressure < 60) {
            // 低血压
            percale = 8.33f;
            unscramble = bloodpressure_unscramble[0];
        } else if (shoupressure < 90 && shupressure >= 60 && shupressure < 80) {
            // 偏低
            percale = 24.99f;
            unscramble = bloodpressure_unscramble[1];
        } else if (shoupressure < 90 && shupressure >= 80 && shupressure < 90) {
            // 理想
            percale = 41.65f;
            unscramble = bloodpressure_unscramble[2];
        } else if (shoupressure >= 90 && shoupressure < 120 && shupressure < 80) {
            // 偏低
            percale = 24.99f;
            unscramble = bloodpressure_unscramble[1];
        } else if (shoupressure >= 90 && shoupressure < 120 && shupressure >= 80 && shupressure < 90) {
            // 理想
            percale = 41.65f;
            unscramble = bloodpressure_unscramble[2];
        } else if (shoupressure >= 90 && shoupressure < 120 && shupressure >= 90 && shupressure < 100) {
            // 正常
            percale = 58.31f;
            unscramble = bloodpressure_unscramble[3];
        } else if (shoupressure >= 90 && shoupressure < 120 && shupressure >= 100 && shupressure < 110) {
            // 偏高
            percale = 74.97f;
            unscramble = bloodpressure_unscramble[4];
        } else if (shoupressure >= 90 && shoupressure < 120 && shupressure >= 110) {
            // 太高
            percale = 91.63f;
            unscramble = bloodpressure_unscramble[5];
        } else if (shoupressure >= 120 && shoupressure < 140 && shupressure < 90) {
            // 理想
            percale = 41.65f;
            unscramble = bloodpressure_unscramble[2];
        } else if (shoupressure >= 120 && shoupressure < 140 && shupressure >= 90 && shupressure < 100) {
            // 正常
            percale = 58.31f;
            unscramble = bloodpressure_unscramble[3];
        } else if (shoupressure >= 120 && shoupressure < 140 && shupressure >= 100 && shupressure < 110) {
            // 偏高
            percale = 74.97f;
            unscramble = bloodpressure_unscramble[4];
        } else if (shoupressure >= 120 && shoupressure < 140 && shupressure >= 110) {
            // 太高
            percale = 91.63f;
            unscramble = bloodpressure_unscramble[5];
        } else if (shoupressure >= 140 && shoupressure < 160 && shupressure < 100) {
            // 正常
            percale = 58.31f;
            unscramble = bloodpressure_unscramble[3];
        } else if (shoupressure >= 140 && shoupressure < 160 && shupressure >= 100 && shupressure < 110) {
            // 偏高
            percale = 74.97f;
            unscramble = bloodpressure_unscramble[4];
        } else if (shoupressure >= 140 && shoupressure < 160 && shupressure >= 110) {
            // 太高
            percale = 91.63f;
            unscramble = bloodpressure_unscramble[5];
        } else if (shoupressure >= 160 && shoupressure < 180 && shupressure < 110) {
            // 偏高
            percale = 74.97f;
            unscramble = bloodpressure_unscramble[4];
        } else if (shoupressure >= 160 && shoupressure < 180 && shupressure >= 110) {
            // 太高
            percale = 91.63f;
            unscramble = bloodpressure_unscramble[5];
        } else if (shoupressure >= 180) {
            // 太高
            percale = 91.63f;
            unscramble = bloodpressure_unscramble[5];
        }
        // The cast truncates, so 41.65 becomes progress 41. A reading that matches no branch, such
        // as 85/95, leaves progress 0 and an empty text.
        saundProgressBar.setProgress((int) percale);
        unscramble_tv.setText(unscramble);
    }

    // 设置填写的时间
    private void setStvSelectDate() {
        String dateTime = currentBean.getDateTime();
        // A record without a dateTime hides the time row, so the row shows only for records that
        // carry a full timestamp.
        if (StringUtils.isEmpty(dateTime)) {
            stvSelectDate.setVisibility(View.GONE);
        } else {
            stvSelectDate.setVisibility(View.VISIBLE);
            stvSelectDate.setRightString(dateTime);
        }
    }

    @OnClick({R.id.iv_del, R.id.rl_startDate, R.id.rl_endDate})
    public void onClick(View view) {
        // Repeated clicks on the same view that come too quickly are dropped.
        if (!DebouncingUtils.isValid(view)) return;
        switch (view.getId()) {
            case R.id.rl_startDate:
                startTimePickerView.show();
                break;

            case R.id.rl_endDate:
                endTimePickerView.show();
                break;

            case R.id.iv_del:
                // Covers the case where no record has loaded yet. currentBean is not cleared when
                // the list empties; the icon is hidden instead.
                if (!ObjectUtils.isEmpty(currentBean)) {
                    delRecord(currentBean.getId(), currentBean.getTime());
                }
                break;
        }
    }

    private void delRecord(String id, String time) {
        showProgressDialog("");
        // Sends the user id, the record id and the record's getTime value. On success the whole
        // list is fetched again rather than edited locally, which re-sorts it and resets
        // currentBean to the newest remaining record.
        HttpRequest.delBloodPressure(getUserInfoBean().getUserId(), id + "", time, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resulCodeEnum, String message) {
                hideProgressDialog();
                if (success) {
                    getXY_Record();//删除后重新请求列表
                }
            }
        });
    }

    // 将开始到结束的日期赋初始值
    private void initDate() {

        // 结束日期默认当前日期
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so month index 0 is displayed and sent as 01.
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        tvEndYear.setText(endYear + "年");
        tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月" + decimalFormat.format(endDay) + "日");
        endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1) + "-" + decimalFormat.format(endDay);

        // 开始日期默认当前日期-30天
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        // Calendar.add rolls over months and years, so a start 30 days back can fall in the
        // previous month or year.
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        tvStartYear.setText(startYear + "年");
        tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月" + decimalFormat.format(startDay) + "日");
        startDateStr = startYear + "-" + decimalFormat.format(startMonth + 1) + "-" + decimalFormat.format(startDay);
    }

    private void initTimePicker() {
        // 开始日期设置
        startTimePickerView = new YMDPickerBuilder(BloodPressureInfo_Activity.this, ((date, v) -> {
            // The picked date is split with Calendar so it uses the same 0-based month as the
            // stored fields.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // A start is stored only if isStartBeforeEnd accepts it against the current end.
            // Otherwise a toast is shown and the picker stays open for another choice.
            if (TimeUtils.isStartBeforeEnd(year, month, day, endYear, endMonth, endDay)) {
                startYear = year;
                startMonth = month;
                startDay = day;
                tvStartYear.setText(startYear + "年");
                tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月" + decimalFormat.format(startDay) + "日");
                startDateStr = startYear + "-" + decimalFormat.format(startMonth + 1) + "-" + decimalFormat.format(startDay);
                // The reload after dismissing uses the startDateStr just rebuilt above.
                startTimePickerView.dismiss();
                getXY_Record();
            } else {
                ToastUtils.showShort("开始日期不可大于结束日期");
            }
        })).build();
        TimePickerUtils.setTimePickerDialog(startTimePickerView);

        // 结束日期设置
        endTimePickerView = new YMDPickerBuilder(BloodPressureInfo_Activity.this, ((date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Mirrors the start picker: the picked end is checked against the stored start before
            // anything changes.
            if (TimeUtils.isStartBeforeEnd(startYear, startMonth, startDay, year, month, day)) {
                endYear = year;
                endMonth = month;
                endDay = day;
                tvEndYear.setText(endYear + "年");
                tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月" + decimalFormat.format(endDay) + "日");
                endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1) + "-" + decimalFormat.format(endDay);
                endTimePickerView.dismiss();
                getXY_Record();
            } else {
                ToastUtils.showShort("结束日期不可小于开始日期");
            }
        })).build();
        TimePickerUtils.setTimePickerDialog(endTimePickerView);
    }


    /**
     * Orders records by comparing getTime strings character by character, so the order is
     * chronological only if every getTime uses the same fixed-width format; getTime must not be
     * null.
     */
    public class sortClass implements Comparator {
        public int compare(Object Obj_1, Object Obj_2) {
            BloodPressure_Bean recordRT_1 = (BloodPressure_Bean) Obj_1;
            BloodPressure_Bean recordRT_2 = (BloodPressure_Bean) Obj_2;
            return recordRT_1.getTime().compareTo(recordRT_2.getTime());//从小到大
        }
    }
}
