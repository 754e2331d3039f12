package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention. The int constants are inlined at compile time, so changing a value needs every
 * user recompiled.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DcpdMethod {
    //卡氏评分 KPS
    public static final int KPS=110;

    //ECOG (美国东部肿瘤协作组）
    public static final int ECOG=119;
}
