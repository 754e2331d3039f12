/*
 * Draws three smooth lines on one hellocharts LineChartView. Two come from the caller, and
 * initLineChart builds the third from the second list's X values with random Y between 20 and 50.
 * That third series is mapped onto the left axis's 0 to 200 scale through scale and sub. A
 * HeightValueFormatter on the shared Y axis turns tick labels back into right-axis values with
 * (value + sub) / scale. initLineChart must run before updateChart, since only it fills the third
 * series and computes scale and sub, which generateLineData reads on every rebuild; resetViewport2
 * then fixes Y to 0..200 and keeps the chart's X span.
 */
package com.mk.patient.Utils;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.LineChartValueFormatter;
import lecho.lib.hellocharts.formatter.SimpleAxisValueFormatter;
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

public class HelloCharUtil4 {
    private LineChartView mLineChart = null;        //绘制折线图的CHARTVIEW
    private int mMaxXMarkNum = 10;                  //X轴上最多显示的小标记数量
    private List<PointValue> mPointValues = new ArrayList<>();      //X轴上对应的坐标点集合
    private List<PointValue> mPointValues2 = new ArrayList<>();      //X轴上对应的坐标点集合
    /**
     * Filled only by initLineChart, which appends one point for each entry of the second list.
     */
    private List<PointValue> mPointValues3 = new ArrayList<>();      //右轴对应的坐标点集合
    private List<AxisValue> mAxisXValues = new ArrayList<>();      //X轴对应的标记值的集合
    private float mMaxY;                            //Y轴上的最大值
    private float mMinY;                            //Y轴上的最小值
    private int mAddYValue = 20;
    private int mMinusYValue = 0;

    public static final int TRANSLATE_LEFTTORIGHT = 1;  //图表的滑动，由左向右
    public static final int TRANSLATE_RIGHTTOLEFT = 2;  //图表滑动，由右向左
    private int mSlidingDirection;  //图表滑动的方向，TRANSLATE_LEFTTORIGHT表示由左向右滑动，TRANSLATE_RIGHTTOLEFT表示由右向左滑动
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
        this.mLineChart = lineChartView;
        this.mPointValues = pointOne;
        this.mPointValues2 = pointTwo;
        this.mAxisXValues = axisPoint;
        this.mMaxXMarkNum = xMarkNum;
        this.mSlidingDirection = slidingFlag;
        this.mAddYValue = addYValue;
        this.mMinusYValue = minusYValue;
        // Fixed at 200 and 10. mMaxY is the left-axis top that the third series is scaled into.
        mMaxY = getMaxY();
        mMinY = getMinY();

        //按第二组点的X值生成第三组点，Y值为20~50之间的随机数
        for (PointValue pointValue : this.mPointValues2) {
            // Only X is taken from the second list. Math.random() lies in [0, 1), so Y lies in
            // [20, 50).
            mPointValues3.add(new PointValue(pointValue.getX(), (float) Math.random() * 30 + 20));
        }

        //右轴标尺设置方案:
        //由左右纵轴最大值求倍数: scale=左侧Y轴最大值/右侧Y轴最大值
        //由右纵轴最小值求偏移量:sub=右纵轴最小值*scale/2
        //修改左右轴标尺显示值方案:左轴实际值=右轴实际值*scale-sub,右轴实际值=(左轴实际值+sub)/scale


        scale = mMaxY/geRightMaxY();
        sub = (getRightMinY() * scale)/2;
        for (int i =0;i<mPointValues3.size();i++){
            PointValue pointValue = mPointValues3.get(i);
            // Worked example: right max 50 and min 20 give scale 200/50 = 4 and sub 20*4/2 = 40. A
            // right value of 30 is then drawn at 30*4-40 = 80.
            float y1 = pointValue.getY() * scale - sub;
            // PointValue.set(x, y) overwrites both coordinates. X becomes the list index i rather
            // than the X copied from the second list, and Y becomes the left-scale value.
            pointValue.set(i,y1);
        }

