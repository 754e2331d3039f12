/*
 * Describes one risk by name, definition and harm, all plain strings with unchecked accessors, so
 * each stays null until set.
 */
package com.mk.patient.ui.diagnose.entity;

public class RiskInfo_Entity {
    private String name;
    private String definition;
    private String harm;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getHarm() {
        return harm;
    }

    public void setHarm(String harm) {
        this.harm = harm;
    }
}
