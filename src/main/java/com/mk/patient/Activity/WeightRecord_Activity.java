/*
 * Shows a user's body-composition history from a scale as a line chart and a grid of eleven metric
 * cells for one reading. onResume and both date pickers reset pageNo to 0 and call getHistory.
 * getHistory fetches one page for the chosen date range into weightingList. setContentViewData
 * then sorts the page, passes it to setLineChartData to draw or extend the chart, and shows the
 * newest reading in setRecyclerView. Scrolling the chart to its first point requests the next
 * page, which is put in front of the loaded data. Tapping a grid cell changes lineType and redraws
 * the loaded points for that metric; helloCharUtil holds the full loaded list that both paths
 * read.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperButton;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.StringAndColor_Bean;
import com.mk.patient.Model.WeighingScaleInfo_Bean;
import com.mk.patient.Model.Weighting_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.Utils.WeighCharUtil;
import com.mk.patient.Utils.YMDPickerBuilder;
import com.mk.patient.View.DividerItemDecoration;
import com.mk.patient.View.LineChartInScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;

@Route("native://patient.MK.com/weightRecord")
public class WeightRecord_Activity extends BaseActivity {

    private String TAG = "WeighingScale_History_Activity";
    @BindView(R.id.tv_startYear)
    TextView tvStartYear;
    @BindView(R.id.tv_startMonthDay)
    TextView tvStartMonthDay;
    @BindView(R.id.tv_endYear)
    TextView tvEndYear;
    @BindView(R.id.tv_endMonthDay)
    TextView tvEndMonthDay;


    /**
     * Date parts as Calendar gives them, so the month is zero-based; every display string and date
     * string adds 1 to it.
     */
    private int startYear;
    private int startMonth;
    private int startDay;

    private int endYear;
    private int endMonth;
    private int endDay;

    /**
     * Range sent to getWeightHistory, built as year-MM-dd; for example month index 2 and day 5
     * become "03" and "05".
     */
    private String startDateStr;
    private String endDateStr;

    /**
     * "00" pads month and day to two digits (3 gives "03", 12 stays "12"); "0.0" keeps one decimal
     * for BMI, so 22.46 shows as "22.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    private DecimalFormat numDecimalFormat = new DecimalFormat("0.0");

    private TimePickerView startTimePickerView;
    private TimePickerView endTimePickerView;


    @BindView(R.id.tv_nolineChart)
    TextView nolineChart_tv;

    @BindView(R.id.lineChart)
    LineChartInScrollView lineChart;

    /**
     * Metric the chart plots and the grid highlights; it must equal one of the type_Array keys,
     * because the switch statements in setLineChartData add no point for any other value.
     */
    String lineType = "weight";

    private BaseQuickAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The order matches the cell order built in setRecyclerView and the list from getTypeList, so
     * grid position i selects type_Array[i]; position 11 is the blank filler cell and has no
     * entry.
     */
    String[] type_Array = new String[]{"weight", "physicalAge", "bmi", "fat", "muscle", "moisture",
            "bone", "basic", "viscera", "subcutaneous", "protein"};

    // 体重数据
    private List<Weighting_Bean> weightingList;

    /**
     * Created on the first page-0 draw in setLineChartData and kept afterwards. It holds the
     * loaded readings, their points and the plotted lineType, which the tap and point-select
     * handlers read back.
     */
    WeighCharUtil helloCharUtil;
    /**
     * True only after a page came back with exactly pageSize records. Only then may the viewport
     * listener request another page.
     */
    private Boolean isLoadPageDataComplete = false;
    /**
     * Zero-based page index sent with the request; every reset to 0 rebuilds the chart from a
     * single page of 10 records.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    /**
     * Status colours by index: 0 marks low or not-met ratings, 1 marks standard and 2 marks high,
     * as assigned in getTypeList.
     */
    String[] textColor = {"#feb537", "#82c769", "#ff4545"};


    @Override
    protected int setLayoutId() {
        return R.layout.activity_weight_record;
    }

    @Override
    protected void initView() {
        // The date range and pickers are set up here, but no request is made; the first fetch
        // comes from onResume.
        setTitle("体重记录");

        initDate();
        initTimePicker();

        // Touching a chart point shows that reading in the grid. The point index matches the list
        // index because the points and listData are built in the same order and page prepends keep
        // them together.
        lineChart.setOnValueTouchListener(new LineChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int lineIndex, int pointIndex, PointValue linePointValue) {

                // No list yet (nothing loaded or an empty range) means there is nothing to show,
                // so the touch is ignored.
                if (helloCharUtil.getListData() == null || helloCharUtil.getListData().size() == 0) {
                    return;
                }

                Weighting_Bean weighting_bean = helloCharUtil.getListData().get(pointIndex);

                setRecyclerView(weighting_bean);

            }

            @Override
            public void onValueDeselected() {

            }
        });
    }

    @Override
    protected void initData() {


    }

    /**
     * 设置菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Reuses the confirm item from the shared menu, drops its icon and shows it as a text link
        // to the full history screen.
        menu.findItem(R.id.action_confirm).setIcon(null).setTitle("历史记录");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            RouterUtils.toAct(mContext, "native://patient.MK.com/weightScaleHistory");

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Every return to this screen, including after adding a record, reloads from the first
        // page with the current date range.
        pageNo = 0;

        getHistory();

    }


    private void getHistory() {


        // Detaching the listener before a fresh load stops viewport changes during the redraw from
        // paging; setLineChartData attaches a new listener after drawing.
        if (pageNo == 0) {
            lineChart.setViewportChangeListener(null);
        }

        showProgressDialog("加载中...");
        // The callback gets a success flag, a result code and the JSON body; the progress dialog
        // is hidden before any branch so it closes on failure too.
        HttpRequest.getWeightHistory(getUserInfoBean().getUserId(),
                startDateStr, endDateStr, pageNo, pageSize, (success, resultCode, json) -> {

                    hideProgressDialog();
                    if (success) {

                        // weightingList holds only the page just received, not all loaded pages;
                        // the full set lives in helloCharUtil.
                        weightingList = JSONArray.parseArray(json, Weighting_Bean.class);

                        // No records: on page 0 the empty state is shown; on a later page the
                        // chart stays as it is. Paging stops in both cases.
                        if (ObjectUtils.isEmpty(weightingList)) {

                            isLoadPageDataComplete = false;

                            // 后续页无数据时保持当前图表
                            if (pageNo == 0) {
                                setContentViewData();
                            }

                        } else if (weightingList.size() < pageSize) {

                            // A short page is drawn but marks the end, so scrolling left requests
                            // nothing more.
                            setContentViewData();
                            isLoadPageDataComplete = false;

                        } else {
                            // A full page may have more behind it, so paging stays enabled once it
                            // has been drawn.
                            setContentViewData();
                            isLoadPageDataComplete = true;
                        }


                    } else {
                        // On a failed request paging is disabled and the chart is left unchanged.
                        isLoadPageDataComplete = false;
                    }
                });
    }

    /**
     * Sorts readings by the natural order of getTime(), oldest first; it is a raw comparator, so
     * every element must be a Weighting_Bean or the casts throw ClassCastException.
     */
    public class sortClass implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            Weighting_Bean s1 = (Weighting_Bean) o1;
            Weighting_Bean s2 = (Weighting_Bean) o2;
            return s1.getTime().compareTo(s2.getTime());
        }
    }

    /**
     * The path for fresh server data, which still needs sorting.
     */
    private void setContentViewData() {
        setContentViewData(false);
    }

    /**
     * isSorted is true only when a grid tap switches metric. The loaded data is already in order,
     * so weightingList is left untouched and setLineChartData redraws the existing points.
     */
    final void setContentViewData(Boolean isSorted) {

        // Only a first page decides between the chart and the empty message; later pages can only
        // add to a visible chart.
        if (pageNo == 0) {

            if (ObjectUtils.isEmpty(weightingList)) {
                nolineChart_tv.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);
                // A blank reading fills the grid with default values; because the chart is now
                // GONE, the adapter hides the status tags and highlight.
                setRecyclerView(new Weighting_Bean());
            } else {
                nolineChart_tv.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                if (!isSorted) {
                    // Collections.sort is stable, so reversing first flips the order of equal-time
                    // records. Server order A, B with the same time becomes B, A after reversing
                    // and stays B, A after sorting.
                    Collections.reverse(weightingList);
                    Collections.sort(weightingList, new sortClass());
                }

                setLineChartData();

                // After the ascending sort the last element is the newest reading, so the grid
                // opens on the latest measurement.
                setRecyclerView(helloCharUtil.getListData().get(helloCharUtil.getListData().size() - 1));

            }

        } else {

            // A later page is sorted only within itself before setLineChartData puts it in front
            // of the list already loaded.
            if (!isSorted) {
                Collections.reverse(weightingList);
                Collections.sort(weightingList, new sortClass());
            }

            setLineChartData();

            // The list's last element is still the newest reading from page 0, so the grid stays
            // on it after a page is added.
            setRecyclerView(helloCharUtil.getListData().get(helloCharUtil.getListData().size() - 1));

        }

    }


    /**
     * Builds twelve cells: the eleven metrics in type_Array order and one blank filler, which
     * makes four full rows in the three-column grid. Each cell gets its value and unit, a status
     * label and colour from getTypeList, and a select flag that is true only for the cell whose
     * key equals lineType.
     */
    private void setRecyclerView(Weighting_Bean weighting_bean) {

        // getTypeList returns eleven entries in the same order as type_Array, so index k here
        // always matches the metric written below.
        List<StringAndColor_Bean> stringAndColorBeen = getTypeList(weighting_bean);

        List<WeighingScaleInfo_Bean> weighingScaleInfo_beanList = new ArrayList<>();

        // 体重
        if (lineType.equals(type_Array[0])) {
            // Most values are turned to text by string concatenation, so they show exactly as
            // stored; only BMI goes through numDecimalFormat.
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("体重", weighting_bean.getWeight() + "",
                            "kg", stringAndColorBeen.get(0).getName(), true,
                            stringAndColorBeen.get(0).getColor()));
        } else {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("体重", weighting_bean.getWeight() + "",
                            "kg", stringAndColorBeen.get(0).getName(), false,
                            stringAndColorBeen.get(0).getColor()));
        }

        // 生理年龄
        if (lineType.equals(type_Array[1])) {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("生理年龄", weighting_bean.getPhysicalAge() + "",
                            "岁", stringAndColorBeen.get(1).getName(), true,
                            stringAndColorBeen.get(1).getColor()));
        } else {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("生理年龄", weighting_bean.getPhysicalAge() + "",
                            "岁", stringAndColorBeen.get(1).getName(), false,
                            stringAndColorBeen.get(1).getColor()));
        }

        // bmi
        if (lineType.equals(type_Array[2])) {
            // BMI is the one value rounded for display, to one decimal.
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("BMI", numDecimalFormat.format(weighting_bean.getBmi()),
                            "", stringAndColorBeen.get(2).getName(), true,
                            stringAndColorBeen.get(2).getColor()));
        } else {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("BMI", numDecimalFormat.format(weighting_bean.getBmi()),
                            "", stringAndColorBeen.get(2).getName(), false,
                            stringAndColorBeen.get(2).getColor()));
        }

        // 体脂率
        if (lineType.equals(type_Array[3])) {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("体脂率", weighting_bean.getFat() + "",
                            "%", stringAndColorBeen.get(3).getName(), true,
                            stringAndColorBeen.get(3).getColor()));
        } else {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("体脂率", weighting_bean.getFat() + "",
                            "%", stringAndColorBeen.get(3).getName(), false,
                            stringAndColorBeen.get(3).getColor()));
        }


        // 肌肉率
        if (lineType.equals(type_Array[4])) {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("肌肉率", weighting_bean.getMuscle() + "",
                            "%", stringAndColorBeen.get(4).getName(), true,
                            stringAndColorBeen.get(4).getColor()));
        } else {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("肌肉率", weighting_bean.getMuscle() + "",
                            "%", stringAndColorBeen.get(4).getName(), false,
                            stringAndColorBeen.get(4).getColor()));
        }

        // 水分
        if (lineType.equals(type_Array[5])) {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("水分", weighting_bean.getMoisture() + "",
                            "%", stringAndColorBeen.get(5).getName(), true,
                            stringAndColorBeen.get(5).getColor()));
        } else {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("水分", weighting_bean.getMoisture() + "",
                            "%", stringAndColorBeen.get(5).getName(), false,
                            stringAndColorBeen.get(5).getColor()));
        }


        // 骨量
        if (lineType.equals(type_Array[6])) {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("骨量", weighting_bean.getBone() + "",
                            "kg", stringAndColorBeen.get(6).getName(), true,
                            stringAndColorBeen.get(6).getColor()));
        } else {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("骨量", weighting_bean.getBone() + "",
                            "kg", stringAndColorBeen.get(6).getName(), false,
                            stringAndColorBeen.get(6).getColor()));
        }

        // 基础代谢率
        if (lineType.equals(type_Array[7])) {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("基础代谢率", weighting_bean.getBasic() + "",
                            "kcal", stringAndColorBeen.get(7).getName(), true,
                            stringAndColorBeen.get(7).getColor()));
        } else {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("基础代谢率", weighting_bean.getBasic() + "",
                            "kcal", stringAndColorBeen.get(7).getName(), false,
                            stringAndColorBeen.get(7).getColor()));
        }

        // 内脏脂肪
        if (lineType.equals(type_Array[8])) {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("内脏脂肪", weighting_bean.getViscera() + "",
                            "", stringAndColorBeen.get(8).getName(), true,
                            stringAndColorBeen.get(8).getColor()));
        } else {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("内脏脂肪", weighting_bean.getViscera() + "",
                            "", stringAndColorBeen.get(8).getName(), false,
                            stringAndColorBeen.get(8).getColor()));
        }

        // 皮下脂肪
        if (lineType.equals(type_Array[9])) {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("皮下脂肪", weighting_bean.getSubcutaneous() + "",
                            "%", stringAndColorBeen.get(9).getName(), true,
                            stringAndColorBeen.get(9).getColor()));
        } else {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("皮下脂肪", weighting_bean.getSubcutaneous() + "",
                            "%", stringAndColorBeen.get(9).getName(), false,
                            stringAndColorBeen.get(9).getColor()));
        }

        // 蛋白率
        if (lineType.equals(type_Array[10])) {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("蛋白率", weighting_bean.getProtein() + "",
                            "%", stringAndColorBeen.get(10).getName(), true,
                            stringAndColorBeen.get(10).getColor()));
        } else {
            weighingScaleInfo_beanList.add(
                    new WeighingScaleInfo_Bean("蛋白率", weighting_bean.getProtein() + "",
                            "%", stringAndColorBeen.get(10).getName(), false,
                            stringAndColorBeen.get(10).getColor()));
        }

        // 填充项
        weighingScaleInfo_beanList.add(
                new WeighingScaleInfo_Bean("", "", "",
                        "", false, textColor[1]));


        // The filler cell added just above uses textColor[1] rather than an empty colour because
        // Color.parseColor throws on an empty string. The adapter is created once; later calls
        // swap in the new cell list.
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<WeighingScaleInfo_Bean, BaseViewHolder>(R.layout.item_act_weighting_scale_list, weighingScaleInfo_beanList) {
                @Override
                protected void convert(BaseViewHolder helper, WeighingScaleInfo_Bean item) {

                    helper.setText(R.id.tv_name, item.getName());
                    helper.setText(R.id.tv_num, item.getNum());
                    helper.setText(R.id.tv_unit, item.getUnit());

                    SuperButton sbtn_type = helper.getView(R.id.sbtn_type);
                    sbtn_type.setText(item.getType());
                    // The tag text and border take the status colour from getTypeList, so a wrong
                    // colour string here would crash the bind.
                    sbtn_type.setTextColor(Color.parseColor(item.getTypeColor()));
                    sbtn_type.setShapeStrokeColor(Color.parseColor(item.getTypeColor())).setUseShape();

                    // Status tags and the selected-cell tint show only while the chart is visible;
                    // in the empty state every cell is plain white.
                    if (lineChart.getVisibility() == View.VISIBLE) {

                        // The filler has an empty name, which is how its tag is hidden.
                        sbtn_type.setVisibility(ObjectUtils.isEmpty(item.getName()) ? View.GONE : View.VISIBLE);

                        if (item.isSelect()) {
                            helper.setBackgroundColor(R.id.item_act_weighting_scale_list_ll, Color.parseColor("#f3faff"));
                        } else {
                            helper.setBackgroundColor(R.id.item_act_weighting_scale_list_ll, Color.parseColor("#ffffffff"));
                        }

                    } else {

                        sbtn_type.setVisibility(View.GONE);
                        helper.setBackgroundColor(R.id.item_act_weighting_scale_list_ll, Color.parseColor("#ffffffff"));
                    }


                    helper.itemView.setOnClickListener(v -> {

                        // Position 11 is the filler, and with no chart there is nothing to switch,
                        // so both taps are ignored.
                        if (helper.getLayoutPosition() == 11 || lineChart.getVisibility() != View.VISIBLE) {
                            return;
                        }

                        // lineType is changed before the check below, so tapping the metric
                        // already plotted leaves the same value in place.
                        lineType = type_Array[helper.getLayoutPosition()];

                        // The chart already shows this metric, so redrawing would change nothing.
                        if (lineType.equals(helloCharUtil.getLineType())) {
                            return;
                        }

                        // Removes the paging listener while the points are rewritten;
                        // setLineChartData attaches a new one.
                        lineChart.setViewportChangeListener(null);

                        // This reaches the metric-switch branch of setLineChartData, because
                        // lineType now differs from the type stored in helloCharUtil. It also
                        // resets the grid to the newest reading with the new cell highlighted.
                        setContentViewData(true);


                    });

                }
            };

            recyclerView.setAdapter(mAdapter);
            // Three columns with twelve cells give four rows.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.addItemDecoration(
                    new DividerItemDecoration(this));
        } else {

            // A new list is handed to the adapter each time, so no older cell object is reused.
            mAdapter.setNewData(weighingScaleInfo_beanList);
            mAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Rates one reading against fixed bands using the user's sex, age and height from
     * getUserInfoBean. It returns eleven label and colour pairs in type_Array order, and each
     * block resets name and colour first so no rating carries over.
     */
    private List<StringAndColor_Bean> getTypeList(Weighting_Bean weighting_bean) {
        List<StringAndColor_Bean> list = new ArrayList<>();
        String name;
        String color = textColor[0];
        // 体重
        double stdWeight = getUserInfoBean().getHeight() - 105;

        if (weighting_bean.getWeight() < stdWeight) {
            name = "偏低";
            color = textColor[0];
        } else if (weighting_bean.getWeight() == stdWeight) {
            name = "标准";
            color = textColor[1];
        } else {
            name = "偏高";
            color = textColor[2];
        }

        list.add(new StringAndColor_Bean(name, color));

        // 生理年龄
        if (weighting_bean.getPhysicalAge() < getUserInfoBean().getAge()) {
            name = "优";
            color = textColor[0];
        } else if (weighting_bean.getPhysicalAge() == getUserInfoBean().getAge()) {
            name = "标准";
            color = textColor[1];
        } else {
            name = "高";
            color = textColor[2];
        }

        list.add(new StringAndColor_Bean(name, color));

        //BMI
        name = "";
        color = textColor[0];
        // BMI bands: under 18.5 low, 18.5 up to 24 standard, 24 up to 28 high, 28 and above very
        // high. For example 23.9 is standard and 24.0 is high.
        if (weighting_bean.getBmi() < 18.5) {
            name = "偏低";
            color = textColor[0];
        } else if (weighting_bean.getBmi() >= 18.5 && weighting_bean.getBmi() < 24) {
            name = "标准";
            color = textColor[1];
        } else if (weighting_bean.getBmi() >= 24 && weighting_bean.getBmi() < 28) {
            name = "偏高";
            color = textColor[2];
        } else if (weighting_bean.getBmi() >= 28) {
            name = "高";
            color = textColor[2];

        }

        list.add(new StringAndColor_Bean(name, color));


        // 体脂率
        name = "";
        color = textColor[0];
        // A sex value of 1 uses the first table and any other value the second, each split at age
        // 30. For sex 1 and age 25, fat 20 is standard and fat 21 is high.
        if (getUserInfoBean().getSex() == 1) {
            if (getUserInfoBean().getAge() < 30) {
                if (weighting_bean.getFat() < 10) {
                    name = "偏低";
                    color = textColor[0];
                } else if (weighting_bean.getFat() >= 10 && weighting_bean.getFat() < 21) {
                    name = "标准";
                    color = textColor[1];
                } else if (weighting_bean.getFat() >= 21 && weighting_bean.getFat() < 26) {
                    name = "偏高";
                    color = textColor[2];
                } else if (weighting_bean.getFat() >= 26) {
                    name = "高";
                    color = textColor[2];
                }
            } else {
                if (weighting_bean.getFat() < 11) {
                    name = "偏低";
                    color = textColor[0];
                } else if (weighting_bean.getFat() >= 11 && weighting_bean.getFat() < 22) {
                    name = "标准";
                    color = textColor[1];
                } else if (weighting_bean.getFat() >= 22 && weighting_bean.getFat() < 27) {
                    name = "偏高";
                    color = textColor[2];
                } else if (weighting_bean.getFat() >= 27) {
                    name = "高";
                    color = textColor[2];
                }
            }
        } else {
            if (getUserInfoBean().getAge() < 30) {
                if (weighting_bean.getFat() < 16) {
                    name = "偏低";
                    color = textColor[0];
                } else if (weighting_bean.getFat() >= 16 && weighting_bean.getFat() < 24) {
                    name = "标准";
                    color = textColor[1];
                } else if (weighting_bean.getFat() >= 24 && weighting_bean.getFat() < 30) {
                    name = "偏高";
                    color = textColor[2];
                } else if (weighting_bean.getFat() >= 30) {
                    name = "高";
                    color = textColor[2];
                }
            } else {
                if (weighting_bean.getFat() < 19) {
                    name = "偏低";
                    color = textColor[0];
                } else if (weighting_bean.getFat() >= 19 && weighting_bean.getFat() < 27) {
                    name = "标准";
                    color = textColor[1];
                } else if (weighting_bean.getFat() >= 27 && weighting_bean.getFat() < 30) {
                    name = "偏高";
                    color = textColor[2];
                } else if (weighting_bean.getFat() >= 30) {
                    name = "高";
                    color = textColor[2];
                }
            }
        }

        list.add(new StringAndColor_Bean(name, color));

        // 肌肉率
        name = "";
        color = textColor[0];
//       肌肉率：男性：40~60%，女性:30~50%。
        if (getUserInfoBean().getSex() == 1) {
            // Below 40 is low and 60 or more is labelled high with colour index 2; 40 up to 60 is
            // standard.
            if (weighting_bean.getMuscle() < 40) {
                name = "偏低";
                color = textColor[0];
            } else if (weighting_bean.getMuscle() >= 60) {
                name = "偏高（优）";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        } else {
            if (weighting_bean.getMuscle() < 30) {
                name = "偏低";
                color = textColor[0];
            } else if (weighting_bean.getMuscle() >= 50) {
                name = "偏高（优）";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        }

        list.add(new StringAndColor_Bean(name, color));

        // 水分
        name = "";
        color = textColor[0];
//       水份，男性：55~65%，女性：45~60%
        if (getUserInfoBean().getSex() == 1) {
            // The same three-way split as muscle, with bands of 55 to 65 and 45 to 60.
            if (weighting_bean.getMoisture() < 55) {
                name = "偏低";
                color = textColor[0];
            } else if (weighting_bean.getMoisture() >= 65) {
                name = "偏高（优）";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        } else {
            if (weighting_bean.getMoisture() < 45) {
                name = "偏低";
                color = textColor[0];
            } else if (weighting_bean.getMoisture() >= 60) {
                name = "偏高（优）";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        }

        list.add(new StringAndColor_Bean(name, color));


        // 骨量
        name = "";
        color = textColor[0];
//        男性骨量：体重小于 60Kg ：2.4（偏低）～2.6（偏高），介于 60-75KG： 2.8（偏低）～3.0（偏高） ，大于 75KG：3.1（偏低） ～3.3（偏高）
        if (getUserInfoBean().getSex() == 1) {
            // The bone band depends on body weight: under 60, 75 and above, or the range between.
            // For sex 1 at 70 kg, bone 2.9 is standard because the band 2.8 to 3.0 includes both
            // ends.
            if (weighting_bean.getWeight() < 60) {
                if (weighting_bean.getBone() < 2.4) {
                    name = "偏低";
                    color = textColor[0];
                } else if (weighting_bean.getBone() > 2.6) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            } else if (weighting_bean.getWeight() >= 75) {
                if (weighting_bean.getBone() < 3.1) {
                    name = "偏低";
                    color = textColor[0];
                } else if (weighting_bean.getBone() > 3.3) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            } else {
                if (weighting_bean.getBone() < 2.8) {
                    name = "偏低";
                    color = textColor[0];
                } else if (weighting_bean.getBone() > 3) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            }
        } else {
            // For the other sex the weight breaks are 45 and 60, with standard bone bands of 1.7
            // to 1.9, 2.4 to 2.6 and 2.1 to 2.3.
            if (weighting_bean.getWeight() < 45) {
                if (weighting_bean.getBone() < 1.7) {
                    name = "偏低";
                    color = textColor[0];
                } else if (weighting_bean.getBone() > 1.9) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            } else if (weighting_bean.getWeight() >= 60) {
                if (weighting_bean.getBone() < 2.4) {
                    name = "偏低";
                    color = textColor[0];
                } else if (weighting_bean.getBone() > 2.6) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            } else {
                if (weighting_bean.getBone() < 2.1) {
                    name = "偏低";
                    color = textColor[0];
                } else if (weighting_bean.getBone() > 2.3) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            }
        }


        list.add(new StringAndColor_Bean(name, color));

        // 基础代谢率
        name = "";
        color = textColor[0];

        // The target is a linear function of weight chosen by sex and age bracket, and a lower
        // basic value is rated not met. Example: sex 1, age 25, 70 kg gives 15.3 × 70 + 679 =
        // 1750, so 1749 is not met and 1750 is met. An age that falls in no bracket keeps the
        // empty label and colour index 0.
        if (getUserInfoBean().getSex() == 1) {
            if (getUserInfoBean().getAge() >= 30) {
                if (weighting_bean.getBasic() < (11.6 * weighting_bean.getWeight() + 879)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (weighting_bean.getBasic() < (15.3 * weighting_bean.getWeight() + 679)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (weighting_bean.getBasic() < (17.5 * weighting_bean.getWeight() + 651)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (weighting_bean.getBasic() < (22.7 * weighting_bean.getWeight() + 495)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                if (weighting_bean.getBasic() < (60.9 * weighting_bean.getWeight() - 54)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            }
        } else {
            if (getUserInfoBean().getAge() >= 30) {
                if (weighting_bean.getBasic() < (8.7 * weighting_bean.getWeight() + 820)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (weighting_bean.getBasic() < (14.7 * weighting_bean.getWeight() + 496)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (weighting_bean.getBasic() < (12.2 * weighting_bean.getWeight() + 746)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (weighting_bean.getBasic() < (22.5 * weighting_bean.getWeight() + 499)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                if (weighting_bean.getBasic() < (61 * weighting_bean.getWeight() - 51)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            }
        }

        list.add(new StringAndColor_Bean(name, color));

        // 内脏脂肪
        name = "";
        color = textColor[0];
        // Visceral fat has no low band: under 9 is standard, 9 up to 14 high, and 14 or more very
        // high.
        if (weighting_bean.getViscera() < 9) {
            name = "标准";
            color = textColor[1];
        } else if (weighting_bean.getViscera() >= 9 && weighting_bean.getViscera() < 14) {
            name = "偏高";
            color = textColor[2];
        } else {
            name = "高";
            color = textColor[2];
        }

        list.add(new StringAndColor_Bean(name, color));


        // 皮下脂肪
        name = "";
        color = textColor[0];
        // The standard band includes both ends: 7 to 15 for sex 1 and 11 to 17 otherwise.
        if (getUserInfoBean().getSex() == 1) {
            if (weighting_bean.getSubcutaneous() < 7) {
                name = "偏低";
                color = textColor[0];
            } else if (weighting_bean.getSubcutaneous() > 15) {
                name = "偏高";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        } else {
            if (weighting_bean.getSubcutaneous() < 11) {
                name = "偏低";
                color = textColor[0];
            } else if (weighting_bean.getSubcutaneous() > 17) {
                name = "偏高";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        }


        list.add(new StringAndColor_Bean(name, color));

        // 蛋白率
        name = "";
        color = textColor[0];
        // Protein standard bands include both ends: 16 to 18 for sex 1 and 14 to 16 otherwise.
        if (getUserInfoBean().getSex() == 1) {
            if (weighting_bean.getProtein() < 16) {
                name = "偏低";
                color = textColor[0];
            } else if (weighting_bean.getProtein() > 18) {
                name = "偏高";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        } else {
            if (weighting_bean.getProtein() < 14) {
                name = "偏低";
                color = textColor[0];
            } else if (weighting_bean.getProtein() > 16) {
                name = "偏高";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        }


        list.add(new StringAndColor_Bean(name, color));


        return list;

    }


    /**
     * Either builds points from the page in weightingList, when no chart exists yet or the metric
     * is unchanged, or rewrites the existing points in place when only lineType changed. It then
     * stores the list and type in helloCharUtil and attaches the paging listener.
     */
    private void setLineChartData() {

        List<PointValue> pointValues = new ArrayList<>();
        List<AxisValue> xValues = new ArrayList<>();

        List<Weighting_Bean> dataList;

        // A null util means the very first draw. A matching lineType means new page data, while a
        // different lineType can only come from a grid tap.
        if (helloCharUtil == null || lineType.equals(helloCharUtil.getLineType())) {


            for (int i = 0; i < weightingList.size(); i++) {

                Weighting_Bean weighting_bean = weightingList.get(i);

                // x indices and labels start at 0 for this batch alone; one label is made for each
                // record.
                xValues.add(new AxisValue(i).setLabel(TimeUtils.converData5(weighting_bean.getTime())));

                switch (lineType) {

                    case "weight":
                        // pointValues.size() equals i here, because each record adds exactly one
                        // point when lineType matches a case.
                        pointValues.add(new PointValue(pointValues.size(), (float) weighting_bean.getWeight()));
                        break;
                    case "physicalAge":
                        pointValues.add(new PointValue(pointValues.size(), weighting_bean.getPhysicalAge()));
                        break;
                    case "bmi":
                        pointValues.add(new PointValue(pointValues.size(), (float) weighting_bean.getBmi()));
                        break;
                    case "fat":
                        pointValues.add(new PointValue(pointValues.size(), (float) weighting_bean.getFat()));
                        break;
                    case "muscle":
                        pointValues.add(new PointValue(pointValues.size(), (float) weighting_bean.getMuscle()));
                        break;
                    case "moisture":
                        pointValues.add(new PointValue(pointValues.size(), (float) weighting_bean.getMoisture()));
                        break;
                    case "bone":
                        pointValues.add(new PointValue(pointValues.size(), (float) weighting_bean.getBone()));
                        break;
                    case "basic":
                        pointValues.add(new PointValue(pointValues.size(), (float) weighting_bean.getBasic()));
                        break;
                    case "viscera":
                        pointValues.add(new PointValue(pointValues.size(), weighting_bean.getViscera()));
                        break;
                    case "subcutaneous":
                        pointValues.add(new PointValue(pointValues.size(), (float) weighting_bean.getSubcutaneous()));
                        break;
                    case "protein":
                        pointValues.add(new PointValue(pointValues.size(), (float) weighting_bean.getProtein()));
                        break;

                }
            }

            // The first page creates the chart once and later only replaces its points, so a date
            // change or resume redraws the same chart object.
            if (pageNo == 0) {// 第一页

                if (helloCharUtil == null) {
                    helloCharUtil = new WeighCharUtil();
                    helloCharUtil.initLineChart(lineChart, pointValues, xValues, 6, 2, 2, 30);
                } else {
                    helloCharUtil.updateChart(pointValues, xValues);
                }

                // A first page becomes the whole list, replacing whatever earlier pages had added.
                dataList = weightingList;

            } else {

                // A later page is inserted at the front of the list held by helloCharUtil,
                // matching addChartValue, so point index and list index stay aligned for
                // onValueSelected.
                dataList = helloCharUtil.getListData();
                dataList.addAll(0, weightingList);


                helloCharUtil.addChartValue(pointValues, xValues);
            }

        } else {
            // Metric switch: existing points keep their x and only y changes. This needs dataList
            // to have at least as many entries as there are points.
            dataList = helloCharUtil.getListData();

            pointValues = helloCharUtil.getPointValues();
            for (int i = 0; i < pointValues.size(); i++) {

                Weighting_Bean weighting_bean = dataList.get(i);
                xValues.add(new AxisValue(i).setLabel(TimeUtils.converData5(weighting_bean.getTime())));

                PointValue pointValue = pointValues.get(i);
                switch (lineType) {

                    case "weight":
                        pointValue.set(pointValue.getX(), (float) weighting_bean.getWeight());
                        break;
                    case "physicalAge":
                        pointValue.set(pointValue.getX(), weighting_bean.getPhysicalAge());
                        break;
                    case "bmi":
                        pointValue.set(pointValue.getX(), (float) weighting_bean.getBmi());
                        break;
                    case "fat":
                        pointValue.set(pointValue.getX(), (float) weighting_bean.getFat());
                        break;
                    case "muscle":
                        pointValue.set(pointValue.getX(), (float) weighting_bean.getMuscle());
                        break;
                    case "moisture":
                        pointValue.set(pointValue.getX(), (float) weighting_bean.getMoisture());
                        break;
                    case "bone":
                        pointValue.set(pointValue.getX(), (float) weighting_bean.getBone());
                        break;
                    case "basic":
                        pointValue.set(pointValue.getX(), (float) weighting_bean.getBasic());
                        break;
                    case "viscera":
                        pointValue.set(pointValue.getX(), weighting_bean.getViscera());
                        break;
                    case "subcutaneous":
                        pointValue.set(pointValue.getX(), (float) weighting_bean.getSubcutaneous());
                        break;
                    case "protein":
                        pointValue.set(pointValue.getX(), (float) weighting_bean.getProtein());
                        break;

                }
            }

            helloCharUtil.updateChart(pointValues, xValues);
        }

        // Storing the type lets the next call take the matching branch. Storing the list gives
        // onValueSelected and the grid the same order as the points.
        helloCharUtil.setLineType(lineType);
        helloCharUtil.setListData(dataList);

        // pointValues must not be empty here. Empty data never arrives, because setContentViewData
        // takes the empty-state branch on page 0 and getHistory skips drawing empty later pages.
        final float firstValueX = pointValues.get(0).getX();

        // 滑动到最左侧时加载下一页
        lineChart.setViewportChangeListener(newViewport -> {

            // Paging only runs after a full page; a short, empty or failed response leaves this
            // false.
            if (!isLoadPageDataComplete) {
                return;
            }

            // Reaching the leftmost point loads the next page. The flag is cleared before the
            // request so further viewport events cannot start a second one.
            if (newViewport.left == firstValueX) {

                isLoadPageDataComplete = false;
                pageNo++;

                getHistory();
            }
        });

    }

    /**
     * 初始化日期，开始日期为今天减去30
     */
    private void initDate() {

        // 结束时间
        Calendar calendar = Calendar.getInstance();

        // The end date defaults to today, split into year, zero-based month and day.
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DATE);

        tvEndYear.setText(endYear + "年");
        tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月" + decimalFormat.format(endDay) + "日");

        // The same padded parts form the request string, so the label and the query always show
        // the same date.
        endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1) + "-" + decimalFormat.format(endDay);


        // 开始时间
        calendar.add(Calendar.DATE, -30);

        // Calendar.add rolls over months and years, so 30 days before an early day of a month
        // lands in the previous month, or the previous year in January.
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DATE);

        tvStartYear.setText(startYear + "年");
        tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月" + decimalFormat.format(startDay) + "日");

        startDateStr = startYear + "-" + decimalFormat.format(startMonth + 1) + "-" + decimalFormat.format(startDay);


    }


    /**
     * 初始化时间选择器，开始日期不可晚于结束日期
     */
    private void initTimePicker() {

        //选择开始时间
        startTimePickerView = new YMDPickerBuilder(this, (date, v) -> {


            // The picked Date is split through Calendar so it can be compared field by field with
            // the stored end date.
            Calendar calendar1 = Calendar.getInstance();

            calendar1.setTime(date);

            // 设置日期
            int starY = calendar1.get(Calendar.YEAR);
            int starM = calendar1.get(Calendar.MONTH);
            int starD = calendar1.get(Calendar.DATE);

            // The new start is kept only when TimeUtils.isStartBeforeEnd accepts it against the
            // current end; otherwise the fields, labels and picker stay as they were.
            if (TimeUtils.isStartBeforeEnd(starY, starM, starD, endYear, endMonth, endDay)) {


                startYear = starY;
                startMonth = starM;
                startDay = starD;

                tvStartYear.setText(startYear + "年");
                tvStartMonthDay.setText(decimalFormat.format(startMonth + 1) + "月"
                        + decimalFormat.format(startDay) + "日");

                startDateStr = startYear + "-" + decimalFormat.format(startMonth + 1) + "-" + decimalFormat.format(startDay);

                startTimePickerView.dismiss();

                // A new range always reloads from the first page, which also rebuilds the chart in
                // setLineChartData.
                pageNo = 0;

                getHistory();

            } else {


                // On rejection the picker stays open so the user can pick again.
                ToastUtils.showShort("开始日期不可大于结束日期");
            }


        }).build();

        TimePickerUtils.setTimePickerDialog(startTimePickerView);


        endTimePickerView = new YMDPickerBuilder(this, (date, v) -> {


            Calendar calendar1 = Calendar.getInstance();

            calendar1.setTime(date);

            int endY = calendar1.get(Calendar.YEAR);
            int endM = calendar1.get(Calendar.MONTH);
            int endD = calendar1.get(Calendar.DATE);


            // The stored start is checked against the new end, the reverse of the start picker, so
            // each picker keeps start no later than end.
            if (TimeUtils.isStartBeforeEnd(startYear, startMonth, startDay, endY, endM, endD)) {

                endYear = endY;
                endMonth = endM;
                endDay = endD;

                tvEndYear.setText(endYear + "年");
                tvEndMonthDay.setText(decimalFormat.format(endMonth + 1) + "月"
                        + decimalFormat.format(endDay) + "日");

                endDateStr = endYear + "-" + decimalFormat.format(endMonth + 1) + "-" + decimalFormat.format(endDay);

                endTimePickerView.dismiss();

                // Like the start picker, a changed end date resets paging and reloads the range.
                pageNo = 0;

                getHistory();
            } else {

                ToastUtils.showShort("结束日期不可小于开始日期");
            }


        }).build();

        TimePickerUtils.setTimePickerDialog(endTimePickerView);


    }


    @OnClick({R.id.rl_startDate, R.id.rl_endDate, R.id.sbtn_add})
    public void onClick(View view) {

        // Rapid repeat clicks on the same view are dropped, so a picker or screen does not open
        // twice.
        if (!DebouncingUtils.isValid(view)) return;

        switch (view.getId()) {

            case R.id.rl_startDate:

                startTimePickerView.show();

                break;

            case R.id.rl_endDate:

                endTimePickerView.show();

                break;

            case R.id.sbtn_add:

                // Opens the add-record screen; on return onResume reloads the first page and shows
                // the new record.
                RouterUtils.toAct(mContext, "native://patient.MK.com/weighingAdd");

                break;


        }


    }
}
