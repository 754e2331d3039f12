/*
 * Holds one record's fields with plain getters and setters that neither check nor convert values.
 */
package com.mk.patient.ui.Community.entity;

public class Business_Entity {
    /**
     * Spelled userid in lowercase, so any mapping by field name must use that exact spelling.
     */
    private String userid;
    /**
     * Both int flags default to 0 when unset and accept any int through their setters.
     */
    private int isCollect;
    private int isFollow;
    private String id;
    private String title;
    private String brief;
    /**
     * watch and consultation are Strings, so numeric use needs parsing and must cope with null or
     * non-numeric text.
     */
    private String watch;
    private String consultation;
    /**
     * Stored as a String, and nothing here parses it as a time.
     */
    private String textTime;
    private String head;
    private String author;
    private String doctor;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Returns 0 when the flag was never set.
     */
    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * Returns the raw String, or null if unset.
     */
    public String getWatch() {
        return watch;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }

    public String getConsultation() {
        return consultation;
    }

    public void setConsultation(String consultation) {
        this.consultation = consultation;
    }

    public String getTextTime() {
        return textTime;
    }

    public void setTextTime(String textTime) {
        this.textTime = textTime;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }
}
