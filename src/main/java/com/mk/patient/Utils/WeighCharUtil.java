/*
 * Builds and refreshes a single-line hellocharts chart from a caller's point list and bottom-axis
 * labels. initLineChart stores the chart and settings. Each of initLineChart, updateChart and
 * addChartValue then recomputes the Y bounds from the points, builds new LineChartData with the
 * styled line and axes, reapplies the view settings and sets the viewport. The point and label
 * lists are kept by reference and addChartValue edits them in place. initLineChart must run first,
 * because the other two dereference mLineChart.
 */
package com.mk.patient.Utils;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.mk.patient.Model.Weighting_Bean;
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
 * 线图帮助类
 */
public class WeighCharUtil {

	/** 底部坐标轴轴标集合 */
	private List<AxisValue> mAxisXValues = new ArrayList<>();
	/** 存放点集合 */
	private List<PointValue> mPointValues = new ArrayList<>();

	/**
	 * Set only by initLineChart; every later rebuild draws into this view.
	 */
	private LineChartView mLineChart;

	/**
	 * Top and bottom of every viewport this class sets: the highest point Y plus mAddYValue, and
	 * the lowest point Y.
	 */
	private float mMaxY;
	private float mMinY;
	/** X轴显示最大个数 */
	private int mMaxXMarkNum = 10;
	/** 线图类型 */
	private String mLineType;

	/**
	 * Compared with TRANSLATE_LEFTTORIGHT and TRANSLATE_RIGHTTOLEFT in resetViewport to choose
	 * which end of the data the first view shows once the points outnumber mMaxXMarkNum.
	 */
	private int mSlidingDirection;
	/** 从左到右 */
	public static final int TRANSLATE_LEFTTORIGHT = 1;
	/** 从右到左 */
	public static final int TRANSLATE_RIGHTTOLEFT = 2;

	/** 加到最大坐标Y值上的余量 -》 用于调整内容布局*/
	private int mAddYValue = 20;
	private int mMinusYValue = 0;


	/**
	 * Lazily creates the list on first read, so a caller never gets null here.
	 */
	public List<Weighting_Bean> getListData() {
		if(listData==null)
			listData=new ArrayList<Weighting_Bean>();
		return listData;
	}

	public void setListData(List<Weighting_Bean> listData) {
		this.listData = listData;
	}

	List<Weighting_Bean> listData;


	public void setLineType(String lineType) {
		mLineType = lineType;
	}
	public String getLineType() {
		return mLineType;
	}
	public void setmLineType(String mLineType) {
		this.mLineType = mLineType;
	}

	public List<PointValue> getPointValues() {
		return mPointValues;
	}

	/**
	 * One formatter with one decimal digit, shared by every Line this class builds, so each point
	 * label reads like 65.5.
	 */
	LineChartValueFormatter chartValueFormatter = new SimpleLineChartValueFormatter(1);

	/**
	 * 线图初始化
	 * @param chart 线图view
	 * @param points 数据集合
	 * @param axisXValues 底部X轴数据标记集合
	 * @param maxXMarkNum X轴显示标志最大个数
	 * @param slidingDirection 滑动类型
	 * @param addYValue 最大Y值的余量
	 * @param minusYValue 最小Y值的余量
	 */
	public void initLineChart(LineChartView chart, List<PointValue> points,
			List<AxisValue> axisXValues, int maxXMarkNum, int slidingDirection,int addYValue,int minusYValue) {

		mLineChart = chart;
		// The lists are stored as given, not copied, so addChartValue later shifts and inserts
		// into the caller's own lists, which must therefore be modifiable.
		mPointValues = points;
		mAxisXValues = axisXValues;
		mMaxXMarkNum = maxXMarkNum;
		mSlidingDirection = slidingDirection;
		mAddYValue = addYValue;
		mMinusYValue = minusYValue;
		// The bounds must be ready before resetViewport, which copies them into the viewport.
		mMaxY = getMaxY();
		mMinY = getMinY();

		LineChartData chartData = generateLineData();
		lineChartViewSetting(chartData);

		chart.setLineChartData(chartData);
		// Runs after the data is set so that it starts from the maximum viewport the chart holds
		// for that data and only overrides its edges.
		resetViewport();
	}

	/**
	 * 得到最大坐标 Y 值
	 * @return
	 */
	private float getMaxY() {
		// With no points the previous top is reused plus the margin: on a first call mMaxY is 0,
		// so a margin of 20 gives 20.
		if (mPointValues == null || mPointValues.size() == 0) {
			return mMaxY+mAddYValue;
		}
		float max = mPointValues.get(0).getY();
		for (PointValue pointValue : mPointValues) {
			if (max < pointValue.getY()) {
				max = pointValue.getY();
			}
		}
		// Example: Y values 60.5, 72 and 68 with a margin of 20 give a top of 92.
		return max += mAddYValue;
	}

