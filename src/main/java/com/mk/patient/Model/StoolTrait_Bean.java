/*
 * Holds four strings (time, name, id, content) and an int icon, each with a plain getter and
 * setter.
 */
package com.mk.patient.Model;

public class StoolTrait_Bean {
    private String time;
    private String name;
    private String id;
    private String content;
    /**
     * icon is an int, unlike the string fields, and reads 0 until set.
     */
    private int icon;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
