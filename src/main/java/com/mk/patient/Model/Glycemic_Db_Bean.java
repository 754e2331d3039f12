/*
 * Maps one stored blood-glucose reading to the xUtils table GlycemicData, with constructors for
 * new rows and for rows that already have an id.
 */
package com.mk.patient.Model;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * @功能描述: 血糖
 */

@Table(name = "GlycemicData")
public class Glycemic_Db_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "id", isId = true, autoGen = true)
    private String id;

    /**
     * Java field names differ from column names: concentration is stored in column number and utc
     * in column time. Renaming a field leaves the table unchanged, but editing a name attribute
     * changes which column is read.
     */
    @Column(name = "number")
    private float concentration;

    @Column(name = "time")
    private long utc;

    @Column(name = "type")
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getConcentration() {
        return concentration;
    }

    public void setConcentration(float concentration) {
        this.concentration = concentration;
    }

    public long getUtc() {
        return utc;
    }

    public void setUtc(long utc) {
        this.utc = utc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Glycemic_Db_Bean() {
    }

    public Glycemic_Db_Bean(float concentration, long utc, String type) {
        this.concentration = concentration;
        this.utc = utc;
        this.type = type;
    }

    public Glycemic_Db_Bean(String id, float concentration, long utc, String type) {
        this.id = id;
        this.concentration = concentration;
        this.utc = utc;
        this.type = type;
    }
}
