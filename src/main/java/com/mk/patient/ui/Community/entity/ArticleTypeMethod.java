package com.mk.patient.ui.Community.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类说明：用来标识帖子item的类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ArticleTypeMethod {
}
