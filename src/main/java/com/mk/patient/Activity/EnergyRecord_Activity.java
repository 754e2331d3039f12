/*
 * Shows a user's nutrient intake over a chosen date range as a line chart and a per-day list. It
 * defaults to today and the date 30 days earlier, fetches the records for that range, fills each
 * record's low/high recommended ranges and a two-line chart label, and then draws energy or
 * protein according to the segment tab. A two-column grid lists energy, fat, protein and
 * carbohydrate for one day with a below/standard/above badge. The grid starts on the last record
 * and then follows the chart point the user touches. The shared fields listData, type and
 * nutrientDayBeanList link the fetch, the chart and the list.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperButton;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.EnergyRecord_Bean;
import com.mk.patient.Model.NutrientDay_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.EnergyChartUtil;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.YMDPickerBuilder;
import com.mk.patient.View.DividerItemDecoration2Column;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

//营养摄入
@Route("native://patient.MK.com/ACT_ENERGY_RECORD")
public class EnergyRecord_Activity extends BaseActivity implements OnTabSelectListener, LineChartOnValueSelectListener {
    private String TAG = "EnergyRecord_Activity";
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.tv_startMonthDay)
    TextView tvStartMonthDay;
    @BindView(R.id.tv_startYear)
    TextView tvStartYear;
    @BindView(R.id.tv_endMonthDay)
    TextView tvEndMonthDay;
    @BindView(R.id.tv_endYear)
    TextView tvEndYear;
    @BindView(R.id.ll_mark)
    LinearLayout ll_mark;
    @BindView(R.id.tv_MarkWeight)
    TextView tvMarkWeight;
    @BindView(R.id.tv_MarkEnergy)
    TextView tvMarkEnergy;
    @BindView(R.id.tv_MarkREnergy)
    TextView tvMarkREnergy;//能量标准（千卡）
    @BindView(R.id.lineChart)
    LineChartView lineChart;
    @BindView(R.id.tv_nolineChart)
    TextView tvNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TimePickerView startTimePickerView;//开始时间选择器
    private TimePickerView endTimePickerView;//结束时间选择器
    /**
     * Tab labels; the selected tab index is stored directly as type, so index 0 must stay energy
     * and index 1 protein.
     */
    private String[] mTitles = {"能  量", "蛋白质"};
    /**
     * Replaced as a whole on each successful fetch, then changed in place by arrangeListData; the
     * chart, initRvData and onValueSelected all index into it.
     */
    private List<EnergyRecord_Bean> listData = new ArrayList<>();//当前选择条件查询到的数据
    private EnergyChartUtil chartUtil;

    /**
     * Only initDate and the two picker callbacks rebuild these, always with zero-padded month and
     * day.
     */
    private String startDateStr;//开始时间(服务器接受数据) 格式：yyyy-MM-dd
    private String endDateStr;//结束时间(服务器接受数据) 格式：yyyy-MM-dd
    /**
     * Pads month and day to two digits, so a day of 5 becomes "05" in both the labels and the
     * request strings.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    /**
     * One decimal place for intake values in the grid, e.g. 12.36 shows as 12.4.
     */
    private DecimalFormat numDecimalFormat = new DecimalFormat("0.0");
    /**
     * Created once in initRecyclerView with no data; setContentViewData and onValueSelected
     * replace its rows.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Months are kept 0-based as Calendar returns them; 1 is added only when text is formatted.
     */
    private int startYear, startMonth, startDay;//初始化的时候调用 initDate()方法会将当前时间，
    private int endYear, endMonth, endDay;      //和向前30天的日期写入

    private int type = 0;//0 ：能量   1 ：蛋白质
    /**
     * The four grid rows for the selected day, rebuilt from scratch by each initRvData call.
     */
    List<NutrientDay_Bean> nutrientDayBeanList;

    /**
     * Scratch values for arrangeListData, reset to 0 before each nutrient of each record.
     */
    private Float rProteinLow = 0f;
    private Float rProteinHigh = 0f;
    private Float rFatLow = 0f;
    private Float rFatHigh = 0f;
    private Float rCarboLow = 0f;
    private Float rCarboHigh = 0f;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_energy_record;
    }

    @Override
    protected void initView() {
        setTitleGone();
    }

    @Override
    protected void initData() {
        // The helper wraps the bound chart; its updateChart redraws from listData using the
        // current type.
        chartUtil = new EnergyChartUtil(lineChart);
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(this);
        lineChart.setOnValueTouchListener(this);

        // Order matters: the dates must exist before the pickers and the first request read them,
        // and the adapter must exist before a fetch result calls setNewData.
        initDate();
        initTimePicker();
        initRecyclerView();
        getEngryRecordDate();
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onTabSelect(int position) {
        // The tab position becomes type directly, matching mTitles.
        type = position;
        // If the chart already shows data, only the legend text changes and the chart is redrawn
        // from cached listData; otherwise the same range is requested again.
        if ((lineChart.getVisibility() == View.VISIBLE) && (!ObjectUtils.isEmpty(listData))) {
            if (type == 0) {
                // The tvMarkWeight legend item is shown only in the energy view.
                tvMarkWeight.setVisibility(View.VISIBLE);
                tvMarkEnergy.setText("能量（千卡）");
                tvMarkREnergy.setText("能量标准（千卡）");
            } else {
                tvMarkWeight.setVisibility(View.GONE);
                tvMarkEnergy.setText("蛋白质（克）");
                tvMarkREnergy.setText("蛋白质标准（克）");
            }
            chartUtil.updateChart(lineChart, listData, type);

        } else {
            getEngryRecordDate();
        }

    }

    //获取营养摄入记录数据
    private void getEngryRecordDate() {

        // The dialog is closed in the callback whether or not the request succeeded; on failure
        // listData and all views keep their previous state.
        showProgressDialog("加载中...");
        HttpRequest.getEngryRecordDate(getUserInfoBean().getUserId(), startDateStr, endDateStr, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // Parses the response as a JSON array of records and replaces listData; the views
                // are then updated through runOnUiThread, because views may only be touched on the
                // main thread.
                listData = JSONArray.parseArray(response, EnergyRecord_Bean.class);
                runOnUiThread(() -> {
                    setContentViewData();
                });
            }
        });

    }

    private void setContentViewData() {
        // A null or empty result hides the chart and legend and shows the no-data text; the grid
        // is not cleared and keeps its previous rows.
        if (!ObjectUtils.isEmpty(listData)) {
            // Must run before initRvData, which compares intake against the low/high fields this
            // fills in.
            arrangeListData();
            lineChart.setVisibility(View.VISIBLE);
            ll_mark.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            chartUtil.updateChart(lineChart, listData, type);
            if (type == 0) {
                tvMarkWeight.setVisibility(View.VISIBLE);
                tvMarkEnergy.setText("能量（千卡）");
                tvMarkREnergy.setText("能量标准（千卡）");
            } else {
                tvMarkWeight.setVisibility(View.GONE);
                tvMarkEnergy.setText("蛋白质（克）");
                tvMarkREnergy.setText("蛋白质标准（克）");
            }
            //列表数据显示最后一天的数据
            initRvData(listData.get(listData.size() - 1));
            mAdapter.setNewData(nutrientDayBeanList);
        } else {
            lineChart.setVisibility(View.GONE);
            ll_mark.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }

    }
    @OnClick({R.id.iv_back, R.id.rl_startDate, R.id.rl_endDate, R.id.sbtn_analyze})
    public void onClick(View view) {
        // Ignores repeated taps on the same view within the debounce window.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_startDate:
                startTimePickerView.show();
                break;
            case R.id.rl_endDate:
                endTimePickerView.show();
                break;
            case R.id.sbtn_analyze:
                Intent intent = new Intent(mContext, DietAnalyze_Activity.class);
                // The analysis screen receives the current time as its "time" extra, not the
                // selected range.
                intent.putExtra("time", StringUtils.getDateToString(System.currentTimeMillis()));
                startActivity(intent);
                break;
        }
    }
    //初始化开始时间的年月日与结束时间的年月日
    private void initDate() {
        //初始化日历
        Calendar calendar = Calendar.getInstance();//当前日期
        //初始化结束日期的年月日
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);//从0开始
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        //设置结束时间显示
        tvEndYear.setText(endYear + "年");
        // Adding 1 converts the 0-based month for display, e.g. MONTH 0 and day 5 show as 01月05日
        // and are sent as "-01-05".
        tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月" + decimalFormat.format(endDay) + "日");
        //设置服务器接受的结束时间
        endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1) + "-" + decimalFormat.format(endDay);
        //时间前置向前一个月,30天
        calendar.add(Calendar.DATE, -30);
        //开始日期的年月日
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);//从0开始
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        //设置开始时间显示
        tvStartYear.setText(startYear + "年");
        tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月" + decimalFormat.format(startDay) + "日");
        //设置服务器接受的开始时间
        startDateStr = startYear + "-" + decimalFormat.format(startMonth + 1) + "-" + decimalFormat.format(startDay);

    }

    private void initTimePicker() {
        // Accepts the picked start date only if TimeUtils.isStartBeforeEnd holds against the
        // current end date. It then updates the fields, labels and request string, dismisses the
        // picker and fetches again. A rejected date only shows a toast.
        startTimePickerView = new YMDPickerBuilder(EnergyRecord_Activity.this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int selectedYear = calendar.get(Calendar.YEAR);
            int selectedMonth = calendar.get(Calendar.MONTH);
            // Calendar.DATE is the same field as the DAY_OF_MONTH that initDate reads.
            int selectedDay = calendar.get(Calendar.DATE);
            if (TimeUtils.isStartBeforeEnd(selectedYear, selectedMonth, selectedDay, endYear, endMonth, endDay)) {

                startYear = selectedYear;
                startMonth = selectedMonth;
                startDay = selectedDay;
                tvStartYear.setText(startYear + "年");
                tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月" + decimalFormat.format(startDay) + "日");
                startDateStr = startYear + "-" + decimalFormat.format(startMonth + 1) + "-" + decimalFormat.format(startDay);
                startTimePickerView.dismiss();
                getEngryRecordDate();

            } else {
                ToastUtils.showShort("开始日期不可大于结束日期");
            }
        }).build();
        TimePickerUtils.setTimePickerDialog(startTimePickerView);

        endTimePickerView = new YMDPickerBuilder(EnergyRecord_Activity.this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int selectedYear = calendar.get(Calendar.YEAR);
            int selectedMonth = calendar.get(Calendar.MONTH);
            int selectedDay = calendar.get(Calendar.DATE);
            // The end picker makes the same check with the roles swapped: the current start date
            // against the picked end date.
            if (TimeUtils.isStartBeforeEnd(startYear, startMonth, startDay, selectedYear, selectedMonth, selectedDay)) {

                endYear = selectedYear;
                endMonth = selectedMonth;
                endDay = selectedDay;
                tvEndYear.setText(endYear + "年");
                tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月" + decimalFormat.format(endDay) + "日");
                endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1) + "-" + decimalFormat.format(endDay);
                endTimePickerView.dismiss();
                getEngryRecordDate();
            } else {
                ToastUtils.showShort("结束日期不可小于开始日期");
            }
        }).build();
        TimePickerUtils.setTimePickerDialog(endTimePickerView);
    }

    private void initRecyclerView() {
        // The adapter starts with no data; rows arrive only through setNewData.
        mAdapter = new BaseQuickAdapter<NutrientDay_Bean, BaseViewHolder>(R.layout.item_energy_record, null) {
            @Override
            protected void convert(BaseViewHolder helper, NutrientDay_Bean item) {
                SuperButton sbtn = (SuperButton) helper.getView(R.id.sbtn_state);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_value, numDecimalFormat.format(item.getNum()) + item.getUnit());
                // An empty recommendation, or the exact text "0.0", shows 无 and hides the badge.
                if ((com.blankj.utilcode.util.StringUtils.isEmpty(item.getrNum())) || (item.getrNum().equals("0.0"))) {
                    helper.setText(R.id.tv_recommendValue, "推荐量：" + "无");
                    sbtn.setVisibility(View.GONE);
                } else {
                    //区间类型的标准值
                    if (item.getrNum().contains(";")) {
                        helper.setText(R.id.tv_recommendValue, "推荐量：" + item.getrNum().replace(";", "-") + item.getUnit());
                    } else {
                        helper.setText(R.id.tv_recommendValue, "推荐量：" + item.getrNum() + item.getUnit());
                    }
                    sbtn.setVisibility(View.VISIBLE);
                    // Type -1, 0 and 1 come from initRvData's comparisons; any other value leaves
                    // the badge's text and colours unchanged.
                    if (item.getType() == -1) {
                        sbtn.setText("偏小");
                        sbtn.setTextColor(ColorUtils.getColor(R.color.color_FEB537));
                        sbtn.setShapeStrokeColor(ColorUtils.getColor(R.color.color_FEB537));
                        sbtn.setUseShape();
                    } else if (item.getType() == 0) {
                        sbtn.setText("标准");
                        sbtn.setTextColor(ColorUtils.getColor(R.color.color_82C769));
                        sbtn.setShapeStrokeColor(ColorUtils.getColor(R.color.color_82C769));
                        sbtn.setUseShape();
                    } else if (item.getType() == 1) {
                        sbtn.setText("偏大");
                        sbtn.setTextColor(ColorUtils.getColor(R.color.color_FF4545));
                        sbtn.setShapeStrokeColor(ColorUtils.getColor(R.color.color_FF4545));
                        sbtn.setUseShape();
                    }
                }

            }
        };
        recyclerView.setAdapter(mAdapter);
        // Two columns, so the four nutrient rows fill two rows of the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new DividerItemDecoration2Column(this, 1, ColorUtils.getColor(R.color.color_e1e1e1)));
    }

    //当收到数据时加工一下，设置区间类型数据
    private void arrangeListData() {
        // Each recommended value is either one number, used as both low and high, or "low;high".
        // For example, rProtein "50;65" gives low 50 and high 65, while "60" gives 60 and 60. Text
        // that is not numeric makes Float.valueOf throw a NumberFormatException.
        for (int i = 0; i < listData.size(); i++) {
            //rProtein蛋白质
            rProteinLow = 0f;
            rProteinHigh = 0f;
            if (listData.get(i).getrProtein().contains(";")) {
                String[] splitStr = listData.get(i).getrProtein().split(";");
                rProteinLow = Float.valueOf(splitStr[0]);
                rProteinHigh = Float.valueOf(splitStr[1]);
                if (rProteinLow == null) {
                    rProteinLow = 0f;
                }
                if (rProteinHigh == null) {
                    rProteinHigh = 0f;
                }
            } else {
                rProteinLow = Float.valueOf(listData.get(i).getrProtein());
                rProteinHigh = Float.valueOf(listData.get(i).getrProtein());
            }
            // The parsed bounds are written back onto the record for initRvData to compare
            // against.
            listData.get(i).setrProteinLow(rProteinLow);
            listData.get(i).setrProteinHigh(rProteinHigh);
            //rFat 脂肪
            rFatLow = 0f;
            rFatHigh = 0f;
            if (listData.get(i).getrFat().contains(";")) {
                String[] splitStr = listData.get(i).getrFat().split(";");
                rFatLow = Float.valueOf(splitStr[0]);
                rFatHigh = Float.valueOf(splitStr[1]);
                if (rFatLow == null) {
                    rFatHigh = 0f;
                }
                if (rFatHigh == null) {
                    rFatHigh = 0f;
                }
            } else {
                rFatLow = Float.valueOf(listData.get(i).getrFat());
                rFatHigh = Float.valueOf(listData.get(i).getrFat());
            }
            listData.get(i).setrFatLow(rFatLow);
            listData.get(i).setrFatHigh(rFatHigh);
            //rCarbo 碳水化合物
            rCarboLow = 0f;
            rCarboHigh = 0f;
            if (listData.get(i).getrCarbo().contains(";")) {
                String[] splitStr = listData.get(i).getrCarbo().split(";");
                rCarboLow = Float.valueOf(splitStr[0]);
                rCarboHigh = Float.valueOf(splitStr[1]);
                if (rCarboLow == null) {
                    rCarboHigh = 0f;
                }
                if (rCarboHigh == null) {
                    rCarboHigh = 0f;
                }
            } else {
                rCarboLow = Float.valueOf(listData.get(i).getrCarbo());
                rCarboHigh = Float.valueOf(listData.get(i).getrCarbo());
            }
            listData.get(i).setrCarboLow(rCarboLow);
            listData.get(i).setrCarboHigh(rCarboHigh);

            //拆分时间成2行
            String[] splitTime = listData.get(i).getTime().split("-");
            listData.get(i).setChartTime(splitTime[0] + "\n" + splitTime[1] + "-" + splitTime[2]);
        }
    }
    /**
     * Builds the four grid rows for one record. Energy is compared with its single recommended
     * value by exact equality, so any difference counts as below or above. Fat, protein and
     * carbohydrate use the low/high bounds from arrangeListData, and a value equal to either bound
     * counts as standard.
     */
    private void initRvData(EnergyRecord_Bean energyRecord_bean) {
        nutrientDayBeanList = new ArrayList<>();
        NutrientDay_Bean bean1 = new NutrientDay_Bean();
        bean1.setName("能量");
        bean1.setNum(energyRecord_bean.getEnergy());
        bean1.setUnit("千卡");
        // rNum keeps the recommendation as text so the adapter can tell a "low;high" range from a
        // single value.
        bean1.setrNum(energyRecord_bean.getrEnergy() + "");
        if (energyRecord_bean.getEnergy() == energyRecord_bean.getrEnergy()) {
            bean1.setType(0);
        } else if (energyRecord_bean.getEnergy() > energyRecord_bean.getrEnergy()) {
            bean1.setType(1);
        } else if (energyRecord_bean.getEnergy() < energyRecord_bean.getrEnergy()) {
            bean1.setType(-1);
        }
        nutrientDayBeanList.add(bean1);

        NutrientDay_Bean bean2 = new NutrientDay_Bean();
        bean2.setName("脂肪");
        bean2.setNum(energyRecord_bean.getFat());
        bean2.setUnit("克");
        bean2.setrNum(energyRecord_bean.getrFat() + "");
        // Example: fat 70 with bounds 50 and 65 is not below 50 but is above 65, so it gets type
        // 1.
        if (energyRecord_bean.getFat() < energyRecord_bean.getrFatLow()) {
            bean2.setType(-1);
        } else {
            if (energyRecord_bean.getFat() > energyRecord_bean.getrFatHigh()) {
                bean2.setType(1);
            } else {
                bean2.setType(0);
            }
        }
        nutrientDayBeanList.add(bean2);

        NutrientDay_Bean bean3 = new NutrientDay_Bean();
        bean3.setName("蛋白质");
        bean3.setNum(energyRecord_bean.getProtein());
        bean3.setUnit("克");
        bean3.setrNum(energyRecord_bean.getrProtein() + "");
        if (energyRecord_bean.getProtein() < energyRecord_bean.getrProteinLow()) {
            bean3.setType(-1);
        } else {
            if (energyRecord_bean.getProtein() > energyRecord_bean.getrProteinHigh()) {
                bean3.setType(1);
            } else {
                bean3.setType(0);
            }
        }
        nutrientDayBeanList.add(bean3);

        NutrientDay_Bean bean4 = new NutrientDay_Bean();
        bean4.setName("碳水化合物");
        bean4.setNum(energyRecord_bean.getCarbo());
        bean4.setUnit("千卡");
        bean4.setrNum(energyRecord_bean.getrCarbo() + "");
        if (energyRecord_bean.getCarbo() < energyRecord_bean.getrCarboLow()) {
            bean4.setType(-1);
        } else {
            if (energyRecord_bean.getCarbo() > energyRecord_bean.getrCarboHigh()) {
                bean4.setType(1);
            } else {
                bean4.setType(0);
            }
        }
        nutrientDayBeanList.add(bean4);


    }
    @Override
    public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
        if (!ObjectUtils.isEmpty(listData)) {
            initRvData(listData.get(pointIndex));
            mAdapter.setNewData(nutrientDayBeanList);
        }
    }

    @Override
    public void onValueDeselected() {

    }


}
