/*
 * Draws a hellocharts line chart of measured values between an upper and a lower bound line,
 * scrolled horizontally through a window of a fixed number of points. initLineChart must run
 * first: it stores the view, lists and settings, computes the y range, builds the chart data,
 * configures the view and sets the viewport. updateChart repeats that same sequence with new
 * lists. The lists are held by reference in fields read by getMaxY, generateLineData and
 * resetViewport, while the fields line and lines are scratch state passed from generateLineData to
 * setLineStyle.
 */
package com.mk.patient.Utils;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.mk.patient.R;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.LineChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import org.xutils.common.util.LogUtil;

public class GlycemicAnalysisUtil {
    //趋势图
    private LineChartView mLineChart;
    /**
     * Number of points visible at once; resetViewport sizes the window with it and
     * lineChartViewSetting divides by it.
     */
    private int mMaxXMarkNum = 10;
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<PointValue> mPointHighValues = new ArrayList<>();
    private List<PointValue> mPointLowValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();//x轴


    private int mSlidingDirection;
    private float mMaxY;
    private float mMinY;
    public static final int TRANSLATE_LEFTTORIGHT = 1;//从左向右滑动
    public static final int TRANSLATE_RIGHTTOLEFT = 2;//从右向左滑动
    private Line line;
    /**
     * Padding added above the highest plotted value to give the chart's top edge.
     */
    private int mAddYValue = 20;
    private int mMinusYValue = 0;
    LineChartValueFormatter chartValueFormatter = new SimpleLineChartValueFormatter(1);
    private List<Line> lines = new ArrayList<>();
    private List<PointValue> values;


    /***
     * mSlidingDirection=1:左移动to右
     * mSlidingDirection=2:右移动to左
     */
    public void initLineChart(LineChartView lineChartView, List<AxisValue> mAxisXValues, List<PointValue> mPointValues,
                              List<PointValue> mPointHighValues, List<PointValue> mPointLowValues,
                              int mMaxXMarkNum,
                              int mSlidingDirection, int mAddYValue, int mMinusYValue) {
        this.mLineChart = lineChartView;

        this.mPointValues = mPointValues;
        this.mPointHighValues = mPointHighValues;
        this.mPointLowValues = mPointLowValues;
        this.mAxisXValues = mAxisXValues;
        this.mMaxXMarkNum = mMaxXMarkNum;
        this.mSlidingDirection = mSlidingDirection;
        this.mAddYValue = mAddYValue;
        this.mMinusYValue = mMinusYValue;
        // The y range must be computed before resetViewport, which copies mMaxY and mMinY into the
        // viewport.
        mMaxY = getMaxY();
        mMinY = getMinY();
        LineChartData lineChartData = generateLineData();
        lineChartViewSetting(lineChartData);

        mLineChart.setLineChartData(lineChartData);
        resetViewport();

    }

    private float getMinY() {
        
        // The y axis bottom is fixed at zero, whatever the data.
        return 0;
    }


    private float getMaxY() {
        // With no points, the previous mMaxY is kept and mAddYValue is added to it again.
        if (mPointValues == null || mPointValues.size() == 0) {


            return mMaxY += mAddYValue;
        }
        mMaxY = mPointValues.get(0).getY();
        // The high list is read at the same indexes as the point list, so it must hold at least as
        // many entries.
        float maxHigh = mPointHighValues.get(0).getY();
        for (int i = 0; i < mPointValues.size(); i++) {

            if (mMaxY < mPointValues.get(i).getY()) {
                mMaxY = mPointValues.get(i).getY();
            }


            if (maxHigh < mPointHighValues.get(i).getY()) {
                maxHigh = mPointHighValues.get(i).getY();
            }

        }
        // The top is the larger of the highest value and the highest upper bound, plus padding:
        // values 6.2 and 8.5 with a bound of 10 and padding 20 give 30.
        mMaxY = mMaxY > maxHigh ? mMaxY : maxHigh;


        return mMaxY += mAddYValue;
    }


    private LineChartData generateLineData() {
        //线的颜色、点的颜色、线宽、点的大小都在Line对象中设置
        //即使只有一条线，也要生成一个lines


        lines = new ArrayList<Line>();
        // setLineStyle styles whatever the field line holds, so each new Line must be assigned
        // before the call, and colors set afterwards override its white point color.
        line = new Line(mPointValues);
        setLineStyle();

        line.setColor(ColorUtils.getColor(R.color.color_78d128));
        line.setPointColor(ColorUtils.getColor(R.color.color_78d128));
        lines.add(line);

        // The upper and lower bounds are gray lines dashed 10 on and 10 off, drawn without points.
        line = new Line(mPointHighValues);
        setLineStyle();
        line.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        line.setColor(ColorUtils.getColor(R.color.color_BDBDBD));
        line.setHasPoints(false);
        lines.add(line);


        line = new Line(mPointLowValues);
        setLineStyle();
        line.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        line.setColor(ColorUtils.getColor(R.color.color_BDBDBD));
        line.setHasPoints(false);
        lines.add(line);


        LineChartData data = new LineChartData();


        data.setValueLabelBackgroundColor(Color.TRANSPARENT);
        data.setValueLabelBackgroundEnabled(false);
        data.setValueLabelsTextColor(Color.BLACK);


        data.setLines(lines);

        // The chart data keeps the list passed to setLines, so clearing these scratch fields does
        // not remove the lines.
        lines = null;
        line = null;

        //坐标轴
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);
        //x轴坐标文字颜色
        axisX.setTextColor(ColorUtils.getColor(R.color.color_333333));
        //设置字符大小
        axisX.setTextSize(11);
        //设置每个X轴点之间的最多字符，避免倾斜重叠
        axisX.setMaxLabelChars(0);

