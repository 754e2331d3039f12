/*
 * Draws daily records from a list of EnergyRecord_Bean as a hellocharts line chart, either in
 * energy mode (type 0) or in protein mode. updateChart is the only entry point: it computes the Y
 * maxima, builds one X label per record, generates the lines and axes, applies view settings, then
 * sets the data and moves the viewport. Energy mode plots intake, a dashed recommended-intake line
 * and, when allowed, a weight line scaled onto the energy range with its own right axis. The
 * helpers share state through fields (mlist, scale, sub, line, values, the axes), so they depend
 * on the call order in updateChart.
 */
package com.mk.patient.Utils;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.mk.patient.Model.EnergyRecord_Bean;
import com.mk.patient.R;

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

public class EnergyChartUtil {

    private LineChartView mLineChartView;//折线图实例

    private List<PointValue> mPointValues = new ArrayList<PointValue>();//曲线的点实例

    private List<PointValue> mPointValues2 = new ArrayList<PointValue>();//曲线的点实例

    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();// X轴

    /**
     * Window width in X positions, used only by resetViewport2.
     */
    private int mMaxXMarkNum = 10;//每一屏幕显示的最大曲线X轴标识，超过禁止屏幕，左右滑动

    public static final int TRANSLATE_LEFTTORIGHT = 1;//往右划，即查看X轴的左边曲线

    public static final int TRANSLATE_RIGHTTOLEFT = 2;//往左划，即查看X轴的右边曲线

    /**
     * Read only by resetViewport2 to choose which end of the data the current viewport shows.
     */
    private int mSlidingDirection;//滑动标识

    private int mType;//图表类型,0热量，其他蛋白质

    private List<EnergyRecord_Bean> mlist;//热量记录原始数据列表

    private int mAddYValue = 20;// 比最大值多出来的Y

    /**
     * Holds the weight maximum after rounding up; getMaxWeightY also writes it while computing.
     */
    private float mMaxWeightY;//曲线最大值Y

    private float mMinY;//曲线最小值Y

    private float mMaxEnergyY;//曲线最大值Y

    private float mMaxProteinY;

    private int mMinusYValue = 0;// 比最大值少一点的Y 用于位置变化

    private LineChartData lineChartData;//折线图的配置

    private Axis axisX;// X轴

    private Axis axisYLeft;// Y轴左边

    private Axis axisYRight;

    LineChartValueFormatter chartValueFormatter = new SimpleLineChartValueFormatter(0);

    private Line line;//曲线

    private List<PointValue> values;

    private List<Line> lines = new ArrayList<Line>();//线条

    /**
     * Maps weight into energy units so both share the left-axis range; LeftValueFormatter divides
     * by it to show weights on the right axis.
     */
    private float scale;//倍率 maxEnergyY / maxWeightY

    /**
     * With mMinY set to 0 in updateChart, this is 0.
     */
    private float sub;   //(scale * mMinY) / 2

    private int numValues;

    public EnergyChartUtil(LineChartView chartView) {
        mLineChartView = chartView;
    }

    /**
     * 更新折线图
     *
     * @param chartView 图表（实际更新的是构造时传入的图表）
     * @param list      数据
     * @param type      供查看的类型 0 热量，其他蛋白质
     */
    public void updateChart(LineChartView chartView, List<EnergyRecord_Bean> list, int type) {
        // The list is kept by reference, and createRProteinValue writes the low/high values back
        // into its beans.
        mlist = list;
        mType = type;
        // 0取的是该区间的最小值,
        mMinY = 0;
        // These maxima must be computed before scale and sub, and scale and sub before
        // generateEnergyLineData and setAxisYRight read them.
        mMaxWeightY = getMaxWeightY(); // 体重右边轴最大值
        float t = mMaxWeightY; // Y轴左侧显示范围的最大值
        mMaxEnergyY = getMaxEnergyY(); // 热量左边轴最大值
        // Example: weights up to 62 give 70, energy maximum 2200, so scale is about 31.43.
        scale = mMaxEnergyY / mMaxWeightY; // 倍率
        sub = scale * mMinY / 2; // 偏移量
        // list must not be null here: size() dereferences it, although the max helpers accept
        // null.
        numValues = list.size(); // 点个数
        createAxisXValues();
        LineChartData chartData;
        //热量数据创建和配置
        if (mType == 0) {
            chartData = generateEnergyLineData();
        } else {
            //蛋白质数据创建和配置
            mMaxProteinY = getMaxProteinY();
            chartData = generateProteinLineData();
        }
        // resetViewport runs last because it copies the maximum viewport that the chart holds
        // after setLineChartData.
        lineChartViewSetting();
        mLineChartView.setLineChartData(chartData);//更改折线的数据
        resetViewport();
    }


