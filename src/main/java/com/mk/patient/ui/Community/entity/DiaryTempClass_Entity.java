/*
 * Groups a type label with a list of DiaryTemp_Entity templates. The list is stored and returned
 * as the same object and is null until set.
 */
package com.mk.patient.ui.Community.entity;

import java.util.List;

public class DiaryTempClass_Entity {
    private String type;
    private List<DiaryTemp_Entity> template;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<DiaryTemp_Entity> getTemplate() {
        return template;
    }

    public void setTemplate(List<DiaryTemp_Entity> template) {
        this.template = template;
    }
}
