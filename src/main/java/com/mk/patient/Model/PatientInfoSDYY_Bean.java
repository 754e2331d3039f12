/*
 * Holds one patient's profile as a serializable record of strings: identity and contact data, body
 * measurements, disease and pregnancy history, assigned doctor and dietician ids and names, and
 * dossier, address and visit data. Six constructors each fill a different subset of fields, and
 * the no-argument one fills none, so any field a constructor skips starts as null. Most getters
 * turn a null field into "" by writing "" back into the field, so reading a value changes the
 * object. Eight getters instead return CheckUtils.getString of the field and leave the field
 * itself untouched. The four list strings and the two team lists have plain getters and can return
 * null.
 */
package com.mk.patient.Model;

import com.mk.patient.Utils.CheckUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes doctorTeam and dieticianTeam, so the list objects and
 * their Doctor_Bean elements must be serializable, or writeObject fails with
 * NotSerializableException.
 */
public class PatientInfoSDYY_Bean implements Serializable {
    /**
     * Fields have package access, so other classes in this package can read them directly. Such
     * reads see null wherever a getter would have returned "".
     */
    String groupId;
    String name;
    String gender;
    String birthday;
    String phone;
    String height;
    String weight;
    /**
     * Only the 23-argument constructor and setRadiationNo set this field; every other constructor
     * leaves it null.
     */
    String radiationNo;
    /**
     * BMI and WHR are stored as given text. Nothing here derives them from height, weight,
     * waistline or hipline, so calling setHeight or setWeight leaves BMI unchanged.
     */
    String BMI;
    String waistline;
    String hipline;
    String profession;
    String WHR;
    String pregnancyWeek;
    String pregnancyWeight;
    String nowDiease;
    String previousDiease;
    String geneticdisease;
    String irritabilityDiease;
    String endDate;
    String drgsName;
    String PAL;
    String carID;
    String doctorName;
    String doctorId;
    String dieticianName;
    String dieticianid;
    String userid;
    /**
     * sex and gender are separate fields. The 23- and 24-argument constructors fill only gender,
     * the 30-argument one fills only sex, and the 43-argument one fills both, so code reading one
     * of them must match the constructor that built the bean.
     */
    String sex;
    String drgsID;
    String head;
    String visitDate;
    String homeAddress;
    String nation;
    String provinces;
    String provincesCode;
    String therapyType;
    String dossierNo;
    /**
     * The team lists are stored by reference and their getters return that same reference, so
     * changes made through a returned list show up in this bean. Only the team setters and the
     * 43-argument constructor assign them.
     */
    private List<Doctor_Bean> doctorTeam;
    private List<Doctor_Bean> dieticianTeam;
    /**
     * These strings are independent of doctorTeam and dieticianTeam: setting one never updates the
     * other. Their getters return null when a value was never set.
     */
    String doctorNameList;
    String doctorIdList;
    String dieticianNameList;
    String dieticianidList;

    /**
     * Fills 23 fields, including radiationNo, dossier, address and visit data; sex, endDate, the
     * names and both team lists stay null. All parameters are String and are ordered differently
     * from the fields, so two swapped arguments still compile and land in the wrong fields.
     */
    public PatientInfoSDYY_Bean(String BMI, String PAL, String birthday, String carID, String dieticianidList,
                                String dieticianid, String doctorIdList, String doctorId, String dossierNo,
                                String gender, String groupId, String height, String homeAddress,
                                String name, String nation, String phone, String profession, String provinces,
                                String provincesCode, String therapyType, String radiationNo, String visitDate,
                                String weight) {
        this.BMI = BMI;
        this.PAL = PAL;
        this.birthday = birthday;
        this.carID = carID;
        this.dieticianidList = dieticianidList;
        this.dieticianid = dieticianid;
        this.doctorIdList = doctorIdList;
        this.doctorId = doctorId;
        this.dossierNo = dossierNo;
        this.gender = gender;
        this.groupId = groupId;
        this.height = height;
        this.homeAddress = homeAddress;
        this.name = name;
        this.nation = nation;
        this.phone = phone;
        this.profession = profession;
        this.provinces = provinces;
        this.provincesCode = provincesCode;
        this.therapyType = therapyType;
        this.radiationNo = radiationNo;
        this.visitDate = visitDate;
        this.weight = weight;
    }

