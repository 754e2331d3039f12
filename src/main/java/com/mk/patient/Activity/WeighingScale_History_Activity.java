package com.mk.patient.Activity;

/**
 * 体重历史记录: 按起止日期查看体重曲线与记录, 页面即体重记录页
 */
public class WeighingScale_History_Activity extends WeightRecord_Activity {

}
