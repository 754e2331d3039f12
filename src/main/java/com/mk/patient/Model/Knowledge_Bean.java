/*
 * Holds one content item as nine independent strings (image, title, content, author, time,
 * introMedia, id, day and frequency), with plain accessors and no validation or formatting.
 */
package com.mk.patient.Model;

public class Knowledge_Bean {
    private String image;
    private String title;
    private String content;
    private String author;
    /**
     * time is text, not a parsed date; any formatting or comparison is up to the caller.
     */
    private String time;
    /**
     * introMedia is stored as given; nothing here checks its form.
     */
    private String introMedia;
    private String id;
    /**
     * day and frequency are strings too, so numeric use means parsing them first, which fails on
     * non-numeric input.
     */
    private String day;
    private String frequency;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIntroMedia() {
        return introMedia;
    }

    public void setIntroMedia(String introMedia) {
        this.introMedia = introMedia;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }
}
