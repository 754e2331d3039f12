/*
 * Builds and shows a single hellocharts line chart of measured values, with optional dashed
 * reference lines parsed from "low-high" strings. An init or update call first stores the points,
 * X labels and references in fields and derives the Y range from them. generateLineData then
 * assembles the data line, the reference lines and both axes, lineChartViewSetting configures the
 * view, and resetViewport or setViewPort fixes the visible window. Because all methods share this
 * field state, the range must be computed after the fields are replaced, and the viewport must be
 * set after the data reaches the chart.
 */
package com.mk.patient.Utils;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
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

/**
 * 曲线图
 */

public class ActChartUtil {
    /**
     * Compared in resetViewport to choose where the visible window sits when there are more points
     * than mMaxXMarkNum.
     */
    public static final int TRANSLATE_LEFTTORIGHT = 1;//向右滑动
    public static final int TRANSLATE_RIGHTTOLEFT = 2;//向左滑动

    private LineChartView mLineChart;  // 图表

    /**
     * Number of X positions shown at once; also the divisor for the maximum zoom and the window
     * width in resetViewport.
     */
    private int mMaxXMarkNum = 10;     //x轴数量

    private int mSlidingDirection;      //滑动方向

    private List<PointValue> mPointValues = new ArrayList<>();  // 数据点列表

    private List<AxisValue> mAxisXValues = new ArrayList<>(); //x 轴标注

    /**
     * Top of the Y range, recomputed by getMaxY with 25% headroom on every init or update call.
     */
    private float mMaxY;  //y最大值

    private float mMinY;       //y最小值

    /**
     * Shared by every line, so point labels show one decimal digit.
     */
    LineChartValueFormatter chartValueFormatter = new SimpleLineChartValueFormatter(1);//值转换为文本工具

    /**
     * Raw reference strings, each either "low-high" or a single upper value.
     */
    private List<String> mReferenceValues = new ArrayList<>();      //参照值

    private Boolean isFrist = true;             //是否第一次调用

    private Axis axisX;

    //构造函数
    public ActChartUtil() {
    }

    /**
     * A chart set here or by the first initLineChart overload is needed before the refresh
     * overload or updateChart, which draw on the held chart.
     */
    public ActChartUtil(LineChartView mLineChart) {
        this.mLineChart = mLineChart;
    }

    /**
     * 初始化Line ,反馈单一指数数据集合
     *
     * @param lineChartView
     * @param mPointValues        曲线图中Y轴显示的实际数据
     * @param AxisXValues         曲线图中X轴标注
     * @param mMaxXMarkNum        曲线图中X轴显示最大标注数量
     * @param slidingDirection    曲线图右滑还是左滑 1.右滑 2.左滑
     * @param mReferenceValueList 曲线图参照值
     */
    public void initLineChart(LineChartView lineChartView, List<PointValue> mPointValues, List<AxisValue> AxisXValues, int mMaxXMarkNum, int slidingDirection, List<String> mReferenceValueList) {
        // 生成数据
        mLineChart = lineChartView;
        // Fields are set first because getMaxY, getLineReferenceValues and generateLineData read
        // these fields, not the parameters.
        this.mPointValues = mPointValues;
        this.mAxisXValues = AxisXValues;
        this.mMaxXMarkNum = mMaxXMarkNum;
        this.mSlidingDirection = slidingDirection;
        this.mReferenceValues = mReferenceValueList;

        // The Y range must be known before resetViewport, which pins the window's top and bottom
        // to it.
        mMaxY = getMaxY(mReferenceValues);//获取最大值
        mMinY = getMinY();//获取最小值
        numValues = mPointValues.size();//获取点的数量
        LineChartData data = generateLineData();
        //设置regionChart属性
        lineChartViewSetting(data);
        // 给图表设置数据
        mLineChart.setLineChartData(data);
        //重新设置视图,大小,边界
        resetViewport();
    }

