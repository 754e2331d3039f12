/*
 * Mutable holder for one team member's data: id, name, icon, title, gender and qualification as
 * strings, and the introduction as an array of strings. Each field has one getter and one setter
 * that store and return values directly, with no checks or copies.
 */
package com.mk.patient.ui.CloudClinic.entity;

public class TeamUser_Entity {
    private String userId;
    private String name;
    private String icon;
    private String professionalTitle;
    private String gender;
    /**
     * The only non-string field; it may hold any number of lines, including zero, or be null if
     * never set.
     */
    private String[] introduce;
    private String qualification;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProfessionalTitle() {
        return professionalTitle;
    }

    public void setProfessionalTitle(String professionalTitle) {
        this.professionalTitle = professionalTitle;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that changes an element changes
     * this object's data.
     */
    public String[] getIntroduce() {
        return introduce;
    }

    /**
     * Keeps the caller's array reference, so later edits the caller makes to that array also show
     * up here.
     */
    public void setIntroduce(String[] introduce) {
        this.introduce = introduce;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }
}
