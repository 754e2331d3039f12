/*
 * Holds one user id string, which stays null until setId is called.
 */
package com.mk.patient.ui.login;

public class RUserInfo_Entity {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
