/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): The user profile given to a scale. */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class WeightUserInfo implements Serializable {

    private String deviceId;
    private String macAddress;
    private int productUserNumber;
    private int age;
    private float height;
    private float goalWeight;
    private boolean athlete;
    private int athleteActivityLevel;
    private com.lifesense.ble.bean.constant.SexType sex;
    private com.lifesense.ble.bean.constant.UnitType unit;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setProductUserNumber(int productUserNumber) {
        this.productUserNumber = productUserNumber;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setGoalWeight(float goalWeight) {
        this.goalWeight = goalWeight;
    }

    public void setAthlete(boolean athlete) {
        this.athlete = athlete;
    }

    public void setAthleteActivityLevel(int athleteActivityLevel) {
        this.athleteActivityLevel = athleteActivityLevel;
    }

    public void setSex(com.lifesense.ble.bean.constant.SexType sex) {
        this.sex = sex;
    }

    public void setUnit(com.lifesense.ble.bean.constant.UnitType unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "WeightUserInfo{deviceId=" + deviceId + ", macAddress=" + macAddress + ", productUserNumber=" + productUserNumber + ", age=" + age + ", height=" + height + ", goalWeight=" + goalWeight + ", athlete=" + athlete + ", athleteActivityLevel=" + athleteActivityLevel + ", sex=" + sex + ", unit=" + unit + "}";
    }
}
