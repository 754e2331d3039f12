/*
 * Records a stage number with begin, end and creation times and a period, all times kept as raw
 * strings.
 */
package com.mk.patient.Model;

public class EventTarget_Bean {
    /**
     * Primitive int, so it is 0 until setStage runs.
     */
    private int stage;
    /**
     * Times are neither parsed nor compared here, so nothing ensures beginTime comes before
     * endTime.
     */
    private String beginTime;
    private String endTime;
    private String createTime;
    private String period;

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
