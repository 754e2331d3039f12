/*
 * Declares three distinct int constants in an annotation kept only in source code.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ViewModeMethod {
    int ADD = 0b10000010;//添加130
    int EDIT = 0b1101110;//编辑110
    int SEE = 0b1111000;//查看120
}
