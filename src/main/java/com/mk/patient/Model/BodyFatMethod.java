/*
 * Source-only annotation grouping two int constants, 110 and 111; it is discarded at compile time.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 脂肪方式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BodyFatMethod {
    int DABAI = 110;
    int XIAOHEI = 111;
}
