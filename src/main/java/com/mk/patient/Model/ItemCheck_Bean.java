/*
 * Holds one assessment item entry with the fields described in the comment block: state, two ids,
 * name, date and type, all as strings, plus an isBio code.
 */
package com.mk.patient.Model;

public class ItemCheck_Bean {

    /*
     * 		"state":"1"//状态值 1为已测评   0为未测评
     * 		"id":"5A3C966E6D2E44DEB6DE7B4134610F09"//测量id
     * 		“assessId”: "2004" //问卷id
     * 		"assessName":"韦氏成人智力测定"//测量项目名
     * 	    "dateTime":"2018-04-13"    //日期
     * 		"assessType":"2"  //问卷类型   1量表   2问卷   3检测
     * */

    private String dateTime;
    private String assessType;
    private String assessName;
    /**
     * state and assessType are codes kept as strings, so a check such as state "1" must compare
     * text.
     */
    private String state;
    private String id;
    private String assessId;
    /**
     * Boxed Integer, so it is null when never set; unboxing needs a null check first.
     */
    private Integer isBio;//0生物电阻抗 1皮褶度 2全身3d

    public Integer getIsBio() {
        return isBio;
    }

    public void setIsBio(Integer isBio) {
        this.isBio = isBio;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setAssessType(String assessType) {
        this.assessType = assessType;
    }

    public void setAssessName(String assessName) {
        this.assessName = assessName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getAssessType() {
        return assessType;
    }

    public String getAssessName() {
        return assessName;
    }

    public String getState() {
        return state;
    }

    public String getId() {
        return id;
    }

    public String getAssessId() {
        return assessId;
    }
}
