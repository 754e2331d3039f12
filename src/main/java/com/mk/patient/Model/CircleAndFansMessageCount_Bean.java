/*
 * Holds three int counts that default to 0; count is its own field and is never computed from
 * circleCount and fansCount here.
 */
package com.mk.patient.Model;

public class CircleAndFansMessageCount_Bean {
    private int circleCount;
    private int fansCount;
    private int count;

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