    /**
     * Returns CheckUtils.getString(radiationNo) without assigning the field. Unlike the lazy
     * getters further down, a null therefore stays null in the field and in direct reads.
     */
    public String getRadiationNo() {
        return CheckUtils.getString(radiationNo);
    }

    public void setRadiationNo(String radiationNo) {
        this.radiationNo = radiationNo;
    }

    /**
     * Returns null unless setDoctorTeam or the 43-argument constructor supplied a list, so callers
     * must check before iterating.
     */
    public List<Doctor_Bean> getDoctorTeam() {
        return doctorTeam;
    }

    public void setDoctorTeam(List<Doctor_Bean> doctorTeam) {
        this.doctorTeam = doctorTeam;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list are visible through
     * getDieticianTeam.
     */
    public void setDieticianTeam(List<Doctor_Bean> dieticianTeam) {
        this.dieticianTeam = dieticianTeam;
    }

    /**
     * Same delegation as getRadiationNo: the result comes from CheckUtils.getString and the field
     * is not rewritten.
     */
    public String getDossierNo() {
        return CheckUtils.getString(dossierNo);
    }

    public void setDossierNo(String dossierNo) {
        this.dossierNo = dossierNo;
    }

    public String getHomeAddress() {
        return CheckUtils.getString(homeAddress);
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getNation() {
        return CheckUtils.getString(nation);
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getProvinces() {
        return CheckUtils.getString(provinces);
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getProvincesCode() {
        return CheckUtils.getString(provincesCode);
    }

    public void setProvincesCode(String provincesCode) {
        this.provincesCode = provincesCode;
    }

    public String getTherapyType() {
        return CheckUtils.getString(therapyType);
    }

    public void setTherapyType(String therapyType) {
        this.therapyType = therapyType;
    }

    public String getVisitDate() {
        return CheckUtils.getString(visitDate);
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    /**
     * Returns null for beans built by any constructor other than the 43-argument one, unless
     * setDieticianTeam was called.
     */
    public List<Doctor_Bean> getDieticianTeam() {
        return dieticianTeam;
    }

    /**
     * Returns the field as it is, so a bean built without this value yields null rather than "";
     * callers must handle null.
     */
    public String getDoctorNameList() {
        return doctorNameList;
    }

    public void setDoctorNameList(String doctorNameList) {
        this.doctorNameList = doctorNameList;
    }

    public String getDoctorIdList() {
        return doctorIdList;
    }

    public void setDoctorIdList(String doctorIdList) {
        this.doctorIdList = doctorIdList;
    }

    public String getDieticianNameList() {
        return dieticianNameList;
    }

    public void setDieticianNameList(String dieticianNameList) {
        this.dieticianNameList = dieticianNameList;
    }

    public String getDieticianidList() {
        return dieticianidList;
    }

    public void setDieticianidList(String dieticianidList) {
        this.dieticianidList = dieticianidList;
    }

    /**
     * Lazy default: when the field is null this stores "" and returns it. After the first call the
     * field itself is "", which direct reads and serialization then see. Example: new bean,
     * doctorName is null, getDoctorName() writes "", and a later setDoctorName(null) makes the
     * next call write "" again.
     */
    public String getDoctorName() {
        if (doctorName == null) {
            doctorName = "";
        }
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    /**
     * Same lazy default as getDoctorName. Only the 43-argument constructor and setDieticianName
     * ever set this field, so other beans return "" here.
     */
    public String getDieticianName() {
        if (dieticianName == null) {
            dieticianName = "";
        }
        return dieticianName;
    }

    public void setDieticianName(String dieticianName) {
        this.dieticianName = dieticianName;
    }

    /**
     * Writes "" into dieticianid on the first read of a null value. After that read, the bean
     * cannot be told apart from one given "" explicitly.
     */
    public String getDieticianid() {
        if (dieticianid == null) {
            dieticianid = "";
        }
        return dieticianid;
    }

    public void setDieticianid(String dieticianid) {
        this.dieticianid = dieticianid;
    }

    /**
     * Leaves every field null until the setters run. Until then the lazy getters return "", while
     * the four list-string getters and both team getters return null.
     */
    public PatientInfoSDYY_Bean() {
    }

    /**
     * Sets only name and userid; every other field stays null.
     */
    public PatientInfoSDYY_Bean(String name, String userid) {
        this.name = name;
        this.userid = userid;
    }

    /**
     * Fills 30 fields. groupId, gender, radiationNo, the dossier, address, region, therapy and
     * visit fields, doctorName, dieticianName and both team lists stay null.
     */
    public PatientInfoSDYY_Bean(String name, String birthday, String phone, String height, String weight, String carID, String BMI, String waistline, String hipline,
                                String profession, String WHR, String pregnancyWeek, String pregnancyWeight, String nowDiease, String previousDiease,
                                String geneticdisease, String irritabilityDiease, String endDate, String sex, String userid, String drgsID, String head,
                                String drgsName, String PAL, String doctorId, String dieticianid, String doctorNameList, String doctorIdList,
                                String dieticianNameList, String dieticianidList) {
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
        this.doctorNameList = doctorNameList;
        this.doctorIdList = doctorIdList;
        this.dieticianNameList = dieticianNameList;
        this.dieticianidList = dieticianidList;
    }

    /**
     * Fills 24 fields: doctorIdList and dieticianidList are set but doctorNameList and
     * dieticianNameList stay null. userid, sex, endDate, drgsID, drgsName, head and all dossier
     * and address fields are also left null.
     */
    public PatientInfoSDYY_Bean(String groupId, String name, String gender, String birthday, String phone, String height, String weight, String carID, String BMI, String waistline, String hipline,
                                String profession, String WHR, String pregnancyWeek, String pregnancyWeight, String nowDiease, String previousDiease,
                                String geneticdisease, String irritabilityDiease, String PAL, String doctorId, String dieticianid,
                                String doctorIdList, String dieticianidList) {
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
        this.doctorIdList = doctorIdList;
        this.dieticianidList = dieticianidList;
    }

    /**
     * Sets every field except radiationNo, which stays null unless setRadiationNo is called. The
     * two team lists are kept as the references passed in.
     */
    public PatientInfoSDYY_Bean(String groupId, String name, String gender, String birthday, String phone, String height, String weight, String BMI, String waistline, String hipline, String profession, String WHR, String pregnancyWeek, String pregnancyWeight, String nowDiease, String previousDiease, String geneticdisease, String irritabilityDiease, String dossierNo, String homeAddress, String nation, String provinces, String provincesCode, String therapyType, String visitDate, String endDate, String sex, String userid, String drgsID, String carID, String head, String drgsName, String PAL, String doctorName, String doctorId, String dieticianName, String dieticianid, String doctorNameList, String doctorIdList, String dieticianNameList, String dieticianidList, List<Doctor_Bean> doctorTeam, List<Doctor_Bean> dieticianTeam) {
        this.groupId = groupId;
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.phone = phone;
        this.height = height;
        this.weight = weight;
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
        this.dossierNo = dossierNo;
        this.homeAddress = homeAddress;
        this.nation = nation;
        this.provinces = provinces;
        this.provincesCode = provincesCode;
        this.therapyType = therapyType;
        this.visitDate = visitDate;
        this.endDate = endDate;
        this.sex = sex;
        this.userid = userid;
        this.drgsID = drgsID;
        this.carID = carID;
        this.head = head;
        this.drgsName = drgsName;
        this.PAL = PAL;
        this.doctorName = doctorName;
        this.doctorId = doctorId;
        this.dieticianName = dieticianName;
        this.dieticianid = dieticianid;
        this.doctorNameList = doctorNameList;
        this.doctorIdList = doctorIdList;
        this.dieticianNameList = dieticianNameList;
        this.dieticianidList = dieticianidList;
        this.doctorTeam = doctorTeam;
        this.dieticianTeam = dieticianTeam;
    }

    /**
     * Same lazy default as getDoctorName. The 2-argument and no-argument constructors leave
     * doctorId null, so those beans return "" here.
     */
    public String getDoctorId() {
        if (doctorId == null) {
            doctorId = "";
        }
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPAL() {
        if (PAL == null) {
            PAL = "";
        }
        return PAL;
    }

    public void setPAL(String PAL) {
        this.PAL = PAL;
    }

    /**
     * Returns "" for beans from the 24-argument constructor, which never sets endDate, and stores
     * that "" in the field.
     */
    public String getEndDate() {
        if (endDate == null) {
            endDate = "";
        }
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSex() {
        if (sex == null) {
            sex = "";
        }
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The 24-argument constructor leaves userid null, so on those beans this returns "" and writes
     * "" into the field.
     */
    public String getUserid() {
        if (userid == null) {
            userid = "";
        }
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDrgsID() {
        if (drgsID == null) {
            drgsID = "";
        }
        return drgsID;
    }

    public void setDrgsID(String drgsID) {
        this.drgsID = drgsID;
    }

    public String getCarID() {
        if (carID == null) {
            carID = "";
        }
        return carID;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }

    public String getHead() {
        if (head == null) {
            head = "";
        }
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getDrgsName() {
        if (drgsName == null) {
            drgsName = "";
        }
        return drgsName;
    }

    public void setDrgsName(String drgsName) {
        this.drgsName = drgsName;
    }

    public String getGroupId() {
        if (groupId == null) {
            groupId = "";
        }
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        if (gender == null) {
            gender = "";
        }
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        if (birthday == null) {
            birthday = "";
        }
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        if (phone == null) {
            phone = "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Height, weight and the other measurements are strings returned unparsed. A missing value
     * comes back as "", so callers converting to a number must handle an empty string.
     */
    public String getHeight() {
        if (height == null) {
            height = "";
        }
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        if (weight == null) {
            weight = "";
        }
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Returns the stored text only; an unset BMI becomes "" rather than a value computed from
     * height and weight.
     */
    public String getBMI() {
        if (BMI == null) {
            BMI = "";
        }
        return BMI;
    }

    public void setBMI(String BMI) {
        this.BMI = BMI;
    }

    public String getWaistline() {
        if (waistline == null) {
            waistline = "";
        }
        return waistline;
    }

    public void setWaistline(String waistline) {
        this.waistline = waistline;
    }

    public String getHipline() {
        if (hipline == null) {
            hipline = "";
        }
        return hipline;
    }

    public void setHipline(String hipline) {
        this.hipline = hipline;
    }

    public String getProfession() {
        if (profession == null) {
            profession = "";
        }
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getWHR() {
        if (WHR == null) {
            WHR = "";
        }
        return WHR;
    }

    public void setWHR(String WHR) {
        this.WHR = WHR;
    }

    public String getPregnancyWeek() {
        if (pregnancyWeek == null) {
            pregnancyWeek = "";
        }
        return pregnancyWeek;
    }

    public void setPregnancyWeek(String pregnancyWeek) {
        this.pregnancyWeek = pregnancyWeek;
    }

    public String getPregnancyWeight() {
        if (pregnancyWeight == null) {
            pregnancyWeight = "";
        }
        return pregnancyWeight;
    }

    public void setPregnancyWeight(String pregnancyWeight) {
        this.pregnancyWeight = pregnancyWeight;
    }

    public String getNowDiease() {
        if (nowDiease == null) {
            nowDiease = "";
        }
        return nowDiease;
    }

    public void setNowDiease(String nowDiease) {
        this.nowDiease = nowDiease;
    }

    public String getPreviousDiease() {
        if (previousDiease == null) {
            previousDiease = "";
        }
        return previousDiease;
    }

    public void setPreviousDiease(String previousDiease) {
        this.previousDiease = previousDiease;
    }

    public String getGeneticdisease() {
        if (geneticdisease == null) {
            geneticdisease = "";
        }
        return geneticdisease;
    }

    public void setGeneticdisease(String geneticdisease) {
        this.geneticdisease = geneticdisease;
    }

    /**
     * Unlike the other lazy getters, this one also treats the four-letter text "null" as missing.
     * The || checks the field for null before equals runs, so no NullPointerException occurs, and
     * either case stores "" back. Example: setIrritabilityDiease("null") followed by this call
     * returns "" and leaves "" in the field, while getNowDiease would return "null" unchanged.
     */
    public String getIrritabilityDiease() {
        if (irritabilityDiease == null || irritabilityDiease.equals("null")) {
            irritabilityDiease = "";
        }
        return irritabilityDiease;
    }

    /**
     * Stores the value as given; the check for the text "null" happens only on the next get.
     */
    public void setIrritabilityDiease(String irritabilityDiease) {
        this.irritabilityDiease = irritabilityDiease;
    }


}
