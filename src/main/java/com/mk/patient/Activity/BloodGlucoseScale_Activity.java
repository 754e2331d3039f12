/*
 * Displays a user's blood glucose readings for a chosen date range in two ways: a line chart, and
 * a two-column grid with one cell per measurement slot taken from the first returned group.
 * initView fills in the default range and builds the date pickers. onResume and every accepted
 * picker choice call getListDate, whose callback stores the raw list and redraws through
 * setContentViewData. The shared field type holds the selected slot, from "1" to "7":
 * setLineChartData plots only readings of that type, and setRecyclerView highlights that slot's
 * cell. Tapping a grid cell changes type and redraws both views from the data already held,
 * without a new request.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BloodGlucoseScaleInfo_Bean;
import com.mk.patient.Model.GlycemicInfo_Bean;
import com.mk.patient.Model.GlycemicInfo_Value_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.BloodGlucoseChartUtil;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.YMDPickerBuilder;
import com.mk.patient.View.DividerItemDecoration2Column;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/*
 * 
 * 血糖
 * 
 * */
@Route("native://patient.MK.com/BLOODGLUCOSESCALE")
public class BloodGlucoseScale_Activity extends BaseActivity {
    /**
     * Views are assigned by BloodGlucoseScale_Activity_ViewBinding, so these fields are
     * package-private and not final, and they are null again after unbind.
     */
    @BindView(R.id.lineChart)
    LineChartView lineChart;
    @BindView(R.id.tv_nolineChart)
    TextView     nolineChart_tv;
    @BindView(R.id.act_bloodglucose_scale_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_startMonthDay)
    TextView     tvStartMonthDay;
    @BindView(R.id.tv_startYear)
    TextView     tvStartYear;
    @BindView(R.id.tv_endMonthDay)
    TextView     tvEndMonthDay;
    @BindView(R.id.tv_endYear)
    TextView     tvEndYear;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    /**
     * Both pickers are built once in initTimePicker and shown only from onClick; each picker's
     * callback checks the chosen date against the other end of the range stored in the fields
     * below.
     */
    private TimePickerView startTimePickerView;
    private TimePickerView endTimePickerView;

    /**
     * Month values are zero-based as Calendar returns them, so every label and request string adds
     * 1 before formatting.
     */
    private int           startYear;
    private int           startMonth;
    private int           startDay;
    private int           endYear;
    private int           endMonth;
    private int           endDay;
    /**
     * These yyyy-MM-dd bounds are sent with the request and are rebuilt whenever the matching
     * year, month and day fields change.
     */
    private String        startDateStr;
    private String        endDateStr;
    String                TAG          = "BloodGlucoseScale_Activity";
    /**
     * Pads month and day to two digits, so Calendar month 2 becomes "03" after adding 1.
     */
    private DecimalFormat decimalFormat    = new DecimalFormat("00");
    private DecimalFormat numDecimalFormat = new DecimalFormat("0.0");
    private BaseQuickAdapter mAdapter;

