/*
 * Holds an int image value, a title and a description, all set through the only constructor, so no
 * instance exists without all three arguments.
 */
package com.mk.patient.Model;

public class TodayLife_Bean {
    private int img;
    private String title;
    private String des;

    public TodayLife_Bean(int img, String title, String des) {
        this.img = img;
        this.title = title;
        this.des = des;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
