/*
 * Two int codes selecting energy or protein intake; the annotation is dropped after compiling.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IntakeTypeMethod {
    int ENERGY = 0;
    int PROTEIN = 1;
}