	/**
	 * 得到最小坐标 Y 值
	 * @return
	 */
	private float getMinY() {
		// With no points the previous bottom is kept, 0 on a first call.
		if (mPointValues == null || mPointValues.size() == 0) {
			return mMinY;
		}
		float min = mPointValues.get(0).getY();
		for (PointValue pointValue : mPointValues) {
			if (min > pointValue.getY()) {
				min = pointValue.getY();
			}
		}
		return min;
	}

	private void setLineStyle(Line line) {
		// 描点类型圆形
		line.setShape(ValueShape.CIRCLE);
		// 描点大小
		line.setPointRadius(4);
		// 曲线颜色
		line.setColor(ColorUtils.getColor(R.color.color_78d128));
		// 描点颜色
		line.setPointColor(ColorUtils.getColor(R.color.color_78d128));
		// 线是否平滑
		line.setCubic(true);
		// 线的粗细
		line.setStrokeWidth(1);
		// 是否填充区域
		line.setFilled(false);
		// 显示潜表值
		line.setHasLabels(true);
		// 显示线
		line.setHasLines(true);
		// 显示点
		line.setHasPoints(true);
		line.setFormatter(chartValueFormatter);
	}

	private void setLineChartDataStyle(LineChartData chartData) {

		chartData.setValueLabelBackgroundColor(Color.TRANSPARENT);
		// 去掉潜表值背景
		chartData.setValueLabelBackgroundEnabled(false);
		// valueLabel 颜色
		chartData.setValueLabelsTextColor(ColorUtils.getColor(R.color.color_333333));

	}

