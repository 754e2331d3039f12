/*
 * Turns a view, and everything drawn inside it, grey or back to colour by putting a colour-matrix
 * filter on the view's hardware layer. The single instance holds no state, so all work happens in
 * saturationView.
 */
package com.mk.patient.View;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * 页面饱和度：saturationView(view, 0) 让整个页面变为黑白，1 恢复彩色
 */
public class SaturationView {

    /**
     * Created lazily on the first getInstance call and kept after that.
     */
    private static SaturationView instance;

    private SaturationView() {
    }

    public static SaturationView getInstance() {
        if (instance == null) {
            instance = new SaturationView();
        }
        return instance;
    }

    /**
     * @param view       一般为 window 的 decorView
     * @param saturation 饱和度，0 黑白，1 原色
     */
    public void saturationView(View view, float saturation) {
        if (view == null) {
            return;
        }
        // Full colour drops the layer completely instead of keeping a hardware layer with an
        // identity filter.
        if (saturation >= 1f) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            return;
        }
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // A hardware layer drawn with this paint runs the filter over the whole subtree; for
        // example, saturation 0 makes every child grey.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
