/*
 * Renders views into white-backed ARGB_8888 bitmaps and stacks two bitmaps vertically.
 * loadBitmapFromView draws at the view's current size, so an off-screen view first needs a size
 * from layoutView. shotScrollView sizes its bitmap from the children, so content outside the
 * visible area is captured, and mergeBitmap joins two such results.
 */
package com.mk.patient.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * 截图工具：把 View / 整个滚动内容画成图片，再把两张图上下拼接
 */
public class ShotUtils {

    private ShotUtils() {
    }

    /**
     * 对未显示的 View 按给定宽高测量并布局（高度按内容自适应，最多 height）
     */
    public static void layoutView(View v, int width, int height) {
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // AT_MOST lets shorter content keep its own height; for example, width 1080 and height
        // 5000 with 1800 px of content lays out at 1080x1800.
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * 把 View 当前大小画成图片
     */
    public static Bitmap loadBitmapFromView(View v) {
        // Clamped to 1 because createBitmap throws for a zero width or height, which is what a
        // view that has not been laid out reports.
        int w = Math.max(1, v.getWidth());
        int h = Math.max(1, v.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 把滚动控件的全部内容（所有子 View 的高度之和）画成一张图片
     */
    public static Bitmap shotScrollView(ViewGroup scrollView) {
        int h = 0;
        // Summing child heights covers the full scrollable length of the content, not only the
        // visible window.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, h), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.translate(-scrollView.getScrollX(), 0);
        int saved = canvas.save();
        canvas.translate(0, scrollView.getScrollY());
        canvas.restoreToCount(saved);
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            int c = canvas.save();
            // Each child is drawn at its own offset inside the container, and the canvas is
            // restored after each one so the offsets do not add up.
            canvas.translate(child.getLeft(), child.getTop());
            child.draw(canvas);
            canvas.restoreToCount(c);
        }
        return bitmap;
    }

    /**
     * 上下拼接两张图片，宽度取两者较大值，空白处为白色
     */
    public static Bitmap mergeBitmap(Bitmap topBitmap, Bitmap bottomBitmap) {
        // If either input is null or recycled, the other is returned as is (possibly null) and no
        // new bitmap is created.
        if (topBitmap == null || topBitmap.isRecycled()) {
            return bottomBitmap;
        }
        if (bottomBitmap == null || bottomBitmap.isRecycled()) {
            return topBitmap;
        }
        int width = Math.max(topBitmap.getWidth(), bottomBitmap.getWidth());
        int height = topBitmap.getHeight() + bottomBitmap.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(topBitmap, 0, 0, null);
        // The bottom image starts directly under the top one, and a narrower image leaves white on
        // its right; for example, 1080x400 over 720x300 gives 1080x700.
        canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight(), null);
        return bitmap;
    }
}
