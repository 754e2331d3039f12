package com.mk.patient.Activity;

import com.chenenyu.router.annotation.Route;

/**
 * 血压记录: 按日期("date", 默认今天)查看与记录血压, 页面即血压信息页
 */
@Route("native://patient.MK.com/BloodPressureRecord")
public class BloodPressureRecord_Activity extends BloodPressureInfo_Activity {

}
