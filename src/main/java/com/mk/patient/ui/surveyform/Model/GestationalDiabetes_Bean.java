/*
 * Holds one record of personal details and measurements as text, for conversion to and from JSON
 * with fastjson. Each field has a getter and setter that store or return the value unchanged, with
 * no parsing or range check. The fields named in capitals carry @JSONField, so their JSON key is
 * fixed to that exact spelling. No accessor derives any field from another.
 */
package com.mk.patient.ui.surveyform.Model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * No constructor is declared, so fastjson and other callers get the implicit no-argument one, with
 * every field null.
 */
public class GestationalDiabetes_Bean{

    private String name;
    private String gender;
    private String age;
    private String child;
    private String gestation;
    private String diagnose;
    private String profession;
    private String education;
    /**
     * height and weight are independent strings; nothing here converts or checks their units.
     */
    private String height;
    private String weight;
    /**
     * No annotation here, so fastjson takes this key from its default handling of the
     * getpWeight/setpWeight accessors; renaming those methods can change the key it reads and
     * writes.
     */
    private String pWeight;
    /**
     * The annotation fixes the key to BMI. Changing the Java field or accessor names leaves the
     * key as written here, which must match what the other side of the JSON exchange uses.
     */
    @JSONField(name = "BMI")
    private String BMI;
    @JSONField(name = "DBP")
    private String DBP;
    @JSONField(name = "SBP")
    private String SBP;
    @JSONField(name = "FBG")
    private String FBG;
    /**
     * PBG_1 and PBG_2 are two separate values, each with its own fixed key; setting one never
     * fills in the other.
     */
    @JSONField(name = "PBG_1")
    private String PBG_1;
    @JSONField(name = "PBG_2")
    private String PBG_2;
    @JSONField(name = "HBALC")
    private String HBALC;
    private String triglyceride;
    private String homocysteine;
    /**
     * Has no annotation; its key comes from fastjson's default naming of getC_peptide and
     * setC_peptide.
     */
    private String c_peptide;
    @JSONField(name = "OGIRT")
    private String OGIRT;
    private String hemoglobin;
    /**
     * Like pWeight, this field has a lowercase letter before the capital, so its key depends on
     * how fastjson names the getsMuscle/setsMuscle accessors.
     */
    private String sMuscle;
    @JSONField(name = "BFR")
    private String BFR;
    @JSONField(name = "VD")
    private String VD;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getGestation() {
        return gestation;
    }

    public void setGestation(String gestation) {
        this.gestation = gestation;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * The accessor keeps the field's lowercase first letter after get, matching pWeight.
     */
    public String getpWeight() {
        return pWeight;
    }

    public void setpWeight(String pWeight) {
        this.pWeight = pWeight;
    }

    public String getBMI() {
        return BMI;
    }

    public void setBMI(String BMI) {
        this.BMI = BMI;
    }

    public String getDBP() {
        return DBP;
    }

    public void setDBP(String DBP) {
        this.DBP = DBP;
    }

    public String getSBP() {
        return SBP;
    }

    public void setSBP(String SBP) {
        this.SBP = SBP;
    }

    public String getFBG() {
        return FBG;
    }

    public void setFBG(String FBG) {
        this.FBG = FBG;
    }

    public String getPBG_1() {
        return PBG_1;
    }

    public void setPBG_1(String PBG_1) {
        this.PBG_1 = PBG_1;
    }

    public String getPBG_2() {
        return PBG_2;
    }

    public void setPBG_2(String PBG_2) {
        this.PBG_2 = PBG_2;
    }

    public String getHBALC() {
        return HBALC;
    }

    public void setHBALC(String HBALC) {
        this.HBALC = HBALC;
    }

    public String getTriglyceride() {
        return triglyceride;
    }

    public void setTriglyceride(String triglyceride) {
        this.triglyceride = triglyceride;
    }

    public String getHomocysteine() {
        return homocysteine;
    }

    public void setHomocysteine(String homocysteine) {
        this.homocysteine = homocysteine;
    }

    public String getC_peptide() {
        return c_peptide;
    }

    public void setC_peptide(String c_peptide) {
        this.c_peptide = c_peptide;
    }

    public String getOGIRT() {
        return OGIRT;
    }

    public void setOGIRT(String OGIRT) {
        this.OGIRT = OGIRT;
    }

    public String getHemoglobin() {
        return hemoglobin;
    }

    public void setHemoglobin(String hemoglobin) {
        this.hemoglobin = hemoglobin;
    }

    /**
     * Named getsMuscle, not getSMuscle, to match the field sMuscle exactly.
     */
    public String getsMuscle() {
        return sMuscle;
    }

    public void setsMuscle(String sMuscle) {
        this.sMuscle = sMuscle;
    }

    public String getBFR() {
        return BFR;
    }

    public void setBFR(String BFR) {
        this.BFR = BFR;
    }

    public String getVD() {
        return VD;
    }

    public void setVD(String VD) {
        this.VD = VD;
    }
}
