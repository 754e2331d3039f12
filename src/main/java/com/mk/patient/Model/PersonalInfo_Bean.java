/*
 * Holds one patient's profile as a serializable set of fields: identity and contact data, body
 * measurements, pregnancy data, disease histories, assigned staff and care teams, hospital and
 * pathway. The getter of each package-access String field replaces a null value with "" and stores
 * it back, so after the first read the field stays empty rather than null. The private nurse,
 * hospital, pathway, VIP, team-id and team-list accessors return whatever was set, null included.
 * The two constructors each fill a different subset of fields, and everything else is left to the
 * setters.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class PersonalInfo_Bean  implements Serializable {
    /**
     * These fields have package access, so code in this package can read them directly and see
     * null where the matching getter would have returned an empty string.
     */
    String groupId;
    String name;
    /**
     * gender and sex are separate fields with no link between them; the 22-argument constructor
     * fills gender and the 26-argument one fills sex.
     */
    String gender;
    String birthday;
    String phone;
    String height;
    String weight;
    String carID;  // 绑定的身份证
    /**
     * BMI, waistline, hipline and WHR are stored as given; nothing in this class derives one from
     * the others or from height and weight.
     */
    String BMI;
    String waistline;
    String hipline;
    String profession;
    String WHR;
    String pregnancyWeek;//周数
    String pregnancyWeight;//宝宝体重
    String nowDiease;
    String previousDiease;
    String geneticdisease;//遗传病史
    String irritabilityDiease;
    String PAL;
    String doctorId;
    String dieticianid;//营养医生
    String endDate;//出院时间
    String sex;
    String userid;
    String drgsID;//按病种分类名称对应表 ID
    String head;
    String drgsName;
    String doctorName;
    String dieticianName;
    /**
     * The three team lists are stored and returned by reference, so a change a caller makes to a
     * returned list shows up in this bean.
     */
    private List<Doctor_Bean> dieticianTeam;//营养营养医生名单
    private List<Doctor_Bean> doctorTeam;//全部医生名单
    private List<Doctor_Bean> MDTTeam;//MDT会诊团队
    /**
     * Kept apart from MDTTeam: setting one does not update the other, so the id string and the
     * list agree only if callers set both.
     */
    private String MDTTeamIds;//MDT会诊团队Ids,,分隔
    private String nurseId;
    private String nurseName;
    private String hospital;
    private String hospitalId;
    /**
     * Boxed and nullable; unboxing a null value into an int throws NullPointerException.
     */
    private  Integer isVIP;
    private String pathwayId;

    /**
     * Unlike the getters of the package-access fields, this returns null when pathwayId was never
     * set.
     */
    public String getPathwayId() {
        return pathwayId;
    }

    public void setPathwayId(String pathwayId) {
        this.pathwayId = pathwayId;
    }

    public Integer getIsVIP() {
        return isVIP;
    }

    public void setIsVIP(Integer isVIP) {
        this.isVIP = isVIP;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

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

    public String getDoctorName() {
        // Lazy default: a null name becomes "" and is written back, so this getter changes state;
        // a later setDoctorName(null) makes the field null again until the next read.
        if (this.doctorName==null){
            this.doctorName = "";
        }
        return this.doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDieticianName() {
        if (this.dieticianName==null){
            this.dieticianName = "";
        }
        return this.dieticianName;
    }

    public void setDieticianName(String dieticianName) {
        this.dieticianName = dieticianName;
    }

    public String getDieticianid() {
        if (this.dieticianid==null){
            this.dieticianid = "";
        }
        return this.dieticianid;
    }

    public void setDieticianid(String dieticianid) {
        this.dieticianid = dieticianid;
    }

    /**
     * Leaves every field null; the lazily defaulting getters then return "" until a setter
     * supplies a value.
     */
    public PersonalInfo_Bean(){}


    /**
     * Fills 26 fields but leaves groupId, gender, the staff names, teams, nurse, hospital, VIP
     * flag and pathway null. All parameters are Strings, so swapped arguments still compile; PAL,
     * doctorId and dieticianid come after drgsName here, not in field order.
     */
    public PersonalInfo_Bean(String name, String birthday, String phone, String height, String weight, String carID, String BMI, String waistline, String hipline, String profession, String WHR, String pregnancyWeek, String pregnancyWeight, String nowDiease, String previousDiease, String geneticdisease, String irritabilityDiease, String endDate, String sex, String userid, String drgsID, String head, String drgsName, String PAL, String doctorId, String dieticianid) {
        this.name = name;
        this.birthday = birthday;
        this.phone = phone;
        this.height = height;
        this.weight = weight;
        this.carID = carID;
        this.BMI = BMI;
        this.waistline = waistline;
        this.hipline = hipline;
        this.profession = profession;
        this.WHR = WHR;
        this.pregnancyWeek = pregnancyWeek;
        this.pregnancyWeight = pregnancyWeight;
        this.nowDiease = nowDiease;
        this.previousDiease = previousDiease;
        this.geneticdisease = geneticdisease;
        this.irritabilityDiease = irritabilityDiease;
        this.endDate = endDate;
        this.sex = sex;
        this.userid = userid;
        this.drgsID = drgsID;
        this.head = head;
        this.drgsName = drgsName;
        this.PAL = PAL;
        this.doctorId = doctorId;
        this.dieticianid = dieticianid;
    }

    /**
     * Fills 22 fields, adding groupId and gender but leaving endDate, sex, userid, drgsID, head
     * and drgsName null, along with the staff names, teams, nurse, hospital, VIP flag and pathway.
     */
    public PersonalInfo_Bean(String groupId, String name, String gender, String birthday, String phone, String height, String weight, String carID, String BMI, String waistline, String hipline, String profession, String WHR, String pregnancyWeek, String pregnancyWeight, String nowDiease, String previousDiease, String geneticdisease, String irritabilityDiease, String PAL, String doctorId, String dieticianid) {
        this.groupId = groupId;
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.phone = phone;
        this.height = height;
        this.weight = weight;
        this.carID = carID;
        this.BMI = BMI;
        this.waistline = waistline;
        this.hipline = hipline;
        this.profession = profession;
        this.WHR = WHR;
        this.pregnancyWeek = pregnancyWeek;
        this.pregnancyWeight = pregnancyWeight;
        this.nowDiease = nowDiease;
        this.previousDiease = previousDiease;
        this.geneticdisease = geneticdisease;
        this.irritabilityDiease = irritabilityDiease;
        this.PAL = PAL;
        this.doctorId = doctorId;
        this.dieticianid = dieticianid;
    }

    public String getDoctorId() {
        if (this.doctorId == null) {
            this.doctorId = "";
        }
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPAL() {
        if (this.PAL == null) {
            this.PAL = "";
        }
        return PAL;
    }

    public void setPAL(String PAL) {
        this.PAL = PAL;
    }

    public String getEndDate() {
        if (this.endDate == null) {
            this.endDate = "";
        }
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSex() {
        if (this.sex == null) {
            this.sex = "";
        }
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Callers get "" rather than null for an unset user id, so an empty string is how a missing id
     * shows up.
     */
    public String getUserid() {
        if (this.userid == null) {
            this.userid = "";
        }
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDrgsID() {
        if (this.drgsID == null) {
            this.drgsID = "";
        }
        return drgsID;
    }

    public void setDrgsID(String drgsID) {
        this.drgsID = drgsID;
    }

    public String getCarID() {
        if (this.carID == null) {
            this.carID = "";
        }
        return carID;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }

    public String getHead() {
        if (this.head == null) {
            this.head = "";
        }
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getDrgsName() {
        if (this.drgsName == null) {
            this.drgsName = "";
        }
        return drgsName;
    }

    public void setDrgsName(String drgsName) {
        this.drgsName = drgsName;
    }

    public String getGroupId() {
        if (this.groupId == null) {
            this.groupId = "";
        }
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        if (this.name == null) {
            this.name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        if (this.gender == null) {
            this.gender = "";
        }
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        if (this.birthday == null) {
            this.birthday = "";
        }
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        if (this.phone == null) {
            this.phone = "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Measurements are strings; an unset height comes back as "", and passing that to
     * Double.parseDouble throws NumberFormatException, so numeric use needs a check first.
     */
    public String getHeight() {
        if (this.height == null) {
            this.height = "";
        }
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        if (this.weight == null) {
            this.weight = "";
        }
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBMI() {
        if (this.BMI == null) {
            this.BMI = "";
        }
        return BMI;
    }

    public void setBMI(String BMI) {
        this.BMI = BMI;
    }

    public String getWaistline() {
        if (this.waistline == null) {
            this.waistline = "";
        }
        return waistline;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public String getHipline() {
        if (this.hipline == null) {
            this.hipline = "";
        }
        return hipline;
    }

    public void setHipline(String hipline) {
        this.hipline = hipline;
    }

    public String getProfession() {
        if (this.profession == null) {
            this.profession = "";
        }
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getWHR() {
        if (this.WHR == null) {
            this.WHR = "";
        }
        return WHR;
    }

    public void setWHR(String WHR) {
        this.WHR = WHR;
    }

    /**
     * Returned as "" when unset, so code that parses the week count as a number has to handle the
     * empty string as well as non-numeric text.
     */
    public String getPregnancyWeek() {
        if (this.pregnancyWeek == null) {
            this.pregnancyWeek = "";
        }
        return pregnancyWeek;
    }

    public void setPregnancyWeek(String pregnancyWeek) {
        this.pregnancyWeek = pregnancyWeek;
    }

    public String getPregnancyWeight() {
        if (this.pregnancyWeight == null) {
            this.pregnancyWeight = "";
        }
        return pregnancyWeight;
    }

    public void setPregnancyWeight(String pregnancyWeight) {
        this.pregnancyWeight = pregnancyWeight;
    }

    public String getNowDiease() {
        if (this.nowDiease == null) {
            this.nowDiease = "";
        }
        return nowDiease;
    }

    public void setNowDiease(String nowDiease) {
        this.nowDiease = nowDiease;
    }

    public String getPreviousDiease() {
        if (this.previousDiease == null) {
            this.previousDiease = "";
        }
        return previousDiease;
    }

    public void setPreviousDiease(String previousDiease) {
        this.previousDiease = previousDiease;
    }

    public String getGeneticdisease() {
        if (this.geneticdisease == null) {
            this.geneticdisease = "";
        }
        return geneticdisease;
    }

    public void setGeneticdisease(String geneticdisease) {
        this.geneticdisease = geneticdisease;
    }

    /**
     * Like the other history getters, this writes "" into the field on a null read, so a bean
     * serialised after being read carries an empty string where it previously held null.
     */
    public String getIrritabilityDiease() {
        if (this.irritabilityDiease == null) {
            this.irritabilityDiease = "";
        }
        return irritabilityDiease;
    }

    public void setIrritabilityDiease(String irritabilityDiease) {
        this.irritabilityDiease = irritabilityDiease;
    }
}