    /**
     * 刷新图表
     *
     * @param pointValues
     * @param x_values
     * @param mMaxXMarkNum
     * @param mReferenceValueList
     */
    public void initLineChart(List<PointValue> pointValues, List<AxisValue> x_values, int mMaxXMarkNum, int slidingDirection, List<String> mReferenceValueList,Integer position) {
        // 生成数据
        this.mPointValues.clear();
        // Empties the lists held from the previous call in place before the new ones are swapped
        // in, so the list objects passed earlier are left empty.
        this.mAxisXValues.clear();
        this.mReferenceValues.clear();
        mPointValues = pointValues;
        this.mAxisXValues = x_values;
        // Unlike updateChart, this overload also replaces the window size and the sliding
        // direction.
        this.mMaxXMarkNum = mMaxXMarkNum;
        this.mSlidingDirection = slidingDirection;
        this.mReferenceValues = mReferenceValueList;

        mMaxY = getMaxY(mReferenceValues);//获取最大值
        mMinY = getMinY();//获取最小值
        numValues = pointValues.size();//获取点的数量
        LineChartData data = generateLineData();
        //设置regionChart属性
        lineChartViewSetting(data);
        // 给图表设置数据
        mLineChart.setLineChartData(data);
        // A null position restores the default window; otherwise position - 1 becomes the window's
        // left edge, e.g. position 5 gives left 4, with right 0.
        if(position==null){
            //重新设置视图,大小,边界
            resetViewport();
        }else {
            setViewPort(position-1,0);
        }
    }

    /**
     * 生成主要数据
     */
    private LineChartData generateLineData() {
        //     1.设置Line
        Line line = new Line(mPointValues);
        setLineStyle(line);

        //2，把所有的Line放到List里面, 并添加第一条Line
        List<Line> lines = new ArrayList<>(1);
        lines.add(line);
        //将参照值的Line添加到List集合中并返回该集合,如果无参照直接返回null,则不添加
        List<Line> referenceLineList = getReferenceLine();
        // getReferenceLine returns null when there are no references, and then only the data line
        // is drawn.
        if (ObjectUtils.isNotEmpty(referenceLineList)) {
            lines.addAll(referenceLineList);
        }

        //------------------------------ 3,绘制图表--------------------------------------
        LineChartData lineChartData = new LineChartData();

        //设置数值标记样式
        setLineChartDataStyle(lineChartData);

        //设置Line
        lineChartData.setLines(lines);

        //设置值X Bottom
        Axis axisX = new Axis();
        setAxisXStyle(axisX);
        //把X的轴的名称显示在底部，水平方向，最多底部显示一个轴，
        axisX.setValues(mAxisXValues);
        // The caller's AxisValue list is used as is; each label's own x value decides where it
        // sits.
        lineChartData.setAxisXBottom(axisX);

        //设置值Y Left
        Axis axisY = new Axis();
        setAxisYStyle(axisY);
        //设置Y轴没有名称，最多有一个标注
        lineChartData.setAxisYLeft(axisY);

        return lineChartData;
    }

    /**
     * 获取参照值Line
     *
     * @return
     */
    private List<Line> getReferenceLine() {
        // No references means no dashed lines; generateLineData treats null as empty.
        if (ObjectUtils.isEmpty(mReferenceValues)) {
            return null;
        }
        LineReferenceValues lineReferenceValues = getLineReferenceValues();
        // Each list holds one entry per reference string, in the same order.
        List<Float> hightValues = lineReferenceValues.getHightValues();
        List<Float> lowValues = lineReferenceValues.getLowValues();

        //2，把所有的Line放到List里面
        List<Line> lines = new ArrayList<>(1);

        //插入高区间参照Line

        List<PointValue> referenceValues1 = new ArrayList<>();
        // Each reference point sits at x equal to its index, e.g. the third reference string
        // yields high and low points at x = 2.
        for (int i = 0; i < hightValues.size(); i++) {
            referenceValues1.add(new PointValue(i, hightValues.get(i)));
        }
        Line referenceLine1 = new Line(referenceValues1);
        setReferenceLineStyle(referenceLine1);
        lines.add(referenceLine1);

        //插入低区间参照Line
        if (lowValues != null) {
            List<PointValue> referenceValues2 = new ArrayList<>();
            for (int i = 0; i < lowValues.size(); i++) {
                referenceValues2.add(new PointValue(i, lowValues.get(i)));
            }
            Line referenceLine2 = new Line(referenceValues2);
            setReferenceLineStyle(referenceLine2);
            lines.add(referenceLine2);
        }
        return lines;
    }

