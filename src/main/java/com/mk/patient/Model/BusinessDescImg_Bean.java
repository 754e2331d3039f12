/*
 * Pairs a text paragraph with images held in two forms, an images string and a list of LocalMedia
 * from the picture library, plus a selected flag. The two image fields are independent, so setting
 * one does not update the other.
 */
package com.mk.patient.Model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含文字和图片的bean
 */

public class BusinessDescImg_Bean {
    private String paragraph;
    private String images;
    /**
     * A Boolean object starting at false, so it becomes null only if setSelected(null) is called.
     */
    private Boolean selected = false;
    private List<LocalMedia> imageList = new ArrayList<>();

    public List<LocalMedia> getImageList() {
        return imageList;
    }

    public void setImageList(List<LocalMedia> imageList) {
        this.imageList = imageList;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getParagraph() {
        return paragraph;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
