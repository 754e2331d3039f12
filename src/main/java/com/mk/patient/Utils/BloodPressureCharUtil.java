/*
 * Draws two blood pressure lines on a hellocharts LineChartView: the first list in green and the
 * second in orange, with value labels, a bottom axis, a left axis and an invisible right axis.
 * initLineChart stores the chart and its settings, updateChart swaps all three lists, and
 * addChartValue prepends older history after shifting the existing x positions. Each path rebuilds
 * the LineChartData, applies view settings, sets the data and then fixes the viewport. The y range
 * is a constant 10 to 200 whatever the data holds. initLineChart must run first because only it
 * stores the chart view.
 */
package com.mk.patient.Utils;

import android.graphics.Color;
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

public class BloodPressureCharUtil {
    private LineChartView mLineChart;
    private int mMaxXMarkNum = 10;//坐标轴显示间断数
    private List<PointValue> mPointValues = new ArrayList<>();//当前值
    private List<PointValue> mPointValues2 = new ArrayList<>();//第二条线的值
    private List<AxisValue> mAxisXValues = new ArrayList<>();//轴的集合
    public static final int TRANSLATE_LEFTTORIGHT = 1;// 从左到右自动滑动
    public static final int TRANSLATE_RIGHTTOLEFT = 2;// 从右到做自动滑动
    private int mSlidingDirection;//滑动方向
    private float mMaxY;//最大纵坐标值
    private float mMinY;//最小纵坐标值
    private int mAddYValue = 20;//扩大或缩小y值得幅度
    private int mMinusYValue = 0;//扩大或缩小y值得幅度
    //编辑数值大小
    LineChartValueFormatter chartValueFormatter = new SimpleLineChartValueFormatter(0);
    public void initLineChart(LineChartView chart, List<PointValue> mPointValues, List<PointValue> mPointValues2, List<AxisValue> mAxisXValues, int mMaxXMarkNum, int mSlidingDirection, int mAddYValue, int mMinusYValue) {
        this.mLineChart = chart;
        this.mPointValues = mPointValues;
        this.mPointValues2 = mPointValues2;
        this.mAxisXValues = mAxisXValues;
        this.mMaxXMarkNum = mMaxXMarkNum;
        this.mSlidingDirection = mSlidingDirection;
        this.mAddYValue = mAddYValue;
        this.mMinusYValue = mMinusYValue;

        // Both bounds come from constant getters and are stored before resetViewport reads them.
        this.mMaxY = getMaxY() ;
        this.mMinY = getMinY();
        LineChartData data = generateLineData();
        lineChartViewSetting(data);
        chart.setLineChartData(data);
        //重新设置坐标系的视图大小
        resetViewport();
    }

    //生成线的 lineChartData

    private LineChartData generateLineData() {
        // Each list gets its own Line with identical styling except color, and both share one
        // formatter.
        Line line = new Line(mPointValues);
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
        line.setPointRadius(4);//点大小
        line.setColor(ColorUtils.getColor(R.color.color_78d128));
        line.setPointColor(ColorUtils.getColor(R.color.color_78d128));
        line.setCubic(true);//曲线是否平滑，即是曲线还是折线
        line.setStrokeWidth(1);//线条的粗细
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);
        // The shared formatter prints labels as whole numbers, with zero decimal digits.
        line.setFormatter(chartValueFormatter);

        Line line2 = new Line(mPointValues2);
        line2.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
        line2.setPointRadius(4);//点大小
        line2.setColor(ColorUtils.getColor(R.color.color_ffa23f));
        line2.setPointColor(ColorUtils.getColor(R.color.color_ffa23f));
        line2.setCubic(true);//曲线是否平滑，即是曲线还是折线
        line2.setStrokeWidth(1);//线条的粗细
        line2.setFilled(false);//是否填充曲线的面积
        line2.setHasLabels(true);//曲线的数据坐标是否加上备注
        line2.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line2.setHasPoints(true);
        line2.setFormatter(chartValueFormatter);


        List<Line> lines = new ArrayList<Line>(1);
        lines.add(line);
        lines.add(line2);

        LineChartData data = new LineChartData();
        data.setValueLabelBackgroundColor(Color.TRANSPARENT);
        data.setValueLabelBackgroundEnabled(false);
        data.setValueLabelsTextColor(Color.BLACK);
        data.setLines(lines);
        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(false);
        axisX.setTextColor(ColorUtils.getColor(R.color.color_333333));
        axisX.setTextSize(11);//设置字体大小
        axisX.setMaxLabelChars(0);
        axisX.setValues(mAxisXValues);
        axisX.setHasLines(false); //x 轴分割线


