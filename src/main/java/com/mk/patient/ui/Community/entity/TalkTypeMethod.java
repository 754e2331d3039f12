/*
 * Source-retained annotation whose string constants name the topic list categories: all, featured
 * and mine.
 */
package com.mk.patient.ui.Community.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 话题类型
 *
 */

@Retention(RetentionPolicy.SOURCE)
public @interface TalkTypeMethod {
    String ALL = "ALL";//全部
    String JX = "JX";//精选
    String MY = "MY";//我的
}
