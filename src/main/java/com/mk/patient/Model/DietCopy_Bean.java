/*
 * Wraps a named list of FoodRecordInfo_Bean entries with a select flag. The single constructor
 * requires all three values, and the list is stored as passed, not copied, so later changes to the
 * caller's list show through getList.
 */
package com.mk.patient.Model;

import java.util.List;

public class DietCopy_Bean {
    private boolean select;
    private List<FoodRecordInfo_Bean> list;
    private String name;

    public DietCopy_Bean(String name, List<FoodRecordInfo_Bean> list, boolean select) {
        this.name = name;
        this.list = list;
        this.select = select;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<FoodRecordInfo_Bean> getList() {
        return list;
    }

    public void setList(List<FoodRecordInfo_Bean> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
