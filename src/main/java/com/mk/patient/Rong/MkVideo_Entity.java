/*
 * Serializable description of a video, holding an id, a title, a list of image strings, a video
 * URL and a cover URL, so the whole object can be passed between components.
 */
package com.mk.patient.Rong;

import java.io.Serializable;
import java.util.List;

public class MkVideo_Entity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    /**
     * Because the field is typed as the List interface, serialization succeeds only if the list
     * assigned here is itself serializable.
     */
    private List<String> images;
    private String videoUrl;
    private String coverUrl;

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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
