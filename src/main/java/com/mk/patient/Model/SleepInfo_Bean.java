/*
 * Carries one sleep record parsed from JSON: id, time, sleepcondition, sleeptime, fallsleep and
 * pid, all kept as strings. Unlike the boolean isNew in the scheme beans, isNew here is a String.
 * It is filled from the JSON key new through @JSONField and accessed through getIsNew and
 * setIsNew.
 */
package com.mk.patient.Model;

import com.alibaba.fastjson.annotation.JSONField;

public class SleepInfo_Bean {

    /**
     * id : f8b5877dfa734c82b915ebf711bdfaf0
     * time : 9.10
     * sleepcondition : 20
     * sleeptime : 20
     * fallsleep : 20
     * pid : 1
     * new : true
     */

    private String id;
    private String time;
    /**
     * Spelled sleepcondition in lower case, while ShuiMian_Db_Bean uses sleepCondition. Copying
     * between the two by matching property names would miss this pair.
     */
    private String sleepcondition;
    private String sleeptime;
    private String fallsleep;
    private String pid;
    /**
     * Held as a String, so callers compare its text rather than test a boolean. It stays null when
     * the key is absent.
     */
    @JSONField(name = "new")
    private String isNew;

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSleepcondition(String sleepcondition) {
        this.sleepcondition = sleepcondition;
    }

    public void setSleeptime(String sleeptime) {
        this.sleeptime = sleeptime;
    }

    public void setFallsleep(String fallsleep) {
        this.fallsleep = fallsleep;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getSleepcondition() {
        return sleepcondition;
    }

    public String getSleeptime() {
        return sleeptime;
    }

    public String getFallsleep() {
        return fallsleep;
    }

    public String getPid() {
        return pid;
    }

    public String getIsNew() {
        return isNew;
    }
}
