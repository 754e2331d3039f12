/*
 * Records body weight: a tape scale picks the value, shown to one decimal, and the toolbar arrows
 * step the title date back or forward, never past today. Data initialisation fetches the user's
 * weight history, parses the JSON array into RecordYW_Bean items, and setViewData turns them into
 * chart labels, values and axis bounds. The submit menu item reads the shown weight text and the
 * title date as they stand.
 */
package com.mk.patient.Activity;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.RecordYW_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.LineChartFactory;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.View.TapeView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录体重
 */

@Route("native://patient.MK.com/actRecordTZ")
public class TiZhong_Record_Activity extends BaseActivity {

    @BindView(R.id.chart)
    LineChart mChart;

    @BindView(R.id.tape_hight)
    TapeView tape_view;
    @BindView(R.id.tv_value)
    TextView textView;
    /**
     * At least one integer digit and exactly one decimal, e.g. 0.1 * 655 gives "65.5" and 0.1 *
     * 600 gives "60.0".
     */
    DecimalFormat df = new DecimalFormat("######0.0");

    @Override
    protected int setLayoutId() {
        return R.layout.activity_record_tizhong;
    }

    @Override
    protected void initView() {
        // The title text is the only store of the chosen date; the arrows and the submit action
        // read and rewrite it.
        setTitle(StringUtils.getDateToString(System.currentTimeMillis()));
        showToolbarArrowIcon(view -> {
            // Repeated quick taps on the same view are dropped before the date changes.
            if (AntiShake.check(view.getId()))
                return;
            toolbar_title.setText(StringUtils.getSpecifiedDayBefore(toolbar_title.getText().toString()));
        }, view -> {

            if (AntiShake.check(view.getId()))
                return;
            // Compared as formatted strings, so the forward arrow stops only when the title equals
            // today's string exactly.
            if (toolbar_title.getText().toString().equals(StringUtils.getDateToString(System.currentTimeMillis())))
                ToastUtils.showShort("不可选择今天之后的日期");
            else
                toolbar_title.setText(StringUtils.getSpecifiedDayAfter(toolbar_title.getText().toString()));
        });
        // Tape values are whole tenths of a unit, so the starting value is shown before any drag
        // fires the listener.
        textView.setText(df.format(0.1 * tape_view.getCurrentValue()) + "");
        //刻度尺数值监听，刻度值的十分之一为体重
        tape_view.setValueListener(new TapeView.ValueListener() {
            @Override
            public void OnValue(int value) {
                textView.setText(df.format(0.1 * value) + "");
            }
        });


    }

    @Override
    protected void initData() {
        getTZ_Record();
    }


    /**
     * 设置展示数据
     */
    private void setViewData(List<RecordYW_Bean> list) {
        List<String> mListDates = new ArrayList<>();
        List<Float> mListValue1 = new ArrayList<>();
        float maxValue = 0,
                minValue = 0;
        for (RecordYW_Bean recordYWBean : list) {
            // Label keeps the text after the first '-'; with no '-', indexOf is -1 and the whole
            // string is kept.
            int index = recordYWBean.getTime().indexOf("-");
            mListDates.add(recordYWBean.getTime().substring(index + 1));
            // A weight string that is not a number throws NumberFormatException here.
            float value = Float.valueOf(recordYWBean.getWeight());
            if (value > maxValue)
                maxValue = value;
            // Zero doubles as "not set yet", so the first item always sets the minimum.
            if (minValue == 0 || minValue > value)
                minValue = value;
            mListValue1.add(value);
        }
        // Axis bounds add headroom: weights 60 to 70 give a top of 75 and a bottom of 57; a
        // minimum of 5 or less is kept as is, and an empty list gives 5 and 0.
        LineChartFactory.initLineChart(mContext, mChart, maxValue + 5, minValue > 5 ? minValue - 3 : minValue, mListDates, mListValue1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //设置提交菜单按钮
        getMenuInflater().inflate(R.menu.right_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {

            // Sends the displayed one-decimal text, not the raw tape value.
            addTZ_Record(textView.getText().toString(), toolbar_title.getText().toString());

            return true;
        } else
            return super.onOptionsItemSelected(item);
    }


    //添加体重记录
    private void addTZ_Record(String weight, String date) {
    }

    /**
     * 获得体重记录
     */
    private void getTZ_Record() {

        HttpRequest.getRecordTZ(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String object) {
                // Failed requests are ignored and leave the chart unchanged.
                if (isSuccess) {
                    List<RecordYW_Bean> list = JSONArray.parseArray(object, RecordYW_Bean.class);

                    setViewData(list);
                }
            }
        });
    }


}
