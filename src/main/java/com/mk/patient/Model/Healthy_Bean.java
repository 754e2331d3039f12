/*
 * Describes one item with a title, time, image, id, PDF link, content, update time and author as
 * strings and an int type; each accessor gets or sets one field.
 */
package com.mk.patient.Model;

public class Healthy_Bean {
    private String title;
    private String time;
    private String image;
    private String id;
    /**
     * Held alongside content; the class sets neither field from the other.
     */
    private String pdfUrl;
    private String content;
    /**
     * A second time string next to time; the two are stored separately and never compared here.
     */
    private String updDateTime;
    /**
     * Primitive int, so an item never given a type reads 0.
     */
    private int type;
    private String author;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdDateTime() {
        return updDateTime;
    }

    public void setUpdDateTime(String updDateTime) {
        this.updDateTime = updDateTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
