package com.mk.patient.Model;

/**
 * Value holder for a summary payload. Float fields default to 0 and Project fields to null when
 * the payload omits them.
 */
public class CountEnergy_Bean {
    private String countEnergy;
    private String wechat;
    private String agreement;
    private String agreementNote;
    private String hospital;
    private String signature;
    private String signatureDate;
    private String hospitalId;
    private float protein;

    /**
     * Only countEnergy and these four values appear in toString.
     */
    private float energy1;
    private float energy2;
    private float energy3;
    private float energy4;

    private Project energy;//能量
    private Project sport;//运动
    private Project sleep;//睡眠
    private Project weight;//体重
    private Project bloodGlucose;//血糖
    private Project defecation;//大便
    private Project medicationRecord;//是否用药
    private Project digestiveSymptom;//胃肠道症状

    private Project preasure;       //血压

    //是否建档
    private Integer completeBase;

    //是否登陆
    private Integer isLogin;

    //是否修改了初始密码
    private Integer initialPassword;

    //是否生长发育曲线小游戏
    private Integer growTallGame;

    public Integer getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Integer isLogin) {
        this.isLogin = isLogin;
    }

    public Integer getCompleteBase() {
        return completeBase;
    }

    public void setCompleteBase(Integer completeBase) {
        this.completeBase = completeBase;
    }

    public Integer getInitialPassword() {
        return initialPassword;
    }

    public void setInitialPassword(Integer initialPassword) {
        this.initialPassword = initialPassword;
    }

    public Integer getGrowTallGame() {
        return growTallGame;
    }

    public void setGrowTallGame(Integer growTallGame) {
        this.growTallGame = growTallGame;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getSignatureDate() {
        return signatureDate;
    }

    public void setSignatureDate(String signatureDate) {
        this.signatureDate = signatureDate;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getAgreementNote() {
        return agreementNote;
    }

    public void setAgreementNote(String agreementNote) {
        this.agreementNote = agreementNote;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public float getProtein() {
        return protein;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    /**
     * Returns "0" only for null; an empty string passes through unchanged. The setter stores the
     * raw value, so toString still prints null.
     */
    public String getCountEnergy() {
        if (countEnergy==null){
            return "0";
        }else {
            return countEnergy;
        }
    }

    public void setCountEnergy(String countEnergy) {
        this.countEnergy = countEnergy;
    }

    public float getEnergy1() {
        return energy1;
    }

    public void setEnergy1(float energy1) {
        this.energy1 = energy1;
    }

    public float getEnergy2() {
        return energy2;
    }

    public void setEnergy2(float energy2) {
        this.energy2 = energy2;
    }

    public float getEnergy3() {
        return energy3;
    }

    public void setEnergy3(float energy3) {
        this.energy3 = energy3;
    }

    public float getEnergy4() {
        return energy4;
    }

    public void setEnergy4(float energy4) {
        this.energy4 = energy4;
    }

    public Project getEnergy() {
        return energy;
    }

    public void setEnergy(Project energy) {
        this.energy = energy;
    }

    public Project getSport() {
        return sport;
    }

    public void setSport(Project sport) {
        this.sport = sport;
    }

    public Project getSleep() {
        return sleep;
    }

    public void setSleep(Project sleep) {
        this.sleep = sleep;
    }

    public Project getWeight() {
        return weight;
    }

    public void setWeight(Project weight) {
        this.weight = weight;
    }

    public Project getBloodGlucose() {
        return bloodGlucose;
    }

    public void setBloodGlucose(Project bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public Project getPreasure() {
        return preasure;
    }

    public void setPreasure(Project preasure) {
        this.preasure = preasure;
    }

    public Project getDefecation() {
        return defecation;
    }

    public void setDefecation(Project defecation) {
        this.defecation = defecation;
    }

    public Project getMedicationRecord() {
        return medicationRecord;
    }

    public void setMedicationRecord(Project medicationRecord) {
        this.medicationRecord = medicationRecord;
    }

    public Project getDigestiveSymptom() {
        return digestiveSymptom;
    }

    public void setDigestiveSymptom(Project digestiveSymptom) {
        this.digestiveSymptom = digestiveSymptom;
    }

    /**
     * Debug text covering countEnergy and energy1 to energy4 only. It reads the field directly, so
     * a null countEnergy prints as null, not "0".
     */
    @Override
    public String toString() {
        return "CountEnergy_Bean{" +
                "countEnergy='" + countEnergy + '\'' +
                ", energy1='" + energy1 + '\'' +
                ", energy2='" + energy2 + '\'' +
                ", energy3='" + energy3 + '\'' +
                ", energy4='" + energy4 + '\'' +
                '}';
    }

    /**
     * Non-static inner class, so creating one needs an enclosing CountEnergy_Bean. It is not
     * Serializable.
     */
    public class Project{
        private String time;
        private String value;  //够 不够

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
