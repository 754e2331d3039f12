/*
 * A name and value string pair with an optional int iconRes.
 */
package com.mk.patient.Model;

public class NameValue_Bean {
    private String name;
    private String value;
    private int iconRes;

    /**
     * Leaves name and value null.
     */
    public NameValue_Bean() {
    }

    public NameValue_Bean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The two-argument and no-argument forms leave iconRes at 0, which cannot be told apart from
     * an explicit 0 passed here.
     */
    public NameValue_Bean(String name, String value, int iconRes) {
        this.name = name;
        this.value = value;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
