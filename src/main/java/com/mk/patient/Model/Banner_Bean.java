/*
 * Holds one banner entry as eight independent text values, each read and written through its own
 * getter and setter pair with no checks or conversions.
 */
package com.mk.patient.Model;

/**
 * Has only the implicit no-argument constructor, so every field starts as null and stays null
 * until its setter runs. No method relates one field to another, so id and linkId, or link and
 * linkId, can hold values that do not match.
 */
public class Banner_Bean {
    private String image;
    private String introMedia;
    private String title;
    private String id;
    private String time;
    private String type;
    private String linkId;
    private String link;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroMedia() {
        return introMedia;
    }

    public void setIntroMedia(String introMedia) {
        this.introMedia = introMedia;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
