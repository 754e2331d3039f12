/*
 * Source-retained annotation holding two int codes for measurement kinds: 1000 for blood pressure
 * and 1001 for blood sugar.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MeasureType {
    int BLOODPRESSURE = 1000;

    int BLOODSUGAR = 1001;

}
