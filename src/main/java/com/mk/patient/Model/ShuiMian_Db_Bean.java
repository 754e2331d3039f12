/*
 * Maps one row of the local xUtils table ShuiMianData. Each @Column field is a column of the same
 * name, and all columns are stored as strings. The class is also Serializable, so a row can travel
 * in a Bundle. There are three constructors: a no-arg form for the ORM, a new row without an id,
 * and a row with a known id.
 */
package com.mk.patient.Model;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "ShuiMianData")
public class ShuiMian_Db_Bean implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Marked as the id column with autoGen. The four-argument constructor leaves it null, while
     * the five-argument one sets it explicitly.
     */
    @Column(name = "id", autoGen = true, isId = true)
    private String id;
    @Column(name = "fallsleep")
    private String fallsleep;
    @Column(name = "sleeptime")
    private String sleeptime;
    @Column(name = "sleepCondition")
    private String sleepCondition;
    @Column(name = "time")
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFallsleep() {
        return fallsleep;
    }

    public void setFallsleep(String fallsleep) {
        this.fallsleep = fallsleep;
    }

    public String getSleeptime() {
        return sleeptime;
    }

    public void setSleeptime(String sleeptime) {
        this.sleeptime = sleeptime;
    }

    public String getSleepCondition() {
        return sleepCondition;
    }

    public void setSleepCondition(String sleepCondition) {
        this.sleepCondition = sleepCondition;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public ShuiMian_Db_Bean() {
    }

    /**
     * For a row not yet saved, id stays null.
     */
    public ShuiMian_Db_Bean(String fallsleep, String sleeptime, String sleepCondition, String time) {
        this.fallsleep = fallsleep;
        this.sleeptime = sleeptime;
        this.sleepCondition = sleepCondition;
        this.time = time;
    }

    /**
     * Sets every column including id, for rebuilding a row whose id is already known.
     */
    public ShuiMian_Db_Bean(String id, String fallsleep, String sleeptime, String sleepCondition, String time) {
        this.id = id;
        this.fallsleep = fallsleep;
        this.sleeptime = sleeptime;
        this.sleepCondition = sleepCondition;
        this.time = time;
    }
}
