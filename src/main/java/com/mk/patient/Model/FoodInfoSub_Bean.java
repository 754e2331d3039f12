/*
 * Holds a food entry's id, name, type and unit strings, all given at construction and replaceable
 * through setters.
 */
package com.mk.patient.Model;

public class FoodInfoSub_Bean {
    private String id;
    private String name;
    private String type;
    private String unit;

    /**
     * The only constructor, so there is no no-arg form; any argument may still be null, since none
     * is checked.
     */
    public FoodInfoSub_Bean(String id, String name, String type, String unit) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.unit = unit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
