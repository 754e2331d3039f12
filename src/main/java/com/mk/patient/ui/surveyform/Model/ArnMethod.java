/*
 * Groups three int codes in an annotation type whose retention is source-only.
 */
package com.mk.patient.ui.surveyform.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ArnMethod {
    int WhiteBloodCell=110;
    int Platelet=111;
    int Hemoglobin=112;
}
