/*
 * Groups the string codes that name the kind of post being forwarded; SOURCE retention drops the
 * annotation at compile time, while the constants stay usable as plain compile-time strings.
 */
package com.mk.patient.ui.Community.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 转发模块方法类
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ArticleTransmitTypeMethod {

    String SmallVideo = "small-video"; //小视频
    String VideoArticle = "shortVideo";  //短视频
    String TopicArticle = "topic"; //话题
    String BehaviorArticle = "behavior"; //患者行为记录
    String DiseasesArticle = "drgs"; //疾病
    String ArticleType = "circle"; //文章
}
