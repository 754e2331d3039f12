/*
 * Tracks one numbered slot with two flags, isHave and isSelect, and an optional total score.
 */
package com.mk.patient.Model;

public class TimeStatus_Bean {

    private int num;
    private Boolean isHave = false;
    private Boolean isSelect = false;
    /**
     * Stays null until setTotalScore is called, marking a slot that has no score yet.
     */
    private Integer totalScore = null;

    public TimeStatus_Bean() {
    }

    public TimeStatus_Bean(int num){
        this.num = num;
        isHave = false;
        isSelect = false;
    }

    /**
     * Stores the flags as given, so passing null makes getHave or getSelect return null instead of
     * the false the other constructors leave.
     */
    public TimeStatus_Bean(int num,Boolean isHave,Boolean isSelect){
        this.num = num;
        this.isHave = isHave;
        this.isSelect = isSelect;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public Boolean getHave() {
        return isHave;
    }

    public void setHave(Boolean have) {
        isHave = have;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
