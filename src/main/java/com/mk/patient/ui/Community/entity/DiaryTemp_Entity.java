/*
 * Holds one template with an int id, a boxed cate and a list of DiaryTempContent_Entity items. It
 * is Serializable, so its content list and that list's elements must be serializable when the
 * object is written.
 */
package com.mk.patient.ui.Community.entity;

import java.io.Serializable;
import java.util.List;

public class DiaryTemp_Entity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String thumbnail;
    private String title;
    /**
     * The int id defaults to 0, while cate is an Integer that stays null until set.
     */
    private int id;
    private Integer cate;
    private String cateName;
    /**
     * Stored by reference and null until set, so loops over it need a null check.
     */
    private List<DiaryTempContent_Entity> content;
    private String address;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCate() {
        return cate;
    }

    public void setCate(Integer cate) {
        this.cate = cate;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public List<DiaryTempContent_Entity> getContent() {
        return content;
    }

    public void setContent(List<DiaryTempContent_Entity> content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
