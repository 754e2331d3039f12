/*
 * Holds a category title as text and cateid as an int, which defaults to 0 until set.
 */
package com.mk.patient.Model;

public class CircleClassify_Bean {
    private String title;
    private int cateid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCateid() {
        return cateid;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }
}
