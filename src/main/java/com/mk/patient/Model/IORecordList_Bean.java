/*
 * Pairs a title with a list of IOList_Bean, each of which holds its own IODetail_Bean list, so the
 * three types form one nested structure.
 */
package com.mk.patient.Model;

import java.util.List;

public class IORecordList_Bean {
    private String title;
    private List<IOList_Bean> ioLists;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<IOList_Bean> getIoLists() {
        return ioLists;
    }

    public void setIoLists(List<IOList_Bean> ioLists) {
        this.ioLists = ioLists;
    }
}
