/*
 * String codes naming each login method, usable as compile-time constants; the annotation is
 * discarded after compiling.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoginMethod {
    //登录方式 验证码(100)     微信(200)   密码(300)   认证(400)
    String VERCODE = "100";
    String WECHAR = "200";
    String PWD = "300";
    String AUTH = "400";

}
