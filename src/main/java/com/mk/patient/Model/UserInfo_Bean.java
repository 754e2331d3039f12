/*
 * Serializable holder for a user's account, profile, body-measure and care-team fields, so one
 * instance can be passed whole between components through Java serialization. It has only getters
 * and setters, and nothing validates or derives values, so each field is whatever the caller last
 * set. Reference fields are null until set and completeBase is false.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class UserInfo_Bean implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes; changing the value makes old serialized data fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String userId;
    /**
     * Primitive boolean, so it is false rather than null when unset; the getter is
     * getCompleteBase.
     */
    private boolean completeBase;
    private String nickName;
    private String name;
    private String headimg;
    private String phone;
    private String displayName;
    private String loginType;
    private String motto;
    /**
     * Not transient, so it is written out with the other fields whenever the object is serialized.
     */
    private String loginToken;
    private String qrcode;
    /**
     * sex, height and age are boxed Integers: each is null when unset, so unboxing it into an int
     * throws NullPointerException.
     */
    private Integer sex;
    private Integer height;
    private Integer age;
    /**
     * weight, BMI and PAL are Strings, so any arithmetic on them first needs parsing, which fails
     * on null or non-numeric text.
     */
    private String weight;
    private String BMI;
    private String PAL;
    private String hospital;
    private String disease;
    private String doctorName;
    private String dieticianName;
    private String drgsName;
    private String pathwayId;
    /**
     * groupID and carID use a capital ID while userId, pathwayId and hospitalId do not; each
     * accessor name follows its own field's spelling.
     */
    private String groupID;
    private String hospitalId;
    private String carID;
    private String sign;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getCompleteBase() {
        return completeBase;
    }

    public void setCompleteBase(boolean completeBase) {
        this.completeBase = completeBase;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBMI() {
        return BMI;
    }

    public void setBMI(String BMI) {
        this.BMI = BMI;
    }

    public String getPAL() {
        return PAL;
    }

    public void setPAL(String PAL) {
        this.PAL = PAL;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDieticianName() {
        return dieticianName;
    }

    public void setDieticianName(String dieticianName) {
        this.dieticianName = dieticianName;
    }

    public String getDrgsName() {
        return drgsName;
    }

    public void setDrgsName(String drgsName) {
        this.drgsName = drgsName;
    }

    public String getPathwayId() {
        return pathwayId;
    }

    public void setPathwayId(String pathwayId) {
        this.pathwayId = pathwayId;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getCarID() {
        return carID;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
