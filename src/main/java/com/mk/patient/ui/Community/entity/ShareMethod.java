/*
 * Integer codes 1 to 3 naming the share targets WECHAT, WECHATCIRCLE and MYFRIEND.
 */
package com.mk.patient.ui.Community.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareMethod {
    int WECHAT = 1;
    int WECHATCIRCLE = 2;
    int MYFRIEND = 3;

}
