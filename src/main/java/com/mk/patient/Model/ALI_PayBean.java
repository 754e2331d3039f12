/*
 * Plain holder for two strings, an order-info value and a payment id, read and written through
 * accessors with no validation.
 */
package com.mk.patient.Model;

/**
 * 支付宝支付对象
 */
public class ALI_PayBean {
    private String orderInfo;
    private String paymentid;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getPaymentid() {
        return paymentid;
    }

    public void setPaymentid(String paymentid) {
        this.paymentid = paymentid;
    }
}
