/* Stand-in for SuperButton (com.allen.library): a Button whose background is a shape (solid,
 * stroke, gradient, corners) applied by setUseShape(). */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

public class SuperButton extends Button {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        shapeBuilder.setShapeCornersRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                context.getResources().getDisplayMetrics()));
    }

    public SuperButton setShapeSolidColor(int color) {
        shapeBuilder.setShapeSolidColor(color);
        return this;
    }

    public SuperButton setShapeStrokeColor(int color) {
        shapeBuilder.setShapeStrokeColor(color);
        return this;
    }

    public SuperButton setShapeStrokeWidth(int width) {
        shapeBuilder.setShapeStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
                getResources().getDisplayMetrics()));
        return this;
    }

    public SuperButton setShapeGradientStartColor(int color) {
        shapeBuilder.setShapeGradientStartColor(color);
        return this;
    }

    public SuperButton setShapeGradientEndColor(int color) {
        shapeBuilder.setShapeGradientEndColor(color);
        return this;
    }

    public SuperButton setUseShape() {
        shapeBuilder.into(this);
        return this;
    }
}
