/*
 * Pairs a name string with a color string; both can be changed after construction.
 */
package com.mk.patient.Model;

public class StringAndColor_Bean {
    private String color;
    private String name;

    /**
     * The constructor takes name first and color second, the reverse of the field order, and there
     * is no no-argument constructor.
     */
    public StringAndColor_Bean(String name, String color) {
        this.name = name;
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
