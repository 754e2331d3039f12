/*
 * Draws a blood glucose line chart on a hellocharts LineChartView. It shows one solid green line
 * of measured values and two dashed gray lines for the upper and lower reference limits.
 * initLineChart and updateChart both store the lists, compute the y range, build the
 * LineChartData, apply view settings, set the data and then override the viewport. initLineChart
 * must run first, because only it stores the chart view, the visible mark count, the sliding
 * direction and the y padding. The three point lists are expected to share x positions.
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

public class BloodGlucoseChartUtil {
    private LineChartView mLineChart;
    private int mMaxXMarkNum = 10;//坐标轴显示间断数
    private List<PointValue> mPointValues = new ArrayList<>();//当前值
    private List<PointValue> mPointHighValues = new ArrayList<>();//上限参考值
    private List<PointValue> mPointLowValues = new ArrayList<>();//下限参考值
    private List<AxisValue> mAxisXValues = new ArrayList<>();//轴的集合
    public static final int TRANSLATE_LEFTTORIGHT = 1;// 从左到右自动滑动
    public static final int TRANSLATE_RIGHTTOLEFT = 2;// 从右到做自动滑动
    private int mSlidingDirection;//滑动方向
    private float mMaxY;//最大纵坐标值
    private float mMinY;//最小纵坐标值
    private int mAddYValue = 20;//扩大或缩小y值得幅度
    private int mMinusYValue = 0;//扩大或缩小y值得幅度
    private List<PointValue> values;
    //编辑数值大小
    LineChartValueFormatter chartValueFormatter = new SimpleLineChartValueFormatter(1);

    //初始化折线图
    public void initLineChart(LineChartView chart, List<AxisValue> mAxisXValues, List<PointValue> mPointValues, List<PointValue> mPointHighValues, List<PointValue> mPointLowValues, int mMaxXMarkNum, int mSlidingDirection, int mAddYValue, int mMinusYValue) {
        this.mLineChart = chart;
        this.mPointValues = mPointValues;
        this.mPointHighValues = mPointHighValues;
        this.mPointLowValues = mPointLowValues;
        this.mAxisXValues = mAxisXValues;
        this.mMaxXMarkNum = mMaxXMarkNum;
        this.mSlidingDirection = mSlidingDirection;
        this.mAddYValue = mAddYValue;
        this.mMinusYValue = mMinusYValue;
        // The y range is computed from the new lists before the data is built, because
        // resetViewport at the end reads mMaxY and mMinY.
        mMaxY = getMaxY();
        mMinY = getMinY();

        LineChartData data = generateLineData();
        lineChartViewSetting(data);
        // The viewport is overridden only after the data is set, because resetViewport starts from
        // the maximum viewport the chart derives from this data.
        chart.setLineChartData(data);
        //重新设置坐标系的视图大小
        resetViewport();
    }

    /**
     * Returns the highest y among the measured values and the upper reference values, plus
     * mAddYValue as headroom. Example: values peaking at 9.8, an upper limit of 7.8 and mAddYValue
     * 20 give a top of 29.8.
     */
    private float getMaxY() {
        if (mPointValues != null && mPointValues.size() != 0) {
            mMaxY = mPointValues.get(0).getY();
            // The upper list is read at the same indexes as the value list, so it must hold at
            // least as many points as mPointValues.
            float y = mPointHighValues.get(0).getY();
            for (int i = 0; i < mPointValues.size(); i++) {
                if (mMaxY < mPointValues.get(i).getY()) {
                    mMaxY = mPointValues.get(i).getY();
                }
                if (y < mPointHighValues.get(i).getY()) {
                    y = mPointHighValues.get(i).getY();
                }

            }
            mMaxY = mMaxY > y ? mMaxY : y;
        }

        // With a null or empty value list the loop is skipped, so the previous mMaxY is kept and
        // mAddYValue is added to it once more.
        return mMaxY += (float) mAddYValue;
    }


    private List<Line> lines = new ArrayList<Line>();
    private Line line;

    //生成线的 lineChartData
    private LineChartData generateLineData() {
        // The lines field is rebuilt on each call, and line is reused to hold whichever line is
        // being styled.
        lines = new ArrayList<Line>();
        line = new Line(mPointValues);
        // setLineStyle must run before the per-line color settings, since it resets the point
        // color to white and turns points on for every line.
        setLineStyle();
        line.setColor(ColorUtils.getColor(R.color.color_78d128));
        line.setPointColor(ColorUtils.getColor(R.color.color_78d128));
        lines.add(line);
        line = new Line(mPointHighValues);
        setLineStyle();
        // Reference lines are drawn dashed, 10 pixels on and 10 off, in gray and without point
        // markers.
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
        lines = null;
        line = null;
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
        return data;
    }

    //设置线条的样式
    private void setLineStyle() {
        line.setShape(ValueShape.CIRCLE);//折线图上每个数据点的形状  这里是圆形 （有三种 ：ValueShape.SQUARE  ValueShape.CIRCLE  ValueShape.DIAMOND）
        line.setPointRadius(4);//点大小
        line.setPointColor(Color.WHITE);
        line.setCubic(true);//曲线是否平滑，即是曲线还是折线
        line.setStrokeWidth(1);//线条的粗细
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);
        // The shared formatter prints value labels with one decimal digit.
        line.setFormatter(chartValueFormatter);
    }


    /**
     * 给图表设置参数属性
     *
     * @param data
     */
    private void lineChartViewSetting(LineChartData data) {
        mLineChart.setInteractive(true);
        mLineChart.setZoomType(ZoomType.HORIZONTAL);
        // Maximum zoom is the point count divided by the marks per window, so 30 points with 10
        // marks allow 3x; manual zoom is then switched off anyway.
        mLineChart.setMaxZoom((float) mPointValues.size() / mMaxXMarkNum);
        mLineChart.setLineChartData(data);
        mLineChart.setVisibility(View.VISIBLE);
        mLineChart.setZoomEnabled(false);//禁止手动缩放
    }


    /**
     * 动态更新图表数据
     */
    public void updateChart(List<AxisValue> mAxisXValues, List<PointValue> mPointValues, List<PointValue> mPointHighValues, List<PointValue> mPointLowValues) {
        // Only the lists change here; the chart, mark count, sliding direction and y padding stay
        // as initLineChart set them.
        this.mPointValues = mPointValues;
        this.mPointHighValues = mPointHighValues;
        this.mPointLowValues = mPointLowValues;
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
     * The lower y bound is fixed at 0, so the baseline never follows the data.
     */
    private float getMinY() {
        return 0;

    }


    /**
     * 重新设置坐标系的视图大小
     */
    private void resetViewport() {
        // The copy starts from the chart's computed maximum viewport, and its vertical range is
        // then forced to mMinY..mMaxY.
        final Viewport v = new Viewport(mLineChart.getMaximumViewport());
        v.top = mMaxY;
        v.bottom = mMinY;
        LogUtil.e("最小值 = " + mMinY + "最大值 = " + mMaxY);
        // With at most mMaxXMarkNum points, for example 6 points and 10 marks, both viewports
        // become x 0 to 9, so the points sit in a fixed-width window.
        if (mPointValues.size() <= mMaxXMarkNum) {//充满屏幕，不需要横向移动
            v.left = (float) 0;
            v.right = (float) mMaxXMarkNum - 1;
            mLineChart.setMaximumViewport(v);
            mLineChart.setCurrentViewport(v);
        } else {
            // With more points, the full x range stays as the maximum viewport and only the
            // current viewport is narrowed. For example, 25 points with 10 marks, left to right,
            // show x 0 to 10.
            mLineChart.setMaximumViewport(v);
            if (mSlidingDirection == TRANSLATE_LEFTTORIGHT) {
                v.left = (float) 0;
                v.right = (float) mMaxXMarkNum;
            } else if (mSlidingDirection == TRANSLATE_RIGHTTOLEFT) {
                // Right to left moves the left edge to the point count minus the marks: 15 for 25
                // points and 10 marks, so the last points come into view.
                v.left = (float) mPointValues.size() - mMaxXMarkNum;
                v.right = (float) 0;
            }
            mLineChart.setCurrentViewport(v);
        }
    }
}
