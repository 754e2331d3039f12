package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time. The string constants are compile-time
 * constants and get inlined into callers.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ConsentFormMethod {

    //用户
    String LOGIN="login";

    //签名日期
    String SIGNATUREDATE="signatureDate";

    String SCORE="score";

    //名字
    String USERNAME="userName";

    //医院用户ID
    String PATIENTID="patientId";

    //签名
    String SIGNATURE="signature";

}
