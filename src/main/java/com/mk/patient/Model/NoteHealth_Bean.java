/*
 * Holds a health note of mostly free-text fields plus one Integer, mental. No getter has a
 * default, so each returns null for a field never set. The setters store their argument as given.
 */
package com.mk.patient.Model;

public class NoteHealth_Bean {

    private String mentalTimes;
    /**
     * A boxed Integer that may be null. Unboxing it to int on the calling side would throw a
     * NullPointerException when it is unset.
     */
    private Integer mental;
    /**
     * A String here, while NoteRc_Bean keeps a field of the same name as an Integer. Values cannot
     * be copied between the two classes without converting.
     */
    private String psychology;
    private String biochemical;
    private String monitor;
    private String task;
    private String mission;
    private String variety;
    /**
     * Plain getter with no null check, unlike NoteDoctor_Bean's field of the same name, which
     * reads null as "".
     */
    private String diagnosisVariety;
    private String exist;
    private String plan;

    public String getMentalTimes() {
        return mentalTimes;
    }

    public void setMentalTimes(String mentalTimes) {
        this.mentalTimes = mentalTimes;
    }

    public Integer getMental() {
        return mental;
    }

    public void setMental(Integer mental) {
        this.mental = mental;
    }

    public String getPsychology() {
        return psychology;
    }

    public void setPsychology(String psychology) {
        this.psychology = psychology;
    }

    public String getBiochemical() {
        return biochemical;
    }

    public void setBiochemical(String biochemical) {
        this.biochemical = biochemical;
    }

    public String getMonitor() {
        return monitor;
    }

    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getMission() {
        return mission;
    }

    public void setMission(String mission) {
        this.mission = mission;
    }

    public String getVariety() {
        return variety;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    public String getDiagnosisVariety() {
        return diagnosisVariety;
    }

    public void setDiagnosisVariety(String diagnosisVariety) {
        this.diagnosisVariety = diagnosisVariety;
    }

    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

}