        //设置好初始要显示的内容表的各种参数之后，就可以把设置好的数据源填充到图当中，并进行相应设置
        LineChartData data = generateLineData();
        lineChartViewSetting(data);
        mLineChart.setLineChartData(data);
        // Fixes the Y view to 0..200 while keeping the chart's own X bounds.
        resetViewport2();

    }





    //Y轴的最大值
    private float getMaxY() {
      // Constant left-axis top; also the numerator of scale.
      return 200f;
    }
    /**
     * Left units per right unit. Only initLineChart writes it, and generateLineData passes it to
     * the axis formatter.
     */
    float scale;

    //右轴坐标点的最大Y值，没有点时为0
    private float geRightMaxY() {


        // Starts at 0 and stays 0 for a null or empty third series. Otherwise it is seeded from
        // the first point, so the scan needs no sentinel.
        float geRightMaxY = 0 ;

        if (mPointValues3 != null && mPointValues3.size() != 0) {
            geRightMaxY = mPointValues3.get(0).getY();
            for (PointValue pointValue : mPointValues3) {
                if (geRightMaxY < pointValue.getY()) {
                    geRightMaxY = pointValue.getY();
                }
            }
        }
        return geRightMaxY;
    }


    /**
     * Offset subtracted after scaling: half of the scaled right minimum, set together with scale.
     */
    float sub;

    //右轴坐标点的最小Y值，没有点时为0
    private float getRightMinY() {


        // Works like geRightMaxY but keeps the smaller Y: 0 for an empty list, otherwise the
        // smallest point Y.
        float rightMinY = 0;

        if (mPointValues3 != null && mPointValues3.size() != 0) {
            rightMinY = mPointValues3.get(0).getY();
            for (PointValue pointValue : mPointValues3) {
                if (rightMinY > pointValue.getY()) {
                    rightMinY = pointValue.getY();
                }
            }
        }
        return rightMinY;
    }

    /**
     * Builds three lines: the caller's two in cyan and blue, and the scaled third series also in
     * blue. They share a bottom axis from mAxisXValues, and one Y axis object is set on both
     * sides.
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


        Line line3 = new Line(mPointValues3);//用右轴的点创建一条Line
        line3.setShape(ValueShape.CIRCLE);// 原点的形状的设置
        line3.setPointRadius(4);
        line3.setPointColor(Color.BLUE);//点的颜色显示
        line3.setCubic(true);//点与点之间的线是平滑的线
        line3.setStrokeWidth(1);
        line3.setFilled(true);//线下方的区域是否显示阴影色 浅色
        line3.setHasLabels(true);//是否显示点的值
        line3.setHasLines(true);//是否显示线
        line3.setHasPoints(true);//是否显示点
        line3.setFormatter(chartValueFormatter);
        line3.setColor(Color.BLUE);

        List<Line> lineList = new ArrayList<>(1);//一个画笔类设置了一次各种原点修饰的后，就是一个画笔（点和线一起画的 点赋完值了就相当于一个多变形）
        lineList.add(line);
        lineList.add(line2);
        lineList.add(line3);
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

        //Y轴标记按右轴的换算显示，左右两侧使用同一个Y轴
        axisY.setFormatter(new HeightValueFormatter(scale,sub,0));
        data.setAxisYLeft(axisY);
        data.setAxisYRight(axisY);
        return data;
    }


    /**
     * Enables horizontal zoom, capped at the first list's size over marks per screen; for example,
     * 30 points with 10 marks give 3.0.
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
        // Only the two caller lists are replaced. The third series, scale and sub stay from
        // initLineChart, so that line and the axis labels do not follow the new data.
        this.mPointValues = pointOne;
        this.mPointValues2 = pointTwo;
        this.mAxisXValues = axisPoint;

        mMaxY = getMaxY();
        mMinY = getMinY();

        LineChartData data = generateLineData();
        lineChartViewSetting(data);
        mLineChart.setLineChartData(data);
        resetViewport2();
    }

    private void resetViewport2(){
        //Y轴的显示范围固定为0到getMaxY()
        Viewport max = mLineChart.getMaximumViewport();
        // Viewport.set takes left, top, right and bottom, so left and right are kept from the
        // chart, top becomes 200 and bottom 0.
        max.set(max.left,getMaxY(),max.right,0);
        // The same viewport is set as both maximum and current, so the current view starts at the
        // full range.
        mLineChart.setMaximumViewport(max);
        mLineChart.setCurrentViewport(max);
    }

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
            // Example: 8 points with 10 marks give X from 0 to 9, with Y from 10 to 200.
            v.right = mMaxXMarkNum - 1;
            mLineChart.setMaximumViewport(v);
            mLineChart.setCurrentViewport(v);
        } else {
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
     * 自定义标记数值格式化
     *
     */
    private static class HeightValueFormatter extends SimpleAxisValueFormatter {

        /**
         * Maps a left-axis value v to the right-axis label (v + sub) / scale, which inverts the
         * y*scale - sub transform applied to the third series.
         */
        private float scale;
        private float sub;
        private int decimalDigits;

        public HeightValueFormatter(float scale,float sub,int decimalDigits) {
            this.scale = scale;
            this.sub = sub;
            this.decimalDigits = decimalDigits;
        }

        @Override
        public int formatValueForAutoGeneratedAxis(char[] formattedValue, float value, int autoDecimalDigits) {
            // The library's autoDecimalDigits is replaced by the fixed decimalDigits. With scale 4
            // and sub 40, a tick at 120 prints 40.
            return super.formatValueForAutoGeneratedAxis(formattedValue, (value+sub)/scale, decimalDigits);
        }
    }
}
