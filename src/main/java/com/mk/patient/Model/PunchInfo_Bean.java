/*
 * Holds an array of times and three values kept as strings (total, continuous, add), each with a
 * plain getter and setter and no checks.
 */
package com.mk.patient.Model;

public class PunchInfo_Bean {
    /**
     * The array itself is stored and returned, not copied, so edits through getTimes change this
     * object.
     */
    private String[] times;
    private String total;
    private String continuous;
    private String add;

    public String[] getTimes() {
        return times;
    }

    public void setTimes(String[] times) {
        this.times = times;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getContinuous() {
        return continuous;
    }

    public void setContinuous(String continuous) {
        this.continuous = continuous;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }
}
