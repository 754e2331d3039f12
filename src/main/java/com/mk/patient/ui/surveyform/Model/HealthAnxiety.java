/*
 * Holds a questionnaire's answers as text: twenty per-item score fields and a separate totalScore,
 * each with a getter and setter. Nothing here sums the items or checks their range, so totalScore
 * holds only what a caller stores. For example, setting every item to "1" still leaves totalScore
 * null until setTotalScore is called.
 */
package com.mk.patient.ui.surveyform.Model;

/**
 * No constructor or interface is declared, so a new instance starts with all twenty-one fields
 * null.
 */
public class HealthAnxiety {
    /**
     * Each item score is a String, so an unanswered item can be left null or set to empty text,
     * and callers can tell the two apart.
     */
    private String anxiousScore;
    private String fearScore;
    private String terrifiedScore;
    private String goMadScore;
    private String forebodeScore;
    private String handsFeetScore;
    private String somaticPainScore;
    private String weakScore;
    private String sitStillScore;
    /**
     * palpitationScore, dizzyScore, syncopeScore and the rest are independent; changing one never
     * changes another or the total.
     */
    private String palpitationScore;
    private String dizzyScore;
    private String syncopeScore;
    private String dyspneaScore;
    private String hurtScore;
    private String dyspepsyScore;
    private String frequentScore;
    private String hidrosisScore;
    private String flushScore;
    private String sleepDisorderScore;
    private String nightmareScore;
    /**
     * Separate from the twenty item fields. A caller that changes any item must recompute and set
     * this if the two are to agree. For example, if the items sum to 22 and one answer goes from 1
     * to 2, the caller must set "23" itself.
     */
    private String totalScore;
    /**
     * Returns the stored text without parsing, so non-numeric scores pass through unchanged.
     */
    public String getAnxiousScore() {
        return anxiousScore;
    }

    public void setAnxiousScore(String anxiousScore) {
        this.anxiousScore = anxiousScore;
    }

    public String getFearScore() {
        return fearScore;
    }

    public void setFearScore(String fearScore) {
        this.fearScore = fearScore;
    }

    public String getTerrifiedScore() {
        return terrifiedScore;
    }

    public void setTerrifiedScore(String terrifiedScore) {
        this.terrifiedScore = terrifiedScore;
    }

    public String getGoMadScore() {
        return goMadScore;
    }

    public void setGoMadScore(String goMadScore) {
        this.goMadScore = goMadScore;
    }

    public String getForebodeScore() {
        return forebodeScore;
    }

    public void setForebodeScore(String forebodeScore) {
        this.forebodeScore = forebodeScore;
    }

    public String getHandsFeetScore() {
        return handsFeetScore;
    }

    public void setHandsFeetScore(String handsFeetScore) {
        this.handsFeetScore = handsFeetScore;
    }

    public String getSomaticPainScore() {
        return somaticPainScore;
    }

    public void setSomaticPainScore(String somaticPainScore) {
        this.somaticPainScore = somaticPainScore;
    }

    public String getWeakScore() {
        return weakScore;
    }

    public void setWeakScore(String weakScore) {
        this.weakScore = weakScore;
    }

    public String getSitStillScore() {
        return sitStillScore;
    }

    public void setSitStillScore(String sitStillScore) {
        this.sitStillScore = sitStillScore;
    }

    public String getPalpitationScore() {
        return palpitationScore;
    }

    public void setPalpitationScore(String palpitationScore) {
        this.palpitationScore = palpitationScore;
    }

    public String getDizzyScore() {
        return dizzyScore;
    }

    public void setDizzyScore(String dizzyScore) {
        this.dizzyScore = dizzyScore;
    }

    public String getSyncopeScore() {
        return syncopeScore;
    }

    public void setSyncopeScore(String syncopeScore) {
        this.syncopeScore = syncopeScore;
    }

    public String getDyspneaScore() {
        return dyspneaScore;
    }

    public void setDyspneaScore(String dyspneaScore) {
        this.dyspneaScore = dyspneaScore;
    }

    public String getHurtScore() {
        return hurtScore;
    }

    public void setHurtScore(String hurtScore) {
        this.hurtScore = hurtScore;
    }

    public String getDyspepsyScore() {
        return dyspepsyScore;
    }

    public void setDyspepsyScore(String dyspepsyScore) {
        this.dyspepsyScore = dyspepsyScore;
    }

    /**
     * Like the other item getters, this returns null if its setter was never called.
     */
    public String getFrequentScore() {
        return frequentScore;
    }

    public void setFrequentScore(String frequentScore) {
        this.frequentScore = frequentScore;
    }

    public String getHidrosisScore() {
        return hidrosisScore;
    }

    public void setHidrosisScore(String hidrosisScore) {
        this.hidrosisScore = hidrosisScore;
    }

    public String getFlushScore() {
        return flushScore;
    }

    public void setFlushScore(String flushScore) {
        this.flushScore = flushScore;
    }

    public String getSleepDisorderScore() {
        return sleepDisorderScore;
    }

    public void setSleepDisorderScore(String sleepDisorderScore) {
        this.sleepDisorderScore = sleepDisorderScore;
    }

    public String getNightmareScore() {
        return nightmareScore;
    }

    /**
     * Overwrites nightmareScore only; totalScore keeps its old value.
     */
    public void setNightmareScore(String nightmareScore) {
        this.nightmareScore = nightmareScore;
    }

    /**
     * Returns the last value given to setTotalScore, or null, never a computed sum.
     */
    public String getTotalScore() {
        return totalScore;
    }

    /**
     * Stores the text as given, with no check that it matches the item scores.
     */
    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
