package com.mk.patient.Model;

/**
 * Wrapper whose single field matches a JSON object keyed "detail". It is null until set.
 */
public class Detail_Bean {

    private RefundInfo_Bean detail;

    public RefundInfo_Bean getDetail() {
        return detail;
    }

    public void setDetail(RefundInfo_Bean detail) {
        this.detail = detail;
    }
}
