/*
 * Holds one body measurement record: a record id, two time strings, measurement figures as
 * doubles, two int values, and the standard, adc and recordType values, plus a selected flag.
 * Accessors store and return each field unchanged, with no unit or range checks. The class
 * implements Serializable, and since no field is transient, every field belongs to its serialized
 * form.
 */
package com.mk.patient.Model;

import java.io.Serializable;

//体重实体类
public class Weighting_Bean implements Serializable {
    private String id; //本次记录ID
    private int physicalAge; //体年龄
    /**
     * Primitive doubles default to 0.0, so a field that was never filled cannot be told apart from
     * a real zero reading.
     */
    private double weight; //体重
    private double bmi; //bmi 图标
    private double bone; //骨量
    private double fat; //脂肪率
    private double moisture; //水分率
    private double subcutaneous; //皮下脂肪
    private String createTime; //建档时间
    private double muscle; //肌肉量
    private double protein; //蛋白质
    private String time; //时间
    private double basic; //基础代谢
    /**
     * An int like physicalAge, so fractional values cannot be held here.
     */
    private int viscera; //内脏等级
    /**
     * standard and adc are free strings; nothing here parses or validates them.
     */
    private String standard;
    private String adc;
    /**
     * Boxed, so it stays null until set, unlike the primitive measurements that read 0.
     */
    private Integer recordType;
    /**
     * Starts false, but setSelected accepts null, after which getSelected returns null.
     */
    private Boolean selected = false;

    public Integer getRecordType() {
        return recordType;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getAdc() {
        return adc;
    }

    public void setAdc(String adc) {
        this.adc = adc;
    }

    public int getPhysicalAge() {
        return physicalAge;
    }

    public void setPhysicalAge(int physicalAge) {
        this.physicalAge = physicalAge;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getBone() {
        return bone;
    }

    public void setBone(double bone) {
        this.bone = bone;
    }

    public double getMoisture() {
        return moisture;
    }

    public void setMoisture(double moisture) {
        this.moisture = moisture;
    }

    public double getSubcutaneous() {
        return subcutaneous;
    }

    public void setSubcutaneous(double subcutaneous) {
        this.subcutaneous = subcutaneous;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getMuscle() {
        return muscle;
    }

    public void setMuscle(double muscle) {
        this.muscle = muscle;
    }

    public double getProtein() {
        return protein;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public double getFat() {
        return fat;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getBasic() {
        return basic;
    }

    public void setBasic(double basic) {
        this.basic = basic;
    }

    public int getViscera() {
        return viscera;
    }

    public void setViscera(int viscera) {
        this.viscera = viscera;
    }

    /**
     * bmi is stored as given, not computed from weight; this class never derives one field from
     * another.
     */
    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }
}