	/**
	 * 设置X轴样式
	 * @param axisX
	 */
	private void setAxisXStyle(Axis axisX) {
		// 坐标轴单位是否倾斜
		axisX.setHasTiltedLabels(false);
		// 坐标轴颜色
		axisX.setTextColor(ColorUtils.getColor(R.color.color_333333));
		// 坐标轴文字大小
		axisX.setTextSize(11);
		// X轴多大时换行
		axisX.setMaxLabelChars(0);
		//隐藏 描点 垂直 线
		axisX.setHasLines(false);
		axisX.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));

	}
	
	/**
	 * 设置Y轴样式
	 * @param axisY
	 */
	private void setAxisYStyle(Axis axisY) {
		// 坐标轴名字
		axisY.setName("");
		// 并不是字体设置大就可以了，具体还要看Y轴距左边的距离
		axisY.setTextSize(11);
		// 坐标轴颜色
		axisY.setTextColor(ColorUtils.getColor(R.color.color_333333));
		// 水平线去掉
		axisY.setHasLines(false);
		// The axis separation line is drawn in the gray set on the next line.
		axisY.setHasSeparationLine(true);
		axisY.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));
	}

	/**
	 * Builds one Line over mPointValues, puts it in fresh chart data, and adds a bottom axis
	 * labelled from mAxisXValues and a left axis with no values of its own.
	 */
	private LineChartData generateLineData() {
		// 生成线
		Line line = new Line(mPointValues);
		setLineStyle(line);
		// 添加到线集合
		List<Line> lines = new ArrayList<Line>(1);
		lines.add(line);

		// 生成数据
		LineChartData lineChartData = new LineChartData();
		setLineChartDataStyle(lineChartData);
		lineChartData.setLines(lines);
		// 生成X轴
		Axis axisX = new Axis();
		setAxisXStyle(axisX);
		// Labels are placed by their numeric value, so they line up with points of the same X.
		axisX.setValues(mAxisXValues);
		lineChartData.setAxisXBottom(axisX);

		// 生成Y轴
		Axis axisY = new Axis();
		setAxisYStyle(axisY);
		lineChartData.setAxisYLeft(axisY);

		return lineChartData;
	}

	private void lineChartViewSetting(LineChartData chartData) {
		mLineChart.setInteractive(true); // 设置图表是否可以与用户互动
		mLineChart.setZoomType(ZoomType.HORIZONTAL); // 设置图表的可以放大的（HORIZONTAL:横向放大缩小，VERTICAL:纵向放大缩小，BOTH：全部放大缩小）
		// Float division, so 30 points with 10 marks give a maximum zoom of 3.
		mLineChart.setMaxZoom((float) mPointValues.size() / mMaxXMarkNum); // 设置图表的最大放大比例
		mLineChart.setLineChartData(chartData); // 给图表设置数据
		mLineChart.setVisibility(View.VISIBLE); // 显示图表
		mLineChart.setZoomEnabled(false);// 禁止用户缩放
	}

	/**
	 * 更新线图
	 * @param points
	 * @param axisXMarks
	 */
	public void updateChart(List<PointValue> points,List<AxisValue> axisXMarks) {
		// Runs the same steps as initLineChart with new lists, keeping the chart, mark count,
		// direction and margins.
		mPointValues = points;
		mAxisXValues = axisXMarks;
		mMaxY = getMaxY();
		mMinY = getMinY();
		LineChartData chartData = generateLineData();
		lineChartViewSetting(chartData);
		mLineChart.setLineChartData(chartData);
		resetViewport();
	}

	/**
	 * 从头部添加坐标值，原有坐标的X值依次后移
	 * @param points
	 * @param axisXMarks
	 */
	public void addChartValue(List<PointValue> points,List<AxisValue> axisXMarks){
		// Existing points move right by the number of new points, so X 0 to 9 become 3 to 12 when
		// 3 are added; inserted points keep the X values the caller gave them.
		int addPointSize = points.size();
		//重新设置原坐标X轴值 
		for(PointValue point : mPointValues){
			float oldPointX = point.getX(); //原坐标x值
			point.set(oldPointX + addPointSize, point.getY());
		}
		for(AxisValue axisXValue : mAxisXValues){
			// Labels move by the number of new labels, which is counted apart from the number of
			// new points.
			axisXValue.setValue(axisXValue.getValue()+axisXMarks.size());
		}
		//在头部添加新的坐标值
		mPointValues.addAll(0, points);
		mAxisXValues.addAll(0, axisXMarks);
		mMaxY = getMaxY();
		mMinY = getMinY();
		LineChartData chartData = generateLineData();
		lineChartViewSetting(chartData);
		mLineChart.setLineChartData(chartData);
		// The current view is set to left n-1 and right 0, so 3 new points give left 2 and right
		// 0.
		setViewPort(addPointSize-1, 0);
	}
	
	/**
	 * 设置显示区域
	 * @param left
	 * @param right
	 */
	private void setViewPort(float left,float right) {
		// Copies the chart's maximum viewport, sets it back with the new Y bounds, then reuses the
		// same object with new X edges as the current view.
		Viewport maxV = new Viewport(mLineChart.getMaximumViewport());
		maxV.top=mMaxY;
		maxV.bottom=mMinY;
		mLineChart.setMaximumViewport(maxV);
		maxV.left = left;
		maxV.right = right;
		mLineChart.setCurrentViewport(maxV);
	}

	/**
	 * 根据点数据和X轴标记调整
	 */
	private void resetViewport() {
		// 设置图表的最大视口
		Viewport maxViewport = new Viewport(mLineChart.getMaximumViewport());
		maxViewport.top = mMaxY;
		maxViewport.bottom = mMinY;
		// Logs the Y range at error level.
		String maxY = "最小值 = " + mMinY + "最大值 = " + mMaxY;
		LogUtil.e(maxY);
		// 如果点集合小于最大集合数（包括没有点数据的情况）
		if(mPointValues.size() <= mMaxXMarkNum){
			//点从坐标原点开始向x轴延伸
			maxViewport.left = 0;
			maxViewport.right = mMaxXMarkNum - 1;
			mLineChart.setMaximumViewport(maxViewport);
			mLineChart.setCurrentViewport(maxViewport);
		}else{
			// 设置图表的最大视口
			mLineChart.setMaximumViewport(maxViewport); 
			// The maximum view keeps the chart's own X edges. Left to right shows X 0 to
			// mMaxXMarkNum. Right to left sets left to size minus marks, so 25 points with 10
			// marks give 15, and right 0. Any other direction leaves the current view equal to the
			// maximum.
			if(mSlidingDirection == TRANSLATE_LEFTTORIGHT){
				maxViewport.left = 0;
				maxViewport.right = mMaxXMarkNum;
			}else if(mSlidingDirection == TRANSLATE_RIGHTTOLEFT){
				maxViewport.left = mPointValues.size() - mMaxXMarkNum;
				maxViewport.right = 0;
			}
			mLineChart.setCurrentViewport(maxViewport);
		}
	}
	
	/**
	 * 得到指定区域坐标
	 * @param left
	 * @param right
	 * @return
	 */
	private Viewport initViewPort(float left, float right) {
		// Builds a new viewport from the stored Y bounds and the given X edges without touching
		// the chart.
		Viewport v = new Viewport();
		v.top = mMaxY;
		v.bottom = mMinY;
		v.left = left;
		v.right = right;
		return v;

	}


	
}