    /**
     * Raw response in which each element is itself JSON array text; it is parsed into
     * GlycemicInfo_Bean lists again on every redraw rather than once.
     */
    private List<String>          infoBeenList;
    /**
     * Created on the first chart draw; later draws only push new values through updateChart.
     */
    private BloodGlucoseChartUtil helloCharUtil;
    /**
     * Selected measurement slot as text: "1" is the first grid cell and "7" the seventh.
     * setContentViewData must be called after changing it for the views to follow.
     */
    String type = "1";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bloodglucose_scale;
    }

    @Override
    protected void initView() {
        setTitle("血糖");
        initDate();
        initTimePicker();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetches on every return to the screen and relies on startDateStr and endDateStr
        // already being filled by initDate during initView.
        getListDate();
    }

    private void getListDate() {
        showProgressDialog("加载中...");
        HttpRequest.getDayBloodGlucoseDate(getUserInfoBean().getUserId(), startDateStr,
                endDateStr, (success, resulCodeEnum, result) -> {
                    // The dialog is hidden on failure too; on failure infoBeenList and the views
                    // keep their previous contents.
                    hideProgressDialog();
                    if (success) {
                        infoBeenList = JSONArray.parseArray(result, String.class);
                        // View updates are posted to the main thread, whichever thread delivers
                        // the callback.
                        runOnUiThread(() -> setContentViewData());
                    }
                });
    }

    final void setContentViewData() {
        // A null list and an empty list both show the no-data text and hide the legend and chart;
        // the grid is left as it was.
        if (infoBeenList != null && infoBeenList.size() != 0) {
            nolineChart_tv.setVisibility(View.GONE);
            llMark.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.VISIBLE);
            setLineChartData();
            setRecyclerView();
        } else {
            nolineChart_tv.setVisibility(View.VISIBLE);
            llMark.setVisibility(View.GONE);
            lineChart.setVisibility(View.GONE);
        }
    }

    private void setRecyclerView() {

        if (infoBeenList.size() > 0) {

            // Only the first element feeds the grid. getTypeList always returns eight values, so
            // the fixed indexes 0 to 7 below cannot go out of range.
            List<Float> list = getTypeList(JSONArray.parseArray(infoBeenList.get(0), GlycemicInfo_Bean.class));
            List<BloodGlucoseScaleInfo_Bean> dataInfoBeen = new ArrayList<>();
            // A cell is marked selected when type equals its 1-based position; for example, type
            // "3" highlights the third cell, lunch before the meal.
            if (type.equals("1")) {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("早餐", "空腹", list.get(0), true));
            } else {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("早餐", "空腹", list.get(0), false));
            }

            if (type.equals("2")) {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("早餐", "餐后", list.get(1), true));
            } else {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("早餐", "餐后", list.get(1), false));
            }

            if (type.equals("3")) {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("午餐", "餐前", list.get(2), true));
            } else {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("午餐", "餐前", list.get(2), false));
            }

            if (type.equals("4")) {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("午餐", "餐后", list.get(3), true));
            } else {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("午餐", "餐后", list.get(3), false));
            }

            if (type.equals("5")) {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("晚餐", "餐前", list.get(4), true));
            } else {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("晚餐", "餐前", list.get(4), false));
            }

            if (type.equals("6")) {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("晚餐", "餐后", list.get(5), true));
            } else {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("晚餐", "餐后", list.get(5), false));
            }

            if (type.equals("7")) {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("", "睡前", list.get(6), true));
            } else {
                dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("", "睡前", list.get(6), false));
            }
            // The eighth cell has no labels, and getTypeList never fills index 7, so this cell
            // always holds -1; it completes the fourth row of the two-column grid.
            dataInfoBeen.add(new BloodGlucoseScaleInfo_Bean("", "", list.get(7), false));

            // The adapter, layout manager and divider are set up only on the first call. Adding
            // the decoration again would stack extra dividers, so later calls only swap the data.
            if (mAdapter == null) {
                mAdapter = new BaseQuickAdapter<BloodGlucoseScaleInfo_Bean, BaseViewHolder>(R.layout.item_act_weighting_scale_list, dataInfoBeen) {
                    @Override
                    protected void convert(BaseViewHolder holder, BloodGlucoseScaleInfo_Bean item) {
                        holder.setText(R.id.tv_name, item.getName());
                        holder.setText(R.id.tv_num, item.getType());
                        holder.setGone(R.id.tv_unit, false);
                        // -1 is the empty-slot value from getTypeList and is shown as "--".
                        holder.setText(R.id.sbtn_type, item.getNum() == -1 ? "--" : (item.getNum() + ""));
                        // Whether the value view is shown depends on whether the cell has a type
                        // label, which sets the blank eighth cell apart.
                        holder.setGone(R.id.sbtn_type, ObjectUtils.isNotEmpty(item.getType()));
                        if (item.isSelect()) {
                            holder.setBackgroundColor(R.id.item_act_weighting_scale_list_ll, Color.parseColor("#f3faff"));
                        } else {
                            holder.setBackgroundColor(R.id.item_act_weighting_scale_list_ll, Color.parseColor("#ffffffff"));
                        }
                        // The listener is reattached on each bind and reads the holder's position
                        // at click time, so it stays correct after setNewData.
                        holder.itemView.setOnClickListener(v -> {
                            if (AntiShake.check(v.getId())) {
                                return;
                            }
                            // The last cell is a placeholder and cannot be selected
                            if (holder.getLayoutPosition() != 7) {
                                // A position maps to type as position + 1; for example, position 3
                                // becomes "4". setContentViewData then redraws the chart and the
                                // grid from the data already held.
                                type = holder.getLayoutPosition() + 1 + "";
                                setContentViewData();
                            }
                        });
                    }
                };

                recyclerView.setAdapter(mAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                recyclerView.addItemDecoration(new DividerItemDecoration2Column(this));
            } else {
                mAdapter.setNewData(dataInfoBeen);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setLineChartData() {
        // Collects, across all elements of infoBeenList, only the readings whose type matches the
        // selected slot, each with its value, its HH:mm label and its range bounds.
        List<GlycemicInfo_Value_Bean> beanList = new ArrayList<>();
        for (int i = 0; i < infoBeenList.size(); i++) {
            List<GlycemicInfo_Bean> list = JSONArray.parseArray(infoBeenList.get(i), GlycemicInfo_Bean.class);
            for (int j = 0; j < list.size(); j++) {
                if ((list.get(j).getType() + "").equals(type)) {
                    String time = "";
                    // Readings without a dateTime get an empty time label instead of being parsed.
                    if (!StringUtils.isEmpty(list.get(j).getDateTime())) {
                        time = TimeUtils.getHHmm(list.get(j).getDateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
                    }
                    beanList.add(new GlycemicInfo_Value_Bean(list.get(j).getTime(), list.get(j).getNumber(),
                            time, list.get(j).getBloodGlucoseType().getStart(), list.get(j).getBloodGlucoseType().getEnd()));
                }
            }
        }
        // Sorting by getxValue fixes the point order. The x coordinate is then the list index, so
        // points are evenly spaced whatever the gap between readings.
        Collections.sort(beanList, new sortClass());

        List<PointValue> pointData = new ArrayList<>();//点值
        List<PointValue> pointHiData = new ArrayList<>();//高点值
        List<PointValue> pointLoData = new ArrayList<>();//低点值
        List<AxisValue> xValue = new ArrayList<>();
        // Three series share each index: the reading, its upper bound and its lower bound. For
        // example, index 0 gets the first sorted reading's value and range.
        for (int i = 0; i < beanList.size(); i++) {
            GlycemicInfo_Value_Bean bean = beanList.get(i);
            pointData.add(new PointValue(i, bean.getyValue()));
            pointHiData.add(new PointValue(i, bean.getyHightValue()));
            pointLoData.add(new PointValue(i, bean.getyLowValue()));
            // Each axis label has two lines: the bean's xValue, then its HH:mm time.
            xValue.add(new AxisValue(i).setLabel(bean.getxValue() + "\n" + bean.getX2Value()));
        }
        lineChart.setPadding(0, 0, ConvertUtils.dp2px(22), ConvertUtils.dp2px(15));
        // The chart is configured once; later calls keep that setup and only replace the series
        // and labels.
        if (helloCharUtil == null) {
            helloCharUtil = new BloodGlucoseChartUtil();
            helloCharUtil.initLineChart(lineChart, xValue, pointData, pointHiData, pointLoData, 5, 2, 3, 0);
        } else {
            helloCharUtil.updateChart(xValue, pointData, pointHiData, pointLoData);
        }
    }

    /**
     * A raw Comparator that casts both arguments, so it works only on lists of
     * GlycemicInfo_Value_Bean such as beanList.
     */
    public class sortClass implements Comparator {

        @Override
        public int compare(Object o, Object t1) {
            GlycemicInfo_Value_Bean value1 = (GlycemicInfo_Value_Bean) o;
            GlycemicInfo_Value_Bean value2 = (GlycemicInfo_Value_Bean) t1;
            return value1.getxValue().compareTo(value2.getxValue());
        }

    }

    /**
     * Returns eight slots that all start at -1. A reading of type n (1 to 7) goes to index n - 1,
     * so type 4 with number 7.2 sets index 3 to 7.2. Other types are ignored, index 7 stays -1,
     * and when two readings share a type the later one wins. The local list named type shadows the
     * field, so the field is not touched here.
     */
    private List<Float> getTypeList(List<GlycemicInfo_Bean> list) {
        List<Float> type = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            type.add(-1f);
        }
        for (GlycemicInfo_Bean bean : list) {
            // The type is turned into text so it can be matched against the string cases.
            switch (bean.getType() + "") {
                case "1":
                    type.set(0, bean.getNumber());
                    break;
                case "2":
                    type.set(1, bean.getNumber());
                    break;
                case "3":
                    type.set(2, bean.getNumber());
                    break;
                case "4":
                    type.set(3, bean.getNumber());
                    break;
                case "5":
                    type.set(4, bean.getNumber());
                    break;
                case "6":
                    type.set(5, bean.getNumber());
                    break;
                case "7":
                    type.set(6, bean.getNumber());
                    break;
            }
        }
        return type;
    }


    /**
     * Sets the default range: the end is today and the start is 30 days earlier. Labels and
     * request strings are filled here so getListDate has bounds before its first call.
     */
    private void initDate() {

        Calendar calendar = Calendar.getInstance();
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        tvEndYear.setText(endYear + "年");
        tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月" + decimalFormat.format(endDay) + "日");
        endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1) + "-" + decimalFormat.format(endDay);
        // Calendar.add rolls the month and year as needed, so a range near the start of a month or
        // year still gets a valid start date.
        calendar.add(calendar.DATE, -30);
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        tvStartYear.setText(startYear + "年");
        tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月" + decimalFormat.format(startDay) + "日");
        startDateStr = startYear + "-" + decimalFormat.format(startMonth + 1) + "-" + decimalFormat.format(startDay);
    }


    private void initTimePicker() {
        // A start date is accepted only if TimeUtils.isStartBeforeEnd passes against the current
        // end. On success the callback updates the fields, the labels and startDateStr, closes the
        // picker and refetches.
        startTimePickerView = new YMDPickerBuilder(this, (date, v) -> {//选中事件回调
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int year = c.get(Calendar.YEAR); // 获取选中年份
            int month = c.get(Calendar.MONTH);// 获取选中月份
            int day = c.get(Calendar.DAY_OF_MONTH);// 获取选中 日
            boolean isTimeAvailable = TimeUtils.isStartBeforeEnd(
                    year, month, day,
                    endYear, endMonth, endDay);
            if (isTimeAvailable) {
                startYear = year;
                startMonth = month;
                startDay = day;
                tvStartYear.setText(startYear + "年");
                tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月" + decimalFormat.format(startDay) + "日");
                startDateStr = (startYear + "-" + decimalFormat.format(startMonth + 1) + "-" + decimalFormat.format(startDay));
                startTimePickerView.dismiss();

                getListDate();
            } else {
                // A rejected choice leaves every range field and the loaded data unchanged.
                ToastUtils.showShort("开始日期不可大于结束日期");
            }
        }).build();
        TimePickerUtils.setTimePickerDialog(startTimePickerView);

        endTimePickerView = new YMDPickerBuilder(this, (date, v) -> {//选中事件回调
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int year = c.get(Calendar.YEAR); // 获取选中年份
            int month = c.get(Calendar.MONTH);// 获取选中月份
            int day = c.get(Calendar.DAY_OF_MONTH);// 获取选中 日
            // The new end is checked against the current start, so each bound is checked only
            // against the other one when it changes.
            boolean isTimeAvailable = TimeUtils.isStartBeforeEnd(
                    startYear, startMonth, startDay,
                    year, month, day);

            if (isTimeAvailable) {
                endYear = year;
                endMonth = month;
                endDay = day;
                tvEndYear.setText(endYear + "年");
                tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月" + decimalFormat.format(endDay) + "日");
                endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1) + "-" + decimalFormat.format(endDay);

                endTimePickerView.dismiss();

                getListDate();
            } else {
                ToastUtils.showShort("结束日期不可小于开始日期");
            }
        }).build();
        TimePickerUtils.setTimePickerDialog(endTimePickerView);

    }


    @OnClick({R.id.rl_startDate, R.id.rl_endDate})
    public void onClick(View view) {
        // DebouncingUtils drops a repeated click on the same view within a short interval, on top
        // of the DebouncingOnClickListener set by the binding class.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_startDate:
                startTimePickerView.show();
                break;
            case R.id.rl_endDate:
                endTimePickerView.show();
                break;
        }
    }
}
