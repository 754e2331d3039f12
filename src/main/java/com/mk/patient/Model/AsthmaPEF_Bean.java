/*
 * Holds one entry as four strings: drug use, a used value, an id and a creation time kept as text
 * rather than as a date type.
 */
package com.mk.patient.Model;

public class AsthmaPEF_Bean {
    private String drugUse;
    private String used;
    private String id;
    /**
     * createTime is text, so ordering by it needs parsing or a sortable format.
     */
    private String createTime;

    public String getDrugUse() {
        return drugUse;
    }

    public void setDrugUse(String drugUse) {
        this.drugUse = drugUse;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
