/* Stand-in for MPAndroidChart (com.github.mikephil.charting.components): the chart's description. */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;
    /**
     * The library starts with the text "Description Label" instead.
     */
    private String text = "";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
