/* Stand-in for MPAndroidChart (com.github.mikephil.charting.charts): a pie chart view that keeps
 * the settings and data the code gives it and draws the slices (percent or value labels) plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private Highlight[] highlighted;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private int entryLabelColor = Color.WHITE;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The highlights are only stored; this stub draws no highlighted slice, unlike the library.
     */
    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        this.offsetLeft = left;
        this.offsetTop = top;
        this.offsetRight = right;
        this.offsetBottom = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    /**
     * Rotation, tap highlighting and drag friction are only stored; this view handles no touch,
     * whereas in the library dragging rotates the pie and tapping highlights a slice.
     */
    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    /** Shows the data at once (the chart does not animate). */
    public void animateY(int durationMillis, Easing.EasingOption option) {
        invalidate();
    }

    /**
     * The legend and the description are kept but never drawn here, whereas the library draws them
     * when they are enabled.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = data.getYValueSum();
        if (entries.isEmpty() || sum <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + offsetLeft * density;
        float top = getPaddingTop() + offsetTop * density;
        float right = getWidth() - getPaddingRight() - offsetRight * density;
        float bottom = getHeight() - getPaddingBottom() - offsetBottom * density;
        float size = Math.min(right - left, bottom - top);
        if (size <= 0) {
            return;
        }
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f, r = size / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / sum * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
        angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = e.getValue() / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float lr = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? r * 1.1f : r * 0.65f;
            float x = cx + (float) (Math.cos(mid) * lr);
            float y = cy + (float) (Math.sin(mid) * lr);
            float shown = usePercentValues ? e.getValue() / sum * 100f : e.getValue();
            String value = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(shown) : String.valueOf(shown);
            paint.setColor(data.getValueTextColor());
            canvas.drawText(value, x, y, paint);
            if (e.getLabel() != null && e.getLabel().length() > 0) {
                paint.setColor(entryLabelColor);
                canvas.drawText(e.getLabel(), x, y + paint.getTextSize(), paint);
            }
            angle += sweep;
        }
    }
}
