/*
 * Pairs an int imageRId with five text values, name, date, num, unit and id, all supplied by the
 * single six-argument constructor.
 */
package com.mk.patient.Model;

public class BodyIndex_Bean {
    private int imageRId;
    private String name;
    private String date;
    private String num;
    private String unit;
    private String id;

    /**
     * There is no empty constructor, so every instance starts fully assigned; num is text, so a
     * value such as 65.2 is stored as the string given and never parsed here.
     */
    public BodyIndex_Bean(int imageRId, String name, String date, String num, String unit, String id) {
        this.imageRId = imageRId;
        this.name = name;
        this.date = date;
        this.num = num;
        this.unit = unit;
        this.id = id;
    }

    public int getImageRId() {
        return imageRId;
    }

    public void setImageRId(int imageRId) {
        this.imageRId = imageRId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
