/*
 * Source-retained annotation holding the string keys for user home page types: home page, my
 * posts, my favourites and other.
 */
package com.mk.patient.ui.Community.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户主页类型
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface UserHomePageTypeMethod {
    String HomePageType = "homePage";//我的主页
    String MyPostingType = "myPosting";//我的发帖
    String MyCollectType = "myCollect";//我的收藏
    String OtherType = "other";//其他

}
