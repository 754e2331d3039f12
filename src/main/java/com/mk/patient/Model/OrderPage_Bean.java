/*
 * Pairs a list of orders with a separate total count; totalCount is stored on its own, so it can
 * differ from result.size() and reads 0 when unset.
 */
package com.mk.patient.Model;

import java.util.List;

public class OrderPage_Bean {
    private List<OrderInfo_Bean> result;
    private int totalCount;

    public List<OrderInfo_Bean> getResult() {
        return result;
    }

    public void setResult(List<OrderInfo_Bean> result) {
        this.result = result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
