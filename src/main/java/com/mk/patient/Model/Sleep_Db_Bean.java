/*
 * Maps one stored sleep record to the Sleep_Db_Bean table through xUtils column annotations, each
 * field becoming the column named in its annotation. A record is either built empty and filled by
 * setters, or built in one step by the four-value constructor, which leaves id unset so the key
 * can be generated.
 */
package com.mk.patient.Model;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/*
 * 睡眠数据
 * <p/>
 * isId 是否为主键为主键，只有Long，String，Integer支持自动增长
 * autoGen 是否自动增长 只有isId = true才有效
 * name 列名
 *
 */
@Table(name = "Sleep_Db_Bean")
public class Sleep_Db_Bean implements Serializable {
    @Column(isId = true, autoGen = true, name = "id")
    private String id;

    @Column(name = "utc")
    private long utc; //时间

    /**
     * Boxed Integer, so unlike the int columns it can hold null when no score was set.
     */
    @Column(name = "rateValue")
    private Integer rateValue; //睡眠分值
    @Column(name = "restCount")
    private int restCount; //每天休息次数
    @Column(name = "collectTime")
    private int collectTime; //采集时间（分钟）


    public long getUtc() {
        return utc;
    }

    public void setUtc(long utc) {
        this.utc = utc;
    }

    public int getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(int collectTime) {
        this.collectTime = collectTime;
    }

    public Integer getRateValue() {
        return rateValue;
    }

    public void setRateValue(Integer rateValue) {
        this.rateValue = rateValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRestCount() {
        return restCount;
    }

    public void setRestCount(int restCount) {
        this.restCount = restCount;
    }

    public Sleep_Db_Bean() {

    }

    public Sleep_Db_Bean(long utc, Integer rateValue, int restCount, int collectTime) {
        this.utc = utc;
        this.rateValue = rateValue;
        this.restCount = restCount;
        this.collectTime = collectTime;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private static final long serialVersionUID = 1L;

}
