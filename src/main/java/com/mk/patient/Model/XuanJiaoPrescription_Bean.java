/*
 * Receives one content item from JSON through Gson, which fills the fields by name, including the
 * boolean newX and an int id. Setters and getters move fields unchanged, in JavaBean style.
 * Nothing is checked or converted, and JSON keys that are absent leave strings null, id at 0 and
 * newX false.
 */
package com.mk.patient.Model;

import com.google.gson.annotations.SerializedName;

public class XuanJiaoPrescription_Bean {

    private String image;
    /**
     * "new" is a Java keyword and cannot name a field, so Gson maps the JSON key "new" to newX
     * when reading and when writing.
     */
    @SerializedName("new")
    private boolean newX;
    private String flag;
    private String pflg;
    private String updateUser;
    private String type;
    private String title;
    private String content;
    private String pathTypeId;
    private String isShow;
    private String introMedia;
    /**
     * An int rather than a String like the other fields, so a JSON id that is not numeric makes
     * Gson fail to parse the item.
     */
    private int id;
    private String updDateTime;

    public void setImage(String image) {
        this.image = image;
    }

    public void setNewX(boolean newX) {
        this.newX = newX;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPflg(String pflg) {
        this.pflg = pflg;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPathTypeId(String pathTypeId) {
        this.pathTypeId = pathTypeId;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setIntroMedia(String introMedia) {
        this.introMedia = introMedia;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdDateTime(String updDateTime) {
        this.updDateTime = updDateTime;
    }

    public String getImage() {
        return image;
    }

    /**
     * Named isNewX, not getNewX, following the getter convention for a primitive boolean.
     */
    public boolean isNewX() {
        return newX;
    }

    public String getFlag() {
        return flag;
    }

    public String getPflg() {
        return pflg;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPathTypeId() {
        return pathTypeId;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getIntroMedia() {
        return introMedia;
    }

    public int getId() {
        return id;
    }

    public String getUpdDateTime() {
        return updDateTime;
    }
}
