/*
 * Maps one body measurement row to the xUtils table BodyFatData, with one annotated column per
 * field and a generated integer id. Rows are built either by the empty constructor, which leaves
 * every column at its default, or by the eighteen-argument constructor, which sets every column
 * except id.
 */
package com.mk.patient.Model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Each Column name equals its field name; renaming a field alone leaves the stored column name as
 * written here, while editing a name string changes the schema and no longer matches existing
 * rows.
 */
@Table(name = "BodyFatData")
public class BodyFatData_Bean {
    /**
     * Marked isId with autoGen, so the database assigns the value on insert; until then it stays
     * 0, and neither constructor sets it.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * Measurements mix types: weight, bmi, bfr, sfr, rom, bmr, bm, vwc and pp are doubles, while
     * uvi, bodyAge, number, sex, age, height and adc are ints, so those int columns hold whole
     * numbers only.
     */
    @Column(name = "weight")
    private double weight;
    /**
     * Date and time are separate text columns; nothing here parses or joins them.
     */
    @Column(name = "date")
    private String date;
    @Column(name = "time")
    private String time;
    @Column(name = "bmi")
    private double bmi;
    @Column(name = "bfr")
    private double bfr;
    @Column(name = "sfr")
    private double sfr;
    @Column(name = "uvi")
    private int uvi;
    @Column(name = "rom")
    private double rom;
    @Column(name = "bmr")
    private double bmr;
    @Column(name = "bm")
    private double bm;
    @Column(name = "vwc")
    private double vwc;
    @Column(name = "bodyAge")
    private int bodyAge;
    @Column(name = "pp")
    private double pp;
    @Column(name = "number")
    private int number;
    @Column(name = "sex")
    private int sex;
    @Column(name = "age")
    private int age;
    @Column(name = "height")
    private int height;
    @Column(name = "adc")
    private int adc;

    public BodyFatData_Bean() {
    }

    /**
     * Parameter order differs from field order: date and time come first, then weight, then the
     * rest as declared, so positional calls must follow this signature; for example (date, time,
     * 70.5, ...) puts 70.5 into weight.
     */
    public BodyFatData_Bean(String date, String time, double weight, double bmi, double bfr, double sfr, int uvi, double rom, double bmr, double bm, double vwc, int bodyAge, double pp, int number, int sex, int age, int height, int adc) {
        this.date = date;
        this.time = time;
        this.weight = weight;
        this.bmi = bmi;
        this.bfr = bfr;
        this.sfr = sfr;
        this.uvi = uvi;
        this.rom = rom;
        this.bmr = bmr;
        this.bm = bm;
        this.vwc = vwc;
        this.bodyAge = bodyAge;
        this.pp = pp;
        this.number = number;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.adc = adc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public double getBfr() {
        return bfr;
    }

    public void setBfr(double bfr) {
        this.bfr = bfr;
    }

    public double getSfr() {
        return sfr;
    }

    public void setSfr(double sfr) {
        this.sfr = sfr;
    }

    public int getUvi() {
        return uvi;
    }

    public void setUvi(int uvi) {
        this.uvi = uvi;
    }

    public double getRom() {
        return rom;
    }

    public void setRom(double rom) {
        this.rom = rom;
    }

    public double getBmr() {
        return bmr;
    }

    public void setBmr(double bmr) {
        this.bmr = bmr;
    }

    public double getBm() {
        return bm;
    }

    public void setBm(double bm) {
        this.bm = bm;
    }

    public double getVwc() {
        return vwc;
    }

    public void setVwc(double vwc) {
        this.vwc = vwc;
    }

    public int getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
    }

    public double getPp() {
        return pp;
    }

    public void setPp(double pp) {
        this.pp = pp;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getAdc() {
        return adc;
    }

    public void setAdc(int adc) {
        this.adc = adc;
    }
}
