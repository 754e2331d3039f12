/*
 * Shows a patient's blood glucose readings in three line charts, loaded for a 7-, 30- or 90-day
 * range picked on a segmented tab. Each time the fragment becomes visible, and on each tab
 * selection, getGlycemicAnalysisInfo requests that range for the current user. It stores the
 * parsed beans in a field, then runs setLineChartData on the UI thread. setLineChartData sorts the
 * readings into per-chart point lists by each bean's type. It builds each chart's helper on first
 * use and updates it afterwards. Hiding the fragment drops the helpers, so the next load builds
 * the charts from scratch again.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GlycemicAnalysis_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlycemicAnalysisUtil2;
import com.mk.patient.Utils.GlycemicAnalysisUtil3;
import com.mk.patient.View.LineChartInScrollView;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;

public class GlycemicAnalysis_Fragment extends BaseSupportFragment2 {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.lineChart1)
    LineChartInScrollView lineChart1;
    @BindView(R.id.lineChart2)
    LineChartInScrollView lineChart2;
    @BindView(R.id.lineChart3)
    LineChartInScrollView lineChart3;


    @BindView(R.id.patient_list_tabLayout)
    SegmentTabLayout mTab;

    private String mParam1;

    private String mParam2;

    /**
     * A null helper means the next load must call initLineChart to attach it to its chart view. A
     * non-null helper is reused through updateChart. The first two helpers serve lineChart1 and
     * lineChart2, and the third serves lineChart3.
     */
    private GlycemicAnalysisUtil2 helloCharUtil1;
    private GlycemicAnalysisUtil2 helloCharUtil2;
    private GlycemicAnalysisUtil3 helloCharUtil3;


    /**
     * The two strings go into the arguments Bundle, and onCreate reads them back from there, so
     * they are restored when the system re-creates the fragment.
     */
    public static GlycemicAnalysis_Fragment newInstance(String param1, String param2) {
        GlycemicAnalysis_Fragment fragment = new GlycemicAnalysis_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        initTab();
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_glycemic_analysis_;
    }

    private void initTab() {

        String[] ddd = {"7天", "30天", "90天"};
        mTab.setTabData(ddd);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Turns the tab index into the day count the request expects: 0 gives "7", 1 gives
                // "30" and 2 gives "90". Any other index leaves the empty string.
                String s = "";
                switch (position) {
                    case 0:
                        s = "7";
                        break;
                    case 1:
                        s = "30";
                        break;
                    case 2:
                        s = "90";
                        break;

                }
                getGlycemicAnalysisInfo(s);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Every time the fragment is shown, it reloads the 7-day range and selects the first tab
        // so the tab matches the data on screen.
        getGlycemicAnalysisInfo("7");
        mTab.setCurrentTab(0);

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // With the helpers cleared, the next setLineChartData goes through initLineChart again
        // instead of updateChart.
        helloCharUtil1 = null;
        helloCharUtil2 = null;
        helloCharUtil3 = null;

    }

    /**
     * Holds the most recent parsed response. setLineChartData reads it when it builds the chart
     * series.
     */
    private List<GlycemicAnalysis_Bean> glycemicAnalysis_beans;

    private void getGlycemicAnalysisInfo(String days) {
        // The result string is parsed as a JSON array of beans. Chart work is posted with
        // runOnUiThread because the chart views must be changed on the UI thread; the call runs at
        // once if the code is already on that thread.
        HttpRequest.getGlycemicAnalysisInfo(getUserInfoBean().getUserId(), days, (success, code, result) -> {
            glycemicAnalysis_beans = JSONObject.parseArray(result, GlycemicAnalysis_Bean.class);
            setNewLineChart();

            mActivity.runOnUiThread(() -> {

                setLineChartData();
            });

        });
    }

    /**
     * Types "1" and "2" feed the first chart, "3" and "4" the second, and "5", "6" and "7" the
     * third. Types "1", "3" and "5" also supply each chart's x-axis labels and its two lists of
     * zero points. Beans of any other type are ignored.
     */
    private void setLineChartData() {
        List<PointValue> values_1 = new ArrayList<>();
        List<PointValue> values_2 = new ArrayList<>();

        List<PointValue> mPointValues1 = new ArrayList<PointValue>();
        List<PointValue> mPointValues2 = new ArrayList<PointValue>();
        List<AxisValue> mAxisXValues1 = new ArrayList<>();

        List<PointValue> values1 = new ArrayList<>();
        List<PointValue> values2 = new ArrayList<>();
        List<PointValue> mPointValues3 = new ArrayList<PointValue>();
        List<PointValue> mPointValues4 = new ArrayList<PointValue>();
        List<AxisValue> mAxisXValues2 = new ArrayList<>();

        List<PointValue> values3 = new ArrayList<>();
        List<PointValue> values4 = new ArrayList<>();
        List<PointValue> values5 = new ArrayList<>();

        List<PointValue> mPointValues5 = new ArrayList<PointValue>();
        List<PointValue> mPointValues6 = new ArrayList<PointValue>();
        List<AxisValue> mAxisXValues3 = new ArrayList<>();

        // Each reading's x coordinate is its index in the bean's list. For example, a type "3"
        // bean with three readings yields values1 points (0,n0), (1,n1) and (2,n2), three axis
        // labels, and three (0,0) points in each of mPointValues3 and mPointValues4.
        for (GlycemicAnalysis_Bean entity : glycemicAnalysis_beans) {
            switch (entity.getType()) {
                case "1":
                    for (int i = 0; i < entity.getList().size(); i++) {
                        // One zero point is added per reading, so these lists have the same length
                        // as the axis labels built beside them.
                        mPointValues1.add(new PointValue(0, 0));
                        mPointValues2.add(new PointValue(0, 0));
                        mAxisXValues1.add(new AxisValue(i).setLabel(getDate(entity.getList().get(i).getTime())));
                        values_1.add(new PointValue(i, entity.getList().get(i).getNumber()));
                    }
                    break;
                case "2":
                    for (int i = 0; i < entity.getList().size(); i++) {

                        values_2.add(new PointValue(i, entity.getList().get(i).getNumber()));
                    }
                    break;
                case "3":
                    for (int i = 0; i < entity.getList().size(); i++) {
                        values1.add(new PointValue(i, entity.getList().get(i).getNumber()));
                        mPointValues3.add(new PointValue(0, 0));
                        mPointValues4.add(new PointValue(0, 0));
                        mAxisXValues2.add(new AxisValue(i).setLabel(getDate(entity.getList().get(i).getTime())));

                    }
                    break;
                case "4":
                    for (int i = 0; i < entity.getList().size(); i++) {
                        values2.add(new PointValue(i, entity.getList().get(i).getNumber()));


                    }
                    break;
                case "5":
                    for (int i = 0; i < entity.getList().size(); i++) {
                        values3.add(new PointValue(i, entity.getList().get(i).getNumber()));

                        mPointValues5.add(new PointValue(0, 0));
                        mPointValues6.add(new PointValue(0, 0));

                        mAxisXValues3.add(new AxisValue(i).setLabel(getDate(entity.getList().get(i).getTime())));

                    }
                    break;
                case "6":
                    for (int i = 0; i < entity.getList().size(); i++) {
                        values4.add(new PointValue(i, entity.getList().get(i).getNumber()));
                    }
                    break;
                case "7":
                    for (int i = 0; i < entity.getList().size(); i++) {

                        values5.add(new PointValue(i, entity.getList().get(i).getNumber()));
                    }
                    break;
            }
        }
        // The first load after creation or after hiding passes the chart view and the fixed
        // settings. Later loads only hand over new series for the existing chart.
        if (helloCharUtil1 == null) {
            helloCharUtil1 = new GlycemicAnalysisUtil2();
            helloCharUtil1.initLineChart(lineChart1, mAxisXValues1, values_1, values_2, mPointValues1, mPointValues2, 10, 2, 3, 0);
        } else {
            helloCharUtil1.updateChart(mAxisXValues1, values_1, values_2, mPointValues1, mPointValues2);
        }
        if (helloCharUtil2 == null) {
            helloCharUtil2 = new GlycemicAnalysisUtil2();
            helloCharUtil2.initLineChart(lineChart2, mAxisXValues2, values1, values2, mPointValues3, mPointValues4, 10, 2, 3, 0);
        } else {
            helloCharUtil2.updateChart(mAxisXValues2, values1, values2, mPointValues3, mPointValues4);
        }
        if (helloCharUtil3 == null) {
            helloCharUtil3 = new GlycemicAnalysisUtil3();
            helloCharUtil3.initLineChart(lineChart3, mAxisXValues3, values3, values4, values5, mPointValues5, mPointValues6, 10, 2, 3, 0);
        } else {
            helloCharUtil3.updateChart(mAxisXValues3, values3, values4, values5, mPointValues5, mPointValues6);
        }
    }


    // Drops the leading "yyyy-" part of the date for the axis label.
    private String getDate(String Date) {

        // The time string must have at least five characters, or substring throws
        // StringIndexOutOfBoundsException. A ten-character value keeps only its last five
        // characters.
        return Date.substring(5);
    }

    private void setNewLineChart() {
    }

    private void setWidth(int i) {
    }
}
