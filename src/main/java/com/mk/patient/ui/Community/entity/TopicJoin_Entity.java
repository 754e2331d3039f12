/*
 * Serializable data holder for the result of joining a topic's group, with an int state and two
 * group id strings, rongGroupId and chatGroupId, and plain getters and setters.
 */
package com.mk.patient.ui.Community.entity;

import java.io.Serializable;

/**
 * 话题加群entity
 *
 */
public class TopicJoin_Entity implements Serializable{

    /**
     * Holds 0 until setState is called.
     */
    private int state;
    private String rongGroupId;
    private String chatGroupId;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRongGroupId() {
        return rongGroupId;
    }

    public void setRongGroupId(String rongGroupId) {
        this.rongGroupId = rongGroupId;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }
}
