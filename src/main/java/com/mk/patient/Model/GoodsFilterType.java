/*
 * Groups three int codes for goods filters; the annotation itself is discarded after compiling.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GoodsFilterType {
    int CLASSIFY = 1000;
    int FUNCTION = 1001;
    int BRAND = 1002;
}
