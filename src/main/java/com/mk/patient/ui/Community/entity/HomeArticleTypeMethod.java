/*
 * String codes for which posts the home detail list requests: all, articles only, or videos only.
 */
package com.mk.patient.ui.Community.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类说明：首页详情帖子的类型，用来控制是否查询视频类型的数据
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HomeArticleTypeMethod {
    String All = "all";
    String ARTICLE = "article";
    String VIDEO = "video";
}
