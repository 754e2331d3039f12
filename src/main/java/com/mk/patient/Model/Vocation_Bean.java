/*
 * Pairs a name with a pal value held as a String; accessors only.
 */
package com.mk.patient.Model;

public class Vocation_Bean {
    private String name;
    private String pal;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPal() {
        return pal;
    }

    public void setPal(String pal) {
        this.pal = pal;
    }
}