    /**
     * 生成一条曲线的数据
     *
     * @return 曲线
     */
    private LineChartData generateEnergyLineData() {
        lines = new ArrayList<>();
        // The weight line is skipped for a single record or a zero weight maximum, where scale
        // would be infinite or NaN. An empty list still passes but adds no points.
        if ((mlist.size() != 1) && mMaxWeightY != 0) {
            //体重数据
            values = new ArrayList<>();
            for (int i = 0; i < numValues; ++i) {
                // y值包含Y轴偏移量
                float pointY;
                float weightValue = mlist.get(i).getWeight();
                // A zero weight is plotted and labelled as 10.0.
                if (weightValue == 0.0) weightValue = 10.0f;
                // Example: weight 62 with scale 31.43 and sub 0 plots at about 1948.7 on the
                // energy scale.
                pointY = weightValue * scale - sub;
                values.add(new PointValue(i, pointY).setLabel(weightValue + ""));
            }
            line = new Line(values);
            // setLineStyle resets the colours to white, so the colour calls must come after it.
            setLineStyle();
            line.setColor(ColorUtils.getColor(R.color.color_78d128));
            line.setPointColor(ColorUtils.getColor(R.color.color_78d128));
            lines.add(line);
        }
        //总摄入热量数据
        values = new ArrayList<>();
        for (int i = 0; i < numValues; ++i) {
            values.add(new PointValue(i, mlist.get(i).getEnergy().floatValue()).setLabel(mlist.get(i).getEnergy() + ""));
        }
        line = new Line(values);
        setLineStyle();
        line.setColor(ColorUtils.getColor(R.color.color_ffa23f));
        line.setPointColor(ColorUtils.getColor(R.color.color_ffa23f));
        lines.add(line);
        //推荐摄入热量数据
        values = new ArrayList<>();
        for (int i = 0; i < numValues; ++i) {
            values.add(new PointValue(i, mlist.get(i).getrEnergy().floatValue()).setLabel(mlist.get(i).getrEnergy() + ""));
        }
        line = new Line(values);
        // The dash effect is set before setLineStyle, which leaves path effects unchanged.
        line.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        setLineStyle();
        line.setColor(ColorUtils.getColor(R.color.color_BDBDBD));
        // Needed after setLineStyle, which turns points back on.
        line.setHasPoints(false);
        lines.add(line);
        lineChartData = new LineChartData();
        lineChartData.setValueLabelBackgroundColor(Color.TRANSPARENT);//图表标签的背景设置成透明颜色
        lineChartData.setValueLabelBackgroundEnabled(false);//图表的标签将不会有背景颜色
        // Lines have labels turned on, but the transparent text keeps them hidden.
        lineChartData.setValueLabelsTextColor(Color.TRANSPARENT);
        lineChartData.setLines(lines);
        // LineChartData now holds the list, and the next generate call starts a new one.
        lines = null;

        setAxisX();// X轴设置
        lineChartData.setAxisXBottom(axisX);
        // The same condition as the weight line, so the right axis appears only when the weight
        // line does.
        if ((mlist.size() != 1) && mMaxWeightY != 0) {
            //数据和 axis 不在一侧
            setAxisYRight();// Y轴右设置
            lineChartData.setAxisYRight(axisYRight);
        }
        setAxisYLeft();// Y轴左设置
        lineChartData.setAxisYLeft(axisYLeft);
        return lineChartData;
    }

    private void lineChartViewSetting() {
        mLineChartView.setInteractive(true);
        //滑动类型为仅可以横向滑动
        mLineChartView.setZoomType(ZoomType.HORIZONTAL);
        // With ZoomType.HORIZONTAL, only the X range can be zoomed, up to 12 times.
        mLineChartView.setMaxZoom((float) 12);//最大缩放比例为 12
        mLineChartView.setVisibility(View.VISIBLE);
        // Zoom is enabled only when mPointValues holds more than six points.
        mLineChartView.setZoomEnabled(mPointValues.size() > 6); // 个数不超过6不允许缩放
    }

