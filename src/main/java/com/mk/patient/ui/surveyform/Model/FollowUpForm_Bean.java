/*
 * Carries one follow-up record: patient and doctor details, admission, discharge and follow-up
 * times, a list of diagnosis entries and many answer fields, each behind a getter and setter.
 * Almost every field is a String, so dates, ages, weights and counts arrive and leave as text with
 * no parsing. Only edit and followNum are Integer, and icdDiagnosis is a List. No method checks or
 * derives anything, so the caller decides what each value means and keeps related values
 * consistent.
 */
package com.mk.patient.ui.surveyform.Model;

import java.util.List;

/**
 * Unlike GCSSub_Bean, this class does not implement Serializable; no constructor is declared, so
 * every field starts null.
 */
public class FollowUpForm_Bean{
    private String id;
    private String patientName;
    private String sex;
    private String age;
    private String phone;
    private String doctorName;
    /**
     * admissionDate, dischargedDate, followTime and days are set independently. Setting both dates
     * does not fill in days, and no ordering between the dates is checked.
     */
    private String admissionDate;
    private String dischargedDate;
    private String followTime;
    private String days;
    private String hospital;
    private String upVideo;
    /**
     * Holds a reference to the caller's list, not a copy; it stays null until setIcdDiagnosis is
     * called.
     */
    private List<ICDDiagnosis_Bean> icdDiagnosis;
    private String otherContent;
    private String intakeMode;
    private String nutrient;
    /**
     * weight, weightDrop and weightRise are separate texts. Setting weight does not update either
     * change field.
     */
    private String weight;
    private String weightDrop;
    private String weightRise;
    private String tract;
    /**
     * defecation, constipation and diarrhea are three unrelated answers; none of them is inferred
     * from the others.
     */
    private String defecation;
    private String constipation;
    private String diarrhea;
    /**
     * emotion and emotionContent are stored separately, so clearing one leaves the other's text in
     * place.
     */
    private String emotion;
    private String photograph;
    private String  upMk;
    private String reason;
    private String diet;
    /**
     * Boxed Integer, so it can be null when never set. Unboxing it to an int in that case throws
     * NullPointerException.
     */
    private Integer followNum;
    private String emotionContent;
    /**
     * Also a boxed Integer that starts null; callers comparing it with a number must check for
     * null first.
     */
    private Integer edit;
    private String gutDiscomfort;
    private String patientId;
    private String userId;
    private String recovery;
    private String notice;
    private String review;

    /**
     * Returns the stored Integer as is, which is null until setEdit is called.
     */
    public Integer getEdit() {
        return edit;
    }

    public void setEdit(Integer edit) {
        this.edit = edit;
    }





    public String getUpVideo() {
        return upVideo;
    }

    public void setUpVideo(String upVideo) {
        this.upVideo = upVideo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmotionContent() {
        return emotionContent;
    }

    public void setEmotionContent(String emotionContent) {
        this.emotionContent = emotionContent;
    }

    public Integer getFollowNum() {
        return followNum;
    }

    public void setFollowNum(Integer followNum) {
        this.followNum = followNum;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getDischargedDate() {
        return dischargedDate;
    }

    public void setDischargedDate(String dischargedDate) {
        this.dischargedDate = dischargedDate;
    }

    /**
     * Returns the same list object held by the record, so adding to or removing from the returned
     * list changes this record directly.
     */
    public List<ICDDiagnosis_Bean> getIcdDiagnosis() {
        return icdDiagnosis;
    }

    /**
     * Stores the given reference without copying; later changes the caller makes to that list show
     * up here.
     */
    public void setIcdDiagnosis(List<ICDDiagnosis_Bean> icdDiagnosis) {
        this.icdDiagnosis = icdDiagnosis;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    /**
     * Declared among the accessors, but it is an ordinary instance field like the others and
     * starts null.
     */
    private String dischargeRecordsId;



    public String getDischargeRecordsId() {
        return dischargeRecordsId;
    }

    public void setDischargeRecordsId(String dischargeRecordsId) {
        this.dischargeRecordsId = dischargeRecordsId;
    }

    /**
     * patientId and userId are two separate identifiers; setting one does not affect the other.
     */
    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRecovery() {
        return recovery;
    }

    public void setRecovery(String recovery) {
        this.recovery = recovery;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    /**
     * Returns days exactly as stored; it is not derived from admissionDate or dischargedDate.
     */
    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getPhotograph() {
        return photograph;
    }

    public void setPhotograph(String photograph) {
        this.photograph = photograph;
    }

    public String getUpMk() {
        return upMk;
    }

    public void setUpMk(String upMk) {
        this.upMk = upMk;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDiet() {
        return diet;
    }

    public void setDiet(String diet) {
        this.diet = diet;
    }

    public String getIntakeMode() {
        return intakeMode;
    }

    public void setIntakeMode(String intakeMode) {
        this.intakeMode = intakeMode;
    }

    public String getNutrient() {
        return nutrient;
    }

    public void setNutrient(String nutrient) {
        this.nutrient = nutrient;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightDrop() {
        return weightDrop;
    }

    public void setWeightDrop(String weightDrop) {
        this.weightDrop = weightDrop;
    }

    public String getWeightRise() {
        return weightRise;
    }

    public void setWeightRise(String weightRise) {
        this.weightRise = weightRise;
    }

    public String getTract() {
        return tract;
    }

    public void setTract(String tract) {
        this.tract = tract;
    }

    public String getDefecation() {
        return defecation;
    }

    public void setDefecation(String defecation) {
        this.defecation = defecation;
    }

    public String getConstipation() {
        return constipation;
    }

    public void setConstipation(String constipation) {
        this.constipation = constipation;
    }

    public String getDiarrhea() {
        return diarrhea;
    }

    public void setDiarrhea(String diarrhea) {
        this.diarrhea = diarrhea;
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    /**
     * The setter comes before its getter here, which changes nothing; both read and write
     * gutDiscomfort like the other pairs.
     */
    public void setGutDiscomfort(String gutDiscomfort) {
        this.gutDiscomfort = gutDiscomfort;
    }

    public String getGutDiscomfort() {
        return gutDiscomfort;
    }
}