    private void setReferenceLineStyle(Line referenceLine) {
        // Dashes of 10 px on and 10 px off. setLineStyle does not touch the path effect, but it
        // sets its own colour and points, so those overrides must come after it.
        referenceLine.setPathEffect(new DashPathEffect(new float[]{10f, 10f}, 0));
        setLineStyle(referenceLine);
        referenceLine.setColor(ColorUtils.getColor(R.color.color_BDBDBD));
        referenceLine.setHasPoints(false);
    }

    /**
     * 设置Line
     *
     * @param line
     */
    private void setLineStyle(Line line) {
        // Styling shared by the data line and, through setReferenceLineStyle, the reference lines.
        line.setShape(ValueShape.CIRCLE);//设置线条点的形状:圆形,DIAMOND:钻石,SQUARE:正方形;
        line.setPointRadius(4);//设置点的半径
        line.setColor(ColorUtils.getColor(R.color.color_78d128));//线颜色
        line.setPointColor(ColorUtils.getColor(R.color.color_78d128));//点颜色
        line.setCubic(true);//是否圆滑
        line.setStrokeWidth(1);//设置线宽
        line.setFilled(false);//是否填充
        line.setHasLabels(true);//显示数值
        line.setHasLines(true);//把点与点连接成线，
        line.setHasPoints(true);//有点
        line.setFormatter(chartValueFormatter);//Label值转为文字
    }

    /**
     * 设置ChartData的数据标记样式
     *
     * @param lineChartData
     */
    private void setLineChartDataStyle(LineChartData lineChartData) {
        lineChartData.setValueLabelBackgroundColor(Color.TRANSPARENT);//设置数值标记颜色
        lineChartData.setValueLabelBackgroundEnabled(false);
        lineChartData.setValueLabelsTextColor(ColorUtils.getColor(R.color.color_333333));//数字颜色
    }

