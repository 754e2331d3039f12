/*
 * Holds an int image id with name, time and value strings, read and written through plain
 * accessors.
 */
package com.mk.patient.Model;

public class GrowTreeProject_Bean {
    /**
     * Primitive int, so an unset image id reads 0; the class does not check it.
     */
    private int imageId;
    private String name;
    private String time;
    private String value;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
