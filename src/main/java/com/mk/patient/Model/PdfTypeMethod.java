/*
 * Holds string keys naming PDF document types. With SOURCE retention the annotation is dropped
 * after compiling, while its constants remain ordinary String values.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PdfTypeMethod {
    /***
     * 服务协议
     */
    String  GOODS_SERVERAGREEMENT="goods-server-agreement";
    /***
     * 数字化产品使用说明
     */
    String  DIGITALPRODUCT="digital-product";
    /***
     * 出院记录
     */
    String  DISCHARGE="discharge-records";
}
