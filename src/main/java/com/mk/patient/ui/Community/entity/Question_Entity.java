/*
 * Holds a title and a list of image strings; the list is null until set and is stored and returned
 * by reference, not copied.
 */
package com.mk.patient.ui.Community.entity;

import java.util.List;

public class Question_Entity {
    private String title;
    private List<String> imageList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
