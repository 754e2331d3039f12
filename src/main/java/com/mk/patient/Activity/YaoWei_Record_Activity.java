/*
 * Records one waistline value for a chosen day and draws the user's history of these values as a
 * line chart. The toolbar title holds the selected date, and the arrow icons step it back or
 * forward by one day. The TapeView ruler gives an integer, which is shown in textView scaled by
 * 0.1. The confirm menu item sends that shown text and the title date to addRecordYW. Both the
 * first getRecordYW load and the add response are parsed into RecordYW_Bean lists, and setViewData
 * turns each list into chart labels, values and bounds.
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

@Route("native://patient.MK.com/actRecordYW")
public class YaoWei_Record_Activity extends BaseActivity {
    @BindView(R.id.chart)
    LineChart mChart;
    @BindView(R.id.tape_hight)
    TapeView tape_view;
    @BindView(R.id.tv_value)
    TextView textView;
    /**
     * Prints at least one integer digit and exactly one decimal; for example, 825 * 0.1 prints as
     * 82.5.
     */
    DecimalFormat df = new DecimalFormat("######0.0");

    @Override
    protected int setLayoutId() {
        return R.layout.activity_record_yaowei;
    }

    @Override
    protected void initView() {
        // The title starts at today's date and is also the date sent with a new record.
        setTitle(StringUtils.getDateToString(System.currentTimeMillis()));
        showToolbarArrowIcon(v -> {
            // A click that AntiShake.check reports is dropped; any other click moves the title one
            // day earlier.
            if (AntiShake.check(v.getId())) return;
            toolbar_title.setText(StringUtils.getSpecifiedDayBefore(toolbar_title.getText().toString()));
        }, v -> {
            if (AntiShake.check(v.getId())) return;
            // Forward stepping stops at today: when the title equals today's date, a toast is
            // shown and the date stays the same.
            if (toolbar_title.getText().toString().equals(StringUtils.getDateToString(System.currentTimeMillis())))
                ToastUtils.showShort("不可选择今天之后的日期");
            else
                toolbar_title.setText(StringUtils.getSpecifiedDayAfter(toolbar_title.getText().toString()));
        });
        // Shows the ruler's starting value before any drag, and the listener then keeps the text
        // matching the ruler.
        textView.setText(df.format(0.1 * tape_view.getCurrentValue()) + "");
        tape_view.setValueListener(new TapeView.ValueListener() {
            @Override
            public void OnValue(int value) {
                textView.setText(df.format(value * 0.1) + "");
            }
        });
    }


    @Override
    protected void initData() {
        getYW_Record();
    }

    private void setViewData(List<RecordYW_Bean> records) {
        List<String> historyDate = new ArrayList<>();
        List<Float> historyValue = new ArrayList<>();
        float maxValue = 0f;
        float minValue = 0f;
        for (RecordYW_Bean bp_bean : records) {
            // Each label is the time text after its first '-', so a time of the form YYYY-MM-DD
            // becomes MM-DD. With no '-', indexOf gives -1 and the whole text is kept.
            int index = bp_bean.getTime().indexOf("-");
            String data = bp_bean.getTime().substring(index + 1);
            historyDate.add(data);

            // Float.valueOf throws NumberFormatException when the waistline text is not numeric.
            float value = Float.valueOf(bp_bean.getWaistline());
            if (value > maxValue)
                maxValue = value;
            // A minimum of 0 counts as not yet set, so the first value seeds it and later smaller
            // values replace it.
            if (minValue == 0) {
                minValue = value;
            } else if (minValue > value)
                minValue = value;
            historyValue.add(value);


        }
        // The lower bound drops by 3 only when it is above 5, and the upper bound is the maximum
        // plus 5. For example, values 70, 68 and 72 give a lower bound of 65 and an upper bound of
        // 77.
        if (minValue > 5)
            minValue = minValue - 3;
        LineChartFactory.initLineChart(mContext, mChart, maxValue + 5, minValue, historyDate, historyValue);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_confirm) {
            // Sends the shown one-decimal text, not the raw ruler integer, together with the date
            // in the toolbar title.
            addYW_Record(textView.getText().toString(), toolbar_title.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getYW_Record() {
        HttpRequest.getRecordYW(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum code, String info) {
                // If the call fails, the chart keeps what it showed before.
                if (isSuccess) {
                    List<RecordYW_Bean> bp_beans = JSONArray.parseArray(info, RecordYW_Bean.class);
                    setViewData(bp_beans);
                }
            }
        });
    }

    private void addYW_Record(String value, String date) {
        HttpRequest.addRecordYW(getUserInfoBean().getUserId(), value, date, new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum code, String info) {
                if (isSuccess) {
                    // The add response is parsed as the full record list, so the redraw replaces
                    // the whole chart rather than adding one point.
                    List<RecordYW_Bean> bp_beans = JSONArray.parseArray(info, RecordYW_Bean.class);
                    setViewData(bp_beans);
                }
            }
        });
    }


}
