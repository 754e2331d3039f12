/*
 * Carries three lists of BaseAccountInfo_Bean, listOne to listThree, each with a plain getter and
 * setter. None of them is given a starting value, so each reads as null until it is set.
 */
package com.mk.patient.ui.surveyform.Model;

import java.util.List;

public class SwitchAccount_Bean {
    private List<BaseAccountInfo_Bean> listOne;

    public List<BaseAccountInfo_Bean> getListOne() {
        return listOne;
    }

    public void setListOne(List<BaseAccountInfo_Bean> listOne) {
        this.listOne = listOne;
    }

    public List<BaseAccountInfo_Bean> getListTwo() {
        return listTwo;
    }

    public void setListTwo(List<BaseAccountInfo_Bean> listTwo) {
        this.listTwo = listTwo;
    }

    public List<BaseAccountInfo_Bean> getListThree() {
        return listThree;
    }

    public void setListThree(List<BaseAccountInfo_Bean> listThree) {
        this.listThree = listThree;
    }

    /**
     * These two fields come after their accessors; the order of declarations has no effect on
     * behaviour.
     */
    private List<BaseAccountInfo_Bean> listTwo;
    private List<BaseAccountInfo_Bean> listThree;

}
