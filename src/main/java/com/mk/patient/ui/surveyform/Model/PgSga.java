/*
 * Holds one survey's answers and scores as plain strings: a first part of intake answers such as
 * weight, eating and activity, a second part of clinical and physical-exam answers, and a block of
 * scores. Each field is private and has a getter that returns it and a setter that overwrites it,
 * with no parsing, checking or calculation. Fields can therefore be filled in any order, and any
 * field never set reads as null.
 */
package com.mk.patient.ui.surveyform.Model;

public class PgSga {
    /**
     * 第一部分
     */

    private String pgApply;
    /**
     * Weight and height are text, so the unit and number format are whatever the caller put in;
     * nothing here converts them or checks that they are numeric.
     */
    private String nowWeight;
    private String nowHeigh;
    /**
     * The earlier weights sit beside nowWeight, but no change or percentage between them is worked
     * out in this class; any such comparison is left to the code that reads these strings.
     */
    private String oneMouthWeight;
    private String sixMouthWeight;
    /**
     * The pg_ prefix on some fields carries into the accessor names, so this one is exposed as
     * getPg_passTwoWeekWeight and setPg_passTwoWeekWeight. Tools that map by JavaBean property
     * name see it as pg_passTwoWeekWeight rather than passTwoWeekWeight.
     */
    private String pg_passTwoWeekWeight;
    /**
     * onemouthEat and nowEat are stored separately, and nothing here ties eatReason to either of
     * them, so any of the three can be set or left null on its own.
     */
    private String onemouthEat;
    private String nowEat;
    private String eatReason;
    /**
     * painSite and symptomOther hold free text as given; an empty string and null are both kept as
     * they are, so readers must tell the two apart themselves.
     */
    private String painSite;
    private String symptomOther;
    /**
     * pg_activity is set independently of activityScore; changing one does not change the other.
     */
    private String pg_activity;

    /**
     * 第二部分
     */

    private String diagnosis;
    /**
     * age is a String like the rest, so it is not range-checked and may hold any text.
     */
    private String age;
    private String diseaseStage;
    private String nutritionOther;
    /**
     * feverTime is kept apart from fever: setting fever to another value leaves feverTime as it
     * was.
     */
    private String fever;
    private String feverTime;
    private String hormone;
    /**
     * The fat fields are separate answers, and totalFatDeficiency is its own stored value rather
     * than a sum or summary of fatPad, skinfoldThickness and lowerRibFatThickness.
     */
    private String fatPad;
    private String skinfoldThickness;
    private String lowerRibFatThickness;
    private String totalFatDeficiency;
    /**
     * Each muscle site from temporalMuscle to crus is a separate string; none of them is combined
     * into a muscle total here.
     */
    private String temporalMuscle;
    private String deltoidMuscle;
    private String pg_shoulder;
    private String shoulderBlade;
    private String handMuscle;
    private String thigh;
    private String crus;
    /**
     * Edema and ascites answers are stored one per field, in the same unchecked way.
     */
    private String pg_ankleEdema;
    private String sacralEdema;
    private String pg_ascites;


    /**
     * 分数
     */

    private String patScore;
    /**
     * The part scores are strings set by callers, so adding them means parsing each one first; a
     * null or non-numeric value is stored exactly as given.
     */
    private String eatScore;
    private String symptomScore;
    private String activityScore;
    private String assessmentScore;
    private String metabolizeScore;
    private String physiqueScore;      // 体型
    /**
     * totalScore is not recomputed when a part score changes; whoever updates the parts must also
     * set it, otherwise it keeps the last value given or stays null.
     */
    private String totalScore;        // 总分

    /**
     * Every accessor below follows this pattern: the getter returns the field as stored and the
     * setter replaces it with the argument, null included.
     */
    public String getPgApply() {
        return pgApply;
    }

    public void setPgApply(String pgApply) {
        this.pgApply = pgApply;
    }

    public String getNowWeight() {
        return nowWeight;
    }

    public void setNowWeight(String nowWeight) {
        this.nowWeight = nowWeight;
    }

    public String getNowHeigh() {
        return nowHeigh;
    }

    public void setNowHeigh(String nowHeigh) {
        this.nowHeigh = nowHeigh;
    }

    public String getOneMouthWeight() {
        return oneMouthWeight;
    }

    public void setOneMouthWeight(String oneMouthWeight) {
        this.oneMouthWeight = oneMouthWeight;
    }

    public String getSixMouthWeight() {
        return sixMouthWeight;
    }

    public void setSixMouthWeight(String sixMouthWeight) {
        this.sixMouthWeight = sixMouthWeight;
    }

    public String getPg_passTwoWeekWeight() {
        return pg_passTwoWeekWeight;
    }

    public void setPg_passTwoWeekWeight(String pg_passTwoWeekWeight) {
        this.pg_passTwoWeekWeight = pg_passTwoWeekWeight;
    }

    public String getOnemouthEat() {
        return onemouthEat;
    }

    public void setOnemouthEat(String onemouthEat) {
        this.onemouthEat = onemouthEat;
    }

    public String getNowEat() {
        return nowEat;
    }

