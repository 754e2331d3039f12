package com.mk.patient.Model;

/**
 * Counts are kept as strings exactly as received. id and isAttention are ints that default to 0
 * when absent.
 */
public class DaRen_Bean {

    private int id;
    private String name;
    private String faTieNum;
    private String guanZhuNum;
    private String shuoShuo;
    private int isAttention;//1:已关注

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFaTieNum() {
        return faTieNum;
    }

    public void setFaTieNum(String faTieNum) {
        this.faTieNum = faTieNum;
    }

    public String getGuanZhuNum() {
        return guanZhuNum;
    }

    public void setGuanZhuNum(String guanZhuNum) {
        this.guanZhuNum = guanZhuNum;
    }

    public String getShuoShuo() {
        return shuoShuo;
    }

    public void setShuoShuo(String shuoShuo) {
        this.shuoShuo = shuoShuo;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }
}
