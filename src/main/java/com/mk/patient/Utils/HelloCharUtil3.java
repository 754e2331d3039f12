/*
 * Draws two smooth, filled lines, one cyan and one blue, on one hellocharts LineChartView. Both
 * lines share one set of X labels, and the same Y axis is shown on both sides. initLineChart
 * stores the view and settings; it and updateChart then compute the Y range, build the data, apply
 * view settings, attach the data and set the viewport, in that order. The Y range does not depend
 * on the data, because getMaxY returns 200 and getMinY returns 10. Zoom limits and the X window
 * are sized from the first list alone.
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

public class HelloCharUtil3  {
    private LineChartView mLineChart = null;        //绘制折线图的CHARTVIEW
    private int mMaxXMarkNum = 10;                  //X轴上最多显示的小标记数量
    private List<PointValue> mPointValues = new ArrayList<>();      //X轴上对应的坐标点集合
    /**
     * Points of the second line. Their count plays no part in zoom or viewport sizing.
     */
    private List<PointValue> mPointValues2 = new ArrayList<>();      //X轴上对应的坐标点集合
    private List<AxisValue> mAxisXValues = new ArrayList<>();      //X轴对应的标记值的集合
    private float mMaxY;                            //Y轴上的最大值
    private float mMinY;                            //Y轴上的最小值
    private int mAddYValue = 20;
    private int mMinusYValue = 0;

    public static final int TRANSLATE_LEFTTORIGHT = 1;  //图表的滑动，由左向右
    public static final int TRANSLATE_RIGHTTOLEFT = 2;  //图表滑动，由右向左
    private int mSlidingDirection;  //图表滑动的方向，TRANSLATE_LEFTTORIGHT表示由左向右滑动，TRANSLATE_RIGHTTOLEFT表示由右向左滑动
    /**
     * Labels on both lines are shown with no decimal digits.
     */
    LineChartValueFormatter chartValueFormatter = new SimpleLineChartValueFormatter(0);

    /**
     * 实现图表的基础设置
     *
     * @param lineChartView 用于显示折线图的VIEW
     * @param pointOne    第一条线的坐标点集合
     * @param pointTwo     第二条线的坐标点集合
     * @param axisPoint     集合，用来定义X轴的标记值
     * @param xMarkNum      一屏幕中X轴标记最多能显示的小标记个数，比如5月~10月，设为6，则表示一屏中有6个小标记
     * @param slidingFlag    图表的滑动，1表示由左到右，2表示由右到左
     * @param addYValue     Y轴的显示范围
     * @param minusYValue    Y轴的显示范围
     */

    public void initLineChart(LineChartView lineChartView, List<PointValue> pointOne,List<PointValue> pointTwo, List<AxisValue> axisPoint,
                              int xMarkNum, int slidingFlag, int addYValue, int minusYValue) {
        // The arguments are stored in fields that generateLineData, lineChartViewSetting and
        // resetViewport read later.
        this.mLineChart = lineChartView;
        this.mPointValues = pointOne;
        this.mPointValues2 = pointTwo;
        this.mAxisXValues = axisPoint;
        this.mMaxXMarkNum = xMarkNum;
        this.mSlidingDirection = slidingFlag;
        this.mAddYValue = addYValue;
        this.mMinusYValue = minusYValue;
        // The Y range is fixed: mMaxY becomes 200 and mMinY 10 whatever the points hold, so values
        // below 10 or above 200 fall outside the visible range.
        mMaxY = getMaxY();
        mMinY = getMinY();
        //设置好初始要显示的内容表的各种参数之后，就可以把设置好的数据源填充到图当中，并进行相应设置
        LineChartData data = generateLineData();
        lineChartViewSetting(data);
        mLineChart.setLineChartData(data);
        resetViewport();

    }


    //Y轴的最大值
    private float getMaxY() {
      // Constant top of the Y axis, independent of the points.
      return 200f;
    }


    /**
     * Builds chart data with two lines that differ only in colour, plus a bottom axis from
     * mAxisXValues. One Y axis object is set on both left and right, so both sides show the same
     * scale.
     */
    private LineChartData generateLineData() {
        //先确定是否显示坐标值  setHasLabels()
        //再确定折线是否是平滑的 setCubic()
        //再确定折线的宽度 setStrokeWidth

        Line line = new Line(mPointValues);//用第一组点创建一条Line
        line.setShape(ValueShape.CIRCLE);// 原点的形状的设置
        line.setPointRadius(4);
        line.setPointColor(Color.CYAN);//点的颜色显示
        line.setCubic(true);//点与点之间的线是平滑的线
        line.setStrokeWidth(1);
        line.setFilled(true);//线下方的区域是否显示阴影色 浅色
        line.setHasLabels(true);//是否显示点的值
        line.setHasLines(true);//是否显示线
        line.setHasPoints(true);//是否显示点
        line.setFormatter(chartValueFormatter);
        line.setColor(Color.CYAN);

        // The second line takes the same point, curve, fill and label settings as the first; only
        // its colour differs.
        Line line2 = new Line(mPointValues2);//用第二组点创建一条Line
        line2.setShape(ValueShape.CIRCLE);// 原点的形状的设置
        line2.setPointRadius(4);
        line2.setPointColor(Color.BLUE);//点的颜色显示
        line2.setCubic(true);//点与点之间的线是平滑的线
        line2.setStrokeWidth(1);
        line2.setFilled(true);//线下方的区域是否显示阴影色 浅色
        line2.setHasLabels(true);//是否显示点的值
        line2.setHasLines(true);//是否显示线
        line2.setHasPoints(true);//是否显示点
        line2.setFormatter(chartValueFormatter);
        line2.setColor(Color.BLUE);

        List<Line> lineList = new ArrayList<>(1);//一个画笔类设置了一次各种原点修饰的后，就是一个画笔（点和线一起画的 点赋完值了就相当于一个多变形）
        lineList.add(line);
        lineList.add(line2);
        //数据设置
        LineChartData data = new LineChartData();
        data.setValueLabelBackgroundColor(Color.TRANSPARENT);//值的显示背景色 与 是否使用背景  在setValueLabelBackgroundEnabled(false)设置
        data.setValueLabelBackgroundEnabled(false);//上面的点的数值坐标是否使用修饰
        data.setValueLabelsTextColor(Color.BLACK);
        data.setLines(lineList);//线和点

        //X  横轴  底下没有 可以设置字体颜色
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(false);//字体是否倾斜
        axisX.setTextColor(Color.parseColor("#21caa1"));//字体的颜色
        axisX.setTextSize(11);//字体大小
        axisX.setMaxLabelChars(0);
        axisX.setValues(mAxisXValues);
        axisX.setHasLines(true);
        data.setAxisXBottom(axisX);



        //Y 纵轴
        Axis axisY = new Axis();
        axisY.setName("");
        axisY.setTextSize(11);
        axisY.setTextColor(Color.parseColor("#21caa1"));
        axisY.setHasLines(true);
        axisX.setHasSeparationLine(false);

        //左右两侧使用同一个Y轴
        data.setAxisYLeft(axisY);
        data.setAxisYRight(axisY);
        return data;
    }


    /**
     * Enables horizontal zoom up to the first list's size divided by marks per screen. For
     * example, 24 points with 6 marks allow a zoom of 4.0.
     */
    private void lineChartViewSetting(LineChartData data) {
        //可以理解为一个view里面有LineChartView对象设置基本属性和LineChartData对象另设置各个点上的样式
        //LineChartView 设置可以横向缩放，最大缩放倍数为原始坐标点的总数与一屏中要显示的X的点数之比
        mLineChart.setInteractive(true);
        mLineChart.setZoomType(ZoomType.HORIZONTAL);
        mLineChart.setMaxZoom((float) mPointValues.size() / mMaxXMarkNum);
        mLineChart.setLineChartData(data);
        mLineChart.setVisibility(View.VISIBLE);
        mLineChart.setZoomEnabled(true);

    }


    /**
     * 动态更新图表
     */
    public void updateChart(List<PointValue> pointOne, List<PointValue> pointTwo,List<AxisValue> axisPoint) {
        // All three lists are replaced, but the view and settings stay as initLineChart left them,
        // so initLineChart must already have run.
        this.mPointValues = pointOne;
        this.mPointValues2 = pointTwo;
        this.mAxisXValues = axisPoint;

        // Both methods return the same constants every time, so the Y range stays 10 to 200 across
        // updates.
        mMaxY = getMaxY();
        mMinY = getMinY();

        LineChartData data = generateLineData();
        lineChartViewSetting(data);
        mLineChart.setLineChartData(data);
        resetViewport();
    }

    //Y轴的最小值
    private float getMinY() {

       // Constant bottom of the Y axis.
       return 10;

    }

    /**
     * Sets Y from 10 to 200. The X window is chosen from the first line's point count and
     * mSlidingDirection, and the second line is drawn within that same window.
     */
    private void resetViewport() {
        // Viewport 是一个区域，其中包含4个属性:左、右、上、下(left ,right ,top ,bottom)
        // 这4个属性可以手动设置，也可以通过mLineChart.getMaximumViewport()获取
        // 整个mLineChart显示的就是Viewport中的数据,Viewport就是数据可视的最大界限;
        // 当改变Viewport的数据时，mLineChart就会动态根据Viewport的属性去绘制折线图
        //设置最大的Viewport区域，因为修改的是这个区域，所以通过这个区域可以控制mLineChart显示的小于等于这个区域的数据
        Viewport v = new Viewport(mLineChart.getMaximumViewport());



        v.top = mMaxY;
        v.bottom = mMinY;
        LogUtil.e("最小值 = "+mMinY+"最大值 = "+mMaxY);

        //坐标点数不超过一屏可显示的数量时一屏显示全部，否则按滑动方向确定当前显示的区域
        if (mPointValues.size() <= mMaxXMarkNum) {
            v.left = 0;
            // Example: 8 points with 10 marks give X from 0 to 9 on one screen.
            v.right = mMaxXMarkNum - 1;
            mLineChart.setMaximumViewport(v);
            mLineChart.setCurrentViewport(v);
        } else {
            // The maximum viewport is set before X is narrowed for the current window.
            mLineChart.setMaximumViewport(v);
            if (mSlidingDirection == TRANSLATE_LEFTTORIGHT) {
                v.left = 0;
                // Left to right: 20 points with 10 marks show X from 0 to 10.
                v.right = mMaxXMarkNum;
            } else if (mSlidingDirection == TRANSLATE_RIGHTTOLEFT) {
                // Right to left: 20 points with 10 marks show X from 10 to 19, the latest points.
                v.left = mPointValues.size() - mMaxXMarkNum;
                v.right = mPointValues.size() - 1;
            }
            mLineChart.setCurrentViewport(v);
        }
    }
}
