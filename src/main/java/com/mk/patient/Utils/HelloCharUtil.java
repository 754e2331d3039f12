/*
 * Draws one smoothed, filled series on a hellocharts LineChartView with white value labels and X
 * text, and an invisible Y axis. initLineChart stores the chart view and settings, and updateChart
 * later swaps in only the points and X labels. Both compute the visible Y range from the data,
 * with the highest value padded by addYValue and the floor at the lowest value. They then rebuild
 * the chart data, apply the view settings and position the horizontal window from maxXMarkNum and
 * slidingDirection.
 */
package com.mk.patient.Utils;

import android.graphics.Color;
import android.view.View;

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

//曲线图
public class HelloCharUtil {

    /**
     * Compared in resetViewport to choose which end of a long series is shown first.
     */
    public static final int TRANSLATE_LEFTTORIGHT = 1;//左往右滑动
    public static final int TRANSLATE_RIGHTTOLEFT = 2;//右往左滑动


    private LineChartView mLineChart;
    /**
     * Points visible at once; also the max zoom divisor and the threshold for the short viewport
     * case.
     */
    private int mMaxXMarkNum = 10;
    private List<PointValue> mPointValues = new ArrayList<PointValue>();
    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
    /**
     * Padding added to the highest Y value to get the top of the visible range.
     */
    private int mAddYValue = 20;
    private int mMinusYValue = 0;

    private float mMaxY, mMinY;
    private int mSlidingDirection;//判断滑动方向

    LineChartValueFormatter chartValueFormatter;

    {
        // Point labels are shown with one decimal digit, e.g. 6 as 6.0.
        chartValueFormatter = new SimpleLineChartValueFormatter(1);

    }

    public void initLineChart(LineChartView mLineChart, List<PointValue> mPointValue, List<AxisValue> mAxisXValue,
                              int maxXMarkNum, int slidingDirection, int addYValue, int minusYValue) {
        this.mLineChart = mLineChart;
        this.mPointValues = mPointValue;
        this.mAxisXValues = mAxisXValue;
        this.mMaxXMarkNum = maxXMarkNum;
        this.mSlidingDirection = slidingDirection;
        this.mAddYValue = addYValue;
        this.mMinusYValue = minusYValue;

        // Both bounds are computed before resetViewport, which reads them.
        mMaxY = getMaxY();
        mMinY = getMinY();
        LineChartData mLineData = generateLineData();

        lineChartViewSetting(mLineData);
        mLineChart.setLineChartData(mLineData);
        resetViewport();

    }

    /**
     * 得到x轴y轴最大的坐标值
     */
    private float getMaxY() {
        if (mPointValues == null || mPointValues.size() == 0) {

        } else {
            mMaxY = mPointValues.get(0).getY();
            for (PointValue pointValue : mPointValues) {
                if (mMaxY < pointValue.getY()) {
                    mMaxY = pointValue.getY();
                }
            }
        }
        mMaxY += mAddYValue;
        return mMaxY;
    }

    /**
     * The floor is the lowest Y with no padding, so with 5, 9 and 7 the bottom is 5. On empty or
     * null input, the previous mMinY is returned unchanged.
     */
    private float getMinY() {
        if (mPointValues == null || mPointValues.size() == 0) {

        } else {
            mMinY = mPointValues.get(0).getY();
            for (PointValue pointValue : mPointValues) {
                if (mMinY > pointValue.getY()) {
                    mMinY = pointValue.getY();
                }
            }
        }
        return mMinY;
    }

