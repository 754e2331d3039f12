/*
 * Holds unread or pending counts for three message groups, circle, system and scheme, plus a name
 * and chat id string. It has no logic beyond plain get and set.
 */
package com.mk.patient.Model;

public class MessageNum_Bean {
    /**
     * Primitive ints, so an unset count reads as 0 rather than null.
     */
    private int circleCount;
    private int systemCount;
    private int schemeCount;
    /**
     * Unlike the counts, these strings stay null until set.
     */
    private String activityName;
    private String activityChatId;

    public String getActivityChatId() {
        return activityChatId;
    }

    public void setActivityChatId(String activityChatId) {
        this.activityChatId = activityChatId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public int getSchemeCount() {
        return schemeCount;
    }

    public void setSchemeCount(int schemeCount) {
        this.schemeCount = schemeCount;
    }

    public int getSystemCount() {
        return systemCount;
    }

    public void setSystemCount(int systemCount) {
        this.systemCount = systemCount;
    }
}
