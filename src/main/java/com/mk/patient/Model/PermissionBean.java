/*
 * Holds one permission string with a display name, a description text and a granted flag, all set
 * and read through plain accessors.
 */
package com.mk.patient.Model;

public class PermissionBean {
    private String permission;
    private String permissionName;
    private String permissionDes;
    /**
     * Defaults to false, so a bean whose flag was never set reads as not granted.
     */
    private boolean granted;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public String getPermissionDes() {
        return permissionDes;
    }

    public void setPermissionDes(String permissionDes) {
        this.permissionDes = permissionDes;
    }

    public boolean getGranted() {
        return granted;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }
}
