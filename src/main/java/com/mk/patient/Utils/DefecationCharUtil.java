/*
 * Draws a single-line hellocharts LineChartView from point values and x-axis labels, and controls
 * which range of x positions is visible. initLineChart must be called first: it stores the chart
 * view, the two lists and the display settings in fields that updateChart, addLeftChartValue and
 * addRightChartValue reuse. Each of these paths recomputes the y bounds, rebuilds LineChartData
 * from the current lists with generateLineData, applies the view settings and then sets the
 * viewport, through either resetViewport or setViewPort. The lists are kept by reference, and the
 * add methods change them and the passed-in values in place.
 */
package com.mk.patient.Utils;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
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

public class DefecationCharUtil {
    /**
     * The two direction constants are read by resetViewport to choose which end of the data is
     * shown first.
     */
    public static final int TRANSLATE_LEFTTORIGHT = 1;//左右滑动
    public static final int TRANSLATE_RIGHTTOLEFT = 2;//右左滑动
    private int mSlidingDirection;//滑动方向
    /**
     * Width of the visible window in x positions; it is also the divisor for the maximum zoom.
     */
    private int mMaxXMarkNum = 10;//图表最多显示的x轴点数
    private float mMaxY;
    private float mMinY;
    private int mAddYValue = 20;
    private int mMinusYValue = 0;
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();
    private LineChartView mLineChart;

