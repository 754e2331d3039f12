/*
 * Shows the user's meal-record history. One request fetches all records, and setContentViewData
 * sorts them by time. It then draws a line chart of one nutrient across all records and a grid of
 * five tiles with the newest record's values. The type field names the charted nutrient; tapping a
 * tile sets type to the matching entry of type_Array and redraws both views. With no records, a
 * placeholder text replaces the chart and grid. The add button routes to the diet-recording
 * screen.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.MealRecord_Bean;
import com.mk.patient.Model.WeighingScaleInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.HelloCharUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

@Route(value = "native://patient.MK.com/ACT_MEALRECORD_HISTORY")
public class MealRecord_History_Activity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.iv_back)
    ImageView backIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_nolineChart)
    TextView nolineChart_tv;
    @BindView(R.id.lineChart)
    LineChartView lineChart;

    private BaseQuickAdapter mAdapter;
    /**
     * Null until a successful reply arrives; it is sorted in place before each draw.
     */
    private List<MealRecord_Bean> listData;

    /**
     * setRecyclerView builds the tiles in this same order, so a tile's position indexes this array
     * directly; tapping position 2 selects "carbo".
     */
    String[] type_Array = {"energy", "protein", "carbo", "fat", "fibtg"};
    String type = "energy";

    /**
     * Created on the first chart draw, then reused through updateChart.
     */
    private HelloCharUtil helloCharUtil;

    @OnClick({R.id.iv_back, R.id.btn_add})
    public void onClick(View v) {
        if (AntiShake.check(v.getId())) {     //判断是否多次点击
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.btn_add://新增
                RouterUtils.toAct(this, "native://patient.MK.com/actRecordDiet");
                break;
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_meal_record_history;
    }

    @Override
    protected void initView() {
        setTitleGone();
        titleTv.setText("膳食记录");

    }

    @Override
    protected void initData() {
        getHistoryWeightingDate();
    }

    /**
     * 获取历史膳食记录
     */
    private void getHistoryWeightingDate() {
        showProgressDialog("加载中...");
        HttpRequest.getHistoryMealRecord(getUserInfoBean().getUserId(), (isSuccess, rce, result) -> {
            hideProgressDialog();
            // On failure, listData stays as it was and nothing is redrawn.
            if (isSuccess) {

                listData = JSONArray.parseArray(result, MealRecord_Bean.class);

                // The rendering is posted to the main thread, so view updates happen there
                // whichever thread runs the callback.
                runOnUiThread(() -> MealRecord_History_Activity.this.setContentViewData());
            }
        });
    }

    /**
     * Orders records ascending by getTime, so the newest record ends up last; setRecyclerView
     * relies on that.
     */
    public class sortClass implements Comparator {


        @Override
        public int compare(Object o, Object t1) {
            final MealRecord_Bean first = (MealRecord_Bean) o;
            final MealRecord_Bean second = (MealRecord_Bean) t1;

            return first.getTime().compareTo(second.getTime());

        }
    }

    private void setRecyclerView() {

        // The newest record after sorting. This runs only from setContentViewData's non-empty
        // branch, so the list has at least one element.
        MealRecord_Bean data = listData.get(listData.size() - 1);

        List<WeighingScaleInfo_Bean> datalist = new ArrayList<>();
        // The tile whose key equals type is created with its select flag true, and the convert
        // step gives it the light-blue background. Values become text by string concatenation.
        if (type.equals(type_Array[0])) {
            datalist.add(new WeighingScaleInfo_Bean("能量", "" + data.getEnergy(), "千卡", "", true, "#666666"));
        } else {
            datalist.add(new WeighingScaleInfo_Bean("能量", "" + data.getEnergy(), "千卡", "", false, "#666666"));
        }
        if (type.equals(type_Array[1])) {
            datalist.add(new WeighingScaleInfo_Bean("蛋白", "" + data.getProtein(), "克", "", true, "#666666"));
        } else {
            datalist.add(new WeighingScaleInfo_Bean("蛋白", "" + data.getProtein(), "克", "", false, "#666666"));
        }
        if (type.equals(type_Array[2])) {
            datalist.add(new WeighingScaleInfo_Bean("碳水化合物", "" + data.getCarbo(), "克", "", true, "#666666"));
        } else {
            datalist.add(new WeighingScaleInfo_Bean("碳水化合物", "" + data.getCarbo(), "克", "", false, "#666666"));
        }
        if (type.equals(type_Array[3])) {
            datalist.add(new WeighingScaleInfo_Bean("脂肪", "" + data.getFat(), "克", "", true, "#666666"));
        } else {
            datalist.add(new WeighingScaleInfo_Bean("脂肪", "" + data.getFat(), "克", "", false, "#666666"));
        }
        if (type.equals(type_Array[4])) {
            datalist.add(new WeighingScaleInfo_Bean("膳食纤维", "" + data.getFibtg(), "克", "", true, "#666666"));
        } else {
            datalist.add(new WeighingScaleInfo_Bean("膳食纤维", "" + data.getFibtg(), "克", "", false, "#666666"));
        }

        // On the first call the adapter is attached with a three-column grid and a divider; later
        // calls only swap in the new tile list.
        if (mAdapter == null) {

            mAdapter = new BaseQuickAdapter<WeighingScaleInfo_Bean, BaseViewHolder>(R.layout.item_act_weighting_scale_list, datalist) {

                @Override
                protected void convert(BaseViewHolder helper, WeighingScaleInfo_Bean item) {

                    helper.setText(R.id.tv_name, item.getName());
                    helper.setText(R.id.tv_num, item.getNum());
                    helper.setText(R.id.tv_unit, item.getUnit());

                    helper.setGone(R.id.sbtn_type, false);

                    if (item.isSelect()) {
                        helper.setBackgroundColor(R.id.item_act_weighting_scale_list_ll, Color.parseColor("#f3faff"));
                    } else {
                        helper.setBackgroundColor(R.id.item_act_weighting_scale_list_ll, Color.parseColor("#ffffffff"));
                    }

                    helper.itemView.setOnClickListener(v -> {

                        // Positions 0 to 4 index type_Array for the five tiles. A tap re-sorts and
                        // redraws both the chart and the tiles for the new type.
                        if (helper.getLayoutPosition() != 11) {
                            type = type_Array[helper.getLayoutPosition()];

                            MealRecord_History_Activity.this.setContentViewData();
                        }
                    });
                }
            };

            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.addItemDecoration(new DividerItemDecoration(this));

        } else {
            mAdapter.setNewData(datalist);

            mAdapter.notifyDataSetChanged();
        }
    }

    final void setContentViewData( ) {

        // ObjectUtils.isEmpty is true for both a null and an empty list, so a failed parse or an
        // empty history shows the placeholder.
        if (!ObjectUtils.isEmpty(listData)) {
            nolineChart_tv.setVisibility(View.GONE);
            lineChart.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            //根据时间进行排序
            Collections.sort(listData, new sortClass());

            // Sorting must come before both draws: the chart's x order and the newest-record pick
            // both depend on it.
            setLineChartData();

            setRecyclerView();

        } else {
            //无数据
            nolineChart_tv.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    private void setLineChartData() {
        List<PointValue> mPointValues = new ArrayList<>();//点的集合
        List<AxisValue> axisValuesx = new ArrayList<>();//坐标轴横坐标显示的集合

        MealRecord_Bean item;
        for (int i = 0; i < listData.size(); i++) {
            item = listData.get(i);

            // The axis value uses index i and the point's x uses the current point count, so label
            // i sits under point i in time order.
            axisValuesx.add(new AxisValue(i).setLabel(TimeUtils.converData5(item.getTime())));

            // type always holds one of the five keys here, so each record adds exactly one point.
            switch (type) {
                case "energy":
                    mPointValues.add(new PointValue(mPointValues.size(), item.getEnergy()));
                    break;
                case "protein":
                    mPointValues.add(new PointValue(mPointValues.size(), item.getProtein()));
                    break;
                case "carbo":
                    mPointValues.add(new PointValue(mPointValues.size(), item.getCarbo()));
                    break;
                case "fat":
                    mPointValues.add(new PointValue(mPointValues.size(), item.getFat()));
                    break;
                case "fibtg":
                    mPointValues.add(new PointValue(mPointValues.size(), item.getFibtg()));
                    break;
            }

            // The chart is handed the lists inside the loop. The first pass creates it with the
            // single point built so far, and each later pass updates it, so after the last pass it
            // shows every record.
            if (helloCharUtil == null) {
                helloCharUtil = new HelloCharUtil();

                helloCharUtil.initLineChart(lineChart, mPointValues, axisValuesx, 6, 2, 2,30);
            } else {
                helloCharUtil.updateChart(mPointValues, axisValuesx);
            }
        }
    }

}
