/*
 * Holds one item's id, icon and name as plain strings, with unchecked getters and setters, so any
 * field may be null.
 */
package com.mk.patient.ui.diagnose.entity;

import java.io.Serializable;

public class Direction_Entity implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String icon;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
