/*
 * Wraps a single int state, which reads 0 until set and is not range-checked.
 */
package com.mk.patient.ui.Community.entity;

public class TopicFollow_Entity {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
