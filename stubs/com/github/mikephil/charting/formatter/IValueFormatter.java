/* Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter): turns a value into its label. */
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {
    String getFormattedValue(float value);
}
