/*
 * Pairs a name with an int score and a selection flag for one choice.
 */
package com.mk.patient.Model;

public class Kps_Bean {
    private int score;
    private String name;
    private boolean select;

    /**
     * This is the only constructor, so every instance is built with all three values; there is no
     * no-argument form.
     */
    public Kps_Bean(String name, int score, boolean select) {
        this.name = name;
        this.score = score;
        this.select = select;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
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
