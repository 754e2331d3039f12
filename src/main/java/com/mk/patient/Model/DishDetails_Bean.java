/*
 * Holds one dish's id, menu name, figure and unit, all as strings that stay null until set. Figure
 * and unit are plain text with no parsing or validation, so any numeric use needs conversion by
 * the caller.
 */
package com.mk.patient.Model;

public class DishDetails_Bean {
    private String id;
    private String menuName;
    private String figure;
    private String unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
