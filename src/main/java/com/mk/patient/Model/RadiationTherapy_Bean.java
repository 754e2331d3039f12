/*
 * Holds a radiotherapy sheet for one patient: identifying and clinical header fields plus a list
 * of Rec entries, each of which can itself hold a nested list of Rec. Most header getters turn a
 * null field into "" and store it, but position and diagnosis are returned unchanged.
 * recordRecList and each Rec's listRec start as empty ArrayLists rather than null, though their
 * setters accept any list, null included.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RadiationTherapy_Bean implements Serializable {

    private String patientName;
    private String age;
    private String dept;
    /**
     * sumFrequency, recipeDose and singleDose are plain strings with no relation enforced between
     * them; nothing here totals or multiplies doses.
     */
    private String sumFrequency;
    private String recipeDose;
    private String rtNumber;
    private String sex;
    private String position;
    private String diagnosis;
    private String hospitalNumber;

    private String radiotherapySkill;
    private String mainDoctor;//	主治医生
    private String bedNumber;//病床编号
    private String singleDose;//		单剂

    /**
     * Initialised eagerly so a new bean returns an empty list; after setRecordRecList(null) the
     * getter returns null instead.
     */
    private List<Rec> recordRecList=new ArrayList<>();

    /**
     * Returns position as stored, null included, unlike the defaulting getters of most header
     * fields.
     */
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getSex() {
        if (this.sex==null){
            this.sex = "";
        }
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHospitalNumber() {
        if (this.hospitalNumber==null){
            this.hospitalNumber = "";
        }
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public List<Rec> getRecordRecList() {
        return recordRecList;
    }

    public void setRecordRecList(List<Rec> recordRecList) {
        this.recordRecList = recordRecList;
    }

    public String getRadiotherapySkill() {
        if (this.radiotherapySkill==null){
            this.radiotherapySkill = "";
        }
        return radiotherapySkill;
    }

    public void setRadiotherapySkill(String radiotherapySkill) {
        this.radiotherapySkill = radiotherapySkill;
    }

    public String getMainDoctor() {
        if (this.mainDoctor==null){
            this.mainDoctor = "";
        }
        return mainDoctor;
    }

    public void setMainDoctor(String mainDoctor) {
        this.mainDoctor = mainDoctor;
    }

    public String getBedNumber() {
        if (this.bedNumber==null){
            this.bedNumber = "";
        }
        return bedNumber;
    }

    public void setBedNumber(String bedNumber) {
        this.bedNumber = bedNumber;
    }

    public String getSingleDose() {
        if (this.singleDose==null){
            this.singleDose = "";
        }
        return singleDose;
    }

    public void setSingleDose(String singleDose) {
        this.singleDose = singleDose;
    }

    /**
     * Static nested, so it can be created without an outer bean. Through listRec a Rec can contain
     * further Recs, giving a tree whose depth is set by whoever fills it; its getters return
     * values as stored.
     */
    public static class Rec implements Serializable{
        /**
         * id and radiotherapyRecordId are primitive ints, so an unset value reads as 0 rather than
         * null.
         */
        private int id;
        private int radiotherapyRecordId;
        private String howFrequency;
        private String dateTime;
        private String noteRecoed;
        private String noteRecoedTime;
        private String numberId;

        /**
         * Starts as an empty list per Rec; getListRec returns that same list, so adding to it
         * changes this Rec's children directly.
         */
        private List<Rec> listRec=new ArrayList<>();

        public String getNumberId() {
            return numberId;
        }

        public void setNumberId(String numberId) {
            this.numberId = numberId;
        }

        public List<Rec> getListRec() {
            return listRec;
        }

        public void setListRec(List<Rec> listRec) {
            this.listRec = listRec;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRadiotherapyRecordId() {
            return radiotherapyRecordId;
        }

        public void setRadiotherapyRecordId(int radiotherapyRecordId) {
            this.radiotherapyRecordId = radiotherapyRecordId;
        }

        public String getHowFrequency() {
            return howFrequency;
        }

        public void setHowFrequency(String howFrequency) {
            this.howFrequency = howFrequency;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getNoteRecoed() {
            return noteRecoed;
        }

        public void setNoteRecoed(String noteRecoed) {
            this.noteRecoed = noteRecoed;
        }

        public String getNoteRecoedTime() {
            return noteRecoedTime;
        }

        public void setNoteRecoedTime(String noteRecoedTime) {
            this.noteRecoedTime = noteRecoedTime;
        }
    }
    /**
     * Writes "" into patientName on a null read, so a bean read once and then serialised carries
     * an empty name instead of null.
     */
    public String getPatientName() {
        if (this.patientName==null){
            this.patientName = "";
        }
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getAge() {
        if (this.age==null){
            this.age = "";
        }
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDept() {
        if (this.dept==null){
            this.dept = "";
        }
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getSumFrequency() {
        if (this.sumFrequency==null){
            this.sumFrequency = "";
        }
        return sumFrequency;
    }

    public void setSumFrequency(String sumFrequency) {
        this.sumFrequency = sumFrequency;
    }

    public String getRecipeDose() {
        if (this.recipeDose==null){
            this.recipeDose = "";
        }
        return recipeDose;
    }

    public void setRecipeDose(String recipeDose) {
        this.recipeDose = recipeDose;
    }

    /**
     * Same null-to-empty rule as the other header getters: an unset number reads as "" and stays
     * that way until setRtNumber changes it.
     */
    public String getRtNumber() {
        if (this.rtNumber==null){
            this.rtNumber = "";
        }
        return rtNumber;
    }

    public void setRtNumber(String rtNumber) {
        this.rtNumber = rtNumber;
    }
}
