/*
 * Round button drawn entirely in code: a blue circle sized to the view's smaller side, with two
 * white bars while playing and a white triangle while paused. play and pause only set the flag and
 * invalidate, so the next onDraw picks the shape. The view never changes the flag by itself.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 播放/暂停按钮：play() 显示暂停图形（正在播放），pause() 显示播放三角
 */
public class PlayPauseView extends View {

    private boolean playing = false;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayPauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(Color.parseColor("#2284EB"));
        iconPaint.setColor(Color.WHITE);
        iconPaint.setStyle(Paint.Style.FILL);
    }

    public void play() {
        playing = true;
        invalidate();
    }

    public void pause() {
        playing = false;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, size / 2f, bgPaint);
        // s is a quarter of the side, so each icon is 2s tall, half the circle's diameter. For
        // example, a 100 px view gives a 50 px radius and icons 50 px tall.
        float s = size / 4f;
        if (playing) {
            // Each bar is s / 2.5 wide, and the outer edges sit 0.7s from the centre. For s = 25
            // that gives 10 px bars with a 15 px gap between them.
            float barWidth = s / 2.5f;
            canvas.drawRect(cx - s * 0.7f, cy - s, cx - s * 0.7f + barWidth, cy + s, iconPaint);
            canvas.drawRect(cx + s * 0.7f - barWidth, cy - s, cx + s * 0.7f, cy + s, iconPaint);
        } else {
            path.reset();
            // The triangle's flat side sits 0.6s left of centre and its tip is s to the right.
            path.moveTo(cx - s * 0.6f, cy - s);
            path.lineTo(cx + s, cy);
            path.lineTo(cx - s * 0.6f, cy + s);
            path.close();
            canvas.drawPath(path, iconPaint);
        }
    }
}
