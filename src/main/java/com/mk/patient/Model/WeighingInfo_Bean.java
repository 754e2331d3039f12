/*
 * Holds an int icon with title, content, type and color strings, all set through the single
 * constructor and changeable through setters.
 */
package com.mk.patient.Model;

public class WeighingInfo_Bean {
    private String title;
    private String content;
    private String type;
    private String color;
    private int icon;

    /**
     * icon comes first in the arguments although it is declared last; with four String parameters
     * in a row, swapping any two still compiles, so callers must follow this order.
     */
    public WeighingInfo_Bean(int icon, String title, String content, String type, String color) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.type = type;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
