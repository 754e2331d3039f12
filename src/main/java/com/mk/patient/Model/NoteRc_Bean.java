/*
 * Holds a record of rounds, consultations and task progress, mixing String and Integer fields.
 * Most String getters replace null with "" and store it back, so the field is non-null after its
 * first read. dateTime, taskDays and taskProportion have no such default and return null when
 * unset. Every Integer getter returns null when its field was never set.
 */
package com.mk.patient.Model;

public class NoteRc_Bean {
    /**
     * No default: getDateTime can return null.
     */
    private String dateTime;
    private String roundsDays;
    private String roundsTimes;
    private String superiorRounds;
    private String discuss;
    private String consultation;
    private String mentalTimes;
    private Integer mental;
    private Integer psychology;
    private String biochemical;
    private String monitor;
    private String taskDays;
    private String taskProportion;
    private Integer taskQuality;
    private Integer mission;
    private Integer diagnosis;
    private Integer intervene;
    private String other;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getRoundsDays() {
        // Writes "" into the field before returning it. A setRoundsDays(null) made later is undone
        // again by the next read.
        if (roundsDays==null) roundsDays = "";
        return roundsDays;
    }

    public void setRoundsDays(String roundsDays) {
        this.roundsDays = roundsDays;
    }

    public String getRoundsTimes() {
        if (roundsTimes==null) roundsTimes = "";
        return roundsTimes;
    }

    public void setRoundsTimes(String roundsTimes) {
        this.roundsTimes = roundsTimes;
    }

    public String getSuperiorRounds() {
        if (superiorRounds==null) superiorRounds = "";
        return superiorRounds;
    }

    public void setSuperiorRounds(String superiorRounds) {
        this.superiorRounds = superiorRounds;
    }

    public String getDiscuss() {
        if (discuss==null) discuss = "";
        return discuss;
    }

    public void setDiscuss(String discuss) {
        this.discuss = discuss;
    }

    public String getConsultation() {
        if (consultation==null) consultation = "";
        return consultation;
    }

    public void setConsultation(String consultation) {
        this.consultation = consultation;
    }

    public String getMentalTimes() {
        if (mentalTimes==null) mentalTimes = "";
        return mentalTimes;
    }

    public void setMentalTimes(String mentalTimes) {
        this.mentalTimes = mentalTimes;
    }

    /**
     * The Integer fields (mental, psychology, taskQuality, mission, diagnosis, intervene) get no
     * default, so unboxing any of them unset throws a NullPointerException.
     */
    public Integer getMental() {
        return mental;
    }

    public void setMental(Integer mental) {
        this.mental = mental;
    }

    public Integer getPsychology() {
        return psychology;
    }

    public void setPsychology(Integer psychology) {
        this.psychology = psychology;
    }

    public String getBiochemical() {
        if (biochemical==null) biochemical = "";
        return biochemical;
    }

    public void setBiochemical(String biochemical) {
        this.biochemical = biochemical;
    }

    public String getMonitor() {
        if (monitor==null) monitor = "";
        return monitor;
    }

    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    /**
     * Unlike the other String getters here, getTaskDays and getTaskProportion return null when
     * unset.
     */
    public String getTaskDays() {
        return taskDays;
    }

    public void setTaskDays(String taskDays) {
        this.taskDays = taskDays;
    }

    public String getTaskProportion() {
        return taskProportion;
    }

    public void setTaskProportion(String taskProportion) {
        this.taskProportion = taskProportion;
    }

    public Integer getTaskQuality() {
        return taskQuality;
    }

    public void setTaskQuality(Integer taskQuality) {
        this.taskQuality = taskQuality;
    }

    public Integer getMission() {
        return mission;
    }

    public void setMission(Integer mission) {
        this.mission = mission;
    }

    public Integer getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(Integer diagnosis) {
        this.diagnosis = diagnosis;
    }

    public Integer getIntervene() {
        return intervene;
    }

    public void setIntervene(Integer intervene) {
        this.intervene = intervene;
    }

    /**
     * Same pattern as getRoundsDays: null becomes "", is stored back and then returned.
     */
    public String getOther() {
        if (other==null) other = "";
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
