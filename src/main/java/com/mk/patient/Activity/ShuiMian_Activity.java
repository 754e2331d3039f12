package com.mk.patient.Activity;

import com.chenenyu.router.annotation.Route;

/**
 * 睡眠记录(今日生活入口), 页面即睡眠记录页
 */
@Route("native://patient.MK.com/actShuiMian")
public class ShuiMian_Activity extends Sleep_Activity {

}
