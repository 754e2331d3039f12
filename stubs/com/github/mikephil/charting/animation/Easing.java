/* Stand-in for MPAndroidChart (com.github.mikephil.charting.animation): easing names. */
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad
    }
}
