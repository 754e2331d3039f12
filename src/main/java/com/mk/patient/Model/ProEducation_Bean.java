/*
 * Holds an item's id, image, title, int duration, progress text and an item type, and implements
 * the library's MultiItemEntity so a multi-type adapter can read the type through getItemType.
 */
package com.mk.patient.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProEducation_Bean implements MultiItemEntity {
    private String id;
    private String image;
    private String title;
    private int duration;
    /**
     * progress is text while duration is an int, so relating the two needs parsing.
     */
    private String progress;
    /**
     * Defaults to 0 until setItemType runs, so every unset item reports type 0 to the adapter.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
