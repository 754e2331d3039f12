/*
 * Holds one dated entry with a list of detail items, complication text, other-symptom text and a
 * key id. Some setters are declared before the fields they write. Java allows this, because where
 * a field is declared in a class does not limit which methods can use it.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 大便类型列表
 */

public class BristolStoolInfo_Bean implements Serializable {

    /**
     * 日期
     */
    private String date;
    /**
     * Has no initializer, so getDetail returns null until setDetail is called.
     */
    private List<BristolStoolDetail_Bean> detail;

    public void setComplication(String complication) {
        this.complication = complication;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setDetail(List<BristolStoolDetail_Bean> detail) {
        this.detail = detail;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }

    /**
     * 并发症
     */
    private String complication;
    /**
     * 其他症状
     */
    private String other;
    /**
     * 主键
     */
    private String assessId;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getComplication() {
        return complication;
    }

    public String getOther() {
        return other;
    }

    public List<BristolStoolDetail_Bean> getDetail() {
        return detail;
    }

    public String getAssessId() {
        return assessId;
    }
}
