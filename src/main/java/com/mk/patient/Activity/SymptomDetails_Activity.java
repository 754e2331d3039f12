/*
 * Shows one month of symptom records as a four-column grid of per-symptom counts and four 31-slot
 * column charts. initView loads the symptom names and builds the grid. initData requests the
 * current month, and the calendar menu action requests a chosen past month. Each successful
 * response is parsed, setSymptomData resets and refills the four day arrays and the counts in
 * symptomRvData, and then the adapter and charts are redrawn from that shared state. The last grid
 * item and the fourth chart are drawn in orange, and the last count is labelled in times rather
 * than days.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.AsthmaStatistic_Bean;
import com.mk.patient.Model.AsthmaSymptom_Bean;
import com.mk.patient.Model.DateNum_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.ColumnChartFactory;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

@Route("native://patient.MK.com/SYMPTOM_DETAILS")
public class SymptomDetails_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.chart1)
    ColumnChartView columnChartView1;
    @BindView(R.id.chart2)
    ColumnChartView columnChartView2;
    @BindView(R.id.chart3)
    ColumnChartView columnChartView3;
    @BindView(R.id.chart4)
    ColumnChartView columnChartView4;
    /**
     * Adapter over symptomRvData, created once in initRV and given the same list again after each
     * load.
     */
    private BaseQuickAdapter<DateNum_Bean, BaseViewHolder> symptomAdapter;
    /**
     * Symptom names from the resources. setSymptomData reads indices 0 to 3, so the array needs at
     * least four entries.
     */
    private String[] symptoms;
    /**
     * One entry per symptom name: the date field holds the name, and num holds that symptom's
     * count as text.
     */
    List<DateNum_Bean> symptomRvData = new ArrayList<>();
    /**
     * Per-day flags for the first symptom; the other three arrays work the same way. Index 0 is
     * day 1, and a slot is 1 if any record that day mentions the symptom, otherwise 0. 31 slots
     * cover the longest month.
     */
    int[] chartData1 = new int[31];
    int[] chartData2 = new int[31];
    int[] chartData3 = new int[31];
    int[] chartData4 = new int[31];


    @Override
    protected int setLayoutId() {
        return R.layout.activity_symptom_details;
    }

    @Override
    protected void initView() {
        setTitle(StringUtils.getDateToString1(System.currentTimeMillis()));
        // The names must be loaded before initRV, which builds one grid item per name.
        symptoms = getResources().getStringArray(R.array.symptoms);
        initRV();
    }


    private void initChart() {
        List<Column> columns1 = new ArrayList<>();
        List<Column> columns2 = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        for (int d = 0; d < 31; d++) {
            AxisValue axisValue = new AxisValue(d);
            axisValue.setLabel((d + 1) + "");
            axisValues.add(axisValue);

            List<SubcolumnValue> subcolumnValues1 = new ArrayList<>();
            List<SubcolumnValue> subcolumnValues2 = new ArrayList<>();
            SubcolumnValue subcolumnValue1 = new SubcolumnValue( 1, getResources().getColor(R.color.appColor));
            subcolumnValues1.add(subcolumnValue1);

            SubcolumnValue subcolumnValue2 = new SubcolumnValue(chartData4[d], getResources().getColor(R.color.color_orange));
            subcolumnValues2.add(subcolumnValue2);
            columns1.add(new Column(subcolumnValues1));
            columns2.add(new Column(subcolumnValues2));
        }
        ColumnChartData columnChartData1 = new ColumnChartData(columns1);
        ColumnChartData columnChartData2 = new ColumnChartData(columns2);

        columnChartData1.setAxisXBottom(new Axis(axisValues));
        columnChartData1.setAxisYLeft(null);

        columnChartData2.setAxisXBottom(new Axis(axisValues));
        columnChartData2.setAxisYLeft(null);


        columnChartView1.setColumnChartData(columnChartData1);
        columnChartView1.setValueSelectionEnabled(true);   //设置数据区是否与用户进行交互。
        columnChartView1.setZoomEnabled(false);             //设置是否可以进行数据缩放。

        columnChartView2.setColumnChartData(columnChartData1);
        columnChartView2.setValueSelectionEnabled(true);   //设置数据区是否与用户进行交互。
        columnChartView2.setZoomEnabled(false);             //设置是否可以进行数据缩放。

        columnChartView3.setColumnChartData(columnChartData1);
        columnChartView3.setValueSelectionEnabled(true);   //设置数据区是否与用户进行交互。
        columnChartView3.setZoomEnabled(false);             //设置是否可以进行数据缩放。

        columnChartView4.setColumnChartData(columnChartData2);
        columnChartView4.setValueSelectionEnabled(true);   //设置数据区是否与用户进行交互。
        columnChartView4.setZoomEnabled(false);             //设置是否可以进行数据缩放。
    }

    private void initRV() {
        // Each item starts with only the name set; its count stays unset until the first
        // successful load.
        Stream.of(symptoms).forEach(symptom -> {
            DateNum_Bean symptomBean = new DateNum_Bean();
            symptomBean.setDate(symptom);
            symptomRvData.add(symptomBean);
        });

        // Four columns, so four symptom names fill one row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        symptomAdapter = new BaseQuickAdapter<DateNum_Bean, BaseViewHolder>
                (R.layout.item_act_prescription, symptomRvData) {
            @Override
            protected void convert(BaseViewHolder helper, DateNum_Bean item) {
                helper.setText(R.id.item_title, item.getDate());
                helper.setText(R.id.item_content, item.getNum() + "天");
                // The last position gets orange text to match the orange fourth chart, and its
                // suffix changes from 天 (days) to 次 (times). The default text is set first and
                // then overwritten here.
                if (helper.getLayoutPosition() == symptomRvData.size() - 1) {
                    helper.setTextColor(R.id.item_title, SymptomDetails_Activity.this.getResources().getColor(R.color.color_orange));
                    helper.setTextColor(R.id.item_content, SymptomDetails_Activity.this.getResources().getColor(R.color.color_orange));
                    helper.setText(R.id.item_content, item.getNum() + "次");
                }
            }
        };
        recyclerView.setAdapter(symptomAdapter);
    }

    @Override
    protected void initData() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added: January gives 0 and is sent as "1".
        getData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        MenuItem item = menu.findItem(R.id.action_confirm);
        // Reuses the shared submit menu but swaps its icon, because here the confirm item opens a
        // month picker.
        item.setIcon(R.mipmap.calendar_icn);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_confirm) {
            //时间选择器
            TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
                // A date after now is rejected with a toast, and nothing is loaded.
                if (TimeUtils.isAfterNow(date)) {
                    ToastUtils.showShort("请选择有效日期！");
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Only year and month are sent, so any day in the picked month loads the same
                    // data. The title is then set from the picked date.
                    getData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                    setTitle(StringUtils.getDateToString1(calendar.getTimeInMillis()));
                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .build();
            pvTime.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void getData(int year, int month) {
        showProgressDialog("加载中...");
        // Year and month are sent as strings. The progress dialog is hidden on both outcomes, but
        // only success touches the data, so a failed load leaves the previous display in place.
        HttpRequest.getAsthmaRecord(
                getUserInfoBean().getUserId(), year + "", month + "",
                (boo, code, des) -> {
                    hideProgressDialog();
                    if (boo) {
                        // The response text is parsed into the statistic bean, and its symptom
                        // list drives all counts and charts.
                        AsthmaStatistic_Bean asthmaStatisticBean = JSONArray.parseObject(des, AsthmaStatistic_Bean.class);
                        List<AsthmaSymptom_Bean> symptomList = asthmaStatisticBean.getSymptpm();
                        setSymptomData(symptomList);
                        // setSymptomData has already updated the items in place; handing the list
                        // back makes the adapter redraw them.
                        symptomAdapter.setNewData(symptomRvData);

                        // The charts are refreshed only after the arrays are refilled. The first
                        // three use the app colour and the fourth uses orange.
                        ColumnChartFactory.setColumnChartData(columnChartView1, getResources().getColor(R.color.appColor), chartData1);
                        ColumnChartFactory.setColumnChartData(columnChartView2, getResources().getColor(R.color.appColor), chartData2);
                        ColumnChartFactory.setColumnChartData(columnChartView3, getResources().getColor(R.color.appColor), chartData3);
                        ColumnChartFactory.setColumnChartData(columnChartView4, getResources().getColor(R.color.color_orange), chartData4);

                    }
                });
    }

    /**
     * Turns a dash-separated date into a zero-based day slot by reading the third part. For
     * example, a date ending in "-05" gives 5, and so index 4.
     */
    private int getIndex(String date) {
        int day;
        try {
            day = Integer.parseInt(date.split("-")[2]);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }

        return day - 1;
    }

    private void setSymptomData(List<AsthmaSymptom_Bean> symptomList) {
        // sums counts records per symptom. Two records on the same day therefore count twice,
        // while that day's chart slot stays 1.
        int[] sums = new int[]{0, 0, 0, 0};
        // The arrays are cleared first because they are reused across loads; without this, days
        // from a previously viewed month would stay marked.
        Arrays.fill(chartData1, 0);
        Arrays.fill(chartData2, 0);
        Arrays.fill(chartData3, 0);
        Arrays.fill(chartData4, 0);

        for (AsthmaSymptom_Bean symptomBean : symptomList) {
            String symptomStr = symptomBean.getSymptom();
            // Records with an empty symptom string are skipped and affect neither the counts nor
            // the charts.
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(symptomStr)) {
                // Matching is by substring, so one record can mark several symptoms, and a name
                // contained in another name would match both.
                if (symptomStr.contains(symptoms[0])) {
                    sums[0]++;
                    chartData1[getIndex(symptomBean.getDate())] = 1;
                }
                if (symptomStr.contains(symptoms[1])) {
                    sums[1]++;
                    chartData2[getIndex(symptomBean.getDate())] = 1;
                }
                if (symptomStr.contains(symptoms[2])) {
                    sums[2]++;
                    chartData3[getIndex(symptomBean.getDate())] = 1;
                }
                if (symptomStr.contains(symptoms[3])) {
                    sums[3]++;
                    chartData4[getIndex(symptomBean.getDate())] = 1;
                }
            }
        }

        // Counts are copied by position, so item i gets the count of symptoms[i].
        for (int i = 0; i < symptomRvData.size(); i++)
            symptomRvData.get(i).setNum(sums[i] + "");
    }
}
