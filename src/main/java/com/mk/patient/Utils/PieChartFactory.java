/*
 * Configures an MPAndroidChart PieChart and fills it with labelled values shown as percentages.
 * setPieChartData is the entry point: it checks that labels and values pair up, applies the fixed
 * styling in initPieChart, builds one data set with a shared color palette, then redraws and
 * animates the chart.
 */
package com.mk.patient.Utils;

import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * dels:饼状图构造
 */
public class PieChartFactory {
    private static void initPieChart(PieChart pieChart) {
        pieChart.setEntryLabelColor(Color.DKGRAY);
        // With this and the PercentFormatter set later, each slice shows its share of the total;
        // for example, values 30 and 10 show as 75% and 25%.
        pieChart.setUsePercentValues(true);     //在pieChart中使用百分比值
        pieChart.getDescription().setEnabled(false);    //禁用描述

        //相对于视口的偏移量，以便能适应右尺和底部尺
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);    //拖动时的摩擦系数

        pieChart.setDrawHoleEnabled(false);   //在pie Chart中心绘制一个孔
        pieChart.setHoleColor(Color.WHITE); //饼形图中心孔的颜色
        pieChart.setTransparentCircleColor(Color.WHITE); //透明圈颜色
        pieChart.setTransparentCircleAlpha(110);        //设置透明圆的Alpha值(透明度)
        pieChart.setHoleRadius(58f);    //饼形图中心孔的半径长度，占整体饼状图的 58%
        pieChart.setTransparentCircleRadius(61f);   //透明圆的半径长度
        pieChart.setDrawCenterText(true);  //绘制中心文本内容

        pieChart.setRotationAngle(0);   //初始旋转角度
        pieChart.setRotationEnabled(true);   //是否可以旋转图表
        pieChart.setHighlightPerTapEnabled(true);   //突出显示单击的值[true]/在刮擦中滑动[false]

        Legend l = pieChart.getLegend();    //获得图例
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); //设置图例显示在图表的顶部
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);     //设置图例水平或垂直的显示
        l.setDrawInside(false);     //图例是否在图表绘制

        l.setEnabled(true);

    }

    /**
     * 传入数据并回执图像
     * @param pieChart 饼状图body
     * @param xValues x轴数据
     * @param yValues y轴数据
     */
    public static void setPieChartData(PieChart pieChart, List<String> xValues, List<Float> yValues){
        // Labels and values are paired by index, so lists of different sizes leave the chart
        // untouched; matching empty lists still reach setData with no entries.
        if (xValues.size() != yValues.size())
            return;
        initPieChart(pieChart);

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < xValues.size(); i++) {
            // PieEntry takes the value first and the label second, so yValues[i] sets the size of
            // the slice labelled xValues[i].
            entries.add(new PieEntry(yValues.get(i), xValues.get(i)));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        //是否显示图标
        dataSet.setDrawIcons(false);

        //饼状图范围距离
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // 添加颜色
        ArrayList<Integer> colors = new ArrayList<>();
        // Five templates plus holo blue are joined into one list; slices take colors by index, and
        // the data set starts again from the first color once the slices outnumber the list.
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        //x轴坐标及数值位置
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        //直线部分长度
        dataSet.setValueLinePart1Length(0.43f);
        dataSet.setValueTextSize(13f);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.DKGRAY);

        pieChart.setData(data);

        // 撤消以前所有重点，检测之前点击的点
        pieChart.highlightValues(null);

        // Replaces the offsets set in initPieChart, giving more room at the top and bottom for the
        // labels drawn outside the slices.
        pieChart.setExtraOffsets(5, 15, 5, 15);
        // invalidate redraws with the new data, and animateY then plays the slices in over 500 ms.
        pieChart.invalidate();
        //animate
        pieChart.animateY(500, Easing.EasingOption.EaseInOutQuad);
    }
}
