/* Stand-in for SuperTextView's shape builder (com.allen.library): makes a solid/stroked rounded
 * GradientDrawable, or a pressed/normal selector of two, and sets it as a view's background. */
package com.allen.library;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public class ShapeBuilder {
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private float cornersRadius;
    private int gradientStartColor;
    private int gradientEndColor;
    private boolean useGradient;
    private int selectorNormalColor;
    private int selectorPressedColor;
    private boolean useSelector;

    public ShapeBuilder setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(float radius) {
        this.cornersRadius = radius;
        return this;
    }

    public ShapeBuilder setShapeGradientStartColor(int color) {
        this.gradientStartColor = color;
        this.useGradient = true;
        return this;
    }

    public ShapeBuilder setShapeGradientEndColor(int color) {
        this.gradientEndColor = color;
        this.useGradient = true;
        return this;
    }

    public ShapeBuilder setShapeSelectorNormalColor(int color) {
        this.selectorNormalColor = color;
        return this;
    }

    public ShapeBuilder setShapeSelectorPressedColor(int color) {
        this.selectorPressedColor = color;
        return this;
    }

    public ShapeBuilder setShapeUseSelector(boolean useSelector) {
        this.useSelector = useSelector;
        return this;
    }

    private GradientDrawable make(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(cornersRadius);
        if (useGradient && !useSelector) {
            d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            d.setColors(new int[]{gradientStartColor, gradientEndColor});
        } else {
            d.setColor(color);
        }
        if (strokeWidth > 0 || strokeColor != 0) {
            d.setStroke(Math.max(strokeWidth, 1), strokeColor);
        }
        return d;
    }

    public void into(View view) {
        if (useSelector) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, make(selectorPressedColor));
            states.addState(new int[]{}, make(selectorNormalColor));
            view.setBackground(states);
        } else {
            view.setBackground(make(solidColor));
        }
    }
}
