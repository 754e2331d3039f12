/*
 * Groups a type, a list and an extra-meal value, all held as plain strings that the accessors pass
 * through unchanged.
 */
package com.mk.patient.Model;

public class GlycemicExtraInfo_Bean {
    private String type;
    /**
     * A String, not a collection; any parsing of its contents happens outside this class.
     */
    private String list;
    private String extraMeal;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getExtraMeal() {
        return extraMeal;
    }

    public void setExtraMeal(String extraMeal) {
        this.extraMeal = extraMeal;
    }
}
