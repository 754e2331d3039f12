/*
 * Pairs a name with a boolean state, set together by the only constructor and read with getState.
 */
package com.mk.patient.Model;

public class Checked_Bean {
    private String name;
    private boolean state;

    public Checked_Bean(String name, boolean state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
