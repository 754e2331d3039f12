/*
 * Holds one question-list entry as plain fields and picks its own row type for a multi-type list
 * from how many images it carries. getItemType gives 1 for exactly one image and 0 for two or
 * more. It falls back to the stored itemType only when images is null or empty, so setItemType
 * takes effect only for entries without images. It is Serializable, so it can travel in an Intent.
 */
package com.mk.patient.ui.QA.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class QAHomeList_Bean implements MultiItemEntity,Serializable{

    /**
     * Private here and read only through getItemType, which ignores it whenever images has
     * content.
     */
    private int  itemType;

    private String consultId;
    private List<String> images;
    private String headimg;
    private String  createTime;
    private String PID;
    private String shareLink;
    /**
     * watch and answerNumber are ints, so missing values read as 0.
     */
    private int watch;
    private int  answerNumber;
    private String  userName;
    private String  content;
    private String description;
    private String  answerContent;
    private List<String> answerImages;
    private String questionType;



    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }



    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setWatch(int watch) {
        this.watch = watch;
    }

    public void setAnswerImages(List<String> answerImages) {
        this.answerImages = answerImages;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * Declared after the setter that writes it; Java allows this, and the field behaves like any
     * other.
     */
    private String questionId;


    public List<String> getImages() {
        return images;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getCreateTime() {
        return createTime;
    }


    public int getWatch() {
        return watch;
    }

    public List<String> getAnswerImages() {
        return answerImages;
    }

    public String getPID() {
        return PID;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {

        // isNotEmpty is false both for null and for an empty list, so both cases reach the
        // itemType fallback.
        if (ObjectUtils.isNotEmpty(images)) {
            // For example, images ["a"] gives 1 and images ["a","b","c"] gives 0, whatever
            // itemType holds.
            if (images.size() == 1) {
                return 1;//有一图
            }
            return 0;//有多图
        }
        // Reached only when there are no images; returns 0 unless setItemType was called.
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


}