        axisX.setValues(mAxisXValues);
        //轴下面的竖线
        axisX.setHasLines(false);
        //轴下面的横线
        axisX.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));

        data.setAxisXBottom(axisX);

        Axis axisY = new Axis();
        axisY.setName("");
        axisY.setTextSize(11);
        axisY.setTextColor(ColorUtils.getColor(R.color.color_333333));
        axisY.setHasLines(false);
        //纵向竖线是否显示
        axisY.setHasSeparationLine(true);
        axisY.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));

        data.setAxisYLeft(axisY);
        return data;
    }

    private void lineChartViewSetting(LineChartData lineChartData) {
        mLineChart.setInteractive(true);
        mLineChart.setZoomType(ZoomType.HORIZONTAL);
        // The allowed zoom is points per window, so 25 points with 10 marks gives 2.5; zooming is
        // switched off at the end of this method.
        mLineChart.setMaxZoom((float) mPointValues.size() / mMaxXMarkNum);//最大放大比例
        mLineChart.setLineChartData(lineChartData);
        mLineChart.setVisibility(View.VISIBLE);
        mLineChart.setZoomEnabled(false);
    }

    public void updateChart( List<AxisValue> mAxisXValues, List<PointValue> mPointValues,
                            List<PointValue> mPointHighValues, List<PointValue> mPointLowValues) {
        // Reuses the view, window width, sliding direction and y padding stored by initLineChart,
        // which must have run first.
        this.mPointValues = mPointValues;
        this.mPointHighValues = mPointHighValues;
        this.mPointLowValues = mPointLowValues;
        this.mAxisXValues = mAxisXValues;
        mMaxY = getMaxY();
        mMinY = getMinY();
        LineChartData lineChartData = generateLineData();
        lineChartViewSetting(lineChartData);
        mLineChart.setLineChartData(lineChartData);
        resetViewport();
    }

    private void resetViewport() {
        // 1.最大范围
        final Viewport v = new Viewport(mLineChart.getMaximumViewport());
        v.top = mMaxY;
        v.bottom = mMinY;

        LogUtil.e("最小值 = " + mMinY + "最大值 = " + mMaxY);
        // When every point fits, the window spans x from 0 to mMaxXMarkNum - 1 even with fewer
        // points, so 4 points with 10 marks sit in the left part of a 0 to 9 axis.
        if (mPointValues.size() <= mMaxXMarkNum) {
            v.left = 0;
            v.right = mMaxXMarkNum - 1;
            mLineChart.setMaximumViewport(v);
            mLineChart.setCurrentViewport(v);
        } else {
            // 2.当前视图范围
            mLineChart.setMaximumViewport(v);

            // Right to left shows the last window, so 25 points with 10 marks give x 15 to 24; any
            // other direction leaves the full range as the current viewport.
            if (mSlidingDirection == TRANSLATE_LEFTTORIGHT) {
                //展示最前面的 mMaxXMarkNum 个点
                v.left = 0;
                v.right = mMaxXMarkNum;
            } else if (mSlidingDirection == TRANSLATE_RIGHTTOLEFT) {
                v.left = mPointValues.size() - mMaxXMarkNum;
                v.right = mPointValues.size() - 1;
            }
            mLineChart.setCurrentViewport(v);
        }
    }


    /**
     * Shared style for all three lines: circle points of radius 4, straight unfilled segments of
     * width 1, and value labels; the caller then overrides colors and point visibility.
     */
    private void setLineStyle() {
        line.setShape(ValueShape.CIRCLE);
        line.setPointRadius(4);//点的半径
        line.setPointColor(Color.WHITE);
        //折线是平滑的还是直的
        line.setCubic(false);
        //折线的粗细
        line.setStrokeWidth(1);
        //折线是否填充
        line.setFilled(false);

        line.setHasLabels(true);
        //折线是否有线，true则表示折线
        line.setHasLines(true);
        //折线是否显示点
        line.setHasPoints(true);

        //数据值格式化
        line.setFormatter(chartValueFormatter);


    }
}
