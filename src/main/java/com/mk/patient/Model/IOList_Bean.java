/*
 * Groups the entries of one date: inbound and outbound strings plus a list of IODetail_Bean
 * records.
 */
package com.mk.patient.Model;

import java.util.List;

public class IOList_Bean {
    private String date;
    /**
     * inbound and outbound are stored as given; nothing here sums them from record, so they can
     * disagree with the list.
     */
    private String inbound;
    private String outbound;
    private List<IODetail_Bean> record;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInbound() {
        return inbound;
    }

    public void setInbound(String inbound) {
        this.inbound = inbound;
    }

    public String getOutbound() {
        return outbound;
    }

    public void setOutbound(String outbound) {
        this.outbound = outbound;
    }

    public List<IODetail_Bean> getRecord() {
        return record;
    }

    public void setRecord(List<IODetail_Bean> record) {
        this.record = record;
    }
}
