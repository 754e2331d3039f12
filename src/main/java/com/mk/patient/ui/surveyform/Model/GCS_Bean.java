/*
 * Models one named item whose optionList holds choices, each with a name, a selected flag and an
 * int score. The selection lives on each option rather than as a stored position, and this class
 * is not Serializable.
 */
package com.mk.patient.ui.surveyform.Model;

import java.util.List;

public class GCS_Bean {
    private String name;
    private List<GCS_Bean.Option> optionList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GCS_Bean.Option> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<GCS_Bean.Option> optionList) {
        this.optionList = optionList;
    }

    public static class Option {
        private String name;
        /**
         * Defaults to false; nothing here stops several options in one list from being selected at
         * once.
         */
        private boolean selected;
        private int score;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
