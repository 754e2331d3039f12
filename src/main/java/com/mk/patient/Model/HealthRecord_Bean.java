/*
 * Holds one health record as nine strings: a name, a start and an end time, and text for diet,
 * energy, protein, element, suggestion and entrust. It is Serializable with serialVersionUID 1,
 * and each accessor reads or writes one field directly.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class HealthRecord_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Start and end times are independent strings; nothing here parses them or checks that start
     * comes before end.
     */
    private String startTime;
    private String endTime;
    private String diet;
    /**
     * Energy and protein are kept as text, so arithmetic on them needs parsing first, and an unset
     * value is null.
     */
    private String energy;
    private String protein;
    private String element;
    private String suggest;
    private String entrust;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDiet() {
        return diet;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getProtein() {
        return protein;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getEntrust() {
        return entrust;
    }

    public void setEntrust(String entrust) {
        this.entrust = entrust;
    }
}
