/*
 * Holds the text fields of a doctor's note: patient details, diagnosis, treatment, findings, plans
 * and assessments. Every getter except getDoctor returns an empty string when its field is null.
 * It returns that "" without storing it, so the field itself stays null. Setters store their
 * argument as given, null included. Screens can therefore show these values directly, but a caller
 * cannot tell an unset field from one set to "".
 */
package com.mk.patient.Model;

public class NoteDoctor_Bean {
    /**
     * The fields are all Strings, even age, so no number parsing or range check happens here.
     */
    private String doctor;
    private String gender;
    private String age;
    private String admission;
    private String diagnosis;
    private String treat;
    private String symptom;
    private String physical;
    private String biochemical;
    private String healthDiagnosis;
    private String informPlan;
    private String program;
    private String effect;
    private String understand;
    private String attitude;
    private String taskExecute;
    private String knowledge;
    private String analyze;
    private String diagnosisVariety;
    private String adjustPlan;

    /**
     * The only getter with no null default. It returns null when doctor was never set, unlike
     * every other getter in this class.
     */
    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getGender() {
        // This returns "" but leaves gender null. NoteRc_Bean's getters instead write "" back into
        // the field.
        if (gender==null) return "";
        return gender;
    }

    /**
     * Passing null is allowed. The next getGender call then returns "" again.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        if (age==null) return "";
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAdmission() {
        if (admission==null) return "";
        return admission;
    }

    public void setAdmission(String admission) {
        this.admission = admission;
    }

    public String getDiagnosis() {
        if (diagnosis==null) return "";
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getTreat() {
        if (treat==null) return "";
        return treat;
    }

    public void setTreat(String treat) {
        this.treat = treat;
    }

    public String getSymptom() {
        if (symptom==null) return "";
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getPhysical() {
        if (physical==null) return "";
        return physical;
    }

    public void setPhysical(String physical) {
        this.physical = physical;
    }

    public String getBiochemical() {
        if (biochemical==null) return "";
        return biochemical;
    }

    public void setBiochemical(String biochemical) {
        this.biochemical = biochemical;
    }

    public String getHealthDiagnosis() {
        if (healthDiagnosis==null) return "";
        return healthDiagnosis;
    }

    public void setHealthDiagnosis(String healthDiagnosis) {
        this.healthDiagnosis = healthDiagnosis;
    }

    public String getInformPlan() {
        if (informPlan==null) return "";
        return informPlan;
    }

    public void setInformPlan(String informPlan) {
        this.informPlan = informPlan;
    }

    public String getProgram() {
        if (program==null) return "";
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getEffect() {
        if (effect==null) return "";
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getUnderstand() {
        if (understand==null) return "";
        return understand;
    }

    public void setUnderstand(String understand) {
        this.understand = understand;
    }

    public String getAttitude() {
        if (attitude==null) return "";
        return attitude;
    }

    public void setAttitude(String attitude) {
        this.attitude = attitude;
    }

    public String getTaskExecute() {
        if (taskExecute==null) return "";
        return taskExecute;
    }

    public void setTaskExecute(String taskExecute) {
        this.taskExecute = taskExecute;
    }

    public String getKnowledge() {
        if (knowledge==null) return "";
        return knowledge;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    public String getAnalyze() {
        if (analyze==null) return "";
        return analyze;
    }

    public void setAnalyze(String analyze) {
        this.analyze = analyze;
    }

    /**
     * Named like a field of NoteHealth_Bean. Here, though, a null value becomes "" on read, while
     * NoteHealth_Bean returns null.
     */
    public String getDiagnosisVariety() {
        if (diagnosisVariety==null) return "";
        return diagnosisVariety;
    }

    public void setDiagnosisVariety(String diagnosisVariety) {
        this.diagnosisVariety = diagnosisVariety;
    }

    /**
     * The last of the null-to-empty getters. A getter added to this class does not get this
     * behaviour unless it repeats the check.
     */
    public String getAdjustPlan() {
        if (adjustPlan==null) return "";
        return adjustPlan;
    }

    public void setAdjustPlan(String adjustPlan) {
        this.adjustPlan = adjustPlan;
    }
}
