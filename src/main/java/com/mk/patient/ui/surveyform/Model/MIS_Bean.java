/*
 * Holds one scored question with a title, a name, an enName, a list of options each pairing a name
 * with an int score, and the selected position and score. selectPosition and selectScore are boxed
 * and start null, while an Option's score starts at 0, so an unset choice stays distinguishable
 * from a chosen option worth zero.
 */
package com.mk.patient.ui.surveyform.Model;

import java.util.List;

public class MIS_Bean {
    private String titleName;
    private String name;
    /**
     * Index into options; nothing here checks it against the list size, so
     * options.get(selectPosition) with an out-of-range value throws IndexOutOfBoundsException.
     */
    private Integer selectPosition;
    private Integer selectScore;
    private List<Option> options;
    private String enName;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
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

    public Integer getSelectScore() {
        return selectScore;
    }

    public void setSelectScore(Integer selectScore) {
        this.selectScore = selectScore;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public static class Option {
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
