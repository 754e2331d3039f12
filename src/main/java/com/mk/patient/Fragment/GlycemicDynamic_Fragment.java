/*
 * Shows one day's blood glucose readings for the current user. It fetches that day's list from the
 * server, then fills a line chart, the average and maximum labels, a ring chart and counts of
 * normal, high and low readings. getDate must run before the first request, because it sets
 * dateStr, the yyyy-MM-dd day that every request uses and that the previous and next arrows shift
 * by one day. Each reading is classed by comparing its number with the start and end of its type's
 * range. The chart helper is kept between loads and dropped when the fragment becomes invisible,
 * so the next load builds the chart afresh.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GlycemicInfo_Bean;
import com.mk.patient.Model.GlycemicInfo_Value_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlycemicAnalysisUtil;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.View.CircleProgress;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.LineChartView;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * 血糖图表
 */
public class GlycemicDynamic_Fragment extends BaseSupportFragment2 {

    /**
     * Puts both strings in the arguments Bundle so onCreate can read them back after the system
     * recreates the fragment.
     */
    public static GlycemicDynamic_Fragment newInstance(String param1, String param2){
        GlycemicDynamic_Fragment fragment=new GlycemicDynamic_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1,param1);
        args.putString(ARG_PARAM2,param2);
        fragment.setArguments(args);
        return  fragment;
    }
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    @BindView(R.id.lineChartView)
    LineChartView lineChartView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_average)
    TextView tvAverageValue;
    @BindView(R.id.tv_max)
    TextView tvMaxValue;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * dateStr is the day shown and requested; getDate sets it from the clock and only onClick
     * moves it afterwards.
     */
    private String dateStr, timeStr;
    /**
     * Pads to two digits, so month 3 becomes "03" and minute 7 becomes "07".
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_glycemic_dynamic_;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        // Order matters: getDate fills dateStr before the request reads it.
        getDate();
        getHistoryListDate();
    }

    private void getDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Calendar.MONTH counts from 0, hence the +1, so month index 0 is written as "01".
        dateStr = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
        timeStr = dateDecimalFormat.format(hour) + ":" + dateDecimalFormat.format(minute);
        tvDate.setText(dateStr);
    }

    private void getHistoryListDate() {
        showProgressDialog("加载中...");
        // The callback hides the dialog whatever the outcome; on failure nothing else changes and
        // the previous day's charts stay on screen.
        HttpRequest.getHistoryDayBloodGlucoseDate(getUserInfoBean().getUserId(), dateStr, (success, resulCode, result) -> {
            hideProgressDialog();
            if (success) {
                glycemicInfo_beans = JSONArray.parseArray(result, GlycemicInfo_Bean.class);
                // An empty or null list blanks the charts and labels instead of computing them, so
                // setPercentData and setData never divide by a zero size.
                if (ObjectUtils.isEmpty(glycemicInfo_beans)) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    lineChartView.setVisibility(View.GONE);
                    resetData();
                    pieChartView.setPieChartData(null);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    lineChartView.setVisibility(View.VISIBLE);
                    setData();
                    setPercentData();
                }
            }
        });
    }

    /**
     * When null, the next setData builds the line chart with initLineChart; otherwise it only
     * swaps the data with updateChart.
     */
    private GlycemicAnalysisUtil helloCharUtil;

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Forces a full chart initialisation the next time data arrives.
        helloCharUtil = null;
    }

    private void resetData() {
        circleProgress.setProgress(0);
        tv_normal.setText("正常  -次  -%");
        tv_high.setText("偏高  -次  -%");
        tv_low.setText("偏低  -次  -%");
        tvAverageValue.setText("--");
        tvMaxValue.setText("--");
        tvTime.setText("0");
    }

    private List<GlycemicInfo_Bean> glycemicInfo_beans;

    /**
     * 计算百分比
     */
    private void setPercentData() {

        // yl counts low readings, ph high ones and zc the rest; a number equal to start or end
        // counts as normal.
        int yl = 0, zc = 0, ph = 0;
        for (GlycemicInfo_Bean bean : glycemicInfo_beans) {
            if (bean.getNumber() < bean.getBloodGlucoseType().getStart())//偏低
                yl++;
            else if (bean.getNumber() > bean.getBloodGlucoseType().getEnd())//偏高
                ph++;
            else//正常
                zc++;
        }
        tvTime.setText(glycemicInfo_beans.size() + "");
        // Integer division truncates: with 7 readings of which 2 are high, the ring shows 200/7 =
        // 28.
        circleProgress.setProgress(100 * ph / glycemicInfo_beans.size());

        // The labels use float division with one decimal place, so the same 2 of 7 reads 28.6%.
        tv_normal.setText("正常  " + zc + "次  " + df.format(zc * 100f / glycemicInfo_beans.size()) + "%");
        tv_high.setText("偏高  " + ph + "次  " + df.format(ph * 100f / glycemicInfo_beans.size()) + "%");
        tv_low.setText("偏低  " + yl + "次  " + df.format(yl * 100f / glycemicInfo_beans.size()) + "%");
        List<SliceValue> oneV = new ArrayList<>();
        // Slices use integer percentages, so they can sum below 100: 4, 2 and 1 of 7 give 57, 28
        // and 14, a total of 99.
        oneV.add(new SliceValue(zc * 100 / glycemicInfo_beans.size(), getResources().getColor(R.color.green)));
        oneV.add(new SliceValue(ph * 100 / glycemicInfo_beans.size(), getResources().getColor(R.color.red)));
        oneV.add(new SliceValue(yl * 100 / glycemicInfo_beans.size(), getResources().getColor(R.color.orange)));
        setPieChartView(oneV);
    }

    /**
     * ".0" has no required integer digit, so 0.5 prints as ".5", while df ("##0.0") prints it as
     * "0.5".
     */
    DecimalFormat decimalFormat = new DecimalFormat(".0");
    DecimalFormat df = new DecimalFormat("##0.0");

    private void setData() {
        float DateZbValue, AvgValue, MinZbValue;

        List<GlycemicInfo_Value_Bean> mlist = new ArrayList<>(7);

        // max starts at 0, so it stays 0 unless some reading is above zero.
        float max = 0.0f;
        float sum = 0.0f;
        for (int i = 0; i < glycemicInfo_beans.size(); i++) {

            if (glycemicInfo_beans.get(i).getNumber() > max) {
                max = glycemicInfo_beans.get(i).getNumber();
            }

            sum += glycemicInfo_beans.get(i).getNumber();

            // Each point carries the reading plus its type's start and end, which become the value
            // line and the two bound lines of the chart.
            mlist.add(new GlycemicInfo_Value_Bean("", glycemicInfo_beans.get(i).getNumber(), "", glycemicInfo_beans.get(i).getBloodGlucoseType().getStart(), glycemicInfo_beans.get(i).getBloodGlucoseType().getEnd()));
        }
        tvAverageValue.setText(decimalFormat.format(sum / glycemicInfo_beans.size()));
        tvMaxValue.setText(decimalFormat.format(max));

        // Sorts the points by their getxValue strings before they get x positions.
        Collections.sort(mlist, new sortClass());

        List<PointValue> yBloodGlucoseValsList = new ArrayList<>();
        List<PointValue> yHightValsList = new ArrayList<>();
        List<PointValue> yLowValsList = new ArrayList<>();
        List<AxisValue> mAxisXValuesList = new ArrayList<>();

        for (int i = 0; i < mlist.size(); i++) {


            GlycemicInfo_Value_Bean bean = mlist.get(i);
            // The x coordinate is the index after sorting, shared by all three series, so the
            // reading and its upper and lower bounds line up at each point.
            DateZbValue = i;

            yBloodGlucoseValsList.add(new PointValue(DateZbValue, bean.getyValue()));

            AvgValue = i;
            yHightValsList.add(new PointValue(AvgValue, bean.getyHightValue()));

            MinZbValue = i;
            yLowValsList.add(new PointValue(MinZbValue, bean.getyLowValue()));

            mAxisXValuesList.add(new AxisValue(i).setLabel(bean.getxValue() + '\n' + bean.getX2Value()));
        }


        // Adds right and bottom padding, converted from dp to pixels.
        lineChartView.setPadding(0, 0, ConvertUtils.dp2px(10), ConvertUtils.dp2px(15) );
        if (helloCharUtil == null) {

            helloCharUtil = new GlycemicAnalysisUtil();

            helloCharUtil.initLineChart(lineChartView, mAxisXValuesList, yBloodGlucoseValsList, yHightValsList, yLowValsList, 7, 2, 3, 0);
        } else {

            helloCharUtil.updateChart(mAxisXValuesList, yBloodGlucoseValsList, yHightValsList, yLowValsList);
        }
    }


    /**
     * Both arrows shift dateStr by one day, show it and reload through getHistoryListDate.
     */
    @OnClick({R.id.iv_date_pre, R.id.iv_date_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_date_pre:
                dateStr = StringUtils.getSpecifiedDayBefore(dateStr);
                tvDate.setText(dateStr);
                getHistoryListDate();
                break;
            case R.id.iv_date_next:

                // Moving forward is blocked only when dateStr equals the string
                // StringUtils.getDateToString gives for the current time, so the shown day cannot
                // pass today.
                if (dateStr.equals(StringUtils.getDateToString(System.currentTimeMillis()))) {

                    ToastUtils.showShort("不可选择今天之后的日期");
                    return;
                }
                dateStr = StringUtils.getSpecifiedDayAfter(dateStr);
                tvDate.setText(dateStr);
                getHistoryListDate();
                break;
        }

    }


    @BindView(R.id.tv_normal)
    TextView tv_normal;
    @BindView(R.id.tv_low)
    TextView tv_low;
    @BindView(R.id.tv_high)
    TextView tv_high;
    @BindView(R.id.circleProgress)
    CircleProgress circleProgress;
    @BindView(R.id.pieChartView)
    PieChartView pieChartView;


    /**
     * 设置环形图
     */
    private void setPieChartView(List<SliceValue> oneV) {
        // The centre circle covers 80 percent of the radius, turning the pie into a ring with the
        // total reading count and its caption in the middle.
        PieChartData data = new PieChartData(oneV);
        data.setHasCenterCircle(true).setCenterCircleScale(0.80f);
        data.setCenterText1(glycemicInfo_beans.size() + "");
        data.setCenterText1Color(getResources().getColor(R.color.color_333333));
        // px2sp converts the fixed pixel sizes to sp for the centre text.
        data.setCenterText1FontSize(SizeUtils.px2sp(50));
        data.setCenterText2("总记录次数");
        data.setCenterText2Color(getResources().getColor(R.color.color_333333));
        data.setCenterText2FontSize(SizeUtils.px2sp(26));
        pieChartView.setPieChartData(data);
    }


    /**
     * Orders GlycemicInfo_Value_Bean items by comparing their getxValue strings; it casts both
     * arguments, so it must only sort lists of that type.
     */
    public class sortClass implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            GlycemicInfo_Value_Bean p1 = (GlycemicInfo_Value_Bean) o1;
            GlycemicInfo_Value_Bean p2 = (GlycemicInfo_Value_Bean) o2;

            return p1.getxValue().compareTo(p2.getxValue());
        }

    }
}
