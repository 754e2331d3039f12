/*
 * Describes one selectable target: its id, name, unit, reference ranges before and after
 * adjustment, category colour strings and measuring standards, plus selection state and stage kept
 * for the screen. Most accessors store and return values unchanged, but three getters guard
 * against null so display code can use their results directly: getSelectStatus answers false,
 * getUnit answers an empty string, and getStandard also writes the empty string back into the
 * field.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class Target_Bean implements Serializable {

    private String transcripts;//标准动作文本
    private int targetId; //目标id
    private int classification;//目标的分类名称（1通用、2有氧、3功能）
    private String dictBegin;//目标分类RGB颜色值的起始值
    private String dictEnd; //目标分类RGB颜色值的结束值
    private int enable; //是否启用(1:启用；0：禁用)
    private String type;//目标类型(1、2、3)
    private String name;//目标名称
    private String unit;//目标单位
    /**
     * Range bounds are kept as strings; nothing here parses them or checks that begin is below
     * end.
     */
    private String begin;//参考值范围起始值
    private String end;//参考值范围结束值
    private String beginAdjust;//调整前参考值范围起始值
    private String endAdjust;//调整前参考值范围结束值
    private String period;//目标值范围
    private String standard;//多个衡量标准，用","号分隔
    private String actualStandard;//多个衡量标准，用","号分隔
    /**
     * Boxed Boolean, so a value that was never set stays null; read it through getSelectStatus,
     * which turns null into false.
     */
    private Boolean selectStatus;
    private int stage;  // 0:为没有选择目标类型 1,2,3：对应的目标类型


    /**
     * Returns false for null without storing it, so the field itself stays null until
     * setSelectStatus is called.
     */
    public Boolean getSelectStatus() {
        if (selectStatus == null) {
            return false;
        }
        return selectStatus;
    }

    public void setSelectStatus(Boolean selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getClassification() {
        return classification;
    }

    public void setClassification(int classification) {
        this.classification = classification;
    }

    public String getDictBegin() {
        return dictBegin;
    }

    public void setDictBegin(String dictBegin) {
        this.dictBegin = dictBegin;
    }

    public String getDictEnd() {
        return dictEnd;
    }

    public void setDictEnd(String dictEnd) {
        this.dictEnd = dictEnd;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        // Unlike getStandard, this leaves the field null and only returns an empty string, so the
        // field still holds null after the call.
        if(unit==null){
           return "";
       }else {
           return unit;
       }
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getBeginAdjust() {
        return beginAdjust;
    }

    public void setBeginAdjust(String beginAdjust) {
        this.beginAdjust = beginAdjust;
    }

    public String getEndAdjust() {
        return endAdjust;
    }

    public void setEndAdjust(String endAdjust) {
        this.endAdjust = endAdjust;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getStandard() {
        // Writes "" into the field on the first read of a null value, so after one call the field,
        // and any serialized form taken later, holds an empty string instead of null.
        if (standard ==null){
            standard="";
        }
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getActualStandard() {
        return actualStandard;
    }

    public void setActualStandard(String actualStandard) {
        this.actualStandard = actualStandard;
    }

    public String getTranscripts() {
        return transcripts;
    }

    public void setTranscripts(String transcripts) {
        this.transcripts = transcripts;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }
}
