/*
 * xUtils maps this entity to the AsthmaData table, storing one float reading and one long time
 * value per row.
 */
package com.mk.patient.Model;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 数据库实体类
 */
@Table(name = "AsthmaData")
public class Asthma_Db_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "id", isId = true, autoGen = true)
    private String id;

    @Column(name = "number")
    private float number;

    /**
     * The Java field utc is stored under the column name time.
     */
    @Column(name = "time")
    private long utc;

    /**
     * Lets the ORM create instances reflectively when it reads rows.
     */
    public Asthma_Db_Bean() {

    }

    public Asthma_Db_Bean(String id, float number, long utc) {
        this.id = id;
        this.number = number;
        this.utc = utc;
    }

    public Asthma_Db_Bean(float number, long utc) {
        this.number = number;
        this.utc = utc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
    }

    public long getUtc() {
        return utc;
    }

    public void setUtc(long utc) {
        this.utc = utc;
    }

}
