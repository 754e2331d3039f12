/*
 * Holds one scored question: its name and enName, a list of options each with a name and an
 * Integer score, and the chosen option's position and score. The chosen score is stored apart from
 * the options list, so the two agree only if the caller sets both when a choice is made.
 */
package com.mk.patient.ui.surveyform.Model;

import java.util.List;

public class GaslFun_Bean {
    /**
     * Null until set; unboxing it while unset throws NullPointerException.
     */
    private Integer selectScore;
    private String enName;
    private String name;
    private Integer selectPosition;
    private List<Option> options;

    public Integer getSelectScore() {
        return selectScore;
    }

    public void setSelectScore(Integer selectScore) {
        this.selectScore = selectScore;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(Integer selectPosition) {
        this.selectPosition = selectPosition;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public static class Option {
        private String name;
        /**
         * Boxed, unlike the int score in the other Option classes here, so an option may carry no
         * score at all and reading it needs a null check.
         */
        private Integer score;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getScore() {
            return score;
        }

        public void setScore(Integer score) {
            this.score = score;
        }
    }
}
