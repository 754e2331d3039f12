/*
 * Shows one day's heart-rate readings as a line chart and adds up how long the user spent in three
 * intensity bands. The day being shown is held only as the toolbar title text: the arrow buttons
 * move it back or forward by one day and re-request, and the request sends that text as the date.
 * createValue must run before any data arrives, because setStrengthData compares readings with the
 * band limits it stores in fields. Each successful response replaces datas, then setViewData
 * redraws the chart and calls setStrengthData to refill the time labels and bar widths.
 */
package com.mk.patient.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.HeartRate_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.LineChartFactory2;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.Textutils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Route(value = "native://patient.MK.com/HEARRATE_SCALE_TODAY")
public class HeartRate_Activity
        extends BaseActivity {

    @BindView(R.id.act_heartrate_lineChart)
    LineChart lineChart;
    @BindView(R.id.act_heartrate_nolineChart_tv)
    TextView nolineChart_tv;

    //表格的三项
    @BindView(R.id.act_secondarytime_tv)
    TextView secondarytime_tv;//次数  5/60*次数=时间
    @BindView(R.id.act_moretime_tv)
    TextView moretime_tv;
    @BindView(R.id.act_limittime_tv)
    TextView limittime_tv;

    //表格的三个心率区间
    @BindView(R.id.act_secondarytime_region_tv)
    TextView secondarytime_region_tv;
    @BindView(R.id.act_moretime_region_tv)
    TextView moretime_region_tv;
    @BindView(R.id.act_limittime_region_tv)
    TextView limittime_region_tv;


    @BindView(R.id.act_secondarytime_stv)
    SuperTextView secondarytime_stv;
    @BindView(R.id.act_moretime_stv)
    SuperTextView moretime_stv;
    @BindView(R.id.act_limittime_stv)
    SuperTextView limittime_stv;


    DecimalFormat df = new DecimalFormat("#0.0");

    /**
     * 数据
     */
    private List<HeartRate_Bean> datas = new ArrayList<>();


    /**
     * Band limits in beats per minute, set once by createValue from the user's age; inside
     * setViewData a local float of the same name hides this field.
     */
    private int maxvalue;
    private int secondaryValue;
    private int moreValue;
    private int limitValue;

    @Override
    protected void initView() {

        setTitle(StringUtils.getDateToString(System.currentTimeMillis()));
        final HeartRate_Activity activity = this;
        showToolbarArrowIcon(v -> {
            // A click for which AntiShake.check returns true is dropped before the date changes or
            // a request is sent.
            if (AntiShake.check(v.getId())) return;
            activity.toolbar_title.setText(StringUtils.getSpecifiedDayBefore(activity.toolbar_title.getText().toString()));
            activity.reqeustHeartRateList();
        }, v -> {
            if (AntiShake.check(v.getId())) return;
            // The date is compared as text with today's formatted date, so forward stepping stops
            // at today; the title must hold the same format that StringUtils.getDateToString
            // produces.
            if (activity.toolbar_title.getText().toString().equals(StringUtils.getDateToString(System.currentTimeMillis())))
                ToastUtils.showShort("不可选择今天之后的日期");
            else {
                activity.toolbar_title.setText(StringUtils.getSpecifiedDayAfter(activity.toolbar_title.getText().toString()));
                activity.reqeustHeartRateList();
            }

        });


    }

    @Override
    protected void initData() {
        // The order matters: the band limits must exist before setStrengthData runs, and the first
        // setViewData call, with datas still empty, shows the no-data text until the request
        // returns.
        createValue();
        setViewData();
        reqeustHeartRateList();
    }

    /**
     * 加载图表
     */
    private void setViewData() {
        if (datas == null || datas.size() == 0) {
            lineChart.setVisibility(View.GONE);
            nolineChart_tv.setVisibility(View.VISIBLE);
            return;
        }
        lineChart.setVisibility(View.VISIBLE);
        nolineChart_tv.setVisibility(View.GONE);

        List<String> bottomNameList = new ArrayList<>();//初始化横坐标的集合
        List<Float> datas2 = new ArrayList<>();  //图表数据的集合

        // These are local bounds for the y axis. A minvalue of 0 means it is not yet set, so the
        // first reading becomes the minimum.
        float maxvalue = 0;
        float minvalue = 0;
        for (HeartRate_Bean bean : datas) {

            // The axis label keeps the hours and minutes after the space, e.g. "yyyy-MM-dd
            // HH:mm:ss" gives "HH:mm"; heartTime must contain a space followed by at least five
            // characters.
            bottomNameList.add(bean.getHeartTime().split(" ")[1].substring(0, 5));
            if (Textutils.checkEmptyString(bean.getHeartValue())) {
                // Empty readings are written back as "0" on the bean itself, which also lets
                // setStrengthData parse every value later.
                bean.setHeartValue("0");
            }
            float value = Float.valueOf(bean.getHeartValue());
            if (value > maxvalue) {
                maxvalue = value;
            }

            if (minvalue == 0 || minvalue > value) {
                minvalue = value;
            }

            datas2.add(value);
        }
        // The range is padded: e.g. readings from 60 to 120 give a top of 125 and a bottom of 57,
        // while a minimum of 5 or less is used unchanged.
        LineChartFactory2.initLineChart(this, lineChart, maxvalue + 5, minvalue > 5 ? minvalue - 3 : minvalue, bottomNameList, datas2);

        setStrengthData();
    }


    /**
     * 请求心率集合
     */
    private void reqeustHeartRateList() {
        showProgressDialog("加载中...");
        HttpRequest.getHeartRateList(getUserInfoBean().getUserId(), toolbar_title.getText().toString(), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resultCode, String resultString) {
                hideProgressDialog();
                // Only a non-empty successful body replaces datas; otherwise the chart is left as
                // it was.
                if (isSuccess && !Textutils.checkEmptyString(resultString)) {
                    datas = JSONObject.parseArray(resultString, HeartRate_Bean.class);
                    setViewData();
                }
            }
        });
    }


    //  ________________________________强度活动__________________________________ //

    //共多个次数
    int number1 = 0;//中等强度活跃的次数
    int number2 = 0;//较大强度活跃的次数
    int number3 = 0;//极限强度活跃的次数

    private void setStrengthData() {
        number1 = 0;
        number2 = 0;
        number3 = 0;

        for (HeartRate_Bean bean : datas) {
            //中等强度的 判断
            if (Integer.parseInt(bean.getHeartValue()) > secondaryValue && Integer.parseInt(bean.getHeartValue()) < moreValue) {
                number1++;
            }

            //较大强度的 判断
            if (Integer.parseInt(bean.getHeartValue()) >= moreValue && Integer.parseInt(bean.getHeartValue()) < limitValue) {
                number2++;
            }

            //极限强度的 判断
            if (Integer.parseInt(bean.getHeartValue()) >= limitValue) {
                number3++;
            }

        }

        // Each reading counts as 5 minutes: e.g. 12 readings give 12*5/60 = 1.0 hour, rounded
        // half-up to two decimals.
        double time1 = new BigDecimal((number1 * 5.0) / 60.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        secondarytime_tv.setText(time1 + "小时");//换成时间

        double time2 = new BigDecimal((number2 * 5.0) / 60.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        moretime_tv.setText(time2 + "小时");//换成时间

        double time3 = new BigDecimal((number3 * 5.0) / 60.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        limittime_tv.setText(time3 + "小时");//换成时间

        //设置活动强度条的宽度

        if (number1 > 2) {

            // The bar width is the hours times 10, passed through ConvertUtils.px2dp and truncated
            // to int. With two or fewer readings in a band, that bar keeps its existing width.
            secondarytime_stv.setLayoutParams(new LinearLayout.LayoutParams((int) ConvertUtils.px2dp((float) (time1 * 10)), LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if (number2 > 2) {
            moretime_stv.setLayoutParams(new LinearLayout.LayoutParams((int) ConvertUtils.px2dp((float) (time2 * 10)), LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if (number3 > 2) {
            limittime_stv.setLayoutParams(new LinearLayout.LayoutParams((int) ConvertUtils.px2dp((float) (time3 * 10)), LinearLayout.LayoutParams.MATCH_PARENT));
        }


    }

    /**
     * 根据年龄计算最大心率 乘以0.64~0.76 为中等强度 0.76~0.96 为较大强度 大于等于0.96为极限强度
     */
    private void createValue() {
        // E.g. age 30 gives a maximum of 190 and limits of 121, 144 and 182, because the int casts
        // truncate 121.6, 144.4 and 182.4.
        this.maxvalue = 220 - getUserInfoBean().getAge();
        this.secondaryValue = (int) (maxvalue * 0.64);
        this.moreValue = (int) (maxvalue * 0.76);
        this.limitValue = (int) (maxvalue * 0.96);
        secondarytime_region_tv.setText("中等强度（" + secondaryValue + "-" + moreValue + "次/分）");
        moretime_region_tv.setText("较大强度（" + moreValue + "-" + limitValue + "次/分）");
        limittime_region_tv.setText("极限强度（（≥" + limitValue + "次/分）");

    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_heartrate;
    }
}
