/*
 * Plain Serializable holder for one scheduled event: its themes, patient plan period and register
 * code, status, time span and pathway. It has no logic, and every getter returns exactly what its
 * setter last stored. The numeric flags are boxed Integers, so an unset value stays null, not 0.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class EventPlan_Entity implements Serializable {
    /**
     * type is free text, with no values checked here.
     */
    private String type;
    /**
     * A boxed Integer, so getNow may return null. Unboxing it with intValue or in arithmetic
     * throws NullPointerException.
     */
    private Integer now;
    //是否可编辑通路
    private Integer editPathway;
    //通路名称
    private String generalThemeName;
    //综合主题
    private String generalTheme;
    //阶段主题
    private String stageTheme;
    //单元主题
    private String unitTheme;
    //0不可编辑，1可编辑
    private Integer editType;
    //患者方案期数
    private String period;
    //患者方案注册编号
    private String registerCode;
    //当前状态,0未执行，1进行中，2已完成，3终止
    private Integer status;
    //事件id
    private String id;
    //任务开始时间
    private String startTime;
    //任务结束时间
    private String endTime;
    //通路
    private String pathway;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getNow() {
        return now;
    }

    public void setNow(Integer now) {
        this.now = now;
    }

    /**
     * Returns the stored Integer flag, which can be null as well as any code value.
     */
    public Integer getEditPathway() {
        return editPathway;
    }

    public void setEditPathway(Integer editPathway) {
        this.editPathway = editPathway;
    }

    public String getGeneralThemeName() {
        return generalThemeName;
    }

    public void setGeneralThemeName(String generalThemeName) {
        this.generalThemeName = generalThemeName;
    }

    public String getGeneralTheme() {
        return generalTheme;
    }

    public void setGeneralTheme(String generalTheme) {
        this.generalTheme = generalTheme;
    }

    public String getStageTheme() {
        return stageTheme;
    }

    public void setStageTheme(String stageTheme) {
        this.stageTheme = stageTheme;
    }

    public String getUnitTheme() {
        return unitTheme;
    }

    public void setUnitTheme(String unitTheme) {
        this.unitTheme = unitTheme;
    }

    /**
     * The 0/1 codes are not enforced. null is a possible third state, so check for null before
     * comparing, and compare with equals rather than ==.
     */
    public Integer getEditType() {
        return editType;
    }

    public void setEditType(Integer editType) {
        this.editType = editType;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    /**
     * May return null before setStatus is called, or any Integer outside the 0 to 3 codes.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Accepts any Integer, including null or values outside 0 to 3. No range check is made here.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The time span is kept as raw Strings, and nothing here checks their format or that the start
     * comes before the end.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPathway() {
        return pathway;
    }

    public void setPathway(String pathway) {
        this.pathway = pathway;
    }
}
