/*
 * Pairs an int pageNo with a list of Score_Bean entries; pageNo reads 0 until set, and the list
 * stays null until set.
 */
package com.mk.patient.Model;

import java.util.List;

public class ScorePage_Bean {
    private int pageNo;
    private List<Score_Bean> array;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public List<Score_Bean> getArray() {
        return array;
    }

    public void setArray(List<Score_Bean> array) {
        this.array = array;
    }
}
