/*
 * Holds one food record entry as plain mutable state: a component name, amount and unit kept as
 * text, an id, an energy value, a time and a selection flag. Each accessor reads or writes one
 * field directly, with no validation or conversion.
 */
package com.mk.patient.Model;

public class FoodRecordInfo_Bean {
    private String componentname;
    private String foodnumber;
    private String foodunit;
    private String id;
    /**
     * Starts false and changes only through setSelect; its getter uses the get prefix rather than
     * is.
     */
    private boolean select;
    private String energy;
    private String time;

    public String getComponentname() {
        return componentname;
    }

    public void setComponentname(String componentname) {
        this.componentname = componentname;
    }

    public String getFoodnumber() {
        return foodnumber;
    }

    public void setFoodnumber(String foodnumber) {
        this.foodnumber = foodnumber;
    }

    public String getFoodunit() {
        return foodunit;
    }

    public void setFoodunit(String foodunit) {
        this.foodunit = foodunit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
