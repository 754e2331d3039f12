/*
 * Shows one month of a user's sleep records. initView sets up the two lists and the selected
 * month, and initData fetches that month; the arrows move the month back or forward and fetch
 * again. Each successful fetch stores the parsed result in infoBean, and setInfo then selects the
 * week summary and rebuilds the chart. The week and month buttons only swap which four totals are
 * shown from the stored infoBean. The chart is a horizontal list of day columns, each a vertical
 * list of dots (one per rounded hour of day and night sleep), next to an hour axis matched to the
 * tallest column.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.SleepChartLine_Bean;
import com.mk.patient.Model.SleepMonth_Bean;
import com.mk.patient.Model.Sleep_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route("native://patient.MK.com/ACT_SLEEPRECOED")
public class SleepRecord_Activity extends BaseActivity {

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_hour)
    RecyclerView rvHour;
    @BindView(R.id.rv_chart)
    RecyclerView rvChart;
    @BindView(R.id.tv_totalSleep)
    TextView tvTotalSleep;
    @BindView(R.id.tv_averageSleep)
    TextView tvAverageSleep;
    @BindView(R.id.tv_averageDaySleep)
    TextView tvAverageDaySleep;
    @BindView(R.id.tv_averageNightSleep)
    TextView tvAverageNightSleep;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_chartExplain)
    LinearLayout llChartExplain;
    @BindView(R.id.ll_near)
    LinearLayout llNear;
    @BindView(R.id.sbtn_oneWeek)
    SuperButton sbtnOneWeek;
    @BindView(R.id.sbtn_oneMonth)
    SuperButton sbtnOneMonth;

    /**
     * cal, year and month are set once in initDate and are used there only to build the starting
     * month string.
     */
    private Calendar cal;
    private int year, month;
    /**
     * dateTime is the month currently shown and sent to the server, in year-MM form. nowDateTime
     * is the current month and caps forward navigation.
     */
    private String dateTime, nowDateTime;
    /**
     * Pads the month to two digits, so month index 2 plus one becomes "03".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");

    /**
     * chartAdapter holds one column per date with records. hourAdapter holds the axis rows, with
     * the top row first.
     */
    private BaseQuickAdapter<SleepChartLine_Bean, BaseViewHolder> chartAdapter;
    private BaseQuickAdapter<Integer, BaseViewHolder> hourAdapter;
    /**
     * The last successfully parsed month response. It stays null until the first fetch succeeds,
     * so until then the week and month buttons ignore clicks.
     */
    private SleepMonth_Bean infoBean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sleep_record;
    }

    @Override
    protected void initView() {
        setTitleGone();
        tvTitleName.setText("睡眠统计");
        initRv();
        initDate();
    }

    @Override
    protected void initData() {
        getSleepMonthData();
    }

    private void initDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        // Adding 1 turns Calendar's zero-based month into the calendar month before it is padded.
        dateTime = nowDateTime = year + "-" + decimalFormat.format(month + 1);
        tvDate.setText(dateTime);
    }

    @OnClick({R.id.iv_titleBack, R.id.rl_titleBack, R.id.iv_dateLeft, R.id.iv_dateRight,
            R.id.sbtn_oneWeek, R.id.sbtn_oneMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titleBack:
            case R.id.rl_titleBack:
                finish();
                break;
            case R.id.iv_dateLeft:
                dateTime = TimeUtils.getSpecifiedMonthBefore(dateTime);
                tvDate.setText(dateTime);
                getSleepMonthData();
                break;
            case R.id.iv_dateRight:
                // Blocks moving past the current month. The check compares strings, so both values
                // must be in the same year-MM form.
                if (dateTime.equals(nowDateTime)) {
                    ToastUtils.showShort("不可选择当月之后的日期");
                    return;
                }
                // The label changes before the request is made, so if the request fails, the label
                // shows the new month while the stats and chart still show the previous data.
                dateTime = TimeUtils.getSpecifiedMonthAfter(dateTime);
                tvDate.setText(dateTime);
                getSleepMonthData();
                break;
            case R.id.sbtn_oneWeek:
                if (infoBean == null) return;
                // The selected button gets black text on the light fill. The other button gets
                // white text with fill 0, which is a fully transparent colour.
                sbtnOneWeek.setTextColor(0xff000000);
                sbtnOneWeek.setShapeSolidColor(ColorUtils.getColor(R.color.color_f4ffff)).setUseShape();
                sbtnOneMonth.setTextColor(0xffffffff);
                sbtnOneMonth.setShapeSolidColor(0).setUseShape();
                setNearWeekInfo();
                break;
            case R.id.sbtn_oneMonth:
                if (infoBean == null) return;
                sbtnOneWeek.setTextColor(0xffffffff);
                sbtnOneWeek.setShapeSolidColor(0).setUseShape();
                sbtnOneMonth.setTextColor(0xff000000);
                sbtnOneMonth.setShapeSolidColor(ColorUtils.getColor(R.color.color_f4ffff)).setUseShape();
                setNearMonthInfo();
                break;
        }
    }

    /**
     * Only a successful result replaces infoBean and redraws the screen; a failed call leaves the
     * screen as it was.
     */
    private void getSleepMonthData() {
        HttpRequest.getSleepMonthData(getUserInfoBean().getUserId(), dateTime,
                (resulee, code, jsonStr) -> {
                    if (resulee) {
                        infoBean = JSONObject.parseObject(jsonStr, SleepMonth_Bean.class);
                        setInfo();
                    }
                });
    }

    private void setInfo() {
        // Goes through onViewClicked, so each newly loaded month starts on the week summary with
        // the week button highlighted. infoBean is already set here, so the null guard passes.
        sbtnOneWeek.performClick();
        calculateChartData();
    }

    private void setNearWeekInfo() {
        tvTotalSleep.setText(getSeeStr(infoBean.getSevenDaysSleep()));
        tvAverageSleep.setText(getSeeStr(infoBean.getAverageSleep()));
        tvAverageDaySleep.setText(getSeeStr(infoBean.getAverageDaySleep()));
        tvAverageNightSleep.setText(getSeeStr(infoBean.getAverageNightSleep()));
    }

    private void setNearMonthInfo() {
        tvTotalSleep.setText(getSeeStr(infoBean.getOneMonthSleep()));
        tvAverageSleep.setText(getSeeStr(infoBean.getOmAverageSleep()));
        tvAverageDaySleep.setText(getSeeStr(infoBean.getOmAverageDaySleep()));
        tvAverageNightSleep.setText(getSeeStr(infoBean.getOmAverageNightSleep()));
    }

    /**
     * Turns a colon-separated duration into text such as "7h5min". Parsing each part as an int
     * drops leading zeros, so "07:05" gives hour "7" and minute "5". The numbers get 24dp and the
     * "h" and "min" units get 16dp. Both parts must be numeric, or the parse throws.
     */
    private SpannableString getSeeStr(String time) {
        String[] split = time.split(":");
        String hour = 0 + Integer.parseInt(split[0]) + "";
        String minute = 0 + Integer.parseInt(split[1]) + "";
        SpannableString spanString = new SpannableString(hour + "h" + minute + "min");
        //第一个参数：设置字体大小（true表示单位是dp,false表示单位是像素px）
        AbsoluteSizeSpan span0 = new AbsoluteSizeSpan(24, true);
        // The span offsets follow the text layout. For "7h5min", characters 0-1 are the hour, 1-2
        // the "h", 2-3 the minute and 3-6 the "min".
        spanString.setSpan(span0, 0, hour.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //第一个参数：设置字体大小（true表示单位是dp,false表示单位是像素px）
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(16, true);
        spanString.setSpan(span1, hour.length(), hour.length() + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //第一个参数：设置字体大小（true表示单位是dp,false表示单位是像素px）
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(24, true);
        spanString.setSpan(span2, hour.length() + 1, hour.length() + 1 + minute.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //第一个参数：设置字体大小（true表示单位是dp,false表示单位是像素px）
        AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(16, true);
        spanString.setSpan(span3, hour.length() + 1 + minute.length(),
                hour.length() + 1 + minute.length() + 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }

    private void initRv() {
        // Each day column builds its own dot list of size emptyNum + dayNum + nightNum. The array
        // elements stay null because only the count is used.
        chartAdapter = new BaseQuickAdapter<SleepChartLine_Bean, BaseViewHolder>(R.layout.item_sleepchart_line, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, SleepChartLine_Bean item) {
                helper.setText(R.id.tv_day, item.getDay() + "");
                RecyclerView rvPoint = helper.getView(R.id.rv_point);
                BaseQuickAdapter<String, BaseViewHolder> pointAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sleepchart_point, Arrays.asList(new String[item.getEmptyNum() + item.getDayNum() + item.getNightNum()])) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item1) {
                        ImageView ivPoint = helper.getView(R.id.iv_point);
                        int pos = helper.getLayoutPosition();
                        // Dots run from top to bottom. The first emptyNum are hidden padding, the
                        // next dayNum show the day icon, and the rest show the night icon, so day
                        // sleep sits above night sleep at the bottom of the column.
                        if (pos < item.getEmptyNum()) {
                            ivPoint.setVisibility(View.INVISIBLE);
                        } else if (pos >= item.getEmptyNum() && pos < item.getEmptyNum() + item.getDayNum()) {
                            ivPoint.setVisibility(View.VISIBLE);
                            ivPoint.setImageResource(R.drawable.sleep_record_chart_day);
                        } else {
                            ivPoint.setVisibility(View.VISIBLE);
                            ivPoint.setImageResource(R.drawable.sleep_record_chart_night);
                        }
                    }
                };
                /*新建一个位于Viewholder中的rv，再对其进行配置*/
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, rvPoint, pointAdapter, 0, R.color.white);
            }
        };
        RvUtils.initHorizontalRecycleViewConfigInNestedScrollView(mContext, rvChart, chartAdapter, 0, R.color.transparent);
        hourAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_sleepchart_hour, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                // Axis rows hold values from allHeight-1 down to 0 and are labelled value+1. Only
                // odd values are visible, so the shown labels are 2h, 4h and so on, with every
                // other row blank.
                helper.setText(R.id.tv_hour, item + 1 + "h");
                helper.setVisible(R.id.tv_hour, !(item % 2 == 0));
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, rvHour, hourAdapter, 0, R.color.white);
    }

    /**
     * Builds one column per date found in either the day list or the night list, measured in whole
     * hours. It then pads every column and the hour axis to a common height.
     */
    private void calculateChartData() {
        SleepMonth_Bean.Data sleepList = infoBean.getSleepList();
        // If the response is empty or has neither list, the no-data text is shown and the chart,
        // its divider and its legend are hidden.
        if (ObjectUtils.isEmpty(sleepList) || (ObjectUtils.isEmpty(sleepList.getDay()) && ObjectUtils.isEmpty(sleepList.getNight()))) {
            tvNoData.setVisibility(View.VISIBLE);
            llChart.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            llChartExplain.setVisibility(View.GONE);
            return;
        } else {
            tvNoData.setVisibility(View.GONE);
            llChart.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            llChartExplain.setVisibility(View.VISIBLE);
        }
        List<String> timeList = new ArrayList<>();
        Map<String, Sleep_Bean> dayBeanMap = new HashMap<>();
        Map<String, Sleep_Bean> nightBeanMap = new HashMap<>();
        if (ObjectUtils.isNotEmpty(sleepList.getDay())) {
            for (Sleep_Bean bean : sleepList.getDay()) {
                timeList.add(bean.getTime());
                dayBeanMap.put(bean.getTime(), bean);
            }
        }
        if (ObjectUtils.isNotEmpty(sleepList.getNight())) {
            for (Sleep_Bean bean : sleepList.getNight()) {
                // A date that has both day and night records gets a single column. The two maps
                // let the loop below look up each part by its date.
                if (!timeList.contains(bean.getTime())) {
                    timeList.add(bean.getTime());
                }
                nightBeanMap.put(bean.getTime(), bean);
            }
        }
        // Dates are sorted as plain strings, which gives date order only while they share a
        // fixed-width format.
        Collections.sort(timeList, (o1, o2) -> o1.compareTo(o2));
        List<SleepChartLine_Bean> chartList = new ArrayList<>();
        int maxHour = 0;
        for (String day : timeList) {
            Sleep_Bean dayBean = dayBeanMap.get(day);
            Sleep_Bean nightBean = nightBeanMap.get(day);
            SleepChartLine_Bean sleepChartLineBean = new SleepChartLine_Bean();
            int dayNum = 0, nightNum = 0;
            if (dayBean != null)
                dayNum = getHoursNum(dayBean.getSleepDuration());
            if (nightBean != null)
                nightNum = getHoursNum(nightBean.getSleepDuration());
            sleepChartLineBean.setDayNum(dayNum);
            sleepChartLineBean.setNightNum(nightNum);
            int total = dayNum + nightNum;
            // maxHour tracks the tallest column in hours, and that value sets the chart height.
            if (maxHour < total) maxHour = total;
            sleepChartLineBean.setDay(TimeUtils.getDayNum(day));
            sleepChartLineBean.setDate(day);
            chartList.add(sleepChartLineBean);
        }
        int allHeight = 0;
        //为了有多出的距离，使用奇数+1点
        if (maxHour % 2 != 0) {
            allHeight = maxHour + 2;
        } else {
            allHeight = maxHour + 1;
        }
        if (allHeight < 16) {
            //显示最少的点
            allHeight = 16;
        }
        for (SleepChartLine_Bean bean : chartList) {
            // The empty count makes every column's dot total equal allHeight, which lines each
            // column up with the axis rows.
            bean.setEmptyNum(allHeight - bean.getDayNum() - bean.getNightNum());
        }
        chartAdapter.setNewData(chartList);
        // Scrolls to the last column, which is the latest date after sorting.
        rvChart.scrollToPosition(chartList.size() - 1);
        List<Integer> newData = new ArrayList();
        for (int i = allHeight - 1; i >= 0; i--) {
            newData.add(i);
        }
        hourAdapter.setNewData(newData);
    }

    /**
     * Rounds a colon-separated duration to the nearest hour, with 30 minutes rounding up: "7:29"
     * gives 7 and "7:30" gives 8.
     */
    private int getHoursNum(String sleepDuration) {
        String[] split = sleepDuration.split(":");
        int anInt = Integer.valueOf(split[0]);
        int anInt1 = Integer.valueOf(split[1]);
        if (anInt1 >= 30)
            anInt++;
        return anInt;
    }

}
