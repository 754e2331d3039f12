/*
 * Holds an int intra value, an id, a group id, a title, an image and a people count, each stored
 * and read back as is.
 */
package com.mk.patient.ui.Community.entity;

public class UserChat_Entity {
    /**
     * Int that reads 0 until set; nothing limits its range.
     */
    private int intra;
    private String id;
    /**
     * Kept alongside id; the class does not link the two.
     */
    private String groupId;
    private String title;
    private String image;
    /**
     * People count as a String, so it is kept verbatim and needs parsing for arithmetic.
     */
    private String peopleNum;

    public int getIntra() {
        return intra;
    }

    public void setIntra(int intra) {
        this.intra = intra;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTitle() {
        return title;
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

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }
}
