/*
 * Holds a name, a share count, an image string and an id, each stored and returned as given.
 */
package com.mk.patient.ui.Community.entity;

public class TopicList_Entity {
    private String name;
    /**
     * Count is a String, so it keeps whatever text was supplied and must be parsed before numeric
     * use.
     */
    private String shareCount;
    private String htimage;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getHtimage() {
        return htimage;
    }

    public void setHtimage(String htimage) {
        this.htimage = htimage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
