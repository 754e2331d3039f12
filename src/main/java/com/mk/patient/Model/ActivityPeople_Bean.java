/*
 * Holds one person's fields as four strings: a user name, a number, a head value and a user id,
 * each null until set.
 */
package com.mk.patient.Model;

public class ActivityPeople_Bean {
    private String userName;
    /**
     * number is a String, so any count or code it holds needs parsing before arithmetic.
     */
    private String number;
    private String head;
    private String userid;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
