/* Stand-in for MPAndroidChart (com.github.mikephil.charting.utils): named colour sets for slices. */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /**
     * These colour sets and the holo blue below hold other values than the library's sets of the
     * same names.
     */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 235, 160), Color.rgb(255, 245, 150), Color.rgb(255, 210, 140),
            Color.rgb(140, 215, 235), Color.rgb(255, 150, 160)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(215, 80, 135), Color.rgb(250, 150, 100), Color.rgb(250, 210, 130),
            Color.rgb(105, 185, 115), Color.rgb(50, 160, 190)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 50, 80), Color.rgb(240, 100, 40), Color.rgb(245, 200, 20),
            Color.rgb(100, 150, 40), Color.rgb(40, 110, 170)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 235, 235), Color.rgb(160, 210, 215), Color.rgb(120, 180, 190),
            Color.rgb(100, 150, 160), Color.rgb(40, 90, 110)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(65, 90, 140), Color.rgb(95, 130, 170), Color.rgb(190, 185, 150),
            Color.rgb(185, 145, 120), Color.rgb(160, 115, 130)};

    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
