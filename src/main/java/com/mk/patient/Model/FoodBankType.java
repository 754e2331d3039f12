/*
 * Source-retained annotation grouping three int category codes, 1000 to 1002; it is discarded at
 * compile time.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FoodBankType {
    int MINE = 1002;
    int COMMON = 1000;
    int CUSTOMIZE = 1001;
}
