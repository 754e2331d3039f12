/*
 * Holds a title, an id and a checked flag, with accessors only.
 */
package com.mk.patient.Model;

public class TitleId_Bean {
    private String title;
    /**
     * Boxed Boolean: it stays null until set, so unboxing getChecked() in a condition before
     * setChecked throws NullPointerException.
     */
    private Boolean checked;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
