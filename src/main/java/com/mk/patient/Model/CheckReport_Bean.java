/*
 * Serializable report record of title, createTime, content, image and id, all as text with plain
 * accessors.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class CheckReport_Bean implements Serializable {
    /**
     * Fixed at 1L; the serialization runtime compares this value on reading, so changing it makes
     * earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    private String createTime;
    private String content;
    /**
     * image is a single string, so one report carries at most one image value here.
     */
    private String image;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
}
