/*
 * Holds one assessment record: text fields, per-item scores as boxed Integers, a total score and a
 * grade. Eight getters (the seven ending in Score, plus getStomach) turn a missing value into 0,
 * so callers can add them without null checks. getTotalScore and getChewSwallow return the raw
 * value, which may be null. Nothing here sums the items or derives the grade; those come from
 * whoever fills the bean.
 */
package com.mk.patient.Model;

public class IFIA_Bean {
    private String operationDateTime;
    private Integer abnormalDefecationScore;
    private Integer unwellScore;
    private Integer bellyScore;
    /**
     * The field name itself starts with set, so its accessors are getSetIntakeNotEnoughScore and
     * setSetIntakeNotEnoughScore. A JSON parser that maps by field or bean property uses
     * setIntakeNotEnoughScore as the key.
     */
    private Integer setIntakeNotEnoughScore;
    private Integer chewScore;
    private Integer swallowScore;
    private Integer realizeScore;
    private Integer stomach;
    private String intakeNotEnough;
    private String belly;
    private String symptom;
    /**
     * Unlike the other scores this one is a String, with no null-to-zero default.
     */
    private String symptomScore;
    private String abnormalDefecation;
    private String grade;
    private Integer totalScore;

    private Integer chewSwallow;

    /**
     * The text fields chew, swallow and realize are independent of chewScore, swallowScore and
     * realizeScore; setting one never changes the other.
     */
    private String chew;
    private String someFood;//能吃半份到一份,有些食物和汤水不能吃
    private String manyFood;//所有固体食物都能吃下肚
    private String swallow;
    private String realize;

    public String getOperationDateTime() {
        return operationDateTime;
    }

    public void setOperationDateTime(String operationDateTime) {
        this.operationDateTime = operationDateTime;
    }

    public Integer getAbnormalDefecationScore() {
        // A null field is reported as 0, so adding scores cannot throw on unboxing: 2, then null
        // read as 0, then 1 sums to 3.
        if (abnormalDefecationScore == null) {
            return 0;
        }
        return abnormalDefecationScore;
    }

    public void setAbnormalDefecationScore(Integer abnormalDefecationScore) {
        this.abnormalDefecationScore = abnormalDefecationScore;
    }

    public Integer getUnwellScore() {
        if (unwellScore == null) {
            return 0;
        }
        return unwellScore;
    }

    public void setUnwellScore(Integer unwellScore) {
        this.unwellScore = unwellScore;
    }

    public Integer getBellyScore() {
        if (bellyScore == null) {
            return 0;
        }
        return bellyScore;
    }

    public void setBellyScore(Integer bellyScore) {
        this.bellyScore = bellyScore;
    }

    public Integer getSetIntakeNotEnoughScore() {
        if (setIntakeNotEnoughScore == null) {
            return 0;
        }
        return setIntakeNotEnoughScore;
    }

    public void setSetIntakeNotEnoughScore(Integer setIntakeNotEnoughScore) {
        this.setIntakeNotEnoughScore = setIntakeNotEnoughScore;
    }

    public Integer getChewScore() {
        if (chewScore == null) {
            return 0;
        }
        return chewScore;
    }

    public void setChewScore(Integer chewScore) {
        this.chewScore = chewScore;
    }

    public Integer getSwallowScore() {
        if (swallowScore == null) {
            return 0;
        }
        return swallowScore;
    }

    public void setSwallowScore(Integer swallowScore) {
        this.swallowScore = swallowScore;
    }

    public Integer getRealizeScore() {
        if (realizeScore == null) {
            return 0;
        }
        return realizeScore;
    }

    public void setRealizeScore(Integer realizeScore) {
        this.realizeScore = realizeScore;
    }

    /**
     * No null default here, unlike the scores above, so the value may be null.
     */
    public Integer getChewSwallow() {
        return chewSwallow;
    }

    public void setChewSwallow(Integer chewSwallow) {
        this.chewSwallow = chewSwallow;
    }


    public String getChew() {
        return chew;
    }

    public void setChew(String chew) {
        this.chew = chew;
    }

    public String getSomeFood() {
        return someFood;
    }

    public void setSomeFood(String someFood) {
        this.someFood = someFood;
    }

    public String getManyFood() {
        return manyFood;
    }

    public void setManyFood(String manyFood) {
        this.manyFood = manyFood;
    }

    public String getSwallow() {
        return swallow;
    }

    public void setSwallow(String swallow) {
        this.swallow = swallow;
    }

    public String getRealize() {
        return realize;
    }

    public void setRealize(String realize) {
        this.realize = realize;
    }


    /**
     * Follows the same null-to-0 rule as the score getters, even though the name has no Score
     * suffix.
     */
    public Integer getStomach() {
        if (stomach == null) {
            return 0;
        }
        return stomach;
    }

    public void setStomach(Integer stomach) {
        this.stomach = stomach;
    }

    public String getIntakeNotEnough() {
        return intakeNotEnough;
    }

    public void setIntakeNotEnough(String intakeNotEnough) {
        this.intakeNotEnough = intakeNotEnough;
    }

    public String getBelly() {
        return belly;
    }

    public void setBelly(String belly) {
        this.belly = belly;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getSymptomScore() {
        return symptomScore;
    }

    public void setSymptomScore(String symptomScore) {
        this.symptomScore = symptomScore;
    }

    public String getAbnormalDefecation() {
        return abnormalDefecation;
    }

    public void setAbnormalDefecation(String abnormalDefecation) {
        this.abnormalDefecation = abnormalDefecation;
    }

    /**
     * Returned as stored and not recomputed from the item scores, so it can disagree with their
     * sum if set separately, and it may be null.
     */
    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