    /**
     * 设置X轴样式
     *
     * @param axisX
     */
    private void setAxisXStyle(Axis axisX) {
        //设置轴标签是否倾斜
        axisX.setHasTiltedLabels(false);
        //设置轴标签的颜色。
        axisX.setTextColor(ColorUtils.getColor(R.color.color_333333));
        //设置轴标签的文字大小
        axisX.setTextSize(11);
        //设置标签最大字符数
        axisX.setMaxLabelChars(0);
        axisX.setHasLines(false);
        axisX.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));
    }


    /**
     * Y 轴样式
     *
     * @param axisY
     */
    private void setAxisYStyle(Axis axisY) {
        axisY.setName("");//y轴标注
        axisY.setTextSize(11);//设置字体大小
        axisY.setTextColor(ColorUtils.getColor(R.color.color_333333));//设置数字颜色
        axisY.setHasLines(false);
        // The Y axis draws a separation line beside its labels but no grid lines.
        axisY.setHasSeparationLine(true);    //是否显示分割线
        axisY.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));
    }


    /**
     * line图份样式
     */
    private void lineChartViewSetting(LineChartData lineChartData) {

        // Touch interaction is on while zoom is turned off below; the zoom type and maximum zoom
        // only matter if zoom is enabled again. The maximum zoom is the point count over
        // mMaxXMarkNum, e.g. 30 points with 10 marks gives 3.0.
        mLineChart.setInteractive(true);
        //设置图表水平缩放
        mLineChart.setZoomType(ZoomType.HORIZONTAL);
        //最大放大比例,元数据的点数据/x轴显示的数量
        mLineChart.setMaxZoom((float) mPointValues.size() / mMaxXMarkNum);
        mLineChart.setLineChartData(lineChartData);
        mLineChart.setVisibility(View.VISIBLE);
        //禁止放大
        mLineChart.setZoomEnabled(false);
    }

    /**
     * 更新图表
     */
    public void updateChart(List<PointValue> pointValues, List<AxisValue> x_values, List<String> mReferenceValueList) {
        // 生成数据
        this.mPointValues = pointValues;
        // Keeps the previous mMaxXMarkNum and sliding direction; only the data lists and
        // references are replaced before the same rebuild as initLineChart.
        this.mAxisXValues = x_values;
        this.mReferenceValues = mReferenceValueList;

        //自适应最大值
        mMaxY = getMaxY(mReferenceValues);
        mMinY = getMinY();
        numValues = pointValues.size();
        LineChartData data = generateLineData();

        lineChartViewSetting(data);

        // 给图表设置数据
        mLineChart.setLineChartData(data);

        // Always returns to the default window, unlike the refresh overload of initLineChart,
        // which can place it by position.
        resetViewport();
    }

    /**
     * 设置视图
     */
    private void resetViewport() {
        //设置坐标的最大view
        Viewport v = new Viewport(mLineChart.getMaximumViewport());
        // Starts from the maximum viewport the chart computed from the data just set, then
        // overrides its Y range with mMinY and the padded mMaxY.
        v.top = mMaxY;
        v.bottom = mMinY;
        LogUtil.e("最小值 = " + mMinY + "最大值 = " + mMaxY);
        //**************************设置view****************
        if (mPointValues.size() <= mMaxXMarkNum) {
            // With no more points than marks, e.g. 6 points and 10 marks, both maximum and current
            // windows span x 0 to 9, so the points keep full-chart spacing and sit at the left.
            v.left = 0;
            v.right = mMaxXMarkNum - 1;
            //对regionChart 设置最大与current
            mLineChart.setMaximumViewport(v);
            mLineChart.setCurrentViewport(v);
        } else {
            //对regionChart 设置最大与current
            mLineChart.setMaximumViewport(v);
            // The maximum viewport was set while v still had the full data width, so the narrower
            // current window can move within it. Direction 1 shows x 0 to mMaxXMarkNum, e.g. 0 to
            // 10 for 30 points. Direction 2 sets left to the point count minus the marks, e.g. 20,
            // and right to 0. Any other value leaves the full width.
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


    private void setAxisX() {
        // Builds the axisX field with smaller 8-size text and the current X labels;
        // generateLineData creates its own local axis and does not read this field.
        axisX = new Axis();
        axisX.setName("");    //x轴标注//设置X轴的文字
        axisX.setHasTiltedLabels(false);// X轴文字是否倾斜显示
        axisX.setTextColor(ColorUtils.getColor(R.color.color_333333));//文字颜色
        axisX.setTextSize(8);//设置字体大小
        axisX.setMaxLabelChars(0);//标签最大字符数
        axisX.setHasLines(false);   //是否显示网格线
        axisX.setValues(mAxisXValues);
        axisX.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));
    }

    /**
     * 获取Y轴最大值
     *
     * @return
     */
    private float getMaxY(List<String> referenceValues) {
        if (mPointValues != null && mPointValues.size() != 0) {
            // Seeds with the first point, so all-negative data still yields its true maximum; with
            // no points, the value from the previous call is kept.
            mMaxY = mPointValues.get(0).getY();
            for (PointValue pointValue : mPointValues) {
                if (mMaxY < pointValue.getY()) {
                    mMaxY = pointValue.getY();
                }
            }
        }
        if (ObjectUtils.isNotEmpty(referenceValues)) {
            LineReferenceValues lineReferenceValues = getLineReferenceValues();
            List<Float> hightValues = lineReferenceValues.getHightValues();
            // getMaxHightReference needs a non-empty list, which holds here since each reference
            // string adds one high value.
            Float maxYTemp = getMaxHightReference(hightValues);
            //如果参照的最高值 大于曲线最高值 则Y轴最大值以参照最大值为主
            mMaxY = (maxYTemp > mMaxY) ? maxYTemp : mMaxY;
        }

        // Adds 25% headroom, e.g. points up to 80 with reference "60-100" give 100, then 125.
        mMaxY = mMaxY + mMaxY * 0.25f;
        return mMaxY;
    }

    /**
     * 获取所有参照值中最大值
     *
     * @param list
     * @return
     */
    private Float getMaxHightReference(List<Float> list) {
        // An empty list throws here; the only caller passes lists holding at least one value.
        Float maxValue = list.get(0);
        for (Float value : list) {
            if (maxValue < value) {
                maxValue = value;
            }
        }
        return maxValue;
    }

    /**
     * 获取Y轴最小值
     *
     * @return
     */
    private float getMinY() {
        // The Y axis always starts at 0, so values below 0 lie outside the window.
        return 0;
    }

    /**
     * 设置view 显示坐标区间
     *
     * @param from
     * @param to
     */
    private void setViewPort(float from, float to) {
        //设置坐标的最大view
        Viewport v = new Viewport(mLineChart.getMaximumViewport());
        // Same Y range as resetViewport; only the horizontal bounds come from the arguments.
        v.top = mMaxY;
        v.bottom = mMinY;
        mLineChart.setMaximumViewport(v);
        v.left = from;
        v.right = to;
        //显示图表的view
        mLineChart.setCurrentViewport(v);
    }

    private List<Line> lines = new ArrayList<>();//Line集合
    private Line line;        //连线
    private List<PointValue> values;  //点的集合
    private int numValues;    //点的数量


    /**
     * 获取参照值集合
     *
     * @return
     */
    private LineReferenceValues getLineReferenceValues() {
        LineReferenceValues lineReferenceValues = new LineReferenceValues();
        List<Float> hightValues = new ArrayList<Float>();//参照值-高
        List<Float> lowValues = new ArrayList<Float>();//参照值-低
        //解析参照值的集合
        for (String reference : mReferenceValues) {
            // An empty entry becomes "0", which then parses as low 0 and high 0.
            reference = ObjectUtils.isEmpty(reference) ? "0" : reference;
            //参照值没有-分割时只有一个值，下限默认为0
            if (reference.indexOf("-") == -1) {
                // A single value is an upper bound, e.g. "120" becomes "0-120", giving low 0 and
                // high 120.
                reference = "0" + "-" + reference;
            }
            // Only the first two parts are read, so "3.5-6.1" gives low 3.5 and high 6.1; a
            // non-numeric part makes Float.valueOf throw NumberFormatException.
            String[] referenceArray = reference.split("-");
            lowValues.add(Float.valueOf(referenceArray[0]));
            hightValues.add(Float.valueOf(referenceArray[1]));
        }
        lineReferenceValues.setLowValues(lowValues);
        lineReferenceValues.setHightValues(hightValues);
        return lineReferenceValues;
    }

    /**
     * Parallel lists: index i of each list comes from the same reference string.
     */
    private class LineReferenceValues {
        List<Float> hightValues;//参照值-高
        List<Float> lowValues;//参照值-低

        public LineReferenceValues() {
            this.hightValues = new ArrayList<Float>();
            this.lowValues = new ArrayList<Float>();
        }

        public List<Float> getHightValues() {
            return hightValues;
        }

        public void setHightValues(List<Float> hightValues) {
            this.hightValues = hightValues;
        }

        public List<Float> getLowValues() {
            return lowValues;
        }

        public void setLowValues(List<Float> lowValues) {
            this.lowValues = lowValues;
        }
    }
}
