/*
 * Carries the title, image, link and description for a share, plus an isCircle flag. The title,
 * link and description getters return "." when their field is null or empty, so a share never gets
 * a blank string. image and isCircle come back exactly as stored, possibly null.
 */
package com.mk.patient.ui.Community.entity;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * 功能 上游请将所有需要的数据在以下实体类中写好，下游接收。
 */

public class Share_Entity implements Serializable {

    public Share_Entity() {
    }

    public Share_Entity(String title, String image, String link, String description) {
        this.title = title;
        this.image = image;
        this.link = link;
        this.description = description;
    }

    public Share_Entity(Boolean isCircle, String title, String image, String link, String description) {
        this.isCircle = isCircle;
        this.title = title;
        this.image = image;
        this.link = link;
        this.description = description;
    }

    private Boolean isCircle;//用于判断是小视频
    private String title;
    private String image;
    private String link;
    private String description;

    public Boolean getCircle() {
        return isCircle;
    }

    public void setCircle(Boolean circle) {
        isCircle = circle;
    }

    /**
     * A title set to "" or never set comes back as "."; a non-empty title is returned unchanged.
     */
    public String getTitle() {
        return StringUtils.isEmpty(title) ? "." : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return StringUtils.isEmpty(link) ? "." : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return StringUtils.isEmpty(description) ? "." : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
