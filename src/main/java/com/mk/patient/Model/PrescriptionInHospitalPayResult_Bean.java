/*
 * Holds four text values for a payment, a number, an amount, a payment method and a pay time, each
 * stored as given with no parsing or checks; the amount being text means callers parse it before
 * any arithmetic.
 */
package com.mk.patient.Model;

public class PrescriptionInHospitalPayResult_Bean {
    private String pNumber;
    private String amount;
    private String paymentMethod;
    private String payTime;

    public String getpNumber() {
        return pNumber;
    }

    public void setpNumber(String pNumber) {
        this.pNumber = pNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
