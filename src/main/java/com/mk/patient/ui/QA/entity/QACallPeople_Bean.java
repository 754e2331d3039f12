/*
 * Holds a pair of strings, userNames and userIds, with a no-argument constructor for empty
 * creation, a two-argument constructor that sets both, and a plain getter and setter for each
 * field.
 */
package com.mk.patient.ui.QA.entity;

public class QACallPeople_Bean {
    private String userNames;
    private String userIds;

    public QACallPeople_Bean() {
    }

    public QACallPeople_Bean(String userNames, String userIds) {
        this.userNames = userNames;
        this.userIds = userIds;
    }

    public String getUserNames() {
        return userNames;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
