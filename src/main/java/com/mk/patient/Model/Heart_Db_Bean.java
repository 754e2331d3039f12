/*
 * Maps one stored heart-rate sample, a value and a time, to the xUtils table Heart_Db_Bean, with
 * constructors for new rows and for rows with a known id.
 */
package com.mk.patient.Model;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * @功能描述: 心率数据
 */

@Table(name = "Heart_Db_Bean")
public class Heart_Db_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "id", isId = true, autoGen = true)
    private String id;

    /**
     * Boxed Integer, so it can be null when unset; unboxing it into an int needs a null check.
     */
    @Column(name = "rateValue")
    private Integer rateValue;

    /**
     * Primitive long, so an unset time reads as 0 rather than null.
     */
    @Column(name = "utc")
    private long utc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getRateValue() {
        return rateValue;
    }

    public void setRateValue(Integer rateValue) {
        this.rateValue = rateValue;
    }

    public long getUtc() {
        return utc;
    }

    public void setUtc(long utc) {
        this.utc = utc;
    }

    public Heart_Db_Bean() {
    }

    public Heart_Db_Bean(Integer rateValue, long utc) {
        this.rateValue = rateValue;
        this.utc = utc;
    }

    public Heart_Db_Bean(String id, Integer rateValue, long utc) {
        this.id = id;
        this.rateValue = rateValue;
        this.utc = utc;
    }
}