    /**
     * 设置X 轴的显示
     */
    private void setAxisX() {
        axisX = new Axis();
        axisX.setName("");
        axisX.setHasTiltedLabels(false);//x轴文字不倾斜显示
        axisX.setTextColor(ColorUtils.getColor(R.color.color_333333));
        axisX.setTextSize(8);
        axisX.setMaxLabelChars(0);//标签最大字符数
        axisX.setHasLines(false);//无x轴分割线
        axisX.setValues(mAxisXValues);      //填充X轴的坐标名称
        axisX.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));
    }

    /**
     * 设置图表 右边Y轴的格式
     */
    private void setAxisYRight() {
        axisYRight = new Axis();
        axisYRight.setName("");
        axisYRight.setTextSize(11);
        axisYRight.setTextColor(ColorUtils.getColor(R.color.color_333333));
        axisYRight.setHasLines(false);//无分割线
        axisYRight.setHasSeparationLine(true);//是否显示分离线
        axisYRight.setMaxLabelChars(5);//Y轴刻度字符长度，最多5个
        axisYRight.setInside(false);//数字设置在外面
        axisYRight.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));//刻度线
        // Right-axis labels are inverted from the weight mapping and shown with no decimal places.
        axisYRight.setFormatter(new LeftValueFormatter( scale, sub, 0));
    }

    /**
     * 设置图表 左边Y轴的格式
     */
    private void setAxisYLeft() {
        axisYLeft = new Axis();
        axisYLeft.setName("");
        axisYLeft.setTextSize(11);
        axisYLeft.setTextColor(ColorUtils.getColor(R.color.color_333333));
        axisYLeft.setHasLines(false);//无分割线
        axisYLeft.setHasSeparationLine(true);//是否显示分离线
        axisYLeft.setMaxLabelChars(5);//Y轴刻度字符长度，最多5个
        axisYLeft.setInside(false);//数字设置在外面
        axisX.setLineColor(ColorUtils.getColor(R.color.color_BDBDBD));
    }

    /**
     * 曲线的相关设置
     */
    private void setLineStyle() {
        // Sets the shared defaults on the current line field, so line must be assigned before each
        // call.
        line.setShape(ValueShape.CIRCLE);//折线图上每个顶点为圆形
        line.setPointRadius(4);//顶点圆形的大小
        line.setPointColor(Color.WHITE);//顶点圆形的颜色
        line.setColor(Color.WHITE);
        line.setCubic(true);// 曲线是否平滑，即是曲线还是折线
        line.setStrokeWidth(1);//线条宽度
        line.setFilled(false);//是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLines(true);//是否用直线显示 true 线 flase点
        line.setHasPoints(true);//是否显示圆点
    }

    /**
     * 创建 X轴的坐标 Values
     */
    private void createAxisXValues() {
        mAxisXValues = new ArrayList<>();
        if (mlist == null || mlist.size() == 0) {
            return;
        }
        for (int i = 0; i < mlist.size(); i++) {
            // Each label's x index matches the point x used by the generate methods, so labels
            // line up with points.
            mAxisXValues.add(new AxisValue(i).setLabel(mlist.get(i).getTime()));
        }
    }

    /**
     * 获取图表最大值
     */
    private float getMaxWeightY() {
        // With a null or empty list, the previous value is kept but still rounded below.
        if (mlist != null && mlist.size() != 0) {
            mMaxWeightY = mlist.get(0).getWeight();
            for (EnergyRecord_Bean record_bean : mlist) {
                if (mMaxWeightY < record_bean.getWeight()) {
                    mMaxWeightY = (float) record_bean.getWeight();
                }
            }
        }
        // Adds 10 percent and rounds up to a multiple of 10: 62 gives 68.2, then 6.82 is ceiled to
        // 7, so 70.
        mMaxWeightY = (float) (Math.ceil((mMaxWeightY + mMaxWeightY * 0.1) / 10) * 10);
        return mMaxWeightY;
    }

    /**
     * 获取图表最大值
     */
    private float getMaxEnergyY() {
        // A null or empty list returns the value from the last call.
        if (mlist == null || mlist.size() == 0) {
            return mMaxEnergyY;
        }
        mMaxEnergyY = mlist.get(0).getEnergy();
        float minicIntakeEnergy = mlist.get(0).getrEnergy();
        for (EnergyRecord_Bean record_bean : mlist) {
            if (mMaxEnergyY < record_bean.getEnergy()) {
                mMaxEnergyY = record_bean.getEnergy();
            }
            if (minicIntakeEnergy < record_bean.getrEnergy()) {
                minicIntakeEnergy = record_bean.getrEnergy();
            }
        }
        // The maximum covers both actual and recommended intake, plus 10 percent without rounding:
        // energy 1800 and recommended 2000 give 2200.
        mMaxEnergyY = mMaxEnergyY > minicIntakeEnergy ? mMaxEnergyY : minicIntakeEnergy;
        mMaxEnergyY = mMaxEnergyY + mMaxEnergyY * 0.1f;
        return mMaxEnergyY;
    }

    private float getMaxProteinY() {
        if (mlist == null || mlist.size() == 0) {
            return mMaxProteinY;
        }
        mMaxProteinY = mlist.get(0).getProtein();
        // Reads rProteinHigh, which createRProteinValue fills from getrProtein.
        float proteinHigh = mlist.get(0).getrProteinHigh();
        for (EnergyRecord_Bean record_bean : mlist) {
            if (mMaxProteinY < record_bean.getProtein()) {
                mMaxProteinY = record_bean.getProtein();
            }
            if (proteinHigh < record_bean.getrProteinHigh()) {
                proteinHigh = record_bean.getrProteinHigh();
            }
        }
        mMaxProteinY = mMaxProteinY > proteinHigh ? mMaxProteinY : proteinHigh;
        mMaxProteinY = mMaxProteinY + mMaxProteinY * 0.1f;
        return mMaxProteinY;
    }

    /**
     * 滑动到最右边
     */
    private void resetViewport() {
        // Reset viewpoint 重置视图大小，一屏显示
        Viewport maxViewport = new Viewport(mLineChartView.getMaximumViewport());
        maxViewport.bottom = 0;
        // Vertical range runs from 0 to the energy or protein maximum, matching the mode of this
        // update.
        maxViewport.top = mType == 0 ? mMaxEnergyY : mMaxProteinY;
        mLineChartView.setMaximumViewport(maxViewport);
        // Shows the last five x positions: with 12 records this is 7 to 11.
        maxViewport.left = numValues - 5; //右边5个
        maxViewport.right = numValues - 1;
        mLineChartView.setCurrentViewport(maxViewport);
    }

    /**
     * 重置一屏视图大小
     */
    private void resetViewport2() {
        // Reset viewpoint 重置视图大小，一屏显示
        Viewport maxViewport = new Viewport(mLineChartView.getMaximumViewport());
        maxViewport.top = mType == 0 ? mMaxEnergyY : mMaxProteinY;
        maxViewport.bottom = mMinY;//0;
        LogUtil.e("最小值 = " + mMinY + "最大值 = " + maxViewport.top);
        // With ten or fewer points, both viewports span 0 to 9.
        if (mPointValues.size() <= mMaxXMarkNum) {//如果数据小于等于最大显示
            maxViewport.left = 0;
            maxViewport.right = mMaxXMarkNum - 1;
            mLineChartView.setMaximumViewport(maxViewport);
            mLineChartView.setCurrentViewport(maxViewport);
        } else {
            mLineChartView.setMaximumViewport(maxViewport);
            if (mSlidingDirection == TRANSLATE_LEFTTORIGHT) {
                maxViewport.left = 0;
                maxViewport.right = mMaxXMarkNum;
            } else if (mSlidingDirection == TRANSLATE_RIGHTTOLEFT) {
                // Example: 15 points give left 5, so the last ten positions.
                maxViewport.left = mPointValues.size() - mMaxXMarkNum;
                maxViewport.right = 0;
            }
            mLineChartView.setCurrentViewport(maxViewport);
        }
    }

    /**
     * Y轴刻度按倍率和偏移量换算后显示
     */
    private static class LeftValueFormatter extends SimpleAxisValueFormatter {

        private float scale;// 放大或缩小倍率
        private float sub;
        private int decimalDigits; // 小数点后保留多少位

        /**
         * @param scale         倍率
         * @param sub           偏移量
         * @param decimalDigits 小数点后保留多少位
         */
        public LeftValueFormatter( float scale, float sub, int decimalDigits) {
            this.scale = scale;
            this.sub = sub;
            this.decimalDigits = decimalDigits;
        }

        /**
         * Converts chart units back to weight using (value + sub) / scale and always uses the
         * constructor's decimal count instead of autoDecimalDigits: axis value 2200 with scale
         * 31.43 shows 70.
         */
        @Override
        public int formatValueForAutoGeneratedAxis(char[] formattedValue, float value, int autoDecimalDigits) {
            return super.formatValueForAutoGeneratedAxis(formattedValue, (value + sub) / scale, decimalDigits);
        }
    }

    /**
     * 生成一条蛋白质曲线的数据
     *
     * @return 曲线
     */
    private LineChartData generateProteinLineData() {
        // Protein mode has one solid intake line and two dashed recommended lines (low and high)
        // on the same scale, so scale and sub do not affect the plotted values.
        lines = new ArrayList<>();
        //蛋白质摄入量数据
        values = new ArrayList<>();
        for (int i = 0; i < numValues; ++i) {
            values.add(new PointValue(i, mlist.get(i).getProtein().floatValue()).setLabel(mlist.get(i).getProtein() + ""));
        }
        line = new Line(values);
        setLineStyle();
        line.setColor(ColorUtils.getColor(R.color.color_ffa23f));
        line.setPointColor(ColorUtils.getColor(R.color.color_ffa23f));
        lines.add(line);
        //蛋白质推荐摄入量低值数据
        values = new ArrayList<>();
        for (int i = 0; i < numValues; ++i) {
            values.add(new PointValue(i, mlist.get(i).getrProteinLow().floatValue()).setLabel(mlist.get(i).getrProteinLow() + ""));
        }
        line = new Line(values);
        line.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        setLineStyle();
        line.setColor(ColorUtils.getColor(R.color.color_BDBDBD));
        line.setHasPoints(false);
        lines.add(line);
        //蛋白质推荐摄入量高值数据
        values = new ArrayList<>();
        for (int i = 0; i < numValues; ++i) {
            values.add(new PointValue(i, mlist.get(i).getrProteinHigh().floatValue()).setLabel(mlist.get(i).getrProteinHigh() + ""));
        }
        line = new Line(values);
        line.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        setLineStyle();
        line.setColor(ColorUtils.getColor(R.color.color_BDBDBD));
        line.setHasPoints(false);
        lines.add(line);

        lineChartData = new LineChartData();
        lineChartData.setValueLabelBackgroundColor(Color.TRANSPARENT);//图表标签的背景设置成透明颜色
        lineChartData.setValueLabelBackgroundEnabled(false);//图表的标签将不会有背景颜色
        lineChartData.setValueLabelsTextColor(Color.TRANSPARENT);
        lineChartData.setLines(lines);
        lines = null;

        setAxisX();// X轴设置
        lineChartData.setAxisXBottom(axisX);
        //数据和 axis 在一侧
        setAxisYRight();// Y轴右设置
        // The right axis is still attached, but its line and text are transparent, so its labels
        // do not show.
        axisYRight.setLineColor(ColorUtils.getColor(R.color.transparent));//刻度线颜色
        axisYRight.setTextColor(ColorUtils.getColor(R.color.transparent));
        lineChartData.setAxisYRight(axisYRight);
        //左边
        setAxisYLeft();// Y轴左设置
        lineChartData.setAxisYLeft(axisYLeft);
        return lineChartData;
    }

    /**
     * Splits each record's rProtein, such as "50;80", into low 50 and high 80. Strings without ";"
     * give 0 for both. A non-numeric part makes Float.valueOf throw, and "50;" splits to one
     * element, so reading values[1] throws.
     */
    private void createRProteinValue() {
        Float proteinLow;
        Float proteinHigh;
        Float valueLow;
        Float valueHigh;
        for (int i = 0; i < numValues; ++i) {
            proteinLow = 0.0f;
            proteinHigh = 0.0f;
            if (mlist.get(i).getrProtein().contains(";")) {
                String[] values = mlist.get(i).getrProtein().split(";");
                valueLow = Float.valueOf(values[0]);
                valueHigh = Float.valueOf(values[1]);
                proteinLow = valueLow != null ? valueLow : 0f;
                proteinHigh = valueHigh != null ? valueHigh : 0f;
            }
            mlist.get(i).setrProteinLow(proteinLow);
            mlist.get(i).setrProteinHigh(proteinHigh);
        }
    }

}
