/*
 * Ring gauge: a gray full circle, a colored arc from the top clockwise for curProcess percent, and
 * a dot at the arc's end made of a colored circle with a white center. Values above 100 still draw
 * a full ring but turn the arc red.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度，进度末端画一个圆点（摄入能量占推荐量的百分比，超过 100 时画满）
 */
public class CirclePointSeekBar extends View {

    private int curProcess;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CirclePointSeekBar(Context context) {
        this(context, null);
    }

    public CirclePointSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(6 * density);
        bgPaint.setColor(Color.parseColor("#E6E6E6"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(6 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#90C484"));
        pointPaint.setColor(Color.WHITE);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param process 百分比，超过 100 时按 100 画并改为红色
     */
    public void setCurProcess(int process) {
        // Negative values become 0; there is no upper clamp, so getCurProcess can return more than
        // 100.
        curProcess = Math.max(0, process);
        progressPaint.setColor(Color.parseColor(curProcess > 100 ? "#FF5353" : "#90C484"));
        invalidate();
    }

    public int getCurProcess() {
        return curProcess;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = bgPaint.getStrokeWidth();
        // Insets the ring by a full stroke width on each side, which leaves room for the end dot,
        // whose radius equals the stroke width.
        float size = Math.min(getWidth(), getHeight()) - stroke * 2;
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        // Example: curProcess 45 gives a 162-degree sweep; 130 is capped to a full 360.
        float sweep = 360f * Math.min(100, curProcess) / 100f;
        canvas.drawArc(rect, -90, sweep, false, progressPaint);
        // The arc starts at -90 degrees, the top, so the end angle is sweep - 90; at 0 percent the
        // dot sits at the top.
        double angle = Math.toRadians(sweep - 90);
        float px = (float) (cx + r * Math.cos(angle));
        float py = (float) (cy + r * Math.sin(angle));
        // The outer dot takes the arc color, then the paint goes back to white for the inner
        // circle of half the radius.
        pointPaint.setColor(progressPaint.getColor());
        canvas.drawCircle(px, py, stroke, pointPaint);
        pointPaint.setColor(Color.WHITE);
        canvas.drawCircle(px, py, stroke / 2f, pointPaint);
    }
}
