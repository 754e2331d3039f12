/*
 * Stores the answers of an intake questionnaire as twelve independent strings, one per question,
 * each with a getter and setter and no validation. Several answers come in pairs, such as nausea
 * with nauseaRate, diarrhea with diarrheaRate, constipation with constipationRate, and eatLimit
 * with eatLimitAsk. The bean does not link the two halves of a pair, so setting or clearing one
 * leaves the other untouched. Every field starts null, so code that reads the answers must handle
 * questions that were never answered.
 */
package com.mk.patient.ui.surveyform.Model;

public class IntakeFunctionQuestionnaire_Bean {
    private String chewFood;
    private String dysphagia;
    private String pharynx;
    private String mainEat;
    private String nausea;
    /**
     * Kept as a string rather than a number, so a rate arrives in whatever text form the setter
     * was given and must be parsed before any comparison.
     */
    private String nauseaRate;
    private String eatLimit;
    private String eatLimitAsk;
    private String diarrhea;
    private String diarrheaRate;
    private String constipation;
    private String constipationRate;

    public String getChewFood() {
        return chewFood;
    }

    public void setChewFood(String chewFood) {
        this.chewFood = chewFood;
    }

    public String getDysphagia() {
        return dysphagia;
    }

    public void setDysphagia(String dysphagia) {
        this.dysphagia = dysphagia;
    }

    public String getPharynx() {
        return pharynx;
    }

    public void setPharynx(String pharynx) {
        this.pharynx = pharynx;
    }

    public String getMainEat() {
        return mainEat;
    }

    public void setMainEat(String mainEat) {
        this.mainEat = mainEat;
    }

    public String getNausea() {
        return nausea;
    }

    public void setNausea(String nausea) {
        this.nausea = nausea;
    }

    public String getNauseaRate() {
        return nauseaRate;
    }

    public void setNauseaRate(String nauseaRate) {
        this.nauseaRate = nauseaRate;
    }

    public String getEatLimit() {
        return eatLimit;
    }

    public void setEatLimit(String eatLimit) {
        this.eatLimit = eatLimit;
    }

    public String getEatLimitAsk() {
        return eatLimitAsk;
    }

    public void setEatLimitAsk(String eatLimitAsk) {
        this.eatLimitAsk = eatLimitAsk;
    }

    public String getDiarrhea() {
        return diarrhea;
    }

    public void setDiarrhea(String diarrhea) {
        this.diarrhea = diarrhea;
    }

    public String getDiarrheaRate() {
        return diarrheaRate;
    }

    public void setDiarrheaRate(String diarrheaRate) {
        this.diarrheaRate = diarrheaRate;
    }

    public String getConstipation() {
        return constipation;
    }

    public void setConstipation(String constipation) {
        this.constipation = constipation;
    }

    public String getConstipationRate() {
        return constipationRate;
    }

    public void setConstipationRate(String constipationRate) {
        this.constipationRate = constipationRate;
    }
}
