/*
 * Carries one released item for a list that mixes several row layouts, exposing its layout through
 * getItemType as the MultiItemEntity interface requires. Most fields are strings stored and
 * returned unchanged; images is a list and itemType is the only int. Nothing is computed: the view
 * type an adapter sees is exactly the value last passed to setItemType.
 */
package com.mk.patient.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class DoctorRelease_Bean implements MultiItemEntity {
    private String id;
    private String questionId;
    private String questionType;
    private String qId;
    private String title;
    private String brief;
    /**
     * reply, love, share, collect and watch are held as Strings, so summing or comparing them
     * requires parsing, and a missing value reads as null rather than 0.
     */
    private String reply;
    private String love;
    private String share;
    private String collect;
    private String timeElapse;
    /**
     * The single image string and the images list are separate fields; setting one leaves the
     * other untouched.
     */
    private String image;
    private String watch;
    private String textTime;
    private String consultation;
    /**
     * The getter hands back the stored list itself, so changes made through it show up in this
     * bean.
     */
    private List<String> images;
    private String answerContent;
    private String qTitle;
    /**
     * Defaults to 0 until setItemType runs, so every instance built without that call reports view
     * type 0 to the adapter.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    /**
     * The accessor keeps the field's lowercase q directly after get, so the pair is named getqId
     * and setqId rather than getQId and setQId.
     */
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

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getLove() {
        return love;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public String getTimeElapse() {
        return timeElapse;
    }

    public void setTimeElapse(String timeElapse) {
        this.timeElapse = timeElapse;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getWatch() {
        return watch;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }

    public String getTextTime() {
        return textTime;
    }

    public void setTextTime(String textTime) {
        this.textTime = textTime;
    }

    public String getConsultation() {
        return consultation;
    }

    public void setConsultation(String consultation) {
        this.consultation = consultation;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getqTitle() {
        return qTitle;
    }

    public void setqTitle(String qTitle) {
        this.qTitle = qTitle;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
