/*
 * Serializable holder for one warning record, which maps its string type onto the three integer
 * dialog kinds declared below through getItemType. The other fields tell whether the task should
 * be closed, whether to pop up a reminder, whether the record is abnormal, and which record it
 * points at. Because it is Serializable it can travel in a Bundle, as DiagnosisTaskWarm_Dialog
 * does when it receives one through its arguments.
 */
package com.mk.patient.ui.diagnose.entity;

import java.io.Serializable;

public class WarmType_Entity implements Serializable {
    /**
     * 警告弹框类型
     */
    //1=排便1天
    public static final int Type_DEFECATION = 1;
    //2=饮食结构近几天异常
    public static final int Type_DIETDAYS = 2;
    //3=饮食结构昨日异常
    public static final int Type_DIETYESTERDAY = 3;

    /**
     * 类型
     * :yesObesity
     * 昨日肥胖
     * obesity
     * 肥胖
     * defecation
     * 排便
     */
    private String type;
    /**
     * 是否关闭任务
     */
    private Boolean closeTask;
    /**
     * 是否弹窗提醒
     */
    private Boolean remind;
    /**
     * 是否异常
     */
    private Boolean abnormal;
    /**
     * 关联Id
     */
    private String directionId;

    /**
     * Maps "obesity" to Type_DIETDAYS (2), "yesObesity" to Type_DIETYESTERDAY (3) and "defecation"
     * to Type_DEFECATION (1), and any other string to 0, which matches none of the constants. A
     * switch on a null String throws NullPointerException, so type must be set before this is
     * called.
     */
    public int getItemType() {
        switch (type) {
            case "obesity":
                return Type_DIETDAYS;
            case "yesObesity":
                return Type_DIETYESTERDAY;
            case "defecation":
                return Type_DEFECATION;
            default:
                return 0;
        }
    }

    public Boolean getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(Boolean abnormal) {
        this.abnormal = abnormal;
    }

    public Boolean getCloseTask() {
        return closeTask;
    }

    public void setCloseTask(Boolean closeTask) {
        this.closeTask = closeTask;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getRemind() {
        return remind;
    }

    public void setRemind(Boolean remind) {
        this.remind = remind;
    }

    public String getDirectionId() {
        return directionId;
    }

    public void setDirectionId(String directionId) {
        this.directionId = directionId;
    }
}
