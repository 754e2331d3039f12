/*
 * Wraps a list of image strings; the list stays null until setImages is called.
 */
package com.mk.patient.Model;

import java.util.List;

public class Image_Bean {
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
