/*
 * Holds a doctor entry with a name, group id and group title, head, duty and introduce text, all
 * strings with plain getters and setters.
 */
package com.mk.patient.Model;

public class Doctor_Bean {
    private String name;
    /**
     * groupID and groupTitle are independent fields; nothing here keeps them consistent with each
     * other.
     */
    private String groupID;
    private String groupTitle;
    private String head;
    private String duty;
    /**
     * All six fields start null, and the only constructor is the implicit no-arg one.
     */
    private String introduce;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