    /**
     * The formatter is built with 0 decimal digits, so point labels show whole numbers.
     */
    LineChartValueFormatter chartValueFormatter = new SimpleLineChartValueFormatter(0);
    /**
     * Returns the live list that the chart draws from, not a copy.
     */
    public List<PointValue> getPointValues(){
        return mPointValues;
    }
    public void initLineChart(LineChartView mLineChart,
                              List<PointValue> mPointValues, List<AxisValue> mAxisXValues,
                              int mMaxXNum, int mSlidingDirection, int mAddYValue,
                              int mMinusYValue) {
        this.mLineChart = mLineChart;
        this.mPointValues = mPointValues;
        this.mAxisXValues = mAxisXValues;
        this.mMaxXMarkNum = mMaxXNum;
        this.mSlidingDirection = mSlidingDirection;
        this.mAddYValue = mAddYValue;
        this.mMinusYValue = mMinusYValue;
        // The bounds must be set before resetViewport, which writes them into the viewport's top
        // and bottom.
        this.mMaxY = getMaxY();
        this.mMinY = getMinY();
        LineChartData data = generateLineData();
        lineChartViewSetting(data);
        mLineChart.setLineChartData(data);
        // Runs after the data is set, because it starts from the chart's maximum viewport, which
        // follows the new data.
        resetViewport();
    }
    private void setLineStyle(Line line) {

        line.setShape(ValueShape.CIRCLE);//折线点为圆点
        line.setPointRadius(4);//折线点半径
        line.setColor(ColorUtils.getColor(R.color.color_78d128));
        line.setPointColor(ColorUtils.getColor(R.color.color_78d128));//折线点颜色
        line.setCubic(true);//设置是曲线
        line.setStrokeWidth(1);//线条的粗细
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);//是否显示圆点
        line.setFormatter(chartValueFormatter);
    }

    /**
     * 设置linechatdata
     *
     * @param linechartData
     */
    private void setLineChartDataStyle(LineChartData linechartData) {
        linechartData.setValueLabelBackgroundColor(Color.TRANSPARENT);//曲线坐标的值上的背景颜色
        linechartData.setValueLabelBackgroundEnabled(false);//是否启用曲线值的背景
        linechartData.setValueLabelsTextColor(ColorUtils.getColor(R.color.color_333333));//曲线坐标的值上的字体颜色
    }

    /**
     * 设置x轴的显示
     *
     * @param axisX
     */
    private void setAxisXStyle(Axis axisX) {
        axisX.setHasTiltedLabels(false);//字体是否倾斜显示 true是倾斜显示
        axisX.setTextColor(ColorUtils.getColor(R.color.color_333333));
        axisX.setTextSize(11);//x轴字体大小
        axisX.setMaxLabelChars(0);//x轴标签的最大字符数
        axisX.setHasLines(false);
        axisX.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));//x轴的轴线颜色
    }

    /**
     * 设置y轴的显示
     *
     * @param axisY
     */
    private void setAxisYStyle(Axis axisY) {
        axisY.setName("");//y轴标注
        axisY.setTextSize(11);//设置字体大小
        axisY.setTextColor(ColorUtils.getColor(R.color.color_333333));
        axisY.setHasLines(false);
        axisY.setHasSeparationLine(true);
        axisY.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));
    }


    /**
     * 生成所要显示线
     */
    private LineChartData generateLineData() {

        // One Line is built directly on mPointValues, so later changes to that list affect the
        // same data the line draws.
        Line line = new Line(mPointValues);
        setLineStyle(line);

        List<Line> lines = new ArrayList<>(1);
        lines.add(line);
        LineChartData data = new LineChartData();
        setLineChartDataStyle(data);
        data.setLines(lines);

        Axis axisX = new Axis();  //X轴
        setAxisXStyle(axisX);
        // Each AxisValue's value is an x position, so labels line up with points that have the
        // same x.
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部


        Axis axisY = new Axis();  //Y轴
        setAxisYStyle(axisY);
        data.setAxisYLeft(axisY);  //Y轴设置在左边
        return data;
    }


    /**
     * 设置图表视图的属性
     *
     * @param linechart
     */
    private void lineChartViewSetting(LineChartData linechart) {
        mLineChart.setInteractive(true);//设置图表是可以交互的（拖拽，缩放等效果的前提）
        mLineChart.setZoomType(ZoomType.HORIZONTAL);//缩放类型，水平
        // The size is cast to float before dividing, so 25 points with a window of 10 give 2.5,
        // not 2.
        mLineChart.setMaxZoom((float) mPointValues.size() / mMaxXMarkNum);//缩放比例
        mLineChart.setLineChartData(linechart);
        mLineChart.setVisibility(View.VISIBLE);
        mLineChart.setZoomEnabled(false);//设置是否支持缩放
    }

    /**
     * 更新图表
     *
     * @param dataLeft     所要填充的数据
     * @param mXAxisValues 所要填充进xAxis的数据
     */
    public void updateChart(List<PointValue> dataLeft, List<AxisValue> mXAxisValues) {

        // Replaces both lists as a whole; the sliding direction and window width stay as set in
        // initLineChart.
        this.mPointValues = dataLeft;
        this.mAxisXValues = mXAxisValues;

        //修正图表显示范围
        mMaxY = getMaxY();
        mMinY = getMinY();

        LineChartData lineChartData = generateLineData();
        lineChartViewSetting(lineChartData);
        mLineChart.setLineChartData(lineChartData);
        resetViewport();
    }

    /**
     * 在左边添加数据
     *
     * @param dataLeft 所要添加的数据
     */
    public void addLeftChartValue(List<PointValue> dataLeft, List<AxisValue> mXAxisValues) {

        //添加x轴的坐标的时候，数据也要进行移动
        for (PointValue value : mPointValues) {
            // Existing points move right by the number of new points: 5 points at x 0..4 plus 3
            // new ones end up at 3..7, which leaves x 0..2 for the incoming data.
            value.set(value.getX() + dataLeft.size(), value.getY());
        }

        //原有的x轴坐标向后移动新增坐标的个数
        for (AxisValue value : mAxisXValues) {
            // Labels shift by the count of new labels, while points shift by the count of new
            // points, so both lists need the same count to stay aligned.
            value.setValue(value.getValue() + mXAxisValues.size());
        }

        // The new values are inserted at the front, after the shift, so their own x values are
        // used unchanged.
        mPointValues.addAll(0, dataLeft);
        mAxisXValues.addAll(0, mXAxisValues);

        //修正图表显示范围
        mMaxY = getMaxY();
        mMinY = getMinY();

        LineChartData mLineChartData = generateLineData();
        lineChartViewSetting(mLineChartData);
        mLineChart.setLineChartData(mLineChartData);
        // With 3 new points the viewport is set with left 2 and right 0.
        setViewPort(dataLeft.size() - 1, 0);
    }

    /**
     * 在右边添加数据
     *
     * @param dataRight    所要添加的数据
     * @param mXAxisValues
     */
    public void addRightChartValue(List<PointValue> dataRight, List<AxisValue> mXAxisValues) {

        for (PointValue value : dataRight) {
            // The size is read before the append, so the new x values start right after the
            // existing ones: 5 existing points turn incoming x 0 and 1 into 5 and 6.
            value.set(value.getX() + mPointValues.size(), value.getY());
        }

        for (AxisValue value : mXAxisValues) {
            // Shifted by the label count before the append, matching the point shift above.
            value.setValue(value.getValue() + mAxisXValues.size());
        }

        mPointValues.addAll(dataRight);
        mAxisXValues.addAll(mXAxisValues);

        //修正图表显示范围
        mMaxY = getMaxY();
        mMinY = getMinY();

        LineChartData lineChartData = generateLineData();
        lineChartViewSetting(lineChartData);
        mLineChart.setLineChartData(lineChartData);
        // left = total − added − window + 1; for example 20 existing plus 5 new with a window of
        // 10 gives 25 − 5 − 10 + 1 = 11.
        setViewPort(mPointValues.size() - dataRight.size() - mMaxXMarkNum + 1, 0);
    }

    /**
     * 设置图表的显示范围
     *
     * @param left  当前显示区域的左边界
     * @param right 当前显示区域的右边界
     */
    private void setViewPort(float left, float right) {
        LogUtils.e("left="+left+"right="+right);

        // Starts from the chart's maximum viewport with the fixed y bounds, and sets it as the
        // maximum before left and right are changed.
        Viewport v = new Viewport(mLineChart.getMaximumViewport());
        v.top = mMaxY;
        v.bottom = mMinY;
        mLineChart.setMaximumViewport(v);
        v.left = left;
        v.right = right;
        mLineChart.setCurrentViewport(v);
    }

    /**
     * 重新设置图表属性，比如最大值和最小值
     */
    private void resetViewport() {

        Viewport v = new Viewport(mLineChart.getMaximumViewport());
        v.top = mMaxY;
        v.bottom = mMinY;
        LogUtil.e("最小值 = " + mMinY+"最大值 = " + mMaxY);
        // When the data fits in one window, the x range is fixed at 0..window−1, for example 4
        // points with a window of 10 give 0..9. This range is used for both the maximum and the
        // current viewport.
        if (mPointValues.size() <= mMaxXMarkNum) {

            v.left = 0;
            v.right = mMaxXMarkNum - 1;
            mLineChart.setMaximumViewport(v);
            mLineChart.setCurrentViewport(v);
        } else {
            // When there are more points than the window, the maximum viewport keeps the data's
            // full x range and only the y bounds are replaced.
            mLineChart.setMaximumViewport(v);
            if (mSlidingDirection == TRANSLATE_LEFTTORIGHT) {  //如果是从左到右展示，那么应该进去就应该展示前面的数据

                // Left-to-right starts at the first point: left 0, right equal to the window
                // width, for example 10.
                v.left = 0;
                v.right = mMaxXMarkNum;
            } else if (mSlidingDirection == TRANSLATE_RIGHTTOLEFT) { //如果从右到左展示，那么就应该进去就展示最后的数据

                // Right-to-left starts at the last points: 25 points with a window of 10 give left
                // 15, right 0. Any other direction value keeps the full maximum range as the
                // current viewport.
                v.left = mPointValues.size() - mMaxXMarkNum;
                v.right = 0;
            }

            mLineChart.setCurrentViewport(v);
        }
    }


    /**
     * Builds a new Viewport from the given x range and the stored y bounds, starting from an empty
     * Viewport instead of the chart's maximum.
     */
    private Viewport initViewPort(float left, float right) {
        Viewport v = new Viewport();
        v.top = mMaxY;
        v.bottom = mMinY;
        v.left = left;
        v.right = right;
        return v;
    }


    /**
     * 得到Y轴的最大值
     */
    private float getMaxY() {
        // Every recompute gives the same top of 30, so the y range does not follow the data.
        return 30;
    }

    /**
     * 得到Y轴的最小值
     */
    private float getMinY() {
        // The bottom is always 0, so together with getMaxY the visible y range is fixed at 0..30.
        return 0;
    }
}
