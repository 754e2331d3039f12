/*
 * Holds a pathway name, start and end times, an id, content and a date, all as Strings, and is
 * Serializable so the whole bean can go through Java serialization.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class Process_Bean implements Serializable {
    /**
     * Fixed version id, so adding a field does not by itself make earlier serialized forms
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String pathwayName;
    /**
     * Times are text; nothing checks that startTime precedes endTime or that either parses.
     */
    private String startTime;
    private String endTime;
    private String id;
    private String content;
    private String date;

    public String getPathwayName() {
        return pathwayName;
    }

    public void setPathwayName(String pathwayName) {
        this.pathwayName = pathwayName;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