    public void setNowEat(String nowEat) {
        this.nowEat = nowEat;
    }

    public String getEatReason() {
        return eatReason;
    }

    public void setEatReason(String eatReason) {
        this.eatReason = eatReason;
    }

    public String getPainSite() {
        return painSite;
    }

    public void setPainSite(String painSite) {
        this.painSite = painSite;
    }

    public String getSymptomOther() {
        return symptomOther;
    }

    public void setSymptomOther(String symptomOther) {
        this.symptomOther = symptomOther;
    }

    public String getPg_activity() {
        return pg_activity;
    }

    public void setPg_activity(String pg_activity) {
        this.pg_activity = pg_activity;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDiseaseStage() {
        return diseaseStage;
    }

    public void setDiseaseStage(String diseaseStage) {
        this.diseaseStage = diseaseStage;
    }

    public String getNutritionOther() {
        return nutritionOther;
    }

    public void setNutritionOther(String nutritionOther) {
        this.nutritionOther = nutritionOther;
    }

    public String getFever() {
        return fever;
    }

    public void setFever(String fever) {
        this.fever = fever;
    }

    public String getFeverTime() {
        return feverTime;
    }

    public void setFeverTime(String feverTime) {
        this.feverTime = feverTime;
    }

    public String getHormone() {
        return hormone;
    }

    public void setHormone(String hormone) {
        this.hormone = hormone;
    }

    public String getFatPad() {
        return fatPad;
    }

    public void setFatPad(String fatPad) {
        this.fatPad = fatPad;
    }

    public String getSkinfoldThickness() {
        return skinfoldThickness;
    }

    public void setSkinfoldThickness(String skinfoldThickness) {
        this.skinfoldThickness = skinfoldThickness;
    }

    public String getLowerRibFatThickness() {
        return lowerRibFatThickness;
    }

    public void setLowerRibFatThickness(String lowerRibFatThickness) {
        this.lowerRibFatThickness = lowerRibFatThickness;
    }

    public String getTotalFatDeficiency() {
        return totalFatDeficiency;
    }

    public void setTotalFatDeficiency(String totalFatDeficiency) {
        this.totalFatDeficiency = totalFatDeficiency;
    }

    public String getTemporalMuscle() {
        return temporalMuscle;
    }

    public void setTemporalMuscle(String temporalMuscle) {
        this.temporalMuscle = temporalMuscle;
    }

    public String getDeltoidMuscle() {
        return deltoidMuscle;
    }

    public void setDeltoidMuscle(String deltoidMuscle) {
        this.deltoidMuscle = deltoidMuscle;
    }

    public String getPg_shoulder() {
        return pg_shoulder;
    }

    public void setPg_shoulder(String pg_shoulder) {
        this.pg_shoulder = pg_shoulder;
    }

    public String getShoulderBlade() {
        return shoulderBlade;
    }

    public void setShoulderBlade(String shoulderBlade) {
        this.shoulderBlade = shoulderBlade;
    }

    public String getHandMuscle() {
        return handMuscle;
    }

    public void setHandMuscle(String handMuscle) {
        this.handMuscle = handMuscle;
    }

    public String getThigh() {
        return thigh;
    }

    public void setThigh(String thigh) {
        this.thigh = thigh;
    }

    public String getCrus() {
        return crus;
    }

    public void setCrus(String crus) {
        this.crus = crus;
    }

    public String getPg_ankleEdema() {
        return pg_ankleEdema;
    }

    public void setPg_ankleEdema(String pg_ankleEdema) {
        this.pg_ankleEdema = pg_ankleEdema;
    }

    public String getSacralEdema() {
        return sacralEdema;
    }

    public void setSacralEdema(String sacralEdema) {
        this.sacralEdema = sacralEdema;
    }

    public String getPg_ascites() {
        return pg_ascites;
    }

    public void setPg_ascites(String pg_ascites) {
        this.pg_ascites = pg_ascites;
    }

    public String getPatScore() {
        return patScore;
    }

    public void setPatScore(String patScore) {
        this.patScore = patScore;
    }

    public String getEatScore() {
        return eatScore;
    }

    public void setEatScore(String eatScore) {
        this.eatScore = eatScore;
    }

    public String getSymptomScore() {
        return symptomScore;
    }

    public void setSymptomScore(String symptomScore) {
        this.symptomScore = symptomScore;
    }

    public String getActivityScore() {
        return activityScore;
    }

    public void setActivityScore(String activityScore) {
        this.activityScore = activityScore;
    }

    public String getAssessmentScore() {
        return assessmentScore;
    }

    public void setAssessmentScore(String assessmentScore) {
        this.assessmentScore = assessmentScore;
    }

    public String getMetabolizeScore() {
        return metabolizeScore;
    }

    public void setMetabolizeScore(String metabolizeScore) {
        this.metabolizeScore = metabolizeScore;
    }

    public String getPhysiqueScore() {
        return physiqueScore;
    }

    public void setPhysiqueScore(String physiqueScore) {
        this.physiqueScore = physiqueScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    /**
     * Overwrites only the stored total; the part scores stay as they were.
     */
    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
