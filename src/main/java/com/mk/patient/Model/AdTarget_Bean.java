/*
 * Describes one target entry with several string values and an Integer classification code, and
 * maps that code to a Chinese label. getClassificationName is the only method with logic; the rest
 * are plain accessors.
 */
package com.mk.patient.Model;

/**
 * 目标对象列表
 *
 */

public class AdTarget_Bean {
    private String isStandard;//是否达标
    private String name;
    private String fTargetValue;//目标值
    private String lTargetValue;//当前值
    private String expectedResult;
    private String targetValue;
    private String targetName;
    private Integer classification;//1代表营养;2代表功能;3代表行为

    /**
     * Returns 营养, 功能 or 行为 for codes 1, 2 or 3, and an empty string for null or any other code,
     * such as 0 or 4. The null check must come first, because comparing a null Integer with an int
     * unboxes it and throws NullPointerException.
     */
    public String getClassificationName() {
        if (getClassification() == null) {
            return "";
        } else {
            if (getClassification() == 1) {
                return "营养";
            } else if (getClassification() == 2) {
                return "功能";
            } else if (getClassification() == 3) {
                return "行为";
            }
        }
        // Reached for any non-null code outside 1 to 3.
        return "";
    }

    public Integer getClassification() {
        return classification;
    }

    public void setClassification(Integer classification) {
        this.classification = classification;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getfTargetValue() {
        return fTargetValue;
    }

    public void setfTargetValue(String fTargetValue) {
        this.fTargetValue = fTargetValue;
    }

    public String getExpectedResult() {
        return expectedResult;
    }

    public void setExpectedResult(String expectedResult) {
        this.expectedResult = expectedResult;
    }

    public String getlTargetValue() {
        return lTargetValue;
    }

    public void setlTargetValue(String lTargetValue) {
        this.lTargetValue = lTargetValue;
    }


    public String getIsStandard() {
        return isStandard;
    }

    public void setIsStandard(String isStandard) {
        this.isStandard = isStandard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
