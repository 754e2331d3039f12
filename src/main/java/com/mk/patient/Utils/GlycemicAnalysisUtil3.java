/*
 * Draws three blood-glucose series on a hellocharts LineChartView in green, orange and red,
 * smoothed and labelled with one decimal digit. initLineChart stores the chart view and settings,
 * and updateChart reuses them. Each of these methods computes the Y ceiling over all three series
 * plus padding, rebuilds the chart data, applies the view settings and then positions the visible
 * window. The Y floor stays at 0, and maxXMarkNum with slidingDirection control the width and
 * starting end of the horizontal window.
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

//血糖分析的曲线图
public class GlycemicAnalysisUtil3 {

    /**
     * Accepted slidingDirection values; resetViewport checks them only when the first series has
     * more points than maxXMarkNum.
     */
    public static final int TRANSLATE_LEFTTORIGHT = 1;//左往右滑动
    public static final int TRANSLATE_RIGHTTOLEFT = 2;//右往左滑动


    /**
     * Set only by initLineChart; updateChart and resetViewport dereference it, so initLineChart
     * must run before them.
     */
    private LineChartView mLineChart;
    /**
     * X positions visible at once; also used to compute max zoom and to choose between the short
     * and long viewport cases.
     */
    private int mMaxXMarkNum = 10;
    private List<PointValue> values;
    /**
     * Reused by getMaxY1, which clears it on every call before copying the three series into it.
     */
    private List<PointValue> mPointValueAll = new ArrayList<>();
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<PointValue> mPointValues1 = new ArrayList<>();
    private List<PointValue> mPointValues2 = new ArrayList<>();
    private List<PointValue> mPointHighValues = new ArrayList<>();
    private List<PointValue> mPointLowValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();
    /**
     * Padding added to the data maximum to get the top of the visible Y range.
     */
    private int mAddYValue = 20;
    private int mMinusYValue = 0;

    /**
     * Y range shared between getMaxY1/getMinY and resetViewport; getMaxY1 also keeps its running
     * maximum in mMaxY.
     */
    private float mMaxY, mMinY;
    private int mSlidingDirection;//判断滑动方向

    LineChartValueFormatter chartValueFormatter;

    {
        // One decimal digit per point label, e.g. 5 prints as 5.0.
        chartValueFormatter = new SimpleLineChartValueFormatter(1);

    }

    /**
     * Working line; setLineStyle styles this field, so it is assigned before each setLineStyle
     * call in generateLineData.
     */
    private Line line;
    private List<Line> lines = new ArrayList<>();

    public void initLineChart(LineChartView mLineChart, List<AxisValue> mAxisXValue, List<PointValue> mPointValue, List<PointValue> mPointValue1, List<PointValue> mPointValue2, List<PointValue> mPointHighValue, List<PointValue> mPointLowValue,
                              int maxXMarkNum, int slidingDirection, int addYValue, int minusYValue) {
        this.mLineChart = mLineChart;
        this.mPointValues = mPointValue;
        this.mPointValues1 = mPointValue1;
        this.mPointValues2 = mPointValue2;
        this.mPointHighValues = mPointHighValue;
        this.mPointLowValues = mPointLowValue;
        this.mAxisXValues = mAxisXValue;
        this.mMaxXMarkNum = maxXMarkNum;
        this.mSlidingDirection = slidingDirection;
        this.mAddYValue = addYValue;
        this.mMinusYValue = minusYValue;

        // Y bounds must be ready before resetViewport, which runs last and reads them.
        mMaxY = getMaxY1();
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
            float temp = mPointHighValues.get(0).getY();
            for (int i = 0; i < mPointValues.size(); i++) {
                if (mMaxY < mPointValues.get(i).getY()) {
                    mMaxY = mPointValues.get(i).getY();
                }
                if (temp < mPointHighValues.get(i).getY()) {
                    temp = mPointHighValues.get(i).getY();
                }

            }
            if (mMaxY > temp) {
            } else {
                mMaxY = temp;
            }
        }
        mMaxY += mAddYValue;
        return mMaxY;
    }

    /**
     * Merges all three series and pads the highest Y; e.g. peaks of 7.2, 9.5 and 11.3 with padding
     * 20 give 31.3. Each of the three lists must be non-null for addAll. If all are empty, the
     * previous mMaxY is kept and padded again, which gives just mAddYValue on a fresh instance.
     */
    private float getMaxY1() {
        mPointValueAll.clear();
        mPointValueAll.addAll(mPointValues);
        mPointValueAll.addAll(mPointValues1);
        mPointValueAll.addAll(mPointValues2);
        if (mPointValueAll == null || mPointValueAll.size() == 0) {

        } else {
            mMaxY = mPointValueAll.get(0).getY();
            for (int i = 0; i < mPointValueAll.size(); i++) {
                if (mMaxY < mPointValueAll.get(i).getY()) {
                    mMaxY = mPointValueAll.get(i).getY();
                }
            }
        }
        mMaxY += mAddYValue;
        return mMaxY;
    }

    private float getMinY() {
        return 0;
    }


    /**
     * Returns new data on each call, with three lines in the order green, orange, red, followed by
     * the bottom and left axes.
     */
    private LineChartData generateLineData() {
        lines = new ArrayList<Line>();
        line = new Line(mPointValues);
        setLineStyle();
        // Series colors are applied after setLineStyle, which sets point color to white; applying
        // them first would be overwritten.
        line.setColor(ColorUtils.getColor(R.color.color_78d128));
        line.setPointColor(ColorUtils.getColor(R.color.color_78d128));
        lines.add(line);

        line = new Line(mPointValues1);
        setLineStyle();
        line.setColor(ColorUtils.getColor(R.color.orange));
        line.setPointColor(ColorUtils.getColor(R.color.orange));
        lines.add(line);

        line = new Line(mPointValues2);
        setLineStyle();
        line.setColor(ColorUtils.getColor(R.color.red));
        line.setPointColor(ColorUtils.getColor(R.color.red));
        lines.add(line);

        LineChartData data = new LineChartData();
        data.setValueLabelBackgroundColor(Color.TRANSPARENT);// 设置数据背景是否跟随节点颜色
        data.setValueLabelBackgroundEnabled(false);// 是否表带数据的背景
        data.setValueLabelsTextColor(Color.BLACK);// 设置数据文字颜色
        data.setLines(lines);// 给表填充数据

        // Clears the working fields once the data holds its lines; the next call recreates them.
        lines = null;
        line = null;

        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);// X轴下面坐标轴字体时，设置字体是否倾斜
        axisX.setTextColor(ColorUtils.getColor(R.color.color_333333));// 设置字体颜色
        axisX.setTextSize(11);// 设置字体大小
        axisX.setMaxLabelChars(0);// 最多几个X轴坐标，意思就是你的缩放程度
        axisX.setValues(mAxisXValues);// 填充X轴的坐标名称
        axisX.setHasLines(false);// 显示线
        axisX.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));// X轴灰色
        data.setAxisXBottom(axisX);// x 轴在底部


        Axis axisY = new Axis();// Y轴
        axisY.setName("");// y轴标注
        axisY.setTextSize(11);// 设置字体大小
        axisY.setTextColor(ColorUtils.getColor(R.color.color_333333));// 灰色
        axisY.setHasLines(false);// Y轴的平行线
        axisY.setHasSeparationLine(true);
        axisY.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));// Y轴灰色
        data.setAxisYLeft(axisY);// Y轴设置在左边

        return data;
    }

    private void lineChartViewSetting(LineChartData mLineData) {
        mLineChart.setInteractive(true);// 设置图表是可以交互的（拖拽，缩放等效果的前提）
        mLineChart.setZoomType(ZoomType.HORIZONTAL);// 缩放类型，水平
        // Only mPointValues sets the max zoom ratio, e.g. 40 points over 10 marks gives 4.0, even
        // if the other series are longer.
        mLineChart.setMaxZoom((float) mPointValues.size() / mMaxXMarkNum);// 缩放比例
        mLineChart.setLineChartData(mLineData);
        mLineChart.setVisibility(View.VISIBLE);
        mLineChart.setZoomEnabled(false);

    }

    /**
     * Replaces all five data lists and redraws with the same steps as initLineChart; mark count,
     * direction and padding are unchanged.
     */
    public void updateChart(List<AxisValue> mAxisXValues, List<PointValue> mPointValue, List<PointValue> mPointValue1, List<PointValue> mPointValue2, List<PointValue> mPointHighValue, List<PointValue> mPointLowValue) {
        this.mPointValues = mPointValue;
        this.mPointValues1 = mPointValue1;
        this.mPointValues2 = mPointValue2;
        this.mPointHighValues = mPointHighValue;
        this.mPointLowValues = mPointLowValue;
        this.mAxisXValues = mAxisXValues;

        mMaxY = getMaxY1();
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
        // Copies the chart's maximum viewport and overrides its vertical bounds with mMinY and
        // mMaxY.
        final Viewport v = new Viewport(mLineChart.getMaximumViewport());
        v.top = mMaxY;
        v.bottom = mMinY;

        LogUtil.e("最小值 = " + mMinY + "最大值 = " + mMaxY);
        // Few points: both viewports span 0 to mMaxXMarkNum-1, e.g. 4 points and 10 marks give 0
        // to 9.
        if (mPointValues.size() <= mMaxXMarkNum) {
            v.left = 0;
            v.right = mMaxXMarkNum - 1;
            mLineChart.setMaximumViewport(v);
            mLineChart.setCurrentViewport(v);

        } else {

            // Many points: the maximum viewport is stored while v still has the full X range, and
            // then the current window is cut down. With 40 points and 10 marks, left-to-right
            // shows 0 to 10 and right-to-left sets left to 30.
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

    /**
     * Shared look for every series: cubic curve, circle points of radius 4, stroke width 1, no
     * fill and formatted value labels.
     */
    private void setLineStyle() {
        line.setShape(ValueShape.CIRCLE);// 设置点的形状
        line.setPointRadius(4);// 点的大小
        line.setPointColor(Color.WHITE);
        line.setCubic(true); // 设置是平滑的还是直的
        line.setStrokeWidth(1);// 折线的粗细
        line.setFilled(false);// 是否填充曲
        line.setHasLabels(true);// 曲线的数据坐标是否加上备注
        line.setHasLines(true);// 是否用线显示。如果为false,点将并不连接成线
        line.setHasPoints(true);// 是否显示圆点，如果为false，则没有原点
        line.setFormatter(chartValueFormatter);// 设置数据显示的统一格式
    }
}
