/*
 * Describes one daily scoring item: head and name text, a list of Option entries, the index of the
 * current choice, an int array of scores and the current score as text. Nothing here ties
 * currentPositon to options or scores, so keeping the index within both sizes is the caller's job.
 */
package com.mk.patient.Model;

import java.util.List;

public class DailyScore_Bean {
    private String head;
    private List<Option> options;
    private String name;
    /**
     * currentPositon defaults to 0, which selects the first entry if it is used as an index; no
     * bounds check happens here.
     */
    private int currentPositon;
    /**
     * getScores returns the same array object the bean stores, so writes into that array change
     * the bean.
     */
    private int[] scores;
    /**
     * The current score is kept as a String apart from the int scores array, so the two can
     * disagree unless the caller updates both.
     */
    private String currentScore;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCurrentPositon() {
        return currentPositon;
    }

    public void setCurrentPositon(int currentPositon) {
        this.currentPositon = currentPositon;
    }

    public int[] getScores() {
        return scores;
    }

    public void setScores(int[] scores) {
        this.scores = scores;
    }

    public String getCurrentScore() {
        return currentScore;
    }

    public void setCurrentScore(String currentScore) {
        this.currentScore = currentScore;
    }

    /**
     * Option pairs a display name with a select flag; the no-argument form leaves name null and
     * select false.
     */
    public static class Option {
        private String name;
        private boolean select;

        public Option() {
        }

        public Option(String name, boolean select) {
            this.name = name;
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
