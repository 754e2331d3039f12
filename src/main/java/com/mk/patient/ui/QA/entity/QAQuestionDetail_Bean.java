/*
 * Serializable data holder for one question's detail view: its text and author fields, image and
 * avatar lists, counts, creation time and its answers as nested QAAnswerDetail_Bean objects. Its
 * accessors store and return values as they are, except getFootnote, which turns a missing
 * footnote into an empty string.
 */
package com.mk.patient.ui.QA.entity;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance go through standard Java serialization, but that only
 * succeeds if the objects held in its lists are serializable too.
 */
public class QAQuestionDetail_Bean  implements Serializable {

    private String PID;
    private String content;
    private String userName;
    private String headimg;
    /**
     * isCollect holds a flag as text, and nothing here checks what values it takes.
     */
    private String isCollect;
    /**
     * answerNumber and collectNumber are primitives, so they read 0 until set and can never be
     * null.
     */
    private int answerNumber;
    private int collectNumber;
    private String createTime;
    private List<String> images;
    private List<QAAnswerDetail_Bean> answerList;
    private List<String> headimgList;

    private String footnote;

    public String getFootnote() {
        // StringUtils.isEmpty is true for both null and "", so callers always get a non-null
        // string back; for example, a null footnote yields "".
        if (StringUtils.isEmpty(footnote)) {
            return "";
        }
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this object.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setAnswerList(List<QAAnswerDetail_Bean> answerList) {
        this.answerList = answerList;
    }

    public void setHeadimgList(List<String> headimgList) {
        this.headimgList = headimgList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setCollectNumber(int collectNumber) {
        this.collectNumber = collectNumber;
    }

    public List<QAAnswerDetail_Bean> getAnswerList() {
        return answerList;
    }

    public List<String> getHeadimgList() {
        return headimgList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public int getCollectNumber() {
        return collectNumber;
    }
}
