/*
 * Represents one question-related list item and implements the adapter library's MultiItemEntity,
 * so a multi-type adapter calls getItemType to choose how each row is laid out. Besides its own
 * title, images and answer count, the item carries a second, q-prefixed set of id, title and image
 * fields. All accessors store and return values without checks.
 */
package com.mk.patient.ui.Community.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class UserQuestion_Entity implements MultiItemEntity {
    private String id;
    /**
     * Defaults to 0 until setItemType is called, so an item built without it is laid out as type
     * 0; set it before the item reaches the adapter.
     */
    private int itemType;
    private String questionType;
    private String qId;
    private String title;
    private String timeElapse;
    /**
     * aCount is text, so parse it before any arithmetic.
     */
    private String aCount;
    private List<String> imageList;
    private String qTitle;
    private List<String> qImageList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getqId() {
        return qId;
    }

    public void setqId(String qId) {
        this.qId = qId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimeElapse() {
        return timeElapse;
    }

    public void setTimeElapse(String timeElapse) {
        this.timeElapse = timeElapse;
    }

    public String getaCount() {
        return aCount;
    }

    public void setaCount(String aCount) {
        this.aCount = aCount;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getqTitle() {
        return qTitle;
    }

    public void setqTitle(String qTitle) {
        this.qTitle = qTitle;
    }

    public List<String> getqImageList() {
        return qImageList;
    }

    public void setqImageList(List<String> qImageList) {
        this.qImageList = qImageList;
    }
}
