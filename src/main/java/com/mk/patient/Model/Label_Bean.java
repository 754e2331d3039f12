/*
 * A text label with a checked flag.
 */
package com.mk.patient.Model;

public class Label_Bean {
    private String label;
    private boolean checked;

    public Label_Bean() {
    }

    /**
     * Sets only the label, and checked starts false; the no-argument form also leaves checked
     * false and label null.
     */
    public Label_Bean(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
