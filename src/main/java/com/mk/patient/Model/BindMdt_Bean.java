/*
 * Carries three text values, a type name, a name and an id, with plain getters and setters and
 * null defaults.
 */
package com.mk.patient.Model;

public class BindMdt_Bean {
    private String typeName;
    private String name;
    private String id;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