    private LineChartData generateLineData() {
        Line line = new Line(mPointValues);
        line.setShape(ValueShape.CIRCLE);//设置点的形状
        line.setPointRadius(4);//点的大小
        line.setPointColor(Color.WHITE);
        line.setCubic(true); // 设置是平滑的还是直的
        line.setStrokeWidth(1);// 折线的粗细
        line.setFilled(true);// 是否填充曲
        line.setHasLabels(true);// 曲线的数据坐标是否加上备注
        line.setHasLines(true);// 是否用线显示。如果为false,点将并不连接成线
        line.setHasPoints(true);// 是否显示圆点，如果为false，则没有原点
        line.setFormatter(chartValueFormatter);//设置数据显示的统一格式

        List<Line> lines = new ArrayList<Line>(1);
        lines.add(line);
        LineChartData data = new LineChartData();
        data.setValueLabelBackgroundColor(Color.TRANSPARENT);//设置数据背景是否跟随节点颜色
        data.setValueLabelBackgroundEnabled(false);//是否表带数据的背景
        // Label and axis text are white and the Y text is transparent, so the values only show on
        // a darker background.
        data.setValueLabelsTextColor(Color.WHITE);//设置数据文字颜色
        data.setLines(lines);// 给表填充数据

        // 坐标轴
        Axis axisX = new Axis(); // X轴
        axisX.setHasTiltedLabels(false);// X轴下面坐标轴字体时，设置字体是否倾斜
        axisX.setTextColor(Color.WHITE);// 设置字体颜色
        axisX.setTextSize(11);// 设置字体大小
        axisX.setMaxLabelChars(0);// 最多几个X轴坐标，意思就是你的缩放程度
        axisX.setValues(mAxisXValues);// 填充X轴的坐标名称
        axisX.setHasLines(false);// 显示线
        data.setAxisXBottom(axisX);// x 轴在底部

        Axis axisY = new Axis();// Y轴
        axisY.setName("");// y轴标注
        axisY.setTextSize(11);// 设置字体大小
        axisY.setTextColor(Color.TRANSPARENT);// 透明
        axisY.setHasLines(false);// Y轴的平行线
        axisX.setHasSeparationLine(false);
        data.setAxisYLeft(axisY);// Y轴设置在左边

        return data;
    }

    private void lineChartViewSetting(LineChartData mLineData) {
        mLineChart.setInteractive(true);// 设置图表是可以交互的（拖拽，缩放等效果的前提）
        mLineChart.setZoomType(ZoomType.HORIZONTAL);// 缩放类型，水平
        // Max zoom is points over visible marks, e.g. 30 and 10 give 3.0.
        mLineChart.setMaxZoom((float) mPointValues.size() / mMaxXMarkNum);// 缩放比例
        mLineChart.setLineChartData(mLineData);
        mLineChart.setVisibility(View.VISIBLE);
        mLineChart.setZoomEnabled(false);


    }

    /**
     * Needs initLineChart to have run first, since it reuses the stored chart view, mark count,
     * direction and padding.
     */
    public void updateChart(List<PointValue> mPointValue, List<AxisValue> mAxisXValue) {
        this.mPointValues = mPointValue;
        this.mAxisXValues = mAxisXValue;

        mMaxY = getMaxY();
        mMinY = getMinY();
        LineChartData mLineData = generateLineData();

        lineChartViewSetting(mLineData);
        mLineChart.setLineChartData(mLineData);
        resetViewport();


    }

    /**
     * 重新设置图表的显示范围
     */
    private void resetViewport() {
        // Copies the chart's maximum viewport and replaces its top and bottom with the
        // data-derived range.
        final Viewport v = new Viewport(mLineChart.getMaximumViewport());
        v.top = mMaxY;
        v.bottom = mMinY;

        LogUtil.e("最小值 = " + mMinY + "最大值 = " + mMaxY);
        // Short series: both viewports span 0 to mMaxXMarkNum-1, e.g. 5 points and 10 marks give 0
        // to 9.
        if (mPointValues.size() <= mMaxXMarkNum) {
            v.left = 0;
            v.right = mMaxXMarkNum - 1;
            mLineChart.setMaximumViewport(v);
            mLineChart.setCurrentViewport(v);

        } else {

            // Long series: the maximum viewport keeps the full X range, and only the current
            // window is moved. With 30 points and 10 marks, left-to-right shows 0 to 10 and
            // right-to-left sets left to 20.
            mLineChart.setMaximumViewport(v);
            if (mSlidingDirection == TRANSLATE_LEFTTORIGHT) {
                v.left = 0;
                v.right = mMaxXMarkNum;
            } else if (mSlidingDirection == TRANSLATE_RIGHTTOLEFT) {
                v.left = mPointValues.size() - mMaxXMarkNum;
                v.right = 0;
            }
            mLineChart.setCurrentViewport(v);

        }


    }


}
