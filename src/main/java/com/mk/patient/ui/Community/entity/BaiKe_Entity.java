/*
 * Holds one entry's fields, all Strings, with getters and setters that store and return them
 * unchanged.
 */
package com.mk.patient.ui.Community.entity;

public class BaiKe_Entity {
    /**
     * Every field is a String and stays null until its setter is called, so display code must
     * handle null.
     */
    private String name;
    private String typeName;
    private String attributionName;
    private String code;
    /**
     * The identifier is a String here, unlike the int id in Channel_Entity.
     */
    private String id;
    private String definition;
    private String formName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAttributionName() {
        return attributionName;
    }

    public void setAttributionName(String attributionName) {
        this.attributionName = attributionName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns null when the id was never set.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
}
