/* Stand-in for the Lifesense BLE SDK (com.lifesense.ble.bean): The user profile given to a step counter. */
package com.lifesense.ble.bean;

import java.io.Serializable;

public class PedometerUserInfo implements Serializable {

    private String deviceId;
    private String macAddress;
    private int productUserNumber;
    private int age;
    private float height;
    private float weight;
    private boolean athlete;
    private int athleteActivityLevel;
    private com.lifesense.ble.bean.constant.SexType userGender;
    private int weekStart;
    private int weekTargetSteps;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setAthlete(boolean athlete) {
        this.athlete = athlete;
    }

    public void setAthleteActivityLevel(int athleteActivityLevel) {
        this.athleteActivityLevel = athleteActivityLevel;
    }

    public void setUserGender(com.lifesense.ble.bean.constant.SexType userGender) {
        this.userGender = userGender;
    }

    public void setWeekStart(int weekStart) {
        this.weekStart = weekStart;
    }

    public void setWeekTargetSteps(int weekTargetSteps) {
        this.weekTargetSteps = weekTargetSteps;
    }

    @Override
    public String toString() {
        return "PedometerUserInfo{deviceId=" + deviceId + ", macAddress=" + macAddress + ", productUserNumber=" + productUserNumber + ", age=" + age + ", height=" + height + ", weight=" + weight + ", athlete=" + athlete + ", athleteActivityLevel=" + athleteActivityLevel + ", userGender=" + userGender + ", weekStart=" + weekStart + ", weekTargetSteps=" + weekTargetSteps + "}";
    }
}
