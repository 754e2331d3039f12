/*
 * Maps one stored activity record to the Sport_Db_Bean table through xUtils column annotations.
 * The six-value constructor leaves id at 0 for a new row whose key the table generates, while the
 * seven-value one also takes an id for a row whose key is already known. Getters and setters copy
 * fields without checks, and toString prints every column except id.
 */
package com.mk.patient.Model;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/*
 * 运动数据
 * <p/>
 * isId 是否为主键为主键，只有Long，String，Integer支持自动增长
 * autoGen 是否自动增长 只有isId = true才有效
 * name 列名
 *
 */
@Table(name = "Sport_Db_Bean")
public class Sport_Db_Bean implements Serializable {

    @Column(isId = true, autoGen = true, name = "id")
    private int id;

    @Column(name = "step")
    private int step; //运动步数

    @Column(name = "utc")
    private long utc; //时间

    @Column(name = "distance")
    private int distance; //运动距离

    @Column(name = "sleepStatus")
    private int sleepStatus; //睡眠状态

    @Column(name = "exerciseTime")
    private int exerciseTime; //运动时间

    /**
     * The only floating-point column; every other measure in this table is an int or a long.
     */
    @Column(name = "caloriesValue")
    private double caloriesValue; //卡路里

    /**
     * Fixed explicitly so Java serialization does not derive a version number from the shape of
     * the class.
     */
    private static final long serialVersionUID = 1L;

    public Sport_Db_Bean() {

    }

    public Sport_Db_Bean(int step, long utc, int distance, int sleepStatus, int exerciseTime, double caloriesValue) {
        this.step = step;
        this.utc = utc;
        this.distance = distance;
        this.sleepStatus = sleepStatus;
        this.exerciseTime = exerciseTime;
        this.caloriesValue = caloriesValue;
    }

    /**
     * Sets the same fields as the six-value constructor plus id, for a record whose key already
     * exists.
     */
    public Sport_Db_Bean(int id, int step, long utc, int distance, int sleepStatus, int exerciseTime, double caloriesValue) {
        this.id = id;
        this.step = step;
        this.utc = utc;
        this.distance = distance;
        this.sleepStatus = sleepStatus;
        this.exerciseTime = exerciseTime;
        this.caloriesValue = caloriesValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public long getUtc() {
        return utc;
    }

    public void setUtc(long utc) {
        this.utc = utc;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(int sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    public int getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(int exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public double getCaloriesValue() {
        return caloriesValue;
    }

    public void setCaloriesValue(double caloriesValue) {
        this.caloriesValue = caloriesValue;
    }

    /**
     * Leaves out id, so two records that differ only by key print exactly the same text.
     */
    @Override
    public String toString() {
        return "Sport_Db_Bean{" +
                "step=" + step +
                ", utc=" + utc +
                ", distance=" + distance +
                ", sleepStatus=" + sleepStatus +
                ", exerciseTime=" + exerciseTime +
                ", caloriesValue=" + caloriesValue +
                '}';
    }
}
