/*
 * Pairs a tag name with a tag id, both strings; the snake_case field and accessor names are used
 * exactly as declared.
 */
package com.mk.patient.Model;

public class Feature_Bean {
    private String tag_name;
    private String tag_id;

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }
}
