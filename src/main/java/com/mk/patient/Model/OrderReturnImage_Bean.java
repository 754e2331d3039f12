/*
 * Wraps one list of strings; the getter returns the stored reference, not a copy.
 */
package com.mk.patient.Model;

import java.util.List;

public class OrderReturnImage_Bean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
