/*
 * A plain container for a patient's current scheme, with no logic. It holds the name, a nurse id
 * and name, doctor and dietician names, and the MDT, doctor and dietician teams as Doctor_Bean
 * lists plus an MDTTeamIds string. It also holds start and end times, Diagnosis entries, several
 * Function lists, ClinicalDiagnosis names and two String arrays, ICD and icds. Every field is null
 * until a setter or a reflective JSON mapper fills it. Diagnosis and Function are inner classes,
 * so each instance needs an enclosing SchemeCurrent_Bean; ClinicalDiagnosis is static and can be
 * created on its own.
 */
package com.mk.patient.Model;

import java.util.List;

public class SchemeCurrent_Bean {
    private String name;//患者名称

    private String nurseId;
    private String nurseName;

    /**
     * MDTTeam and MDTTeamIds are independent: one is a Doctor_Bean list, the other a single
     * String, and nothing here keeps them consistent.
     */
    private List<Doctor_Bean> MDTTeam;

    private String MDTTeamIds;
    private String startTime;
    private String endTime;
    private List<Diagnosis> diagnosisList;// 诊断
    private List<Function> functionList;//健康功能
    private List<Function> behaviorList;//行为功能
    private List<Function> clinicList;// 临床功能
    /**
     * Clinical diagnoses are held by name only, through the static ClinicalDiagnosis type.
     */
    private List<ClinicalDiagnosis> dieasesList;
    /**
     * targetArray uses the same Function shape, content plus phases, as functionList, behaviorList
     * and clinicList.
     */
    private List<Function> targetArray;

    /**
     * ICD and icds are separate arrays with separate accessor pairs, getICD/setICD and
     * getIcds/setIcds, so a name-matching mapper fills each only from its own key. Each getter
     * returns the stored array itself, so changes to its elements show up in this object.
     */
    public String [] getICD() {
        return ICD;
    }

    public void setICD(String [] ICD) {
        this.ICD = ICD;
    }

    private String [] ICD;

    public String getNurseId() {
        return nurseId;
    }

    public void setNurseId(String nurseId) {
        this.nurseId = nurseId;
    }

    public String getNurseName() {
        return nurseName;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }

    public List<Doctor_Bean> getMDTTeam() {
        return MDTTeam;
    }

    public void setMDTTeam(List<Doctor_Bean> MDTTeam) {
        this.MDTTeam = MDTTeam;
    }

    public String getMDTTeamIds() {
        return MDTTeamIds;
    }

    public void setMDTTeamIds(String MDTTeamIds) {
        this.MDTTeamIds = MDTTeamIds;
    }

    public List<ClinicalDiagnosis> getDieasesList() {
        return dieasesList;
    }

    public void setDieasesList(List<ClinicalDiagnosis> dieasesList) {
        this.dieasesList = dieasesList;
    }


    public List<Function> getTargetArray() {
        return targetArray;
    }

    public String[] getIcds() {
        return icds;
    }

    public void setIcds(String[] icds) {
        this.icds = icds;
    }

    /**
     * doctorTeam and dieticianTeam are Doctor_Bean lists like MDTTeam. doctorName and
     * dieticianName are separate single strings and are not derived from these lists.
     */
    private List<Doctor_Bean> doctorTeam;//医生团队
    private List<Doctor_Bean> dieticianTeam;//营养师团队


    private String[] icds;

    public List<Doctor_Bean> getDoctorTeam() {
        return doctorTeam;
    }

    public void setDoctorTeam(List<Doctor_Bean> doctorTeam) {
        this.doctorTeam = doctorTeam;
    }

    public List<Doctor_Bean> getDieticianTeam() {
        return dieticianTeam;
    }

    public void setDieticianTeam(List<Doctor_Bean> dieticianTeam) {
        this.dieticianTeam = dieticianTeam;
    }

    public void setTargetArray(List<Function> targetArray) {
        this.targetArray = targetArray;
    }

    private String dieticianName;//营养师
    private String doctorName;//主管医生

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDiagnosisList(List<Diagnosis> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setFunctionList(List<Function> functionList) {
        this.functionList = functionList;
    }

    public void setBehaviorList(List<Function> behaviorList) {
        this.behaviorList = behaviorList;
    }

    public void setClinicList(List<Function> clinicList) {
        this.clinicList = clinicList;
    }

    public void setDieticianName(String dieticianName) {
        this.dieticianName = dieticianName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<Diagnosis> getDiagnosisList() {
        return diagnosisList;
    }

    public List<Function> getFunctionList() {
        return functionList;
    }

    public List<Function> getBehaviorList() {
        return behaviorList;
    }

    public List<Function> getClinicList() {
        return clinicList;
    }

    public String getDieticianName() {
        return dieticianName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    /**
     * Static nested, so it can be built without an outer instance. The no-arg constructor suits
     * reflective creation, and the one-arg constructor sets name directly, as in new
     * ClinicalDiagnosis("x").
     */
    public static class ClinicalDiagnosis {
        public ClinicalDiagnosis() {
        }

        public ClinicalDiagnosis(String name) {
            this.name = name;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * An inner class, so each instance holds a hidden reference to a SchemeCurrent_Bean. Code
     * outside must create it with outer.new Diagnosis().
     */
    public class Diagnosis {
        private String question;
        private String pathogeny;
        private String signsSymptoms;

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setPathogeny(String pathogeny) {
            this.pathogeny = pathogeny;
        }

        public void setSignsSymptoms(String signsSymptoms) {
            this.signsSymptoms = signsSymptoms;
        }

        public String getQuestion() {
            return question;
        }

        public String getPathogeny() {
            return pathogeny;
        }

        public String getSignsSymptoms() {
            return signsSymptoms;
        }
    }

    /**
     * An inner class like Diagnosis. The same shape serves functionList, behaviorList, clinicList
     * and targetArray, each entry pairing content with phases text.
     */
    public class Function {
        private String content;
        private String phases;

        public String getPhases() {
            return phases;
        }

        public void setPhases(String phases) {
            this.phases = phases;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}
