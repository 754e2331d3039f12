/*
 * Holds one item of a scored survey form: labels, a description, a page number, raw options and
 * scores strings, a list of Option entries that each pair a name with an int score, and the chosen
 * position and score. Every member is a plain getter or setter with no checks, so any field can be
 * null except pageNum and Option.score, which default to 0. The class and its nested Option both
 * implement Serializable, so an instance and its option list can be written to a stream or an
 * Android Bundle together.
 */
package com.mk.patient.ui.surveyform.Model;

import java.io.Serializable;
import java.util.List;

public class FormLable_Bean implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay readable after compatible edits; changing it makes
     * previously written instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String enName;
    /**
     * Boxed, so it starts as null rather than 0; callers must null-check before unboxing or they
     * get a NullPointerException.
     */
    private Integer selectScore;
    private String name;
    private String options;
    private String scores;
    /**
     * Same null rule as selectScore; nothing here checks it against the size of optionList.
     */
    private Integer selectPosition;
    /**
     * Serialized with the bean, so the list implementation and each element must be serializable;
     * Option is declared Serializable for this reason.
     */
    private List<Option> optionList;
    /**
     * Primitive, so a new bean reports page 0 until set.
     */
    private int pageNum;
    private String desc;
    private String proName;
    /**
     * Boxed Boolean that stays null until set; using getShowProName() directly in an if statement
     * unboxes it and throws NullPointerException.
     */
    private Boolean showProName;
    private String name1;
    private String name2;
    private String formName;

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public Integer getSelectScore() {
        return selectScore;
    }

    public void setSelectScore(Integer selectScore) {
        this.selectScore = selectScore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public Integer getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(Integer selectPosition) {
        this.selectPosition = selectPosition;
    }

    public List<Option> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<Option> optionList) {
        this.optionList = optionList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public Boolean getShowProName() {
        return showProName;
    }

    public void setShowProName(Boolean showProName) {
        this.showProName = showProName;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    /**
     * Nested option with a name and a primitive score defaulting to 0; it carries its own
     * serialVersionUID because it is serialized as a separate class.
     */
    public static class Option implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private int score;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
