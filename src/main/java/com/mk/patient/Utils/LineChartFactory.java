/*
 * Draws a simple line chart by setting a custom Drawable as the view's background, rather than
 * passing data to the chart library. initLineChart fixes the line color and delegates to
 * drawLineChart, which copies the data into a LineDrawable and invalidates the view. The drawable
 * draws three grid lines labelled min, middle and max, plus one evenly spaced point per value.
 * Each point has its value above it and its x label at the bottom. Calling again replaces the
 * previous background.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录折线图（腰围、体重）：横轴为日期标签，纵轴范围由调用方给出；折线画在图表控件上
 */
public class LineChartFactory {

    private static final int LINE_COLOR = Color.parseColor("#2284EB");

    private LineChartFactory() {
    }

    /**
     * @param chart    折线图
     * @param maxValue 纵轴最大值
     * @param minValue 纵轴最小值
     * @param labels   横轴标签，与 values 一一对应
     * @param values   数值
     */
    public static void initLineChart(Context context, LineChart chart, float maxValue, float minValue,
                                     List<String> labels, List<Float> values) {
        drawLineChart(context, chart, maxValue, minValue, labels, values, LINE_COLOR);
    }

    static void drawLineChart(Context context, View chart, float maxValue, float minValue,
                              List<String> labels, List<Float> values, int lineColor) {
        // The lists are copied so that later changes by the caller do not alter the drawing.
        // density turns the dp margins and sizes used in draw into pixels.
        chart.setBackground(new LineDrawable(context.getResources().getDisplayMetrics().density,
                maxValue, minValue, new ArrayList<>(labels), new ArrayList<>(values), lineColor));
        chart.invalidate();
    }

    /**
     * 折线：左侧纵轴刻度（最小、中间、最大），底部横轴标签，每个点标出数值
     */
    private static class LineDrawable extends Drawable {
        private final float density;
        private final float max;
        private final float min;
        private final List<String> labels;
        private final List<Float> values;
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LineDrawable(float density, float max, float min, List<String> labels, List<Float> values, int lineColor) {
            this.density = density;
            this.max = max;
            this.min = min;
            this.labels = labels;
            this.values = values;
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(2 * density);
            linePaint.setStyle(Paint.Style.STROKE);
            axisPaint.setColor(Color.parseColor("#E0E0E0"));
            axisPaint.setStrokeWidth(1 * density);
            textPaint.setColor(Color.parseColor("#999999"));
            textPaint.setTextSize(10 * density);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            // Plot-area insets in dp: 36 on the left for y labels, 12 right, 16 top, and 24 at the
            // bottom for x labels.
            float left = b.left + 36 * density;
            float right = b.right - 12 * density;
            float top = b.top + 16 * density;
            float bottom = b.bottom - 24 * density;
            // A view too small for the insets draws nothing.
            if (right <= left || bottom <= top) {
                return;
            }
            // When max equals min, a range of 1 avoids dividing by zero, and values equal to min
            // sit on the bottom line.
            float range = max - min == 0 ? 1 : max - min;
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= 2; i++) {
                // Grid lines at min, midpoint and max: min 60 and max 100 give labels 60, 80 and
                // 100 from bottom to top.
                float v = min + range * i / 2f;
                float y = bottom - (bottom - top) * i / 2f;
                canvas.drawLine(left, y, right, y, axisPaint);
                canvas.drawText(format(v), left - 4 * density, y + 4 * density, textPaint);
            }
            int n = values.size();
            if (n == 0) {
                return;
            }
            // Points span the full width: 5 values on a 300 px plot area give a 75 px step, and a
            // single value is centred.
            float step = n > 1 ? (right - left) / (n - 1) : 0;
            Path path = new Path();
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                float x = n > 1 ? left + step * i : (left + right) / 2f;
                // Linear mapping: with min 60 and max 100, a value of 90 sits 75% of the way up.
                // Values outside min–max are not clamped and are drawn beyond the grid.
                float y = bottom - (bottom - top) * (values.get(i) - min) / range;
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                canvas.drawCircle(x, y, 3 * density, linePaint);
                canvas.drawText(format(values.get(i)), x, y - 6 * density, textPaint);
                // Labels beyond the number of values are ignored, and points without a label get
                // none.
                if (i < labels.size()) {
                    canvas.drawText(labels.get(i), x, b.bottom - 8 * density, textPaint);
                }
            }
            // The path is stroked after all the points, so the line is drawn over the circles.
            canvas.drawPath(path, linePaint);
        }

        private static String format(float v) {
            // Whole numbers print without decimals (80.0 gives "80"); others round to one decimal
            // (72.46 gives "72.5").
            return v == (long) v ? String.valueOf((long) v) : String.valueOf(Math.round(v * 10) / 10f);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and the color filter only affect the line paint; the grid and text keep their
            // colors.
            linePaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            linePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
