/*
 * Holds one detail entry of six strings (name, type, id, time, volume and date) and is
 * Serializable with serialVersionUID 1; the accessors read and write the fields directly.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class IODetail_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String type;
    private String id;
    private String time;
    /**
     * Text, not a number, so any totalling of volumes must parse it first; an unset volume is
     * null.
     */
    private String volume;
    /**
     * Kept apart from time; the class never combines the two.
     */
    private String date;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
