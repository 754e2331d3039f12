/*
 * Collects twelve string keys for entries of the personal center, each the lowercase form of its
 * constant's name. SOURCE retention keeps the annotation out of class files, so only the String
 * constants are usable at run time.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Keys are told apart only by their text, so a new entry needs a value no other constant uses, or
 * code comparing keys cannot tell the two apart.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PersonalCenterSortTypeMethod {
    /***
     * 消息
     */
    String MESSAGE = "message";
    /***
     * 二维码
     */
    String QRCODE = "qrcode";
    /***
     * 订单
     */
    String ORDER = "order";
    /***
     * 个人资料
     */
    String PERSONALDATA = "personaldata";
    /***
     *  病例信息
     */
    String MEDICALRECORD = "medicalrecord";
    /***
     *  系统设置
     */
    String SYSTEMSETUP = "systemsetup";
    /***
     *  服务协议
     */
    String SERVICEAGREEMENT = "serviceagreement";
    /***
     * 设备
     */
    String EQUIPMENT = "equipment";
    /***
     * 数字化产品
     */
    String DIGITAL = "digital";
    /***
     *  客服中心
     */
    String CUSTOMERSERVICECENTER = "customerservicecenter";
    /***
     * 意见反馈
     */
    String FEEDBACK = "feedback";
    /***
     * 收货地址
     */
    String RECEIVINGADDRESS = "receivingaddress";
}
