/*
 * Row model for a multi-type BaseQuickAdapter list. getItemType maps the type string to view type
 * 2 for answers and 1 for anything else, and the other fields hold the text, counts, images and
 * ids a row displays.
 */
package com.mk.patient.ui.QA.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class QASearchResult_Bean implements MultiItemEntity {
    /**
     * setaCount and setACount further down both write the same aCount field.
     */
    public void setaCount(String aCount) {
        this.aCount = aCount;
    }

    @Override
    public int getItemType() {

        // Only the exact, case-sensitive string "answer" selects type 2; for example, "Answer" or
        // "question" give 1. type must be non-null before the adapter calls this, because equals
        // is invoked on it.
        if(type.equals("answer")){
            // Each call also writes the result into itemType, so that field always holds the last
            // computed type. Any value set earlier through setItemType is overwritten here.
            setItemType(2);
            return 2;
        }

        setItemType(1);
        return 1;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    private String questionType;
    private String aCount;
    private String qId;             //问题ID
    private List<String> image;
    private String watch;
    private String heated;
    private String id;
    private String title;
    private String type;
    private String createTime;
    private String timeElapse;

    /**
     * qTitle is a separate field from title, with its own accessors.
     */
    private String qTitle;

    public String getqId() {
        return qId;
    }

    public void setqId(String qId) {
        this.qId = qId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Public and written by getItemType, so reading it before the first getItemType call gives 0.
     */
    public int itemType;
    public void setImage(List<String> image) {
        this.image = image;
    }


    public String getqTitle() {
        return qTitle;
    }

    public void setqTitle(String qTitle) {
        this.qTitle = qTitle;
    }

    public void setACount(String aCount) {
        this.aCount = aCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }

    public void setTimeElapse(String timeElapse) {
        this.timeElapse = timeElapse;
    }

    public void setHeated(String heated) {
        this.heated = heated;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getImage() {
        return image;
    }

    public String getaCount() {
        return aCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWatch() {
        return watch;
    }

    public String getTimeElapse() {
        return timeElapse;
    }

    public String getHeated() {
        return heated;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

}
