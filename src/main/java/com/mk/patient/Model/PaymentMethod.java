/*
 * Groups integer codes for payment methods. SOURCE retention drops the annotation after compiling,
 * while the int constants stay usable.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentMethod {
    int WECHATPAY = 1, ALIPAY = 2, JIFEN = 9, OFFLINEPAY = 4;
}
