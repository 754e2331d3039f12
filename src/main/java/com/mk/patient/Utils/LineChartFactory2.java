package com.mk.patient.Utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

/**
 * 心率折线图：横轴为测量时间标签，纵轴范围由调用方给出
 */
public class LineChartFactory2 {

    private static final int LINE_COLOR = Color.parseColor("#FF5353");

    private LineChartFactory2() {
    }

    /**
     * @param chart    折线图
     * @param maxValue 纵轴最大值
     * @param minValue 纵轴最小值
     * @param labels   横轴标签，与 values 一一对应
     * @param values   数值
     */
    public static void initLineChart(Context context, LineChart chart, float maxValue, float minValue,
                                     List<String> labels, List<Float> values) {
        LineChartFactory.drawLineChart(context, chart, maxValue, minValue, labels, values, LINE_COLOR);
    }
}
