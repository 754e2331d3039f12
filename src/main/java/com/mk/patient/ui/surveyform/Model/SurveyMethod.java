package com.mk.patient.ui.surveyform.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means this annotation is discarded at compile time and cannot be read by
 * reflection. At runtime only the String constants, which are implicitly public static final,
 * matter.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SurveyMethod {
    String DMSM="DMSM"; //皮肤血管血流
    String HAD="HAD"; //焦虑、抑郁情绪的测评
    String KPS="KPS"; //卡氏评分
    String SPORT="SPORT"; //运动
    String PG_SGA="PG-SGA";//患者营养状况
    String HAMD="HAMD";
    String GCS="GCS";//昏迷量表
    /**
     * Several constant names differ from their values, for example MIS holds "MALNUTRITION". The
     * value is the string actually used, so search by value as well as by name before renaming.
     */
    String MIS="MALNUTRITION";//营养风险评估量表
    String IFIR="HARM";
    String RENAL="RENAL";//肾脏功能检查
    String SCL="SCL";
    String HEALTH="HEALTH";//健康状况自我评估量表
    String BRISTOLSTOOL="SHIT";//大便测试
    String GD="GESTATIONAL";//妊娠期糖尿病
    String ENC="NUTRIENT";//营养防护状态
    String NRS="NRS";//营养风险筛查
    String PWE="CHRONIC";//慢性疾病
    String HAS="HAS";
    String ARN="ACUTE";//感染压力反应
    String CHILDLIFE="LIFE";// 儿童生活质量
    String CHILDSLEEP="SLEEP";//儿童睡眠
    String QOL="QOL";//生活质量量表
    String GAFU="SIPD";//全面功能衡量
    String ORGANISM="ORGANISM";
    String ECOG="ECOG";//Eastern Cooperative Oncology Group是美国东部肿瘤协作组，ECOG评分是一个评估肿瘤等慢性疾病患者体能状况的量表。
    String RADIO="RADIO";//肿瘤放疗后直肠症状指数--RSIC
    String RPA="TASKABILITY";//任务能力
    String PROTEIN="PROTEIN"; //蛋白
    String CELLS="CELLS";//身体细胞的测评
    String ENGLOBE="ENGLOBE";//器官
    String INTESTINE="INTESTINE";//IBD
    String IMA="INTESTINAL";//消化道症状评估量表
    String RPI="INTAKE";//记录出入量
    String DIET="DIET";//饮食状况
    String BEHAVIOR="BEHAVIOR";//患者遵医行为依从性调查量表
    String SDS="SDS";//抑郁自评量表
    String GLUCOSE="GLUCOSE";//葡萄糖的测评
    String ABS="ABS";//膀胱
    String BASIC="BASIC";//基本测量，如身高体重
    String AMBIENT="AMBIENT";
    String ABILITY="ABILITY";//能力
}
