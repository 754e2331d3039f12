/*
 * Models one item in a self-help flow together with the small records that go with it. The outer
 * class carries every field that any kind of item might use, and implements MultiItemEntity so a
 * multi-type list adapter can pick a layout from getItemType. Nested static classes BasicInfo,
 * Evidence, OptionButton and RName are standalone records that ReportInfo_Entity also reuses. All
 * five types are Serializable with a fixed serialVersionUID, and no accessor validates or copies
 * anything.
 */
package com.mk.patient.ui.diagnose.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class SelfHelp_Entity implements MultiItemEntity, Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String type;
    /**
     * order, type, progress and surveyType are strings, so sorting them directly is lexical: "10"
     * sorts before "9" unless the caller parses them first.
     */
    private String order;
    private String content;
    private String name;
    private String guide;
    private String question;
    /**
     * height and width default to 0 when never set, so code that sizes a view from them has to
     * handle 0.
     */
    private int height;
    private int width;
    private String t;
    /**
     * The getters return these arrays as stored, so edits through a returned array change this
     * object; each array is null until set.
     */
    private String[] reason;
    private String[] symptom;
    private String[] manifestation;
    private String cover;
    private String title;
    private String express;
    private String progress;
    /**
     * itemType defaults to 0 when never set, so an adapter keyed on it treats such an item as type
     * 0.
     */
    private int itemType;
    private String surveyType;
    private String resultId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String[] getReason() {
        return reason;
    }

    public void setReason(String[] reason) {
        this.reason = reason;
    }

    public String[] getSymptom() {
        return symptom;
    }

    public void setSymptom(String[] symptom) {
        this.symptom = symptom;
    }

    public String[] getManifestation() {
        return manifestation;
    }

    public void setManifestation(String[] manifestation) {
        this.manifestation = manifestation;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * Implements MultiItemEntity: the adapter calls this for each position, so the value given to
     * setItemType decides which registered layout renders the item.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(String surveyType) {
        this.surveyType = surveyType;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * Keeps gender, height, age, weight and medical history as strings, unlike the outer int
     * height, so these values arrive unparsed and may be empty or non-numeric.
     */
    public static class BasicInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String gender;
        private String height;
        private String age;
        private String weight;
        private String medical_history;
        private String order;

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getMedical_history() {
            return medical_history;
        }

        public void setMedical_history(String medical_history) {
            this.medical_history = medical_history;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }
    }

    /**
     * Pairs one piece of evidence with its reason; ReportInfo_Entity.ChainEvidence holds a list of
     * these.
     */
    public static class Evidence implements Serializable {
        private static final long serialVersionUID = 1L;

        private String evidence;
        private String reason;

        public String getEvidence() {
            return evidence;
        }

        public void setEvidence(String evidence) {
            this.evidence = evidence;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Describes one choice by name, pedia, jump, icon, opType and isClosed. isClosed is a string,
     * not a boolean, so callers compare its text instead of testing it.
     */
    public static class OptionButton implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String pedia;
        private String jump;
        private String icon;
        private String opType;
        private String isClosed;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPedia() {
            return pedia;
        }

        public void setPedia(String pedia) {
            this.pedia = pedia;
        }

        public String getJump() {
            return jump;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getOpType() {
            return opType;
        }

        public void setOpType(String opType) {
            this.opType = opType;
        }

        public String getIsClosed() {
            return isClosed;
        }

        public void setIsClosed(String isClosed) {
            this.isClosed = isClosed;
        }
    }

    /**
     * Holds a name with isOver, order and type, all strings; ReportInfo_Entity keeps one of these
     * in its write field.
     */
    public static class RName implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String isOver;
        private String order;
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsOver() {
            return isOver;
        }

        public void setIsOver(String isOver) {
            this.isOver = isOver;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