        axisX.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));

        data.setAxisXBottom(axisX); //x 轴在底部
        Axis axisY = new Axis();  //Y轴
        axisY.setName("");//y轴标注
        axisY.setTextSize(11);//设置字体大小
        axisY.setTextColor(ColorUtils.getColor(R.color.color_333333));
        axisY.setHasLines(false); //y轴虚线
        axisY.setHasSeparationLine(true);
        axisY.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));
        data.setAxisYLeft(axisY);  //Y轴设置在左边

        // An extra right axis is attached with a transparent line and text, so it draws nothing
        // visible.
        Axis axisYRight = new Axis(); // 右侧颜色设置为透明
        axisYRight.setLineColor(Color.TRANSPARENT);
        axisYRight.setTextColor(Color.TRANSPARENT);
        data.setAxisYRight(axisYRight);
        return data;
    }
    private void lineChartViewSetting(LineChartData data) {
        mLineChart.setInteractive(true);
        mLineChart.setZoomType(ZoomType.HORIZONTAL);
        // Maximum zoom is the point count over the marks per window, 3 for 30 points and 10 marks;
        // zooming stays enabled, so users can zoom horizontally.
        mLineChart.setMaxZoom((float) mPointValues.size() / mMaxXMarkNum);
        mLineChart.setLineChartData(data);
        mLineChart.setVisibility(View.VISIBLE);
        mLineChart.setZoomEnabled(true);
    }

    /**
     * Replaces all three lists and resets the viewport by the same window rules as initLineChart.
     */
    public void updateChart(List<PointValue> mPointValues,List<PointValue> mPointValues2, List<AxisValue> mAxisXValues) {
        this.mPointValues = mPointValues;
        this.mPointValues2 = mPointValues2;
        this.mAxisXValues = mAxisXValues;
        mMaxY = getMaxY();
        mMinY = getMinY();
        LineChartData lineData = generateLineData();
        lineChartViewSetting(lineData);
        mLineChart.setLineChartData(lineData);
        //重新设置坐标系的视图大小
        resetViewport();
    }
    /**
     * 添加历史值
     */
    public void addChartValue(List<PointValue> mPointValues,List<PointValue> mPointValues2, List<AxisValue> mAxisXValues) {
        // Before older values are prepended, every existing point moves right by the number of new
        // points, so x keeps matching list position. New points are expected to carry x from 0 to
        // n-1. Example: existing x 0 to 4 plus 3 new points at x 0 to 2 give a combined x of 0 to
        // 7.
        for (PointValue value : this.mPointValues) {
            value.set(value.getX() + mPointValues.size(), value.getY());
        }
        for (PointValue value : this.mPointValues2) {
            value.set(value.getX() + mPointValues.size(), value.getY());
        }
        // Axis labels shift by the count of new axis values, so that count has to match the new
        // point count for labels to stay under their points.
        for (AxisValue value : this.mAxisXValues) {
            value.setValue(value.getValue() + mAxisXValues.size());
        }
        // Insertion at index 0 happens after the shift, so the new values keep their own x
        // positions.
        this.mPointValues.addAll(0, mPointValues);
        this.mPointValues2.addAll(0, mPointValues2);
        this.mAxisXValues.addAll(0, mAxisXValues);

        mMaxY = getMaxY();
        mMinY = getMinY();
        LineChartData chartData = generateLineData();
        lineChartViewSetting(chartData);
        mLineChart.setLineChartData(chartData);
        // Here mPointValues is the parameter, so the left edge goes to the last newly added point,
        // for example 2 when 3 points were added.
        setViewPort(mPointValues.size() - 1, 0);
    }
    /**
     * Sets the y range on both viewports but left and right only on the current one, so the
     * maximum viewport keeps the x range the chart computed.
     */
    private void setViewPort(float left,float right) {
        Viewport v = new Viewport(mLineChart.getMaximumViewport());
        v.top = mMaxY;
        v.bottom = mMinY;
        mLineChart.setMaximumViewport(v);
        v.left = left;
        v.right = right;
        mLineChart.setCurrentViewport(v);
    }

    /**
     * 重新设置坐标系的视图大小
     */
    private void resetViewport() {
        // The copy of the computed maximum viewport gets the fixed 10 to 200 vertical range before
        // any x window is chosen.
        final Viewport v = new Viewport(mLineChart.getMaximumViewport());
        v.top = mMaxY;
        v.bottom = mMinY;
        LogUtil.e("最小值 = " + mMinY + "最大值 = " + mMaxY);
        // With no more points than marks, both viewports span x 0 to mMaxXMarkNum - 1, for example
        // 0 to 9 for 10 marks.
        if (mPointValues.size() <= mMaxXMarkNum) {//充满屏幕，不需要横向移动
            v.left = (float) 0;
            v.right = (float) mMaxXMarkNum - 1;
            mLineChart.setMaximumViewport(v);
            mLineChart.setCurrentViewport(v);
        } else {
            // With more points, the full range stays scrollable, and left to right shows x 0 to
            // mMaxXMarkNum.
            mLineChart.setMaximumViewport(v);
            if (mSlidingDirection == TRANSLATE_LEFTTORIGHT) {
                v.left = (float) 0;
                v.right = (float) mMaxXMarkNum;
            } else if (mSlidingDirection == TRANSLATE_RIGHTTOLEFT) {
                // Right to left starts at the point count minus the marks, for example 20 for 30
                // points and 10 marks.
                v.left = (float) mPointValues.size() - mMaxXMarkNum;
                v.right = (float) 0;
            }
            mLineChart.setCurrentViewport(v);
        }
    }
    /**
     * The y bounds are constants, independent of the plotted values.
     */
    private float getMinY() {
        return 10;
    }

    private float getMaxY() {
        return 200;
    }

}
